/*
 * Binds the team screen's adapter and count statistics. setAdapter and setData store their value,
 * OR in bits 0x1 and 0x2 and request a rebind; executeBindings snapshots and clears the bits under
 * the lock, then resets the list adapter when mask 0x5 matches and rebuilds the three label texts
 * when mask 0x6 matches. The constructor fills an eight-slot view array, clears the tags of the
 * three label views and marks all bindings dirty through invalidateAll.
 */
package com.quaviren.jubao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaviren.jubao.BR;
import com.quaviren.jubao.R;

public class JbAtyMyTeamBindingImpl extends JbAtyMyTeamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the tab row, refresh layout and empty view are found by id, in slots 4, 6 and 7;
        // the list and the three labels take slots 5 and 1 to 3.
        sViewsWithIds.put(R.id.jb_aty_my_team_ll_tab, 4);
        sViewsWithIds.put(R.id.jb_aty_my_team_ref, 6);
        sViewsWithIds.put(R.id.jb_ll_list_empty, 7);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public JbAtyMyTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private JbAtyMyTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (com.quaviren.jubao.custom.XListView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Each label's tag is cleared once it is stored, since mapBindings used those tags only to
        // locate the views.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is part of both masks, so the next pass sets the adapter and all three
                // labels.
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
        // Unknown ids return false; a value of the wrong type for a known id fails at the cast.
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((com.quaviren.jubao.base.BasicAdapter) variable);
        }
        else if (BR.data == variableId) {
            setData((com.quaviren.jubao.bean.MyTeamBean.NumberBean) variable);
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
    public void setData(@Nullable com.quaviren.jubao.bean.MyTeamBean.NumberBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quaviren.jubao.base.BasicAdapter adapter = mAdapter;
        com.quaviren.jubao.bean.MyTeamBean.NumberBean data = mData;
        java.lang.String dataTotalNum = null;
        java.lang.String dataDayNum = null;
        java.lang.String dataMonthNum = null;

        // With data null the three strings stay null and the labels receive null; otherwise each
        // label is a fixed prefix followed by a count, e.g. a day count of 3 gives the day prefix
        // followed by 3.
        if ((dirtyFlags & 0x6L) != 0) {

                if (data != null) {
                    dataTotalNum = "总人数：" + data.getTotalNum();
                    dataDayNum = "今日新增：" + data.getDayNum();
                    dataMonthNum = "本月新增：" + data.getMonthNum();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.jbAtyMyTeamLv.setAdapter(adapter);
        }
        // Example: setData alone leaves the flags at 0x2; 0x2 & 0x5 is 0, so the adapter is not
        // reset, while 0x2 & 0x6 is nonzero, so all three labels are rewritten.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTotalNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataDayNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataMonthNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
