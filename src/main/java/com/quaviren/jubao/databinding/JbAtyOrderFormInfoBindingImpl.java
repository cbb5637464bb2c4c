/*
 * Implements the order detail binding. Each setter stores its value, sets one dirty bit and
 * schedules a pass, and executeBindings then copies the order, product, logistics and adapter
 * values into their views. mapBindings collects the root LinearLayout and fifteen id-bearing
 * views, and the constructor passes them to the parent class and forces a first full pass.
 * mDirtyFlags is the state shared by the setters and the pass, and it is only read or written
 * under the object's lock. No observable fields are tracked, so a change inside a held DTO shows
 * only after that DTO is set again.
 */
package com.quaviren.jubao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaviren.jubao.BR;
import com.quaviren.jubao.R;

public class JbAtyOrderFormInfoBindingImpl extends JbAtyOrderFormInfoBinding {

    /**
     * This is null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 kept for the root
        // layout. Slots 1 to 15 must match the indices read in the private constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_return, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.jb_aty_order_form_info_tv_status, 3);
        sViewsWithIds.put(R.id.jb_aty_order_form_info_tv_name, 4);
        sViewsWithIds.put(R.id.jb_aty_order_form_info_tv_address, 5);
        sViewsWithIds.put(R.id.jb_aty_order_form_info_tv_order_sn, 6);
        sViewsWithIds.put(R.id.jb_aty_order_form_info_tv_time, 7);
        sViewsWithIds.put(R.id.jb_aty_order_form_info_tv_total, 8);
        sViewsWithIds.put(R.id.jb_aty_order_form_info_tv_comment, 9);
        sViewsWithIds.put(R.id.jb_aty_order_form_info_iv, 10);
        sViewsWithIds.put(R.id.jb_aty_order_form_info_tv_product_name, 11);
        sViewsWithIds.put(R.id.jb_aty_order_form_info_tv_sku, 12);
        sViewsWithIds.put(R.id.jb_aty_order_form_info_tv_price, 13);
        sViewsWithIds.put(R.id.jb_aty_order_form_info_tv_express, 14);
        sViewsWithIds.put(R.id.jb_aty_order_form_info_lv, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public JbAtyOrderFormInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: slot 0 for the root plus the fifteen mapped views. It must cover
        // the highest slot, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private JbAtyOrderFormInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. Each cast must match the view class the layout
        // declares for that id, otherwise construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.quaviren.jubao.custom.XListView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root had from inflation, then setRootTag stores this binding on the
        // root so a lookup from that view returns this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Every group starts dirty, so the first pass fills all views even if no setter is ever
        // called. Null slots show up as empty texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 belongs to no variable, and each group mask in executeBindings (0x11, 0x12,
                // 0x14, 0x18) includes it, so this bit alone refreshes all four groups. Plain
                // assignment is enough because this bit already covers every group.
                mDirtyFlags = 0x10L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several setters
        // called in a row lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from a setter or invalidateAll until the next pass, because
            // executeBindings zeroes the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Lets generic code set a slot by its BR id. Unknown ids return false and the value is
        // ignored. A value of the wrong type for a known id fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.orderInfo == variableId) {
            setOrderInfo((com.quaviren.jubao.bean.OrderFormInfoBean.OrderInfoDTO) variable);
        }
        else if (BR.product == variableId) {
            setProduct((com.quaviren.jubao.bean.OrderFormInfoBean.OrderProductListDTO) variable);
        }
        else if (BR.logistics == variableId) {
            setLogistics((com.quaviren.jubao.bean.OrderFormInfoBean.OrderLogisticsListDTO) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.quaviren.jubao.base.BasicAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrderInfo(@Nullable com.quaviren.jubao.bean.OrderFormInfoBean.OrderInfoDTO orderInfo) {
        // The field is written before the bit is set under the lock, so a pass that sees the bit
        // also sees the new object.
        this.mOrderInfo = orderInfo;
        synchronized(this) {
            // Bit 0x1 is the order info bit; the 0x11 mask in executeBindings picks it up.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderInfo);
        super.requestRebind();
    }

    @Override
    public void setProduct(@Nullable com.quaviren.jubao.bean.OrderFormInfoBean.OrderProductListDTO product) {
        this.mProduct = product;
        synchronized(this) {
            // Bit 0x2 selects only the product group. For example, dirty = 0x2 gives 0x2 & 0x12 =
            // 0x2, while 0x2 & 0x11 = 0, so the order texts are left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    public void setLogistics(@Nullable com.quaviren.jubao.bean.OrderFormInfoBean.OrderLogisticsListDTO logistics) {
        this.mLogistics = logistics;
        synchronized(this) {
            // Bit 0x4 refreshes only the carrier text, through the 0x14 mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.logistics);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable com.quaviren.jubao.base.BasicAdapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            // Bit 0x8 refreshes only the list adapter, through the 0x18 mask.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never invalidates this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setter that runs during the pass
        // sets a fresh bit for the next pass, and that bit is not wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each slot is read once into a local, so every view in this pass uses the same object
        // even if a setter replaces it in the meantime.
        com.quaviren.jubao.bean.OrderFormInfoBean.OrderInfoDTO orderInfo = mOrderInfo;
        com.quaviren.jubao.bean.OrderFormInfoBean.OrderProductListDTO product = mProduct;
        com.quaviren.jubao.bean.OrderFormInfoBean.OrderLogisticsListDTO logistics = mLogistics;
        com.quaviren.jubao.base.BasicAdapter adapter = mAdapter;

        // Runs when the order bit or the full-refresh bit is set.
        if ((dirtyFlags & 0x11L) != 0) {
            if (orderInfo != null) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jbAtyOrderFormInfoTvStatus, orderInfo.getStatusName());
                // Name and phone are joined with one space. For example, name "A" and tel "555"
                // give "A 555".
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jbAtyOrderFormInfoTvName, orderInfo.getName() + " " + orderInfo.getTel());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jbAtyOrderFormInfoTvAddress, orderInfo.getAddress());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jbAtyOrderFormInfoTvOrderSn, orderInfo.getOrderSn());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jbAtyOrderFormInfoTvTime, orderInfo.getCreateTime());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jbAtyOrderFormInfoTvTotal, orderInfo.getTotalPrice());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jbAtyOrderFormInfoTvComment, orderInfo.getComment());
            } else {
                // A null order blanks every order text, so no values from an earlier order are
                // left on screen.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jbAtyOrderFormInfoTvStatus, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jbAtyOrderFormInfoTvName, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jbAtyOrderFormInfoTvAddress, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jbAtyOrderFormInfoTvOrderSn, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jbAtyOrderFormInfoTvTime, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jbAtyOrderFormInfoTvTotal, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jbAtyOrderFormInfoTvComment, null);
            }
        }

        if ((dirtyFlags & 0x12L) != 0) {
            if (product != null) {
                // Image loading goes to GlideHandler.setImage with the product's image value.
                com.quaviren.jubao.base.GlideHandler.setImage(this.jbAtyOrderFormInfoIv, product.getImage());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jbAtyOrderFormInfoTvProductName, product.getName());
                // The SKU text and the count share one view. For example, skuStr "Red" and num 2
                // give "Red x2".
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jbAtyOrderFormInfoTvSku, product.getSkuStr() + " x" + product.getNum());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jbAtyOrderFormInfoTvPrice, product.getPrice());
            } else {
                // With no product, the image is cleared directly on the view without calling
                // GlideHandler.
                this.jbAtyOrderFormInfoIv.setImageDrawable(null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jbAtyOrderFormInfoTvProductName, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jbAtyOrderFormInfoTvSku, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jbAtyOrderFormInfoTvPrice, null);
            }
        }

        if ((dirtyFlags & 0x14L) != 0) {
            // Shows the carrier name and tracking number joined by a space, for example "Post 42",
            // or null text when there is no logistics entry.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jbAtyOrderFormInfoTvExpress, logistics != null ? logistics.getExpressName() + " " + logistics.getExpressSn() : null);
        }

        if ((dirtyFlags & 0x18L) != 0) {
            // Passes the adapter to the list as it is, including null.
            this.jbAtyOrderFormInfoLv.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderInfo
        flag 1 (0x2L): product
        flag 2 (0x4L): logistics
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
    flag mapping end*/
}
