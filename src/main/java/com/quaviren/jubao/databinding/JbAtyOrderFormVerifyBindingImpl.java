/*
 * Implements the order confirmation binding. Each setter stores its value, sets one dirty bit and
 * schedules a pass, and executeBindings copies the address, product and total into their views.
 * mapBindings collects the root LinearLayout and twelve id-bearing views, and the constructor
 * passes them up and forces a first full pass. The dirty flags are the only state shared between
 * the setters and the pass, and they are touched only under the object's lock. Nothing inside the
 * held objects is observed, so an edit to a held address or product shows only after that object
 * is set again.
 */
package com.quaviren.jubao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaviren.jubao.BR;
import com.quaviren.jubao.R;

public class JbAtyOrderFormVerifyBindingImpl extends JbAtyOrderFormVerifyBinding {

    /**
     * This is null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 12 must match the bindings indices read in the private constructor. Slot 0 is
        // kept for the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_return, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.jb_aty_order_form_verify_tv_address, 3);
        sViewsWithIds.put(R.id.jb_aty_order_form_verify_tv_name, 4);
        sViewsWithIds.put(R.id.jb_aty_order_form_verify_iv, 5);
        sViewsWithIds.put(R.id.jb_aty_order_form_verify_tv_product_name, 6);
        sViewsWithIds.put(R.id.jb_aty_order_form_verify_tv_sku, 7);
        sViewsWithIds.put(R.id.jb_aty_order_form_verify_tv_price, 8);
        sViewsWithIds.put(R.id.jb_aty_order_form_verify_tv_express, 9);
        sViewsWithIds.put(R.id.jb_aty_order_form_verify_et_comment, 10);
        sViewsWithIds.put(R.id.jb_aty_order_form_verify_tv_total, 11);
        sViewsWithIds.put(R.id.jb_aty_order_form_verify_tv_send, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public JbAtyOrderFormVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots are needed: the root plus the twelve mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private JbAtyOrderFormVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked. Each cast must match the view class the layout
        // declares for that id, otherwise construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root had from inflation before setRootTag stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Every group starts dirty, so the first pass shows the address prompt and empty product
        // and total views even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to no variable and is part of every group mask (0x9, 0xa, 0xc), so
                // this bit alone refreshes all three groups.
                mDirtyFlags = 0x8L;
        }
        // Schedules the pass instead of running it, so later setters in the same frame share that
        // pass.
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
        // Lets code set a slot by its BR id. Unknown ids return false and the value is ignored,
        // and a wrong value type fails the cast.
        boolean variableSet = true;
        if (BR.address == variableId) {
            setAddress((com.quaviren.jubao.bean.OrderFormVerifyBean.UserAddressInfoDTO) variable);
        }
        else if (BR.product == variableId) {
            setProduct((com.quaviren.jubao.bean.OrderFormVerifyBean.ProductInfoDTO) variable);
        }
        else if (BR.totalProductPrice == variableId) {
            setTotalProductPrice((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAddress(@Nullable com.quaviren.jubao.bean.OrderFormVerifyBean.UserAddressInfoDTO address) {
        // The field is written before the bit is set under the lock, so a pass that sees the bit
        // also reads the new address.
        this.mAddress = address;
        synchronized(this) {
            // For example, dirty = 0x1 gives 0x1 & 0x9 = 0x1, so the address views refresh, while
            // 0x1 & 0xa and 0x1 & 0xc are both 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.address);
        super.requestRebind();
    }

    @Override
    public void setProduct(@Nullable com.quaviren.jubao.bean.OrderFormVerifyBean.ProductInfoDTO product) {
        this.mProduct = product;
        synchronized(this) {
            // Bit 0x2 is picked up only by the 0xa product mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    public void setTotalProductPrice(@Nullable java.lang.String totalProductPrice) {
        this.mTotalProductPrice = totalProductPrice;
        synchronized(this) {
            // Bit 0x4 is picked up only by the 0xc total mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.totalProductPrice);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step, so a bit set by a setter during the
        // pass survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each slot is read once, so one pass never mixes an old and a new object.
        com.quaviren.jubao.bean.OrderFormVerifyBean.UserAddressInfoDTO address = mAddress;
        com.quaviren.jubao.bean.OrderFormVerifyBean.ProductInfoDTO product = mProduct;
        java.lang.String totalProductPrice = mTotalProductPrice;

        if ((dirtyFlags & 0x9L) != 0) {
            // With no address, the address view shows a fixed prompt text instead of being
            // cleared, while the name line below is cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jbAtyOrderFormVerifyTvAddress, address != null ? address.getAddressStr() : "请选择收货地址");
            // Name and phone are joined with one space. For example, "A" and "555" give "A 555".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jbAtyOrderFormVerifyTvName, address != null ? address.getName() + " " + address.getTel() : null);
        }

        if ((dirtyFlags & 0xaL) != 0) {
            if (product != null) {
                // Image loading goes to GlideHandler.setImage with the product's image value.
                com.quaviren.jubao.base.GlideHandler.setImage(this.jbAtyOrderFormVerifyIv, product.getImage());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jbAtyOrderFormVerifyTvProductName, product.getScoreProductName());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jbAtyOrderFormVerifyTvSku, product.getSkuAndNumber());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jbAtyOrderFormVerifyTvPrice, product.getScoreProductPrice());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jbAtyOrderFormVerifyTvExpress, product.getExpressStateStr());
            } else {
                // With no product, the image and all four product texts are cleared, and the image
                // is cleared directly without calling GlideHandler.
                this.jbAtyOrderFormVerifyIv.setImageDrawable(null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jbAtyOrderFormVerifyTvProductName, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jbAtyOrderFormVerifyTvSku, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jbAtyOrderFormVerifyTvPrice, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jbAtyOrderFormVerifyTvExpress, null);
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // The total is shown as given, and null leaves the view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jbAtyOrderFormVerifyTvTotal, totalProductPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): product
        flag 2 (0x4L): totalProductPrice
        flag 3 (0x8L): null
    flag mapping end*/
}
