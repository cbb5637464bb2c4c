/*
 * Binds the jb_aty_detail list view to the adapter variable. The constructor gathers the views
 * into a ten-slot array, passes nine of them to the base class and schedules a full first bind.
 * setAdapter sets dirty bit 0x1 and requests a rebind. executeBindings then reads and clears the
 * flags under the object's lock and, when bit 0x1 or the full-rebind bit is set, passes the
 * current adapter to the list view.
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
 * Sets the ledger list's adapter from the adapter variable.
 */
public class JbAtyDetailBindingImpl extends JbAtyDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1 are missing here because the
        // root and the list view are found through their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_return, 2);
        sViewsWithIds.put(R.id.jb_aty_detail_cv_filtrate, 3);
        sViewsWithIds.put(R.id.jb_aty_detail_ll, 4);
        sViewsWithIds.put(R.id.jb_aty_detail_ll_filtrate, 5);
        sViewsWithIds.put(R.id.jb_aty_detail_ref, 6);
        sViewsWithIds.put(R.id.jb_aty_detail_tv_filtrate, 7);
        sViewsWithIds.put(R.id.jb_ll_list_empty, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public JbAtyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 to 9, so the highest mapped slot (9) fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private JbAtyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: the list view sits in slot 1 but is the fifth
        // argument. The 0 means no observable fields are tracked, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ListView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag the list view was found by, now that the binding holds a direct
        // reference.
        this.jbAtyDetailLv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings push the adapter, even a null one, before any setter has
        // run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 asks for a full rebind. Plain assignment replaces the all-ones starting
                // value of mDirtyFlags instead of or-ing into it.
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
        // Any other id returns false, so a generic caller can tell that the variable was not
        // accepted.
        if (BR.adapter == variableId) {
            setAdapter((com.quaviren.jubao.base.BasicAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The order is store, flag, notify, then request a rebind, so the scheduled executeBindings
     * reads the new adapter.
     */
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
        // The flags are copied and zeroed under the lock. A setter that races with this pass
        // either lands in this snapshot or sets a fresh bit that triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quaviren.jubao.base.BasicAdapter adapter = mAdapter;

        // Mask 0x3 covers the adapter bit 0x1 and the full-rebind bit 0x2. Right after
        // construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the adapter is applied.
        if ((dirtyFlags & 0x3L) != 0) {
            this.jbAtyDetailLv.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
