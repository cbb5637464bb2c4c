/*
 * Declares the binding for the jb_aty_open_shop layout, with public final fields for its views and
 * one OpenAnchorOrShopBean as the bindable variable. The protected constructor stores the views a
 * concrete subclass passes in. The static inflate and bind methods create or attach a binding
 * through ViewDataBinding for this layout id. setData is abstract, so how the stored bean reaches
 * the views depends on the subclass.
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

public abstract class JbAtyOpenShopBinding extends ViewDataBinding {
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

  /**
   * Fields whose names carry the open-anchor prefix are still views of jb_aty_open_shop, since
   * this class binds only that layout.
   */
  @NonNull
  public final ImageView jbAtyOpenAnchorIvStatus;

  @NonNull
  public final LinearLayout jbAtyOpenAnchorLlMain;

  @NonNull
  public final LinearLayout jbAtyOpenAnchorLlStatus;

  @NonNull
  public final TextView jbAtyOpenAnchorTvDownload;

  @NonNull
  public final EditText jbAtyOpenShopEtAddress;

  @NonNull
  public final EditText jbAtyOpenShopEtType;

  @NonNull
  public final ImageView jbAtyOpenShopIvAgreement;

  /**
   * jbAtyOpenShopIvCast and jbAtyOpenShopTvCast sit alongside the bean-driven views of this
   * layout.
   */
  @NonNull
  public final ImageView jbAtyOpenShopIvCast;

  @NonNull
  public final LinearLayout jbAtyOpenShopLlType;

  @NonNull
  public final TextView jbAtyOpenShopTvCast;

  @NonNull
  public final TextView jbAtyOpenShopTvReAgreement;

  @NonNull
  public final TextView jbAtyOpenShopTvSend;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final TextView tagTeamNeedAddr;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the bean last passed to setData, possibly null. getData returns it without copying or
   * checking.
   */
  @Bindable
  protected OpenAnchorOrShopBean mData;

  protected JbAtyOpenShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText btnTeamAddrArea, EditText btnTeamAddrCity, EditText btnTeamAddrProvince,
      ConstraintLayout constraintLayout, ImageView ivReturn, ImageView jbAtyOpenAnchorIvStatus,
      LinearLayout jbAtyOpenAnchorLlMain, LinearLayout jbAtyOpenAnchorLlStatus,
      TextView jbAtyOpenAnchorTvDownload, EditText jbAtyOpenShopEtAddress,
      EditText jbAtyOpenShopEtType, ImageView jbAtyOpenShopIvAgreement, ImageView jbAtyOpenShopIvCast,
      LinearLayout jbAtyOpenShopLlType, TextView jbAtyOpenShopTvCast, TextView jbAtyOpenShopTvReAgreement,
      TextView jbAtyOpenShopTvSend, LinearLayout ll5, TextView tagTeamNeedAddr, TextView textView10,
      TextView tvTitle) {
    // The arguments must arrive in this exact order. Many share a type, such as the five EditTexts
    // and the four ImageViews, so swapped arguments would compile yet wire the wrong views to
    // these fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTeamAddrArea = btnTeamAddrArea;
    this.btnTeamAddrCity = btnTeamAddrCity;
    this.btnTeamAddrProvince = btnTeamAddrProvince;
    this.constraintLayout = constraintLayout;
    this.ivReturn = ivReturn;
    this.jbAtyOpenAnchorIvStatus = jbAtyOpenAnchorIvStatus;
    this.jbAtyOpenAnchorLlMain = jbAtyOpenAnchorLlMain;
    this.jbAtyOpenAnchorLlStatus = jbAtyOpenAnchorLlStatus;
    this.jbAtyOpenAnchorTvDownload = jbAtyOpenAnchorTvDownload;
    this.jbAtyOpenShopEtAddress = jbAtyOpenShopEtAddress;
    this.jbAtyOpenShopEtType = jbAtyOpenShopEtType;
    this.jbAtyOpenShopIvAgreement = jbAtyOpenShopIvAgreement;
    this.jbAtyOpenShopIvCast = jbAtyOpenShopIvCast;
    this.jbAtyOpenShopLlType = jbAtyOpenShopLlType;
    this.jbAtyOpenShopTvCast = jbAtyOpenShopTvCast;
    this.jbAtyOpenShopTvReAgreement = jbAtyOpenShopTvReAgreement;
    this.jbAtyOpenShopTvSend = jbAtyOpenShopTvSend;
    this.ll5 = ll5;
    this.tagTeamNeedAddr = tagTeamNeedAddr;
    this.textView10 = textView10;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public OpenAnchorOrShopBean getData() {
    return mData;
  }

  /**
   * Implementations are expected to store mData and schedule a rebind, so the views update on the
   * next binding pass rather than during this call.
   */
  public abstract void setData(@Nullable OpenAnchorOrShopBean Data);

  @NonNull
  public static JbAtyOpenShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. Whether the inflated root is added to root is decided by
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JbAtyOpenShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.jb_aty_open_shop and returns the binding for the new root,
    // cast to this type.
    return ViewDataBinding.<JbAtyOpenShopBinding>inflateInternal(inflater, R.layout.jb_aty_open_shop, root, attachToRoot, component);
  }

  @NonNull
  public static JbAtyOpenShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JbAtyOpenShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<JbAtyOpenShopBinding>inflateInternal(inflater, R.layout.jb_aty_open_shop, null, false, component);
  }

  public static JbAtyOpenShopBinding bind(@NonNull View view) {
    // Attaches a binding to views that are already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JbAtyOpenShopBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing this layout id lets the library choose the binding for the view. The result is cast
    // to this class.
    return (JbAtyOpenShopBinding)bind(component, view, R.layout.jb_aty_open_shop);
  }
}
