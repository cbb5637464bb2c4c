/*
 * Declares the binding for the jb_aty_open_anchor layout. Each view with an id is a public final
 * field, and one OpenAnchorOrShopBean is the bindable variable. The protected constructor receives
 * views the subclass already located and stores them. The static inflate and bind methods create
 * or attach a binding through ViewDataBinding using this layout id. setData is left abstract, so
 * the concrete subclass decides how the stored bean reaches the views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaviren.jubao.R;
import com.quaviren.jubao.bean.OpenAnchorOrShopBean;

public abstract class JbAtyOpenAnchorBinding extends ViewDataBinding {
  /**
   * The province, city and area EditTexts are filled by no binding expression in executeBindings.
   * Code that needs their text must read these fields directly.
   */
  @NonNull
  public final EditText btnTeamAddrArea;

  @NonNull
  public final EditText btnTeamAddrCity;

  @NonNull
  public final EditText btnTeamAddrProvince;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final EditText jbAtyOpenAnchorEtAddress;

  @NonNull
  public final EditText jbAtyOpenAnchorEtName;

  @NonNull
  public final EditText jbAtyOpenAnchorEtNumber;

  @NonNull
  public final ImageView jbAtyOpenAnchorIvAgreement;

  /**
   * jbAtyOpenAnchorIvCast and jbAtyOpenAnchorTvCast are the only public views the bound data
   * writes to, carrying the product image and price string.
   */
  @NonNull
  public final ImageView jbAtyOpenAnchorIvCast;

  @NonNull
  public final ImageView jbAtyOpenAnchorIvStatus;

  @NonNull
  public final LinearLayout jbAtyOpenAnchorLlMain;

  @NonNull
  public final LinearLayout jbAtyOpenAnchorLlStatus;

  @NonNull
  public final TextView jbAtyOpenAnchorTvCast;

  @NonNull
  public final TextView jbAtyOpenAnchorTvDownload;

  @NonNull
  public final TextView jbAtyOpenAnchorTvManageAgreement;

  @NonNull
  public final TextView jbAtyOpenAnchorTvReAgreement;

  @NonNull
  public final TextView jbAtyOpenAnchorTvSend;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final TextView tagTeamNeedAddr;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the bean most recently given to setData, possibly null. A subclass reads it during a
   * binding pass.
   */
  @Bindable
  protected OpenAnchorOrShopBean mData;

  protected JbAtyOpenAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText btnTeamAddrArea, EditText btnTeamAddrCity, EditText btnTeamAddrProvince,
      ConstraintLayout constraintLayout, ImageView ivReturn, EditText jbAtyOpenAnchorEtAddress,
      EditText jbAtyOpenAnchorEtName, EditText jbAtyOpenAnchorEtNumber,
      ImageView jbAtyOpenAnchorIvAgreement, ImageView jbAtyOpenAnchorIvCast,
      ImageView jbAtyOpenAnchorIvStatus, LinearLayout jbAtyOpenAnchorLlMain,
      LinearLayout jbAtyOpenAnchorLlStatus, TextView jbAtyOpenAnchorTvCast,
      TextView jbAtyOpenAnchorTvDownload, TextView jbAtyOpenAnchorTvManageAgreement,
      TextView jbAtyOpenAnchorTvReAgreement, TextView jbAtyOpenAnchorTvSend, LinearLayout ll5,
      TextView tagTeamNeedAddr, TextView textView10, TextView tvTitle) {
    // Callers must pass the views in exactly this parameter order. Several arguments share a type,
    // such as the six EditTexts, so a swapped argument would compile and silently bind the wrong
    // view.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTeamAddrArea = btnTeamAddrArea;
    this.btnTeamAddrCity = btnTeamAddrCity;
    this.btnTeamAddrProvince = btnTeamAddrProvince;
    this.constraintLayout = constraintLayout;
    this.ivReturn = ivReturn;
    this.jbAtyOpenAnchorEtAddress = jbAtyOpenAnchorEtAddress;
    this.jbAtyOpenAnchorEtName = jbAtyOpenAnchorEtName;
    this.jbAtyOpenAnchorEtNumber = jbAtyOpenAnchorEtNumber;
    this.jbAtyOpenAnchorIvAgreement = jbAtyOpenAnchorIvAgreement;
    this.jbAtyOpenAnchorIvCast = jbAtyOpenAnchorIvCast;
    this.jbAtyOpenAnchorIvStatus = jbAtyOpenAnchorIvStatus;
    this.jbAtyOpenAnchorLlMain = jbAtyOpenAnchorLlMain;
    this.jbAtyOpenAnchorLlStatus = jbAtyOpenAnchorLlStatus;
    this.jbAtyOpenAnchorTvCast = jbAtyOpenAnchorTvCast;
    this.jbAtyOpenAnchorTvDownload = jbAtyOpenAnchorTvDownload;
    this.jbAtyOpenAnchorTvManageAgreement = jbAtyOpenAnchorTvManageAgreement;
    this.jbAtyOpenAnchorTvReAgreement = jbAtyOpenAnchorTvReAgreement;
    this.jbAtyOpenAnchorTvSend = jbAtyOpenAnchorTvSend;
    this.ll5 = ll5;
    this.tagTeamNeedAddr = tagTeamNeedAddr;
    this.textView10 = textView10;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public OpenAnchorOrShopBean getData() {
    // Returns the stored field as is, so after setData(null) this returns null.
    return mData;
  }

  /**
   * Implementations assign mData and schedule a rebind; the views change on the next binding pass
   * rather than during this call.
   */
  public abstract void setData(@Nullable OpenAnchorOrShopBean Data);

  @NonNull
  public static JbAtyOpenAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one. Whether the root view is added to
    // root follows attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JbAtyOpenAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.jb_aty_open_anchor and returns the binding for its root,
    // cast to this type.
    return ViewDataBinding.<JbAtyOpenAnchorBinding>inflateInternal(inflater, R.layout.jb_aty_open_anchor, root, attachToRoot, component);
  }

  @NonNull
  public static JbAtyOpenAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so layout parameters from a parent are not
    // applied and the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JbAtyOpenAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<JbAtyOpenAnchorBinding>inflateInternal(inflater, R.layout.jb_aty_open_anchor, null, false, component);
  }

  public static JbAtyOpenAnchorBinding bind(@NonNull View view) {
    // Binds to a view hierarchy that is already inflated, for example one set as an activity's
    // content.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JbAtyOpenAnchorBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id so the library builds the matching binding for the view. The result is
    // cast to this class.
    return (JbAtyOpenAnchorBinding)bind(component, view, R.layout.jb_aty_open_anchor);
  }
}
