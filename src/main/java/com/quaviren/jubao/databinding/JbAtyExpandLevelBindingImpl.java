/*
 * Turns an ExpandLevelBean into six texts: the current level twice, the next level with its
 * required score, and up to three tier rows. setData stores the bean, sets dirty bit 0x1 and
 * schedules a rebind. executeBindings then takes and clears the flags under lock and makes one
 * pass over the bean's inviteConfig list to build the strings. It writes all six views whenever
 * bit 0x1 or the full-rebind bit 0x2 is set.
 */
package com.quaviren.jubao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaviren.jubao.BR;
import com.quaviren.jubao.R;

public class JbAtyExpandLevelBindingImpl extends JbAtyExpandLevelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id alone; every slot is filled from a view tagged in the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public JbAtyExpandLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private JbAtyExpandLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the top text view that the base exposes; slots 2 to 6 are the private text
        // views that follow.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only two bits exist: 0x1 for data and 0x2 for a full rebind. Assigning 0x2
                // replaces the all-ones starting value.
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
        if (BR.data == variableId) {
            setData((com.quaviren.jubao.bean.ExpandLevelBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The views are not updated here; executeBindings reads mData when the requested rebind runs.
     */
    @Override
    public void setData(@Nullable com.quaviren.jubao.bean.ExpandLevelBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        com.quaviren.jubao.bean.ExpandLevelBean data = mData;
        java.lang.String levelName = null;
        java.lang.String nextName = null;
        // The array has three entries, one per tier row view, so tiers past the third are not
        // shown.
        java.lang.String[] tierTexts = new java.lang.String[3];

        if ((dirtyFlags & 0x3L) != 0) {

                // With null data every string stays null, so each of the six views is cleared.
                if (data != null) {
                    // Level 0 is the plain member; each inviteConfig entry is the tier its level opens.
                    levelName = "普通会员";
                    java.util.List<com.quaviren.jubao.bean.ExpandLevelBean.InviteConfig> tiers = data.getInviteConfig();
                    // Example: for level 1 with tiers (1,A,100), (2,B,300), (3,C,900) and
                    // (4,D,2000), levelName is A and nextName is "B：300橘宝". The rows are "A
                    // 100橘宝", "B  300橘宝" and "C  900橘宝", and D is skipped. If no tier matches the
                    // level, levelName keeps the member default. nextName stays null when no tier
                    // has level + 1.
                    for (int i = 0; i < tiers.size(); i++) {
                        com.quaviren.jubao.bean.ExpandLevelBean.InviteConfig tier = tiers.get(i);
                        // When several tiers share a level, the last one in the list wins, for
                        // both levelName and nextName.
                        if (tier.getLevel() == data.getLevel()) levelName = tier.getLevelName();
                        if (tier.getLevel() == data.getLevel() + 1) nextName = tier.getLevelName() + "：" + tier.getNeedScore() + "橘宝";
                        if (i < tierTexts.length) tierTexts[i] = tier.getLevelName() + "  " + tier.getNeedScore() + "橘宝";
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jbAtyExpandLevelTvTop, levelName == null ? null : "当前等级：" + levelName);
            // levelName also feeds the top line, which gets the 当前等级 prefix only when levelName is
            // not null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, levelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, nextName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, tierTexts[0]);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, tierTexts[1]);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, tierTexts[2]);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
