/*
 * Declares the typed view holder for the jb_aty_my_earnings layout. It holds thirteen public
 * views, among them a horizontal scroll view, a list, a refresh layout and several labels, plus
 * four bindable values: a list adapter and three strings for balance, total profit and total
 * withdrawal. The setters are abstract, so the implementing binding decides how each new value is
 * stored and rebound, and each getter only reads its protected field back. Static inflate and bind
 * factories call inflateInternal or bind with R.layout.jb_aty_my_earnings and cast the result.
 */
package com.quaviren.jubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaviren.jubao.R;
import com.quaviren.jubao.base.BasicAdapter;
import com.quaviren.jubao.custom.XListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class JbAtyMyEarningsBinding extends ViewDataBinding {

    @NonNull
    public final HorizontalScrollView horizontalscrollview;
    @NonNull
    public final ImageView jbAtyMyEarningsIvScroll;
    @NonNull
    public final LinearLayout jbAtyMyEarningsLlTab;
    @NonNull
    public final LinearLayout jbAtyMyEarningsLlType;
    @NonNull
    public final LinearLayout jbAtyMyEarningsLlWithdraw;
    @NonNull
    public final XListView jbAtyMyEarningsLv;
    @NonNull
    public final SmartRefreshLayout jbAtyMyEarningsRef;
    @NonNull
    public final TextView jbAtyMyEarningsTvEarnings;
    @NonNull
    public final TextView jbAtyMyEarningsTvType;
    @NonNull
    public final TextView textView26;
    @NonNull
    public final TextView textView27;
    @NonNull
    public final TextView textView28;
    @NonNull
    public final TextView textView30;
    @Bindable
    protected BasicAdapter mAdapter;
    @Bindable
    protected String mBalance;
    @Bindable
    protected String mTotalProfit;
    @Bindable
    protected String mTotalWithdrawal;

    /**
     * Subclasses pass the views they have already located in this exact parameter order. Each view
     * is stored once in a final field and never replaced.
     */
    protected JbAtyMyEarningsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        HorizontalScrollView horizontalscrollview, ImageView jbAtyMyEarningsIvScroll,
        LinearLayout jbAtyMyEarningsLlTab, LinearLayout jbAtyMyEarningsLlType,
        LinearLayout jbAtyMyEarningsLlWithdraw, XListView jbAtyMyEarningsLv,
        SmartRefreshLayout jbAtyMyEarningsRef, TextView jbAtyMyEarningsTvEarnings,
        TextView jbAtyMyEarningsTvType, TextView textView26, TextView textView27,
        TextView textView28, TextView textView30) {
        super(_bindingComponent, _root, _localFieldCount);
        this.horizontalscrollview = horizontalscrollview;
        this.jbAtyMyEarningsIvScroll = jbAtyMyEarningsIvScroll;
        this.jbAtyMyEarningsLlTab = jbAtyMyEarningsLlTab;
        this.jbAtyMyEarningsLlType = jbAtyMyEarningsLlType;
        this.jbAtyMyEarningsLlWithdraw = jbAtyMyEarningsLlWithdraw;
        this.jbAtyMyEarningsLv = jbAtyMyEarningsLv;
        this.jbAtyMyEarningsRef = jbAtyMyEarningsRef;
        this.jbAtyMyEarningsTvEarnings = jbAtyMyEarningsTvEarnings;
        this.jbAtyMyEarningsTvType = jbAtyMyEarningsTvType;
        this.textView26 = textView26;
        this.textView27 = textView27;
        this.textView28 = textView28;
        this.textView30 = textView30;
    }

    /**
     * Abstract, so that storing a new adapter and scheduling the rebind are left to the
     * implementing binding; getAdapter returns null until a value is stored in mAdapter.
     */
    public abstract void setAdapter(@Nullable BasicAdapter adapter);
    @Nullable
    public BasicAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setBalance(@Nullable String balance);
    @Nullable
    public String getBalance() {
        return mBalance;
    }

    public abstract void setTotalWithdrawal(@Nullable String totalWithdrawal);
    @Nullable
    public String getTotalWithdrawal() {
        return mTotalWithdrawal;
    }

    public abstract void setTotalProfit(@Nullable String totalProfit);
    @Nullable
    public String getTotalProfit() {
        return mTotalProfit;
    }

    @NonNull
    public static JbAtyMyEarningsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static JbAtyMyEarningsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable Object component) {
        // Uses the supplied component for binding adapters. When attachToRoot is true, the
        // inflated tree is added to root.
        return (JbAtyMyEarningsBinding)ViewDataBinding.<JbAtyMyEarningsBinding>inflateInternal(inflater, R.layout.jb_aty_my_earnings, root, attachToRoot, component);
    }

    @NonNull
    public static JbAtyMyEarningsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static JbAtyMyEarningsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root keeps no parent layout
        // parameters.
        return (JbAtyMyEarningsBinding)ViewDataBinding.<JbAtyMyEarningsBinding>inflateInternal(inflater, R.layout.jb_aty_my_earnings, null, false, component);
    }

    /**
     * Uses the default component; bind then looks up or builds the binding for view using this
     * layout id.
     */
    public static JbAtyMyEarningsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static JbAtyMyEarningsBinding bind(@NonNull View view, @Nullable Object component) {
        return (JbAtyMyEarningsBinding)bind(component, view, R.layout.jb_aty_my_earnings);
    }
}
