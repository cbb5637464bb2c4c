/*
 * Exposes the XListView of jb_aty_withdraw_and_record and a bindable BasicAdapter, with static
 * factories that inflate the layout or bind an existing view. The subclass setter stores the
 * adapter and schedules the list to receive it on the next binding pass. Until then the list keeps
 * its previous adapter.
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
 * The withdrawal record list of jb_aty_withdraw_and_record and the adapter bound to it.
 */
public abstract class JbAtyWithdrawAndRecordBinding extends ViewDataBinding {
  @NonNull
  public final com.quaviren.jubao.custom.XListView jbAtyWithdrawLlTwo;

  @Bindable
  protected com.quaviren.jubao.base.BasicAdapter mAdapter;

  /**
   * The list view is passed in by the subclass from its slot 1.
   */
  protected JbAtyWithdrawAndRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, com.quaviren.jubao.custom.XListView jbAtyWithdrawLlTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jbAtyWithdrawLlTwo = jbAtyWithdrawLlTwo;
  }

  /**
   * Implementations store the adapter; the list itself is updated later, during executeBindings.
   */
  public abstract void setAdapter(@Nullable com.quaviren.jubao.base.BasicAdapter adapter);

  @Nullable
  public com.quaviren.jubao.base.BasicAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static JbAtyWithdrawAndRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JbAtyWithdrawAndRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates jb_aty_withdraw_and_record under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<JbAtyWithdrawAndRecordBinding>inflateInternal(inflater, R.layout.jb_aty_withdraw_and_record, root, attachToRoot, component);
  }

  @NonNull
  public static JbAtyWithdrawAndRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JbAtyWithdrawAndRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the inflated root is detached.
    return ViewDataBinding.<JbAtyWithdrawAndRecordBinding>inflateInternal(inflater, R.layout.jb_aty_withdraw_and_record, null, false, component);
  }

  public static JbAtyWithdrawAndRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JbAtyWithdrawAndRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a jb_aty_withdraw_and_record hierarchy.
    return (JbAtyWithdrawAndRecordBinding)bind(component, view, R.layout.jb_aty_withdraw_and_record);
  }
}
