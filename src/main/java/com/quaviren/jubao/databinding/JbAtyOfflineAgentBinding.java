/*
 * Holds the offline agent screen's single bindable variable, an OfflineAgentBean, and exposes no
 * view fields. setData is abstract so a subclass can push the value into the layout; getData
 * returns the stored field, which is null until set. The inflate and bind overloads all resolve
 * this layout through the data binding library, with the non-deprecated ones supplying the default
 * component.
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
 * The data variable of jb_aty_offline_agent: the profit share of each agent level.
 */
public abstract class JbAtyOfflineAgentBinding extends ViewDataBinding {
  @Bindable
  protected com.quaviren.jubao.bean.OfflineAgentBean mData;

  /**
   * No views are passed in because nothing in this layout is exposed by id.
   */
  protected JbAtyOfflineAgentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable com.quaviren.jubao.bean.OfflineAgentBean data);

  @Nullable
  public com.quaviren.jubao.bean.OfflineAgentBean getData() {
    return mData;
  }

  @NonNull
  public static JbAtyOfflineAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JbAtyOfflineAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JbAtyOfflineAgentBinding>inflateInternal(inflater, R.layout.jb_aty_offline_agent, root, attachToRoot, component);
  }

  @NonNull
  public static JbAtyOfflineAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JbAtyOfflineAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<JbAtyOfflineAgentBinding>inflateInternal(inflater, R.layout.jb_aty_offline_agent, null, false, component);
  }

  public static JbAtyOfflineAgentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JbAtyOfflineAgentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from the layout id, and the result is cast to this type.
    return (JbAtyOfflineAgentBinding)bind(component, view, R.layout.jb_aty_offline_agent);
  }
}
