/*
 * Binds the earnings screen's adapter and three text values to its views. Each setter stores its
 * value in the superclass field, ORs in its own dirty bit, notifies observers and requests a
 * rebind; executeBindings later snapshots the bits under the lock and updates only the views whose
 * masks match. The constructor builds a 14-slot view array from the layout and marks everything
 * dirty, so the first pass writes every view.
 */
package com.quaviren.jubao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaviren.jubao.BR;
import com.quaviren.jubao.R;

public class JbAtyMyEarningsBindingImpl extends JbAtyMyEarningsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids of views that carry no binding expression, each mapped to a slot from 5 to 13; slots
        // 0 to 4 are not listed here and hold the root, the three value texts and the list.
        sViewsWithIds.put(R.id.horizontalscrollview, 5);
        sViewsWithIds.put(R.id.jb_aty_my_earnings_iv_scroll, 6);
        sViewsWithIds.put(R.id.jb_aty_my_earnings_ll_tab, 7);
        sViewsWithIds.put(R.id.jb_aty_my_earnings_ll_type, 8);
        sViewsWithIds.put(R.id.jb_aty_my_earnings_ll_withdraw, 9);
        sViewsWithIds.put(R.id.jb_aty_my_earnings_ref, 10);
        sViewsWithIds.put(R.id.jb_aty_my_earnings_tv_earnings, 11);
        sViewsWithIds.put(R.id.jb_aty_my_earnings_tv_type, 12);
        sViewsWithIds.put(R.id.textView30, 13);
    }
    // views

    public JbAtyMyEarningsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private JbAtyMyEarningsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor's parameter order; the list comes
        // from slot 4 and the three value text views from slots 1 to 3.
        super(bindingComponent, root, 0
            , (android.widget.HorizontalScrollView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.quaviren.jubao.custom.XListView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10, which every mask in executeBindings includes, so the next
                // pass applies the adapter and all three texts.
                mDirtyFlags = 0x10L;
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
        // An unknown id leaves variableSet false so the caller learns nothing was bound; a value
        // of the wrong type for a known id fails at the cast.
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((com.quaviren.jubao.base.BasicAdapter) variable);
        }
        else if (BR.balance == variableId) {
            setBalance((java.lang.String) variable);
        }
        else if (BR.totalWithdrawal == variableId) {
            setTotalWithdrawal((java.lang.String) variable);
        }
        else if (BR.totalProfit == variableId) {
            setTotalProfit((java.lang.String) variable);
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
            // Bit 0x1 matches only the 0x11 mask in executeBindings, so the pass resets just the
            // list's adapter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setBalance(@Nullable java.lang.String Balance) {
        this.mBalance = Balance;
        synchronized(this) {
            // Bit 0x2 matches only the 0x12 mask, so just textView26 is rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.balance);
        super.requestRebind();
    }
    @Override
    public void setTotalWithdrawal(@Nullable java.lang.String TotalWithdrawal) {
        this.mTotalWithdrawal = TotalWithdrawal;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.totalWithdrawal);
        super.requestRebind();
    }
    @Override
    public void setTotalProfit(@Nullable java.lang.String TotalProfit) {
        this.mTotalProfit = TotalProfit;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.totalProfit);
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
            // Copying and clearing the bits under the lock means a setter called during this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quaviren.jubao.base.BasicAdapter adapter = mAdapter;
        java.lang.String balance = mBalance;
        java.lang.String totalWithdrawal = mTotalWithdrawal;
        java.lang.String totalProfit = mTotalProfit;
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 1

            this.jbAtyMyEarningsLv.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView26, balance);
        }
        // Example: after setTotalProfit alone the flags are 0x8; 0x8 & 0x18 is nonzero while 0x11,
        // 0x12 and 0x14 all give 0, so only textView27 changes.
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView27, totalProfit);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView28, totalWithdrawal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): balance
        flag 2 (0x4L): totalWithdrawal
        flag 3 (0x8L): totalProfit
        flag 4 (0x10L): null
    flag mapping end*/
}
