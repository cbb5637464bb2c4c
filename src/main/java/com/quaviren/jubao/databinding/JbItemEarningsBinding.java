/*
 * Typed access to one earnings row, with the ProfitListDTO to show held in mData and placed into
 * the views by the concrete subclass. Every inflate and bind overload ends in inflateInternal or
 * bind with the jb_item_earnings layout. The overloads without a component argument pass the
 * default component, and the inflate that takes only an inflater uses no parent and does not
 * attach.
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
 * One earnings row (jb_item_earnings): the kind of profit, the amount, when, and the order number if any.
 */
public abstract class JbItemEarningsBinding extends ViewDataBinding {
  @Bindable
  protected com.quaviren.jubao.bean.MyEarningsBean.ProfitListDTO mData;

  protected JbItemEarningsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Subclasses store the record and schedule a rebind.
   */
  public abstract void setData(@Nullable com.quaviren.jubao.bean.MyEarningsBean.ProfitListDTO data);

  @Nullable
  public com.quaviren.jubao.bean.MyEarningsBean.ProfitListDTO getData() {
    return mData;
  }

  @NonNull
  public static JbItemEarningsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JbItemEarningsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new row is not
    // added to it.
    return ViewDataBinding.<JbItemEarningsBinding>inflateInternal(inflater, R.layout.jb_item_earnings, root, attachToRoot, component);
  }

  @NonNull
  public static JbItemEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JbItemEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout parameters declared on the row's root are not applied, so the
    // caller must give them when it adds the view.
    return ViewDataBinding.<JbItemEarningsBinding>inflateInternal(inflater, R.layout.jb_item_earnings, null, false, component);
  }

  public static JbItemEarningsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JbItemEarningsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from jb_item_earnings.
    return (JbItemEarningsBinding)bind(component, view, R.layout.jb_item_earnings);
  }
}
