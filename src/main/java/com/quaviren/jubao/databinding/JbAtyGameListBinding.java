/*
 * Declares the abstract binding for jb_aty_game_list, which holds three game image views and no
 * data variable. Instances come from the inflate or bind overloads. The overloads that take no
 * component pass the default binding component to the deprecated ones, which inflate or bind the
 * jb_aty_game_list layout.
 */
package com.quaviren.jubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaviren.jubao.R;

/**
 * Exposes the three game tiles of jb_aty_game_list. There are no bindable fields; the screen wires
 * the clicks.
 */
public abstract class JbAtyGameListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView jbAtyGameListIvOne;

  @NonNull
  public final android.widget.ImageView jbAtyGameListIvThree;

  @NonNull
  public final android.widget.ImageView jbAtyGameListIvTwo;

  /**
   * The parameters run one, three, two, so JbAtyGameListBindingImpl must pass its slots in that
   * order rather than in slot order.
   */
  protected JbAtyGameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView jbAtyGameListIvOne,
      android.widget.ImageView jbAtyGameListIvThree,
      android.widget.ImageView jbAtyGameListIvTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jbAtyGameListIvOne = jbAtyGameListIvOne;
    this.jbAtyGameListIvThree = jbAtyGameListIvThree;
    this.jbAtyGameListIvTwo = jbAtyGameListIvTwo;
  }

  @NonNull
  public static JbAtyGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JbAtyGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<JbAtyGameListBinding>inflateInternal(inflater, R.layout.jb_aty_game_list, root, attachToRoot, component);
  }

  @NonNull
  public static JbAtyGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JbAtyGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view receives no layout parameters from a container.
    return ViewDataBinding.<JbAtyGameListBinding>inflateInternal(inflater, R.layout.jb_aty_game_list, null, false, component);
  }

  public static JbAtyGameListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JbAtyGameListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so view should be the root of an inflated
    // jb_aty_game_list layout.
    return (JbAtyGameListBinding)bind(component, view, R.layout.jb_aty_game_list);
  }
}
