/*
 * Binds a layout whose LinearLayout root holds a ListView and a SmartRefreshLayout, and keeps the
 * ListView's adapter matched to an adapter variable. setAdapter, or setVariable with the adapter
 * id, stores the value, sets a dirty bit and requests a rebind. executeBindings then reads and
 * clears the bits under the lock and hands the adapter to the ListView. The constructor ends with
 * invalidateAll, which forces a first pass even when no adapter was set, so the ListView starts
 * with a null adapter.
 */
package com.quaviren.jubao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaviren.jubao.BR;
import com.quaviren.jubao.R;

public class JbAtyListTemplateBindingImpl extends JbAtyListTemplateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the refresh layout is found by id, in slot 2. Slot 0 is the root and slot 1 is the
        // list view, which mapBindings fills without an entry here.
        sViewsWithIds.put(R.id.jb_aty_list_template_ref, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public JbAtyListTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private JbAtyListTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ListView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.jbAtyListTemplateLv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. That costs nothing
                // because executeBindings tests both bits together.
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
        // Only the adapter id is accepted; any other id returns false and changes nothing. A value
        // of the wrong type throws ClassCastException at the cast.
        if (BR.adapter == variableId) {
            setAdapter((com.quaviren.jubao.base.BasicAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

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
        com.quaviren.jubao.base.BasicAdapter Adapter = mAdapter;

        // After setAdapter the flags are 0x1 and after invalidateAll they are 0x2. Either one
        // gives a nonzero result against 0x3, so the current adapter, possibly null, is applied.
        // With flags of 0 the ListView is left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            this.jbAtyListTemplateLv.setAdapter(Adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
