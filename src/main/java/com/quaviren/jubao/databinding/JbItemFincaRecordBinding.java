/*
 * Typed access to one planting-record row, with the FincaRecordBean to show held in mData and
 * placed into the views by the concrete subclass. Every inflate and bind overload ends in
 * inflateInternal or bind with the jb_item_finca_record layout. Overloads without a component
 * argument pass the default component, and the inflate that takes only an inflater uses no parent
 * and does not attach.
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
 * One planting record row: the tree icon, name, start and end time, deposit, payout and waterings
 * of the bound FincaRecordBean.
 */
public abstract class JbItemFincaRecordBinding extends ViewDataBinding {
  @Bindable
  protected com.quaviren.jubao.bean.FincaRecordBean mData;

  protected JbItemFincaRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Subclasses store the record and schedule a rebind, so getData returns the last value passed,
   * null included.
   */
  public abstract void setData(@Nullable com.quaviren.jubao.bean.FincaRecordBean data);

  @Nullable
  public com.quaviren.jubao.bean.FincaRecordBean getData() {
    return mData;
  }

  @NonNull
  public static JbItemFincaRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JbItemFincaRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the row is not added to
    // it.
    return ViewDataBinding.<JbItemFincaRecordBinding>inflateInternal(inflater, R.layout.jb_item_finca_record, root, attachToRoot, component);
  }

  @NonNull
  public static JbItemFincaRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JbItemFincaRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout parameters declared on the row's root are not applied, so the
    // caller must give them when it adds the view.
    return ViewDataBinding.<JbItemFincaRecordBinding>inflateInternal(inflater, R.layout.jb_item_finca_record, null, false, component);
  }

  public static JbItemFincaRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JbItemFincaRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from jb_item_finca_record.
    return (JbItemFincaRecordBinding)bind(component, view, R.layout.jb_item_finca_record);
  }
}
