/*
 * Holds the list view and refresh layout of the list template screen, plus the adapter variable
 * meant for the list. Callers inflate the layout or bind an existing view, then hand an adapter to
 * setAdapter, which a subclass implements so the change reaches the list; getAdapter just returns
 * the stored field.
 */
package com.quaviren.jubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaviren.jubao.R;
import com.quaviren.jubao.base.BasicAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed handle for the jb_aty_list_template layout: a refreshable list and the adapter bound to it;
 * the subclass supplies setAdapter.
 */
public abstract class JbAtyListTemplateBinding extends ViewDataBinding {
  @NonNull
  public final ListView jbAtyListTemplateLv;

  @NonNull
  public final SmartRefreshLayout jbAtyListTemplateRef;

  @Bindable
  protected BasicAdapter mAdapter;

  protected JbAtyListTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView jbAtyListTemplateLv,
      SmartRefreshLayout jbAtyListTemplateRef) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jbAtyListTemplateLv = jbAtyListTemplateLv;
    this.jbAtyListTemplateRef = jbAtyListTemplateRef;
  }

  public abstract void setAdapter(@Nullable BasicAdapter adapter);

  /**
   * Not marked nullable: the screens read it only after setting it.
   */
  public BasicAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static JbAtyListTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only supplies layout
    // parameters and the caller attaches the view itself.
    return ViewDataBinding.<JbAtyListTemplateBinding>inflateInternal(inflater, R.layout.jb_aty_list_template, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static JbAtyListTemplateBinding bind(@NonNull View view) {
    return (JbAtyListTemplateBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.jb_aty_list_template);
  }
}
