/*
 * Pushes the adapter variable into the jb_aty_game_record list view. The constructor collects five
 * slots, passes four views to the base, clears the lookup tags and schedules a full first bind.
 * setAdapter sets bit 0x1 and requests a rebind. executeBindings then snapshots and clears the
 * flags under lock before handing the adapter to the list.
 */
package com.quaviren.jubao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaviren.jubao.BR;
import com.quaviren.jubao.R;

public class JbAtyGameRecordBindingImpl extends JbAtyGameRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1, the root and the list view, are not listed here because they are found
        // through their tags.
        sViewsWithIds.put(R.id.jb_aty_game_record_tv_filtrate, 2);
        sViewsWithIds.put(R.id.jb_aty_game_record_iv_filtrate, 3);
        sViewsWithIds.put(R.id.jb_aty_game_record_ref, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public JbAtyGameRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private JbAtyGameRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ: the image in slot 3 is the first argument, and
        // the list in slot 1 is the second.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ListView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Removes the tag the list view was found by, now that the binding holds a direct
        // reference.
        this.jbAtyGameRecordLv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit. Assigning it replaces the all-ones starting value, so the first
                // pass applies the adapter even when it is null.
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
        // Copying and zeroing under the lock keeps a concurrent setAdapter's bit from being lost
        // between the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quaviren.jubao.base.BasicAdapter adapter = mAdapter;

        // Example: after setAdapter the flags are 0x1, and 0x1 & 0x3 = 1, so the list gets the
        // adapter. With no bit set, the list is left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            this.jbAtyGameRecordLv.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
