/*
 * Binds the jb_aty_offline_agent_list layout to one BasicAdapter variable and exposes the layout's
 * XListView as a public field. Every static inflate and bind method ends in ViewDataBinding's
 * inflateInternal or bind, using this layout id. A concrete subclass implements setAdapter and
 * later pushes the stored adapter into the list.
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
import com.quaviren.jubao.base.BasicAdapter;
import com.quaviren.jubao.custom.XListView;

public abstract class JbAtyOfflineAgentListBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass located. It is the list that
   * receives mAdapter when bindings run.
   */
  @NonNull
  public final XListView jbAtyListTemplateLv;

  /**
   * Holds the last value given to setAdapter and may be null. getAdapter returns it as stored.
   */
  @Bindable
  protected BasicAdapter mAdapter;

  protected JbAtyOfflineAgentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XListView jbAtyListTemplateLv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jbAtyListTemplateLv = jbAtyListTemplateLv;
  }

  public abstract void setAdapter(@Nullable BasicAdapter adapter);

  @Nullable
  public BasicAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static JbAtyOfflineAgentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JbAtyOfflineAgentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JbAtyOfflineAgentListBinding>inflateInternal(inflater, R.layout.jb_aty_offline_agent_list, root, attachToRoot, component);
  }

  @NonNull
  public static JbAtyOfflineAgentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view in a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JbAtyOfflineAgentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<JbAtyOfflineAgentListBinding>inflateInternal(inflater, R.layout.jb_aty_offline_agent_list, null, false, component);
  }

  public static JbAtyOfflineAgentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JbAtyOfflineAgentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which binding to build for an existing view.
    // The result is then cast to this class.
    return (JbAtyOfflineAgentListBinding)bind(component, view, R.layout.jb_aty_offline_agent_list);
  }
}
