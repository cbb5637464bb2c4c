/*
 * Binds the jb_aty_turntable layout: the point-balance string goes into one unnamed text view, and
 * a TurntableBean supplies the text of a second one and the image of a third. Each setter stores
 * its value, sets its own bit under the instance lock and schedules a rebind. executeBindings
 * takes and clears the flags. It then updates the balance text for bit 0x2, both data views for
 * bit 0x1, and all three for the full-refresh bit 0x4.
 */
package com.quaviren.jubao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaviren.jubao.BR;
import com.quaviren.jubao.R;

public class JbAtyTurntableBindingImpl extends JbAtyTurntableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 7 are views with ids; slots 0 to 3, the root and the three bound views, carry
        // no id.
        sViewsWithIds.put(R.id.temp, 4);
        sViewsWithIds.put(R.id.temp2, 5);
        sViewsWithIds.put(R.id.jb_aty_turntable_tv_return, 6);
        sViewsWithIds.put(R.id.jb_aty_turntable_tv_record, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public JbAtyTurntableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private JbAtyTurntableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.quaviren.jubao.custom.PieView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        // The tags on slots 0 to 3 are cleared once those views have been located.
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks, 0x6 and 0x5, so it refreshes every bound view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Recognises data and pointBalance; other ids report false.
        if (BR.data == variableId) {
            setData((com.quaviren.jubao.bean.TurntableBean) variable);
        }
        else if (BR.pointBalance == variableId) {
            setPointBalance((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.quaviren.jubao.bean.TurntableBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notification uses BR.data, the id setVariable matches for this property.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setPointBalance(@Nullable java.lang.String PointBalance) {
        this.mPointBalance = PointBalance;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pointBalance);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quaviren.jubao.bean.TurntableBean data = mData;
        java.lang.String pointBalance = mPointBalance;

        if ((dirtyFlags & 0x6L) != 0) {
            // Example: setPointBalance alone leaves 0x2; 0x2 & 0x6 is nonzero but 0x2 & 0x5 is
            // zero, so only this text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, pointBalance);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // A null bean clears the text by passing null instead of calling getNeed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, data == null ? null : data.getNeed());
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // With a null bean the image call is skipped, so the image view keeps whatever it
            // showed before.
            if (data != null) com.quaviren.jubao.base.GlideHandler.setImage(this.mboundView3, data.getPropagandaUrl());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): pointBalance
        flag 2 (0x4L): null
    flag mapping end*/
}
