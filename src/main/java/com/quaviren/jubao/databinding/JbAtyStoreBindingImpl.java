/*
 * Binds the store screen layout to four values: a point-balance string shown in one text view, and
 * three BasicAdapter objects set on two XListViews and an XGridView. Each setter stores its value,
 * sets its own bit in mDirtyFlags under the instance lock, notifies property observers and
 * schedules a rebind. executeBindings later takes and clears the flags under the same lock. It
 * then updates only the views whose own bit, or the full-refresh bit 0x10, is set. The constructor
 * must run mapBindings first, since the view fields come from the array it fills.
 */
package com.quaviren.jubao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaviren.jubao.BR;
import com.quaviren.jubao.R;

public class JbAtyStoreBindingImpl extends JbAtyStoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included binding layouts; the ten ids below give the array slot each view takes, with
        // slot 0 left for the root, which has no id here.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_return, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.jb_aty_store_tv_point_balance, 3);
        sViewsWithIds.put(R.id.jb_aty_store_tv_strategy, 4);
        sViewsWithIds.put(R.id.jb_aty_store_tv_order_list, 5);
        sViewsWithIds.put(R.id.jb_aty_store_ref, 6);
        sViewsWithIds.put(R.id.jb_aty_store_lv_discount, 7);
        sViewsWithIds.put(R.id.jb_aty_store_lv_recommend, 8);
        sViewsWithIds.put(R.id.jb_aty_store_tabs, 9);
        sViewsWithIds.put(R.id.jb_aty_store_gv_category, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public JbAtyStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten ids listed above; mapBindings walks the view tree
        // and fills each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private JbAtyStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange always returns false; each cast
        // reads the slot assigned to that id, so reordering sViewsWithIds would hand views to the
        // wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (com.quaviren.jubao.custom.XListView) bindings[7]
            , (com.quaviren.jubao.custom.XListView) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (com.quaviren.jubao.custom.XGridView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag and then calling setRootTag leaves the root tagged with this binding
        // rather than its layout marker.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass that applies every value, including the nulls held before any setter
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x10 is part of every mask in executeBindings, so
                // it alone refreshes all four views.
                mDirtyFlags = 0x10L;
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
        // Returns false for ids this layout does not declare; a value of the wrong type for a
        // known id fails with a ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.pointBalance == variableId) {
            setPointBalance((java.lang.String) variable);
        }
        else if (BR.discounts == variableId) {
            setDiscounts((com.quaviren.jubao.base.BasicAdapter) variable);
        }
        else if (BR.recommends == variableId) {
            setRecommends((com.quaviren.jubao.base.BasicAdapter) variable);
        }
        else if (BR.category == variableId) {
            setCategory((com.quaviren.jubao.base.BasicAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPointBalance(@Nullable java.lang.String pointBalance) {
        this.mPointBalance = pointBalance;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pointBalance);
        super.requestRebind();
    }

    @Override
    public void setDiscounts(@Nullable com.quaviren.jubao.base.BasicAdapter discounts) {
        this.mDiscounts = discounts;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.discounts);
        super.requestRebind();
    }

    @Override
    public void setRecommends(@Nullable com.quaviren.jubao.base.BasicAdapter recommends) {
        this.mRecommends = recommends;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.recommends);
        super.requestRebind();
    }

    @Override
    public void setCategory(@Nullable com.quaviren.jubao.base.BasicAdapter category) {
        this.mCategory = category;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.category);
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
            // Taking and clearing in one locked step means a setter that runs during this pass
            // sets its bit again and gets a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pointBalance = mPointBalance;
        com.quaviren.jubao.base.BasicAdapter discounts = mDiscounts;
        com.quaviren.jubao.base.BasicAdapter recommends = mRecommends;
        com.quaviren.jubao.base.BasicAdapter category = mCategory;

        // 0x11 is the pointBalance bit 0x1 plus the full-refresh bit 0x10; after only setDiscounts
        // the flags are 0x2, so this test fails and only the discount list is updated.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jbAtyStoreTvPointBalance, pointBalance);
        }

        if ((dirtyFlags & 0x12L) != 0) {
            // A null adapter is passed through unchanged when discounts was never set.
            this.jbAtyStoreLvDiscount.setAdapter(discounts);
        }

        if ((dirtyFlags & 0x14L) != 0) {
            this.jbAtyStoreLvRecommend.setAdapter(recommends);
        }

        if ((dirtyFlags & 0x18L) != 0) {
            this.jbAtyStoreGvCategory.setAdapter(category);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pointBalance
        flag 1 (0x2L): discounts
        flag 2 (0x4L): recommends
        flag 3 (0x8L): category
        flag 4 (0x10L): null
    flag mapping end*/
}
