/*
 * Declares the typed handle for the withdrawal row, built around one bindable
 * StoreWithdrawalListBean. The inflate and bind overloads that take no component forward to
 * deprecated ones, passing the default binding component. Only those deprecated forms reach
 * inflateInternal, or bind with the jb_item_withdraw_record layout. setData is implemented by the
 * subclass, and getData returns the stored bean.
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
 * One withdrawal row (jb_item_withdraw_record): amount, status and when it was asked for.
 */
public abstract class JbItemWithdrawRecordBinding extends ViewDataBinding {
  /**
   * Stays null until setData is called.
   */
  @Bindable
  protected com.quaviren.jubao.bean.WithdrawlRecoredBean.StoreWithdrawalListBean mData;

  protected JbItemWithdrawRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Storing the bean schedules a rebind, so the views change on the next bind pass and not within
   * this call.
   */
  public abstract void setData(@Nullable com.quaviren.jubao.bean.WithdrawlRecoredBean.StoreWithdrawalListBean data);

  @Nullable
  public com.quaviren.jubao.bean.WithdrawlRecoredBean.StoreWithdrawalListBean getData() {
    return mData;
  }

  @NonNull
  public static JbItemWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated form takes an explicit binding component, and every inflate that takes a
   * parent ends here.
   */
  @NonNull
  @Deprecated
  public static JbItemWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JbItemWithdrawRecordBinding>inflateInternal(inflater, R.layout.jb_item_withdraw_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller adds the returned root to a container
   * itself.
   */
  @NonNull
  public static JbItemWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JbItemWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach are fixed here, whatever component is given.
    return ViewDataBinding.<JbItemWithdrawRecordBinding>inflateInternal(inflater, R.layout.jb_item_withdraw_record, null, false, component);
  }

  /**
   * For a view already inflated from this layout; it binds the view with the default component.
   */
  public static JbItemWithdrawRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JbItemWithdrawRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding for this view to be of this type.
    return (JbItemWithdrawRecordBinding)bind(component, view, R.layout.jb_item_withdraw_record);
  }
}
