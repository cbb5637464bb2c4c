/*
 * Exposes four views of jb_aty_set_user_avatar, including the avatar image and the change button,
 * with factories that inflate or bind that layout through the default component. The fields are
 * final and set once by the protected constructor. The cast in bind narrows the inherited result
 * to this type.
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
 * Typed handle for jb_aty_set_user_avatar: the avatar and the change button.
 */
public abstract class JbAtySetUserAvatarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAlter;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final ImageView jbAtySetUserAvatarIv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive positionally: three ImageViews and then the TextView. A subclass that swaps two
   * ImageViews compiles but wires the wrong view to a field.
   */
  protected JbAtySetUserAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAlter,
      ImageView ivReturn,
      ImageView jbAtySetUserAvatarIv,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlter = ivAlter;
    this.ivReturn = ivReturn;
    this.jbAtySetUserAvatarIv = jbAtySetUserAvatarIv;
    this.tvTitle = tvTitle;
  }

  /**
   * A non-null root gives the inflated view layout params. attachToRoot decides whether the view
   * is also added to root.
   */
  @NonNull
  public static JbAtySetUserAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<JbAtySetUserAvatarBinding>inflateInternal(inflater, R.layout.jb_aty_set_user_avatar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from jb_aty_set_user_avatar; the lookup uses that layout id.
   */
  public static JbAtySetUserAvatarBinding bind(@NonNull View view) {
    return (JbAtySetUserAvatarBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.jb_aty_set_user_avatar);
  }
}
