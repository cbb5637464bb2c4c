/*
 * Binds the main screen layout to three variables, a task adapter, a home data bean and an action
 * adapter, and writes their values into 48 mapped view slots. Each setter, and invalidateAll, sets
 * a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the object lock, then updates only the view groups whose mask matches. The constructor
 * must map the views, cast each slot, clear the binding tags and call invalidateAll, so that the
 * first pass binds everything.
 */
package com.quaviren.jubao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaviren.jubao.BR;
import com.quaviren.jubao.R;

public class JbAtyMainBindingImpl extends JbAtyMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.jb_aty_main_ll_no_network, 19);
        sViewsWithIds.put(R.id.tv_title, 20);
        sViewsWithIds.put(R.id.jb_aty_main_ll_main, 21);
        sViewsWithIds.put(R.id.linearLayout8, 22);
        sViewsWithIds.put(R.id.view4, 23);
        sViewsWithIds.put(R.id.imageView2, 24);
        sViewsWithIds.put(R.id.linearLayout9, 25);
        sViewsWithIds.put(R.id.jb_aty_main_ll_detail, 26);
        sViewsWithIds.put(R.id.linearLayout3, 27);
        sViewsWithIds.put(R.id.jb_main_tv_member, 28);
        sViewsWithIds.put(R.id.jb_main_tv_give, 29);
        sViewsWithIds.put(R.id.jb_main_tv_detail, 30);
        sViewsWithIds.put(R.id.jb_aty_main_marquee, 31);
        sViewsWithIds.put(R.id.imageView8, 32);
        sViewsWithIds.put(R.id.textView38, 33);
        sViewsWithIds.put(R.id.imageView3, 34);
        sViewsWithIds.put(R.id.textView3, 35);
        sViewsWithIds.put(R.id.jb_aty_main_tv_more_video, 36);
        sViewsWithIds.put(R.id.textView4, 37);
        sViewsWithIds.put(R.id.main_gv_video, 38);
        sViewsWithIds.put(R.id.main_ll_video_first, 39);
        sViewsWithIds.put(R.id.main_ll_video_last, 40);
        sViewsWithIds.put(R.id.jb_aty_main_tv_seven_title, 41);
        sViewsWithIds.put(R.id.jb_aty_main_iv_seven, 42);
        sViewsWithIds.put(R.id.jb_aty_main_tv_seven_info, 43);
        sViewsWithIds.put(R.id.imageView4, 44);
        sViewsWithIds.put(R.id.textView6, 45);
        sViewsWithIds.put(R.id.textView7, 46);
        sViewsWithIds.put(R.id.jb_aty_main_ll_task, 47);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    @NonNull
    private final android.widget.LinearLayout rootContentLayout;
    @NonNull
    private final android.widget.TextView boundTextView10;
    @NonNull
    private final android.widget.TextView boundTextView11;
    @NonNull
    private final android.widget.TextView boundTextView12;
    @NonNull
    private final android.widget.TextView boundTextView13;
    @NonNull
    private final android.widget.TextView boundTextView14;
    /**
     * The list at slot 15, which executeBindings gives taskAdapter to; it is held privately here
     * and is not exposed by the base class.
     */
    @NonNull
    private final com.quaviren.jubao.custom.XListView boundXListView15;
    @NonNull
    private final android.widget.TextView boundTextView17;
    @NonNull
    private final android.widget.TextView boundTextView18;
    @NonNull
    private final android.widget.TextView boundTextView5;
    @NonNull
    private final android.widget.TextView boundTextView6;
    @NonNull
    private final android.widget.TextView boundTextView7;
    @NonNull
    private final android.widget.TextView boundTextView8;
    @NonNull
    private final android.widget.TextView boundTextView9;

    /**
     * mapBindings walks the root view tree and returns an array of 48 entries, one per slot index
     * 0 to 47, which the private constructor then casts into typed fields.
     */
    public JbAtyMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private JbAtyMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked. Each cast
        // must match the real view class found at that slot, or a ClassCastException is thrown
        // while the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[21]
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[47]
            , (com.quaviren.jubao.custom.XListView) bindings[16]
            , (com.sunfusheng.marqueeview.MarqueeView) bindings[31]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[41]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            , (com.quaviren.jubao.custom.XGridView) bindings[38]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[23]
            );
        // Clearing each bound view's tag removes the marker that mapBindings used to locate it;
        // the id-mapped views never had such a tag and are left alone.
        this.imageView.setTag(null);
        this.imageView10.setTag(null);
        this.jbAtyMainLvAction.setTag(null);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.rootContentLayout = (android.widget.LinearLayout) bindings[1];
        this.rootContentLayout.setTag(null);
        this.boundTextView10 = (android.widget.TextView) bindings[10];
        this.boundTextView10.setTag(null);
        this.boundTextView11 = (android.widget.TextView) bindings[11];
        this.boundTextView11.setTag(null);
        this.boundTextView12 = (android.widget.TextView) bindings[12];
        this.boundTextView12.setTag(null);
        this.boundTextView13 = (android.widget.TextView) bindings[13];
        this.boundTextView13.setTag(null);
        this.boundTextView14 = (android.widget.TextView) bindings[14];
        this.boundTextView14.setTag(null);
        this.boundXListView15 = (com.quaviren.jubao.custom.XListView) bindings[15];
        this.boundXListView15.setTag(null);
        this.boundTextView17 = (android.widget.TextView) bindings[17];
        this.boundTextView17.setTag(null);
        this.boundTextView18 = (android.widget.TextView) bindings[18];
        this.boundTextView18.setTag(null);
        this.boundTextView5 = (android.widget.TextView) bindings[5];
        this.boundTextView5.setTag(null);
        this.boundTextView6 = (android.widget.TextView) bindings[6];
        this.boundTextView6.setTag(null);
        this.boundTextView7 = (android.widget.TextView) bindings[7];
        this.boundTextView7.setTag(null);
        this.boundTextView8 = (android.widget.TextView) bindings[8];
        this.boundTextView8.setTag(null);
        this.boundTextView9 = (android.widget.TextView) bindings[9];
        this.boundTextView9.setTag(null);
        this.textView2.setTag(null);
        // Stores this binding on the root view before the first rebind is requested, so the rebind
        // that invalidateAll schedules acts on a fully wired binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and overlaps every mask in executeBindings (0xa, 0xc
                // and 0x9), so the next pass rebinds all views. It replaces any earlier bits
                // instead of adding to them, because a full pass already covers their work.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, including the all-ones start value of mDirtyFlags
     * before the constructor's invalidateAll replaces it.
     */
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
        // Returns false for any id other than the three known variables, so the caller can tell
        // that the variable does not belong to this layout. A value of the wrong type makes the
        // cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.taskAdapter == variableId) {
            setTaskAdapter((com.quaviren.jubao.base.BasicAdapter) variable);
        }
        else if (BR.data == variableId) {
            setData((com.quaviren.jubao.bean.HomeBean) variable);
        }
        else if (BR.actionAdapter == variableId) {
            setActionAdapter((com.quaviren.jubao.base.BasicAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaskAdapter(@Nullable com.quaviren.jubao.base.BasicAdapter TaskAdapter) {
        // Stores the adapter before setting bit 0x1, so the rebind reads the new value. The bit is
        // set under the same lock that executeBindings uses to read and clear the flags, so a set
        // that races with a pass is never lost.
        this.mTaskAdapter = TaskAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners registered on this binding that taskAdapter changed.
        // requestRebind then schedules executeBindings instead of running it here.
        notifyPropertyChanged(BR.taskAdapter);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.quaviren.jubao.bean.HomeBean Data) {
        // Bit 0x2 triggers the data block, which rereads every getter on the new bean and rewrites
        // all the text and image views, even if only one field differs.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setActionAdapter(@Nullable com.quaviren.jubao.base.BasicAdapter ActionAdapter) {
        // Bit 0x4 reaches only the action list's setAdapter in the next pass.
        this.mActionAdapter = ActionAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.actionAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the count is 0 in the constructor, so a field
        // change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock. A setter that runs during this pass
        // therefore sets fresh bits and gets its own later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once into a local, so every view in this pass sees one consistent
        // set of values.
        com.quaviren.jubao.base.BasicAdapter taskAdapter = mTaskAdapter;
        com.quaviren.jubao.bean.HomeBean data = mData;
        com.quaviren.jubao.base.BasicAdapter actionAdapter = mActionAdapter;
        // These defaults, 0 and null, are what the views receive when data is null, because the
        // getters are then skipped.
        int dataMemberBackground = 0;
        java.lang.String dataStayUseReleased = null;
        java.lang.String dataRankImage = null;
        java.lang.String dataTotalGrantStr = null;
        java.lang.String dataNickNameStr = null;
        java.lang.String dataRankName = null;
        java.lang.String availablePointBalanceText = null;
        java.lang.String dataPointBalance = null;
        java.lang.String dataTitle = null;
        java.lang.String dataStayUseScore = null;
        java.lang.String dataScoreTitle = null;
        java.lang.String dataBalanceStr = null;
        java.lang.String dataAwaitExtract = null;
        java.lang.String dataAvatar = null;
        java.lang.String dataPhone = null;
        java.lang.String dataTotalConsumeStr = null;
        java.lang.String dataMemberType = null;

        // Mask 0xa is data (0x2) or full refresh (0x8). For example, after only setData the flags
        // are 0x2, so this block runs while the 0xc and 0x9 blocks below are skipped.
        if ((dirtyFlags & 0xaL) != 0) {



                // When data is null, every value keeps its default, but the available-points text
                // below is still built. Java string concatenation renders the null
                // dataPointBalance as the word null after the label.
                if (data != null) {
                    // read data.stay_use_released
                    dataStayUseReleased = data.getStay_use_released();
                    // read data.balanceStr
                    dataBalanceStr = data.getBalanceStr();
                    // read data.score_title
                    dataScoreTitle = data.getScore_title();
                    // read data.memberBackground
                    dataMemberBackground = data.getMemberBackground();
                    // read data.avatar
                    dataAvatar = data.getAvatar();
                    // read data.phone
                    dataPhone = data.getPhone();
                    // read data.rank_image
                    dataRankImage = data.getRank_image();
                    // read data.totalConsumeStr
                    dataTotalConsumeStr = data.getTotalConsumeStr();
                    // read data.point_balance
                    dataPointBalance = data.getPoint_balance();
                    // read data.stay_use_score
                    dataStayUseScore = data.getStay_use_score();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.rank_name
                    dataRankName = data.getRank_name();
                    // read data.nickNameStr
                    dataNickNameStr = data.getNickNameStr();
                    // read data.totalGrantStr
                    dataTotalGrantStr = data.getTotalGrantStr();
                    // read data.await_extract
                    dataAwaitExtract = data.getAwait_extract();
                    // read data.memberType
                    dataMemberType = data.getMemberType();
                }


                // read ("可使用:") + (data.point_balance)
                availablePointBalanceText = ("可使用:") + (dataPointBalance);
        }

        // Uses the same mask as the block above, so views are written only when their values were
        // just recomputed. For example, a point_balance of "120" gives boundTextView7 the label
        // followed by 120.
        if ((dirtyFlags & 0xaL) != 0) {

            com.quaviren.jubao.base.GlideHandler.setCornetF(this.imageView, dataAvatar);
            com.quaviren.jubao.base.GlideHandler.setImage(this.imageView10, dataRankImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundTextView10, dataAwaitExtract);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundTextView11, dataMemberType);
            // boundTextView11 receives two values from data: memberType as its text, and the int
            // memberBackground through GlideHandler.setImage.
            com.quaviren.jubao.base.GlideHandler.setImage(this.boundTextView11, dataMemberBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundTextView12, dataBalanceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundTextView13, dataTotalGrantStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundTextView14, dataTotalConsumeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundTextView17, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundTextView18, dataScoreTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundTextView5, dataRankName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundTextView6, dataPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundTextView7, availablePointBalanceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundTextView8, dataStayUseScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundTextView9, dataStayUseReleased);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, dataNickNameStr);
        }
        // Mask 0xc is actionAdapter (0x4) or full refresh. A null adapter is passed straight to
        // setAdapter.
        if ((dirtyFlags & 0xcL) != 0) {

            this.jbAtyMainLvAction.setAdapter(actionAdapter);
        }
        // Mask 0x9 is taskAdapter (0x1) or full refresh, and only the slot 15 list receives it.
        if ((dirtyFlags & 0x9L) != 0) {

            this.boundXListView15.setAdapter(taskAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskAdapter
        flag 1 (0x2L): data
        flag 2 (0x4L): actionAdapter
        flag 3 (0x8L): null
    flag mapping end*/
}
