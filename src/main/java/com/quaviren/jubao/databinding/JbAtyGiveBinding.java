/*
 * Declares the abstract binding for jb_aty_give. It has seven public views and a bindable residual
 * string, which JbAtyGiveBindingImpl writes into a private text view. Callers create it with
 * inflate or bind, both of which use the default binding component, and then call setResidual.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaviren.jubao.R;

/**
 * Typed handle for the jb_aty_give layout: phone and amount inputs, the contact picker, the rules and the giver's balance.
 */
public abstract class JbAtyGiveBinding extends ViewDataBinding {
  @NonNull
  public final EditText giveEtNumber;

  @NonNull
  public final EditText giveEtPhone;

  @NonNull
  public final TextView giveTvSend;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final ImageView jbAtyGiveIvContact;

  @NonNull
  public final TextView jbAtyGiveTvRemark;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only setResidual writes this field; getResidual returns it unchanged.
   */
  @Bindable
  protected String mResidual;

  /**
   * Views arrive already looked up by the subclass and stay fixed for the binding's lifetime.
   */
  protected JbAtyGiveBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText giveEtNumber, EditText giveEtPhone, TextView giveTvSend, ImageView ivReturn, ImageView jbAtyGiveIvContact, TextView jbAtyGiveTvRemark, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giveEtNumber = giveEtNumber;
    this.giveEtPhone = giveEtPhone;
    this.giveTvSend = giveTvSend;
    this.ivReturn = ivReturn;
    this.jbAtyGiveIvContact = jbAtyGiveIvContact;
    this.jbAtyGiveTvRemark = jbAtyGiveTvRemark;
    this.tvTitle = tvTitle;
  }

  /**
   * The text updates on the next rebind, not during this call.
   */
  public abstract void setResidual(@Nullable String residual);

  @Nullable
  public String getResidual() {
    return mResidual;
  }

  @NonNull
  public static JbAtyGiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters.
    return ViewDataBinding.<JbAtyGiveBinding>inflateInternal(inflater, R.layout.jb_aty_give, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static JbAtyGiveBinding bind(@NonNull View view) {
    // The layout id selects the binding class, so view should be the root of an inflated
    // jb_aty_give layout.
    return (JbAtyGiveBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.jb_aty_give);
  }
}
