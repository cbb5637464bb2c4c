/*
 * Fills an order row from an OrderListBean: order number, status name, the product image through
 * GlideHandler, name, quantity with an x prefix, total price, creation time and status text. The
 * confirm view is shown only when isReceivable() is true. The root and nine id'd views are found
 * through sViewsWithIds. setData and invalidateAll set dirty bits that executeBindings reads and
 * clears before writing.
 */
package com.quaviren.jubao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaviren.jubao.BR;
import com.quaviren.jubao.R;

public class JbItemOrderFormBindingImpl extends JbItemOrderFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the slot its view takes in the bindings array, 1 to 9 in the
        // superclass's argument order. Slot 0 is the root, which gives 10 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.jb_item_order_form_tv_sn, 1);
        sViewsWithIds.put(R.id.jb_item_order_form_tv_status, 2);
        sViewsWithIds.put(R.id.jb_item_order_form_iv, 3);
        sViewsWithIds.put(R.id.jb_item_order_form_tv_name, 4);
        sViewsWithIds.put(R.id.jb_item_order_form_tv_num, 5);
        sViewsWithIds.put(R.id.jb_item_order_form_tv_price, 6);
        sViewsWithIds.put(R.id.jb_item_order_form_tv_time, 7);
        sViewsWithIds.put(R.id.jb_item_order_form_tv_info, 8);
        sViewsWithIds.put(R.id.jb_item_order_form_tv_confirm, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public JbItemOrderFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private JbItemOrderFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's binding tag is cleared once the view is captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so a first pass runs before setData.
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
            // The read is locked so it sees the flags as last written by setData or
            // executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is handled, and a value that is not an OrderListBean fails the cast.
        if (BR.data == variableId) {
            setData((com.quaviren.jubao.bean.OrderListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.quaviren.jubao.bean.OrderListBean data) {
        this.mData = data;
        synchronized(this) {
            // OR keeps a pending 0x2 bit.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the binding's data property are told before the rebind is requested.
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
            // Snapshot and reset under the lock, so a setData arriving mid-pass sets a fresh bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quaviren.jubao.bean.OrderListBean data = mData;

        // Either dirty bit triggers the write: 0x1 after setData, 0x2 after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null order writes nothing, so the row keeps its previous contents.
            if (data != null) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jbItemOrderFormTvSn, data.getOrderSn());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jbItemOrderFormTvStatus, data.getStatusName());
                com.quaviren.jubao.base.GlideHandler.setImage(this.jbItemOrderFormIv, data.getImage());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jbItemOrderFormTvName, data.getName());
                // A quantity of 3 shows as x3.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jbItemOrderFormTvNum, "x" + data.getNum());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jbItemOrderFormTvPrice, data.getTotalPrice());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jbItemOrderFormTvTime, data.getCreateTime());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jbItemOrderFormTvInfo, data.getStatusStr());
                // GONE takes the confirm view out of the layout when isReceivable() is false, so
                // it leaves no empty space.
                this.jbItemOrderFormTvConfirm.setVisibility(data.isReceivable() ? android.view.View.VISIBLE : android.view.View.GONE);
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
