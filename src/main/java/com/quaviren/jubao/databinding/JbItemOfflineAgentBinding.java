/*
 * Holds the OfflineAgentBean.Bean shown in an agent region row, plus the factories that create or
 * attach the jb_item_offline_agent layout. The plain inflate and bind overloads forward to the
 * deprecated ones with the default binding component. The deprecated ones call inflateInternal or
 * the inherited bind with the layout id, and the subclass then receives the bean through setData.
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
 * One agent region row (jb_item_offline_agent): the region, the 橘宝 paid and when.
 */
public abstract class JbItemOfflineAgentBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setData; null until set.
   */
  @Bindable
  protected com.quaviren.jubao.bean.OfflineAgentBean.Bean mData;

  protected JbItemOfflineAgentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable com.quaviren.jubao.bean.OfflineAgentBean.Bean data);

  @Nullable
  public com.quaviren.jubao.bean.OfflineAgentBean.Bean getData() {
    return mData;
  }

  @NonNull
  public static JbItemOfflineAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JbItemOfflineAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JbItemOfflineAgentBinding>inflateInternal(inflater, R.layout.jb_item_offline_agent, root, attachToRoot, component);
  }

  @NonNull
  public static JbItemOfflineAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no parent layout parameters and is not attached to
    // anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JbItemOfflineAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<JbItemOfflineAgentBinding>inflateInternal(inflater, R.layout.jb_item_offline_agent, null, false, component);
  }

  public static JbItemOfflineAgentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JbItemOfflineAgentBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind uses this layout id to pick the binding class and returns a
    // ViewDataBinding, hence the cast.
    return (JbItemOfflineAgentBinding)bind(component, view, R.layout.jb_item_offline_agent);
  }
}
