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
 * Typed handle for the jb_aty_list_template layout: the refresh layout and the list view, whose
 * adapter is the bound variable.
 */
public abstract class JbAtyListTemplateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ListView jbAtyListTemplateLv;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout jbAtyListTemplateRef;

  @Bindable
  protected com.quaviren.jubao.base.BasicAdapter mAdapter;

  protected JbAtyListTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ListView jbAtyListTemplateLv,
      com.scwang.smart.refresh.layout.SmartRefreshLayout jbAtyListTemplateRef) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jbAtyListTemplateLv = jbAtyListTemplateLv;
    this.jbAtyListTemplateRef = jbAtyListTemplateRef;
  }

  public abstract void setAdapter(@Nullable com.quaviren.jubao.base.BasicAdapter adapter);

  @Nullable
  public com.quaviren.jubao.base.BasicAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static JbAtyListTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JbAtyListTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JbAtyListTemplateBinding>inflateInternal(inflater, R.layout.jb_aty_list_template, root, attachToRoot, component);
  }

  @NonNull
  public static JbAtyListTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JbAtyListTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<JbAtyListTemplateBinding>inflateInternal(inflater, R.layout.jb_aty_list_template, null, false, component);
  }

  public static JbAtyListTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JbAtyListTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    return (JbAtyListTemplateBinding)bind(component, view, R.layout.jb_aty_list_template);
  }
}
