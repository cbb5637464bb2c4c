/*
 * Declares the typed handle for the win-record row layout, built around one bindable
 * GameRecordBean. The inflate and bind overloads without a component forward to deprecated ones,
 * passing the default binding component. Only those deprecated forms call inflateInternal, or bind
 * with the jb_item_win_record layout. setData is left to the subclass, and getData returns the
 * stored bean.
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
 * One game win record row: the game, the time and the prize of the bound GameRecordBean, on the
 * row background the list picks for it.
 */
public abstract class JbItemWinRecordBinding extends ViewDataBinding {
  /**
   * Stays null until setData runs.
   */
  @Bindable
  protected com.quaviren.jubao.bean.GameRecordBean mData;

  protected JbItemWinRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable com.quaviren.jubao.bean.GameRecordBean data);

  @Nullable
  public com.quaviren.jubao.bean.GameRecordBean getData() {
    return mData;
  }

  @NonNull
  public static JbItemWinRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and the given parent, with attachment controlled by
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated form takes an explicit binding component, and the inflate overloads that take
   * a parent end here.
   */
  @NonNull
  @Deprecated
  public static JbItemWinRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JbItemWinRecordBinding>inflateInternal(inflater, R.layout.jb_item_win_record, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent (root null, attachToRoot false), so the caller adds the returned
   * root to a container itself.
   */
  @NonNull
  public static JbItemWinRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JbItemWinRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parentless inflate above, but with the given component.
    return ViewDataBinding.<JbItemWinRecordBinding>inflateInternal(inflater, R.layout.jb_item_win_record, null, false, component);
  }

  /**
   * Wraps a view already inflated from jb_item_win_record, using the default component.
   */
  public static JbItemWinRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JbItemWinRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding for this view to be of this type.
    return (JbItemWinRecordBinding)bind(component, view, R.layout.jb_item_win_record);
  }
}
