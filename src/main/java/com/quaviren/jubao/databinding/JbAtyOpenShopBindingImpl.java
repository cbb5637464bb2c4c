/*
 * Binds the open-shop screen's data bean to two views, an image and a price text, and exposes the
 * form's other views through the superclass fields. setData stores the bean, sets bit 0x1 and
 * requests a rebind; executeBindings snapshots and clears the bits under the lock and, when mask
 * 0x3 matches, reads the product's image and price through a null-checked chain and passes both to
 * their views. invalidateAll sets bit 0x2, so the constructor's call writes both views on the
 * first pass.
 */
package com.quaviren.jubao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaviren.jubao.BR;
import com.quaviren.jubao.R;

/**
 * The shop fee's image and price (data.product) go into the cast views; the form fills the rest itself.
 */
public class JbAtyOpenShopBindingImpl extends JbAtyOpenShopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nineteen ids take slots 3 to 21; slots 1 and 2 are the bound image and price views and
        // slot 0 the root, 22 slots in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_team_addr_area, 3);
        sViewsWithIds.put(R.id.btn_team_addr_city, 4);
        sViewsWithIds.put(R.id.btn_team_addr_province, 5);
        sViewsWithIds.put(R.id.constraintLayout, 6);
        sViewsWithIds.put(R.id.iv_return, 7);
        sViewsWithIds.put(R.id.jb_aty_open_anchor_iv_status, 8);
        sViewsWithIds.put(R.id.jb_aty_open_anchor_ll_main, 9);
        sViewsWithIds.put(R.id.jb_aty_open_anchor_ll_status, 10);
        sViewsWithIds.put(R.id.jb_aty_open_anchor_tv_download, 11);
        sViewsWithIds.put(R.id.jb_aty_open_shop_et_address, 12);
        sViewsWithIds.put(R.id.jb_aty_open_shop_et_type, 13);
        sViewsWithIds.put(R.id.jb_aty_open_shop_iv_agreement, 14);
        sViewsWithIds.put(R.id.jb_aty_open_shop_ll_type, 15);
        sViewsWithIds.put(R.id.jb_aty_open_shop_tv_re_agreement, 16);
        sViewsWithIds.put(R.id.jb_aty_open_shop_tv_send, 17);
        sViewsWithIds.put(R.id.ll5, 18);
        sViewsWithIds.put(R.id.tag_team_need_addr, 19);
        sViewsWithIds.put(R.id.textView10, 20);
        sViewsWithIds.put(R.id.tv_title, 21);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public JbAtyOpenShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private JbAtyOpenShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor; slots 1 and 2, the bound image and
        // price views, sit among the id-mapped views around the type row.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        // Clearing the tags drops the markers mapBindings used to find these bound views, which
        // are no longer needed once the fields are stored.
        this.jbAtyOpenShopIvCast.setTag(null);
        this.jbAtyOpenShopTvCast.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including right after construction, until a pass clears
            // them.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value for data that is not an OpenAnchorOrShopBean fails at
        // the cast.
        if (BR.data == variableId) {
            setData((com.quaviren.jubao.bean.OpenAnchorOrShopBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.quaviren.jubao.bean.OpenAnchorOrShopBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets a setData arriving during this pass set a fresh bit and
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quaviren.jubao.bean.OpenAnchorOrShopBean data = mData;
        java.lang.String dataProductImage = null;
        java.lang.String dataProductPriceStr = null;
        com.quaviren.jubao.bean.OpenAnchorOrShopBean.Product dataProduct = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // If data is null, dataProduct stays null and the second check is skipped, so both
                // views receive null; the same happens when data has no product.
                if (data != null) {
                    // read data.product
                    dataProduct = data.getProduct();
                }
                if (dataProduct != null) {
                    // read data.product.priceStr
                    dataProductPriceStr = dataProduct.getPriceStr();
                    // read data.product.image
                    dataProductImage = dataProduct.getImage();
                }
        }
        // Example: after setData the flags are 0x1, and 0x1 & 0x3 is nonzero, so image and price
        // are rewritten together, never one without the other.
        if ((dirtyFlags & 0x3L) != 0) {
            com.quaviren.jubao.base.GlideHandler.setImage(this.jbAtyOpenShopIvCast, dataProductImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jbAtyOpenShopTvCast, dataProductPriceStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
