/*
 * Binds one logistics step to a row: the step's text and time go into two TextViews, and its first
 * and last flags hide the views above and below. setData stores the step and sets dirty bit 0x1,
 * and invalidateAll sets bit 0x2; both then request a rebind. executeBindings takes and clears
 * those bits under the lock before it writes the views. The dirty-flag field is the only state
 * that the setters and the binding pass share.
 */
package com.quaviren.jubao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaviren.jubao.BR;
import com.quaviren.jubao.R;

public class JbItemLogisticsBindingImpl extends JbItemLogisticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id'd view to its slot in the bindings array. Slot 0 is the root LinearLayout,
        // so mapBindings is asked for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.jb_item_logistics_v_top, 1);
        sViewsWithIds.put(R.id.jb_item_logistics_tv_context, 2);
        sViewsWithIds.put(R.id.jb_item_logistics_tv_time, 3);
        sViewsWithIds.put(R.id.jb_item_logistics_v_bottom, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public JbItemLogisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private JbItemLogisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four views are handed to the superclass in slot order 1 to 4: top view, context
        // text, time text, bottom view.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2, so the first
        // executeBindings pass runs even before setData is called.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is accepted and any other id returns false. A value of the wrong
        // type fails the cast with ClassCastException.
        if (BR.data == variableId) {
            setData((com.quaviren.jubao.bean.OrderFormInfoBean.OrderLogisticsListDTO.ExpressDataDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.quaviren.jubao.bean.OrderFormInfoBean.OrderLogisticsListDTO.ExpressDataDTO data) {
        this.mData = data;
        synchronized(this) {
            // OR keeps the 0x2 bit if a full rebind is still pending.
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
            // The flags are read and reset in one locked step. A setData that runs after the reset
            // sets a fresh bit and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quaviren.jubao.bean.OrderFormInfoBean.OrderLogisticsListDTO.ExpressDataDTO data = mData;

        // 0x3 covers both bits. Right after construction the flags are 0x2, and 0x2 & 0x3 = 0x2,
        // so the views are written.
        if ((dirtyFlags & 0x3L) != 0) {
            // With null data nothing is written, so the row keeps what it showed before.
            if (data != null) {
                // INVISIBLE rather than GONE keeps the view's space, so the first step hides its
                // top view without shifting the row's layout.
                this.jbItemLogisticsVTop.setVisibility(data.getFirst() ? android.view.View.INVISIBLE : android.view.View.VISIBLE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jbItemLogisticsTvContext, data.getContext());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jbItemLogisticsTvTime, data.getTime());
                this.jbItemLogisticsVBottom.setVisibility(data.getLast() ? android.view.View.INVISIBLE : android.view.View.VISIBLE);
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
