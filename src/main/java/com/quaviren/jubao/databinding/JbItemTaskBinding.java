/*
 * Declares the typed handle for the task row layout. It exposes no child views, only the bindable
 * TaskConfig. The subclass supplies setData, getData reads the stored field back, and inflate and
 * bind create or wrap the row through the default binding component.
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
import com.quaviren.jubao.bean.TaskConfig;

/**
 * Typed handle for a task row of the hub (jb_item_task), bound to one TaskConfig.
 */
public abstract class JbItemTaskBinding extends ViewDataBinding {
  /**
   * Stays null until setData is called; the subclass reads it directly each time it binds.
   */
  @Bindable
  protected TaskConfig mData;

  protected JbItemTaskBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Storing a config marks the binding dirty, and the row changes on the next bind pass.
   */
  public abstract void setData(@Nullable TaskConfig data);

  @Nullable
  public TaskConfig getData() {
    return mData;
  }

  @NonNull
  public static JbItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the caller adds the returned root to a parent itself.
    return ViewDataBinding.<JbItemTaskBinding>inflateInternal(inflater, R.layout.jb_item_task, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static JbItemTaskBinding bind(@NonNull View view) {
    return (JbItemTaskBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.jb_item_task);
  }
}
