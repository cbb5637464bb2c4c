/*
 * Gives typed access to the views of jb_aty_set_user_name, including the name field, its clear
 * icon and the save text, with inflate and bind factories that use the default binding component.
 * The concrete binding fills the final fields through the protected constructor. No variables are
 * declared, so callers read and write the views directly.
 */
package com.quaviren.jubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaviren.jubao.R;

/**
 * Typed handle for jb_aty_set_user_name: the nickname field, its clear button and save.
 */
public abstract class JbAtySetUserNameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final EditText jbAtySetUserEtName;

  @NonNull
  public final ImageView jbAtySetUserIvClean;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow alphabetical order of field name: ivReturn, jbAtySetUserEtName,
   * jbAtySetUserIvClean, tvSave, tvTitle. A subclass must pass its views in this order.
   */
  protected JbAtySetUserNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivReturn,
      EditText jbAtySetUserEtName,
      ImageView jbAtySetUserIvClean,
      TextView tvSave,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReturn = ivReturn;
    this.jbAtySetUserEtName = jbAtySetUserEtName;
    this.jbAtySetUserIvClean = jbAtySetUserIvClean;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates jb_aty_set_user_name. With a non-null root, the view gets layout params from it and
   * is added to it when attachToRoot is true.
   */
  @NonNull
  public static JbAtySetUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<JbAtySetUserNameBinding>inflateInternal(inflater, R.layout.jb_aty_set_user_name, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view passed in should be the root of a jb_aty_set_user_name inflation; the result is cast
   * to this type.
   */
  public static JbAtySetUserNameBinding bind(@NonNull View view) {
    return (JbAtySetUserNameBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.jb_aty_set_user_name);
  }
}
