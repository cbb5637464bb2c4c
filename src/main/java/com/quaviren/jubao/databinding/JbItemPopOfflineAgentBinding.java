/*
 * Typed binding for one area entry of the offline agent pop-up, built from
 * jb_item_pop_offline_agent with a nullable AreaBean as its only variable. Callers get an instance
 * from an inflate overload or from bind on a view already inflated from that layout, then pass the
 * area to setData. The subclass below turns that call into a text update.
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
 * One area in the agent area pop-up (jb_item_pop_offline_agent): its name.
 */
public abstract class JbItemPopOfflineAgentBinding extends ViewDataBinding {
  /**
   * The current area, or null. Only the subclass's setData writes it, and getData returns it
   * unchanged.
   */
  @Bindable
  protected com.quaviren.jubao.bean.AreaBean mData;

  protected JbItemPopOfflineAgentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable com.quaviren.jubao.bean.AreaBean data);

  @Nullable
  public com.quaviren.jubao.bean.AreaBean getData() {
    return mData;
  }

  @NonNull
  public static JbItemPopOfflineAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the app-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JbItemPopOfflineAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaches it only when attachToRoot is true,
    // and returns the binding made for it.
    return ViewDataBinding.<JbItemPopOfflineAgentBinding>inflateInternal(inflater, R.layout.jb_item_pop_offline_agent, root, attachToRoot, component);
  }

  @NonNull
  public static JbItemPopOfflineAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JbItemPopOfflineAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and nothing is attached, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<JbItemPopOfflineAgentBinding>inflateInternal(inflater, R.layout.jb_item_pop_offline_agent, null, false, component);
  }

  public static JbItemPopOfflineAgentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JbItemPopOfflineAgentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view, and the cast depends
    // on that id matching this class.
    return (JbItemPopOfflineAgentBinding)bind(component, view, R.layout.jb_item_pop_offline_agent);
  }
}
