/*
 * Fills the views of jb_aty_commodity_info from a CommodityBean. mapBindings fills sixteen slots
 * from the inflated tree using the id table, and the constructor hands slots 1 to 15 to the base
 * fields, then calls invalidateAll so that a first pass happens even before any product arrives.
 * Two dirty bits share mDirtyFlags: 0x1 marks a new product from setData and 0x2 marks
 * invalidateAll. executeBindings takes and clears both under the lock, then writes seven texts
 * from the product's getters, or clears them when the product is null.
 */
package com.quaviren.jubao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaviren.jubao.BR;
import com.quaviren.jubao.R;

public class JbAtyCommodityInfoBindingImpl extends JbAtyCommodityInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers map ids to constructor arguments: iv_return in slot 1 becomes ivReturn,
        // and tv_send in slot 15 becomes jbAtyCommodityInfoTvSend.
        sViewsWithIds.put(R.id.iv_return, 1);
        sViewsWithIds.put(R.id.jb_aty_commodity_info_banner, 2);
        sViewsWithIds.put(R.id.jb_aty_commodity_info_ll_clock, 3);
        sViewsWithIds.put(R.id.jb_aty_commodity_info_tv_clock, 4);
        sViewsWithIds.put(R.id.jb_aty_commodity_info_cl_discount, 5);
        sViewsWithIds.put(R.id.jb_aty_commodity_info_tv_discount_price, 6);
        sViewsWithIds.put(R.id.jb_aty_commodity_info_tv_original_price, 7);
        sViewsWithIds.put(R.id.jb_aty_commodity_info_tv_discount_time, 8);
        sViewsWithIds.put(R.id.jb_aty_commodity_info_cl_original, 9);
        sViewsWithIds.put(R.id.jb_aty_commodity_info_tv_price, 10);
        sViewsWithIds.put(R.id.jb_aty_commodity_info_tv_name, 11);
        sViewsWithIds.put(R.id.jb_aty_commodity_info_tv_express, 12);
        sViewsWithIds.put(R.id.jb_aty_commodity_info_tv_stock, 13);
        sViewsWithIds.put(R.id.jb_aty_commodity_ll_html, 14);
        sViewsWithIds.put(R.id.jb_aty_commodity_info_tv_send, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public JbAtyCommodityInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private JbAtyCommodityInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.youth.banner.Banner) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.webkit.WebView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2; if no product has been set
        // before the pass runs, the pass blanks the seven texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced; the pass still runs
                // because the 0x3 mask accepts either bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            // Because of the cast, a value of another type throws ClassCastException here instead
            // of returning false.
            setData((com.quaviren.jubao.bean.StoreBean.CommodityBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.quaviren.jubao.bean.StoreBean.CommodityBean data) {
        this.mData = data;
        synchronized(this) {
            // OR keeps any pending 0x2, so a setData after invalidateAll still ends in one pass
            // that covers both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        // Posts the pass for later instead of running it now, so several setData calls before the
        // next frame collapse into one pass that uses the last product.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields of the product are observed, so a change made inside a bean shows on screen
        // only after setData or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setData that arrives mid-pass
            // sets a new bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quaviren.jubao.bean.StoreBean.CommodityBean data = mData;

        // 0x3 matches either bit: after setData alone the flags are 0x1, after invalidateAll they
        // are 0x2, and both lead to the same seven writes.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null product takes the else branch, which sets all seven texts to null.
            if (data != null) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jbAtyCommodityInfoTvName, data.getName());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jbAtyCommodityInfoTvPrice, data.getPrice());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jbAtyCommodityInfoTvDiscountPrice, data.getDiscountPrice());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jbAtyCommodityInfoTvOriginalPrice, data.getOriginalPriceStr());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jbAtyCommodityInfoTvDiscountTime, data.getDiscountStr());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jbAtyCommodityInfoTvExpress, data.getExpressStateStr());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jbAtyCommodityInfoTvStock, data.getStockStr());
            } else {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jbAtyCommodityInfoTvName, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jbAtyCommodityInfoTvPrice, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jbAtyCommodityInfoTvDiscountPrice, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jbAtyCommodityInfoTvOriginalPrice, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jbAtyCommodityInfoTvDiscountTime, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jbAtyCommodityInfoTvExpress, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jbAtyCommodityInfoTvStock, null);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
