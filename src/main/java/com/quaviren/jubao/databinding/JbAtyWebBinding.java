/*
 * Holds the return button and the LinearLayout container of the jb_aty_web layout, and creates
 * instances by inflating that layout or binding an existing view, always with the default
 * component.
 */
package com.quaviren.jubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaviren.jubao.R;

/**
 * Typed handle for the jb_aty_web layout: the return button and the container the web view fills.
 */
public abstract class JbAtyWebBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final LinearLayout jbAtyWebCl;

  protected JbAtyWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivReturn, LinearLayout jbAtyWebCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReturn = ivReturn;
    this.jbAtyWebCl = jbAtyWebCl;
  }

  @NonNull
  public static JbAtyWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates jb_aty_web; root serves as parent and is attached to only when attachToRoot is
    // true.
    return ViewDataBinding.<JbAtyWebBinding>inflateInternal(inflater, R.layout.jb_aty_web, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static JbAtyWebBinding bind(@NonNull View view) {
    // The cast assumes view is the root of a jb_aty_web hierarchy.
    return (JbAtyWebBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.jb_aty_web);
  }
}
