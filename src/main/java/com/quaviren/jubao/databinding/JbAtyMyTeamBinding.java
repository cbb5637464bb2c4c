/*
 * Exposes the team screen's tab row, member list, refresh layout and empty-list view, plus two
 * bindable variables: the list adapter and the team count statistics. Screens create it with one
 * of the inflate overloads or wrap an inflated view with bind, then call setAdapter and setData,
 * which a subclass implements to push the values into the views; the getters just return the
 * stored fields.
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
 * Views and variables of jb_aty_my_team: the team statistics (data), the tab row and the member list with its adapter.
 */
public abstract class JbAtyMyTeamBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout jbAtyMyTeamLlTab;

  @NonNull
  public final com.quaviren.jubao.custom.XListView jbAtyMyTeamLv;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout jbAtyMyTeamRef;

  @NonNull
  public final android.widget.LinearLayout jbLlListEmpty;

  /**
   * Both variables are assigned only through the subclass setters in this code, so they are null
   * until a setter runs.
   */
  @Bindable
  protected com.quaviren.jubao.base.BasicAdapter mAdapter;

  @Bindable
  protected com.quaviren.jubao.bean.MyTeamBean.NumberBean mData;

  protected JbAtyMyTeamBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout jbAtyMyTeamLlTab, com.quaviren.jubao.custom.XListView jbAtyMyTeamLv, com.scwang.smart.refresh.layout.SmartRefreshLayout jbAtyMyTeamRef, android.widget.LinearLayout jbLlListEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jbAtyMyTeamLlTab = jbAtyMyTeamLlTab;
    this.jbAtyMyTeamLv = jbAtyMyTeamLv;
    this.jbAtyMyTeamRef = jbAtyMyTeamRef;
    this.jbLlListEmpty = jbLlListEmpty;
  }

  public abstract void setAdapter(@Nullable com.quaviren.jubao.base.BasicAdapter adapter);

  @Nullable
  public com.quaviren.jubao.base.BasicAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable com.quaviren.jubao.bean.MyTeamBean.NumberBean data);

  @Nullable
  public com.quaviren.jubao.bean.MyTeamBean.NumberBean getData() {
    return mData;
  }

  @NonNull
  public static JbAtyMyTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The non-deprecated overloads route through the deprecated ones with the default binding
    // component, so all four inflate paths end in inflateInternal for the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JbAtyMyTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JbAtyMyTeamBinding>inflateInternal(inflater, R.layout.jb_aty_my_team, root, attachToRoot, component);
  }

  @NonNull
  public static JbAtyMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JbAtyMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller must add the returned root to a view hierarchy
    // itself.
    return ViewDataBinding.<JbAtyMyTeamBinding>inflateInternal(inflater, R.layout.jb_aty_my_team, null, false, component);
  }

  public static JbAtyMyTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JbAtyMyTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding class by this layout id, and the result is cast to this
    // type.
    return (JbAtyMyTeamBinding)bind(component, view, R.layout.jb_aty_my_team);
  }
}
