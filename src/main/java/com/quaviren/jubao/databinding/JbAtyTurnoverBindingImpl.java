/*
 * Binds the jb_aty_turnover layout, where only one unnamed text view, slot 1, depends on data: it
 * shows the point-balance string. setPointBalance stores the string, sets bit 0x1 under the
 * instance lock and schedules a rebind. executeBindings takes and clears the flags and rewrites
 * the text when that bit or the full-refresh bit 0x2 is set. The remaining views are located once
 * and exposed through the superclass fields.
 */
package com.quaviren.jubao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaviren.jubao.BR;
import com.quaviren.jubao.R;

public class JbAtyTurnoverBindingImpl extends JbAtyTurnoverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 10 belong to views with ids; slots 0 and 1, the root and the balance text,
        // have none and are found through their binding tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.jb_aty_turnover_ll_start, 2);
        sViewsWithIds.put(R.id.jb_aty_turnover_ll_end, 3);
        sViewsWithIds.put(R.id.jb_aty_turnover_v, 4);
        sViewsWithIds.put(R.id.jb_aty_turnover_iv_is_music, 5);
        sViewsWithIds.put(R.id.jb_aty_turnover_tv_return, 6);
        sViewsWithIds.put(R.id.jb_aty_turnover_tv_record, 7);
        sViewsWithIds.put(R.id.jb_aty_turnover_ll_front, 8);
        sViewsWithIds.put(R.id.jb_aty_turnover_ll_back, 9);
        sViewsWithIds.put(R.id.jb_aty_turnover_iv_propaganda, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public JbAtyTurnoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private JbAtyTurnoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot table, not superclass order: for example the music icon comes from
        // slot 5 and the start layout from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Tags on the two unnamed views are cleared once they have been found.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sits in the 0x3 mask, so it alone causes the balance text to be set.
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
        if (BR.pointBalance == variableId) {
            setPointBalance((java.lang.String) variable);
        }
        else {
            // Only pointBalance is recognised; any other id reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPointBalance(@Nullable java.lang.String PointBalance) {
        this.mPointBalance = PointBalance;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        // Read after the flags were cleared, so a setter running concurrently still leaves its bit
        // for the next pass.
        java.lang.String pointBalance = mPointBalance;

        // Example: after only the constructor the flags are 0x2, and 0x2 & 0x3 is 2, so the text
        // is set, to null if no balance has been given.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, pointBalance);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pointBalance
        flag 1 (0x2L): null
    flag mapping end*/
}
