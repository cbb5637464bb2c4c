/*
 * Declares the abstract binding for the jb_aty_detail layout. It holds final references to nine
 * views, which the JbAtyDetailBindingImpl constructor supplies, plus one bindable adapter. Callers
 * get an instance from inflate or bind, which both use the default binding component and the
 * jb_aty_detail layout id, and then call setAdapter. The subclass records the change and hands the
 * adapter to the list view on its next rebind.
 */
package com.quaviren.jubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaviren.jubao.R;
import com.quaviren.jubao.base.BasicAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed handle for the jb_aty_detail layout (the 橘宝 ledger): the tab row, the filter, the list and its refresh layout.
 */
public abstract class JbAtyDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final FrameLayout jbAtyDetailCvFiltrate;

  @NonNull
  public final LinearLayout jbAtyDetailLl;

  @NonNull
  public final LinearLayout jbAtyDetailLlFiltrate;

  @NonNull
  public final ListView jbAtyDetailLv;

  @NonNull
  public final SmartRefreshLayout jbAtyDetailRef;

  @NonNull
  public final TextView jbAtyDetailTvFiltrate;

  @NonNull
  public final LinearLayout jbLlListEmpty;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only the subclass's setAdapter writes this field. getAdapter returns it as stored, and it is
   * null until an adapter is set.
   */
  @Bindable
  protected BasicAdapter mAdapter;

  /**
   * Each view arrives already looked up by the subclass and is assigned once to a final field.
   */
  protected JbAtyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivReturn, FrameLayout jbAtyDetailCvFiltrate, LinearLayout jbAtyDetailLl, LinearLayout jbAtyDetailLlFiltrate, ListView jbAtyDetailLv, SmartRefreshLayout jbAtyDetailRef, TextView jbAtyDetailTvFiltrate, LinearLayout jbLlListEmpty, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReturn = ivReturn;
    this.jbAtyDetailCvFiltrate = jbAtyDetailCvFiltrate;
    this.jbAtyDetailLl = jbAtyDetailLl;
    this.jbAtyDetailLlFiltrate = jbAtyDetailLlFiltrate;
    this.jbAtyDetailLv = jbAtyDetailLv;
    this.jbAtyDetailRef = jbAtyDetailRef;
    this.jbAtyDetailTvFiltrate = jbAtyDetailTvFiltrate;
    this.jbLlListEmpty = jbLlListEmpty;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the adapter, marks it dirty and schedules a rebind; the list view does not
   * change during this call.
   */
  public abstract void setAdapter(@Nullable BasicAdapter adapter);

  @Nullable
  public BasicAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static JbAtyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<JbAtyDetailBinding>inflateInternal(inflater, R.layout.jb_aty_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static JbAtyDetailBinding bind(@NonNull View view) {
    // The layout id decides which binding class is built, so view should be the root of an
    // inflated jb_aty_detail layout.
    return (JbAtyDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.jb_aty_detail);
  }
}
