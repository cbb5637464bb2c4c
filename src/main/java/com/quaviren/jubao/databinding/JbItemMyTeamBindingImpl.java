/*
 * Fills four TextViews with a team member's nickname, level, grade and joining time. setData and
 * invalidateAll set dirty bits and request a rebind. executeBindings first reads all four strings
 * from the bean and then writes them, so a null bean writes null to every view and clears the row.
 */
package com.quaviren.jubao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaviren.jubao.BR;

public class JbItemMyTeamBindingImpl extends JbItemMyTeamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id map; the four TextViews are found by binding tags. The 5 slots include
        // the root in slot 0, which is not kept as a field.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public JbItemMyTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private JbItemMyTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Slots 1 to 4 hold the nickname, level, grade and joining time, matching the order in
        // which executeBindings writes them.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the row is bound once with no data.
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
            // The read is locked so it sees the latest flags written by setData or
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false, and a value that is not a TeamBean fails the cast.
        if (BR.data == variableId) {
            setData((com.quaviren.jubao.bean.MyTeamBean.TeamBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.quaviren.jubao.bean.MyTeamBean.TeamBean Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps a pending 0x2 bit.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the binding's own data property are told first; the views are rewritten
        // later by the requested pass.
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
            // Snapshot and reset under the lock, so a setData arriving during the pass sets a new
            // bit and is bound next time.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quaviren.jubao.bean.MyTeamBean.TeamBean data = mData;
        // These stay null when data is null, so each view is then cleared.
        java.lang.String dataNickname = null;
        java.lang.String dataLevelStr = null;
        java.lang.String dataGradeStr = null;
        java.lang.String dataCreateTimeStr = null;

        // Either bit 0x1 (new data) or 0x2 (full invalidate) causes the bean to be read.
        if ((dirtyFlags & 0x3L) != 0) {

                // The getters are only called on a non-null bean.
                if (data != null) {
                    dataNickname = data.getNickname();
                    dataLevelStr = data.getLevelStr();
                    dataGradeStr = data.getGradeStr();
                    dataCreateTimeStr = data.getCreateTimeStr();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataLevelStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataGradeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataCreateTimeStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
