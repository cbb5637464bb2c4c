/*
 * Declares the abstract binding for jb_aty_game_record. It has four public views and a bindable
 * adapter, which JbAtyGameRecordBindingImpl passes to the record list. Screens create it through
 * an inflate or bind overload and supply the adapter afterwards through setAdapter. The overloads
 * that take no component pass the default binding component to the deprecated ones, which use the
 * jb_aty_game_record layout id.
 */
package com.quaviren.jubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaviren.jubao.R;

/**
 * Typed handle for jb_aty_game_record: the filter, the refresh layout and the record list, whose
 * adapter is the bound variable.
 */
public abstract class JbAtyGameRecordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView jbAtyGameRecordIvFiltrate;

  @NonNull
  public final android.widget.ListView jbAtyGameRecordLv;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout jbAtyGameRecordRef;

  @NonNull
  public final android.widget.TextView jbAtyGameRecordTvFiltrate;

  /**
   * Only setAdapter writes this field. getAdapter returns the stored value, which is null until an
   * adapter is set.
   */
  @Bindable
  protected com.quaviren.jubao.base.BasicAdapter mAdapter;

  /**
   * Views arrive already looked up from the bindings array and are kept in final fields.
   */
  protected JbAtyGameRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView jbAtyGameRecordIvFiltrate,
      android.widget.ListView jbAtyGameRecordLv,
      com.scwang.smart.refresh.layout.SmartRefreshLayout jbAtyGameRecordRef,
      android.widget.TextView jbAtyGameRecordTvFiltrate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jbAtyGameRecordIvFiltrate = jbAtyGameRecordIvFiltrate;
    this.jbAtyGameRecordLv = jbAtyGameRecordLv;
    this.jbAtyGameRecordRef = jbAtyGameRecordRef;
    this.jbAtyGameRecordTvFiltrate = jbAtyGameRecordTvFiltrate;
  }

  /**
   * The subclass records the adapter and schedules a rebind; the list view gets it only when that
   * rebind runs.
   */
  public abstract void setAdapter(@Nullable com.quaviren.jubao.base.BasicAdapter adapter);

  @Nullable
  public com.quaviren.jubao.base.BasicAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static JbAtyGameRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JbAtyGameRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters, and the caller adds the
    // returned view.
    return ViewDataBinding.<JbAtyGameRecordBinding>inflateInternal(inflater, R.layout.jb_aty_game_record, root, attachToRoot, component);
  }

  @NonNull
  public static JbAtyGameRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JbAtyGameRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root receives no layout parameters from a container.
    return ViewDataBinding.<JbAtyGameRecordBinding>inflateInternal(inflater, R.layout.jb_aty_game_record, null, false, component);
  }

  public static JbAtyGameRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JbAtyGameRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so view should be the root of an inflated
    // jb_aty_game_record layout.
    return (JbAtyGameRecordBinding)bind(component, view, R.layout.jb_aty_game_record);
  }
}
