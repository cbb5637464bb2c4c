/*
 * Binds the jb_aty_withdraw_and_record layout, whose one data-driven view is the XListView in slot
 * 1. setAdapter stores the adapter, sets bit 0x1 under the instance lock and schedules a rebind.
 * executeBindings takes and clears the flags and hands the adapter to the list when that bit or
 * the full-refresh bit 0x2 is set.
 */
package com.quaviren.jubao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaviren.jubao.BR;
import com.quaviren.jubao.R;

public class JbAtyWithdrawAndRecordBindingImpl extends JbAtyWithdrawAndRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id table: both mapped views are found through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views

    public JbAtyWithdrawAndRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root and 1 for the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private JbAtyWithdrawAndRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quaviren.jubao.custom.XListView) bindings[1]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is in the 0x3 mask, so the first pass always sets the list's adapter, null
                // if none was given.
                mDirtyFlags = 0x2L;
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
        // Only the adapter id is recognised; other ids report false.
        if (BR.adapter == variableId) {
            setAdapter((com.quaviren.jubao.base.BasicAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.quaviren.jubao.base.BasicAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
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
        com.quaviren.jubao.base.BasicAdapter adapter = mAdapter;
        // Example: setAdapter alone gives flags 0x1, and 0x1 & 0x3 is nonzero, so the list
        // receives the new adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.jbAtyWithdrawLlTwo.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
