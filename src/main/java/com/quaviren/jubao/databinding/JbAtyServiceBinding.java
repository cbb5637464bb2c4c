/*
 * Provides typed access to the return button and title of jb_aty_service, plus an inflate factory
 * and a bind factory that both use the default binding component. Either factory yields the
 * concrete binding registered for R.layout.jb_aty_service.
 */
package com.quaviren.jubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaviren.jubao.R;

/**
 * Typed handle for the jb_aty_service layout: the return button and the title.
 */
public abstract class JbAtyServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes the two views in this order: image, then text.
   */
  protected JbAtyServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivReturn, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReturn = ivReturn;
    this.tvTitle = tvTitle;
  }

  /**
   * When attachToRoot is true, the new view is added to root, and a non-null root also provides
   * layout params.
   */
  @NonNull
  public static JbAtyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<JbAtyServiceBinding>inflateInternal(inflater, R.layout.jb_aty_service, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated jb_aty_service root, narrowing the inherited result by cast.
   */
  public static JbAtyServiceBinding bind(@NonNull View view) {
    return (JbAtyServiceBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.jb_aty_service);
  }
}
