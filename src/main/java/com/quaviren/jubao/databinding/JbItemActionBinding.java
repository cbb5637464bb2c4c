/*
 * Declares the typed binding for the jb_item_action layout. Callers get an instance from inflate
 * or bind, both of which use the default binding component, and then pass a Value to setData,
 * which the implementing class turns into text on the row's views.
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
import com.quaviren.jubao.bean.Value;

/**
 * Typed handle for an action row of the hub (jb_item_action), bound to one Value.
 */
public abstract class JbItemActionBinding extends ViewDataBinding {
  /**
   * Value most recently passed to setData, returned unchanged by getData; it stays null until
   * setData runs.
   */
  @Bindable
  protected Value mData;

  protected JbItemActionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable Value data);

  @Nullable
  public Value getData() {
    return mData;
  }

  @NonNull
  public static JbItemActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<JbItemActionBinding>inflateInternal(inflater, R.layout.jb_item_action, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static JbItemActionBinding bind(@NonNull View view) {
    return (JbItemActionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.jb_item_action);
  }
}
