/*
 * Exposes no view fields, only the TeamBean slot and a set of factories for jb_item_my_team. The
 * non-deprecated inflate and bind overloads delegate to the deprecated ones, passing
 * DataBindingUtil.getDefaultComponent(). The deprecated ones then call inflateInternal or the
 * inherited bind with the layout id.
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
 * One team member row (jb_item_my_team): name, level, grade and joining time of data.
 */
public abstract class JbItemMyTeamBinding extends ViewDataBinding {
  /**
   * Null until setData is called; getData returns it unchanged.
   */
  @Bindable
  protected com.quaviren.jubao.bean.MyTeamBean.TeamBean mData;

  protected JbItemMyTeamBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable com.quaviren.jubao.bean.MyTeamBean.TeamBean data);

  @Nullable
  public com.quaviren.jubao.bean.MyTeamBean.TeamBean getData() {
    return mData;
  }

  @NonNull
  public static JbItemMyTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, so callers never pass one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JbItemMyTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JbItemMyTeamBinding>inflateInternal(inflater, R.layout.jb_item_my_team, root, attachToRoot, component);
  }

  @NonNull
  public static JbItemMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root gets no parent layout
    // parameters and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JbItemMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<JbItemMyTeamBinding>inflateInternal(inflater, R.layout.jb_item_my_team, null, false, component);
  }

  public static JbItemMyTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JbItemMyTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a ViewDataBinding chosen by this
    // layout id.
    return (JbItemMyTeamBinding)bind(component, view, R.layout.jb_item_my_team);
  }
}
