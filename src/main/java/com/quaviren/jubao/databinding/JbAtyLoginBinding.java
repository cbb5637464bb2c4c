/*
 * Holds typed references to the eighteen views of the jb_aty_login layout and declares no bindable
 * variables. Static methods either inflate that layout or attach to a view already inflated from
 * it. Every overload ends in ViewDataBinding.inflateInternal or bind with the jb_aty_login id.
 * Because the class is abstract, a concrete subclass receives the located views and passes them to
 * the constructor.
 */
package com.quaviren.jubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaviren.jubao.R;

public abstract class JbAtyLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final EditText jbAtyLoginEtCode;

  @NonNull
  public final EditText jbAtyLoginEtPhone;

  @NonNull
  public final EditText jbAtyLoginEtPwd;

  @NonNull
  public final ImageView jbAtyLoginIvAgreement;

  @NonNull
  public final ImageView jbAtyLoginIvSelectRem;

  @NonNull
  public final ImageView jbAtyLoginIvShowHide;

  @NonNull
  public final LinearLayout jbAtyLoginLlCode;

  @NonNull
  public final LinearLayout jbAtyLoginLlPwd;

  @NonNull
  public final TextView jbAtyLoginTvForget;

  @NonNull
  public final TextView jbAtyLoginTvLoginType;

  @NonNull
  public final TextView jbAtyLoginTvPrivacyAgreement;

  @NonNull
  public final TextView jbAtyLoginTvRegister;

  @NonNull
  public final TextView jbAtyLoginTvRem;

  @NonNull
  public final TextView jbAtyLoginTvRequestCode;

  @NonNull
  public final TextView jbAtyLoginTvSend;

  @NonNull
  public final TextView jbAtyLoginTvUserAgreement;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments come in the same order as the fields, and a subclass must keep that order. Swapping
   * two views of the same type, such as the three EditTexts or the many TextViews, still compiles
   * but wires the wrong widget to a field.
   */
  protected JbAtyLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivReturn, EditText jbAtyLoginEtCode, EditText jbAtyLoginEtPhone,
      EditText jbAtyLoginEtPwd, ImageView jbAtyLoginIvAgreement, ImageView jbAtyLoginIvSelectRem,
      ImageView jbAtyLoginIvShowHide, LinearLayout jbAtyLoginLlCode, LinearLayout jbAtyLoginLlPwd,
      TextView jbAtyLoginTvForget, TextView jbAtyLoginTvLoginType,
      TextView jbAtyLoginTvPrivacyAgreement, TextView jbAtyLoginTvRegister, TextView jbAtyLoginTvRem,
      TextView jbAtyLoginTvRequestCode, TextView jbAtyLoginTvSend,
      TextView jbAtyLoginTvUserAgreement, TextView tvTitle) {
    // The base class receives the count of observable fields this binding tracks; the view
    // references are kept here.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReturn = ivReturn;
    this.jbAtyLoginEtCode = jbAtyLoginEtCode;
    this.jbAtyLoginEtPhone = jbAtyLoginEtPhone;
    this.jbAtyLoginEtPwd = jbAtyLoginEtPwd;
    this.jbAtyLoginIvAgreement = jbAtyLoginIvAgreement;
    this.jbAtyLoginIvSelectRem = jbAtyLoginIvSelectRem;
    this.jbAtyLoginIvShowHide = jbAtyLoginIvShowHide;
    this.jbAtyLoginLlCode = jbAtyLoginLlCode;
    this.jbAtyLoginLlPwd = jbAtyLoginLlPwd;
    this.jbAtyLoginTvForget = jbAtyLoginTvForget;
    this.jbAtyLoginTvLoginType = jbAtyLoginTvLoginType;
    this.jbAtyLoginTvPrivacyAgreement = jbAtyLoginTvPrivacyAgreement;
    this.jbAtyLoginTvRegister = jbAtyLoginTvRegister;
    this.jbAtyLoginTvRem = jbAtyLoginTvRem;
    this.jbAtyLoginTvRequestCode = jbAtyLoginTvRequestCode;
    this.jbAtyLoginTvSend = jbAtyLoginTvSend;
    this.jbAtyLoginTvUserAgreement = jbAtyLoginTvUserAgreement;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates jb_aty_login with root as the parent. When attachToRoot is false, the parent only
   * supplies layout parameters and the new view is not added to it.
   */
  @NonNull
  public static JbAtyLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers never need to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JbAtyLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths that take a parent end here, whether the component is given or is the
    // default.
    return ViewDataBinding.<JbAtyLoginBinding>inflateInternal(inflater, R.layout.jb_aty_login, root, attachToRoot, component);
  }

  @NonNull
  public static JbAtyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new view is not attached and gets no layout parameters from
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JbAtyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<JbAtyLoginBinding>inflateInternal(inflater, R.layout.jb_aty_login, null, false, component);
  }

  /**
   * Attaches to a view that was already inflated from jb_aty_login instead of inflating a new one.
   */
  public static JbAtyLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JbAtyLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for view belongs to jb_aty_login.
    return (JbAtyLoginBinding)bind(component, view, R.layout.jb_aty_login);
  }
}
