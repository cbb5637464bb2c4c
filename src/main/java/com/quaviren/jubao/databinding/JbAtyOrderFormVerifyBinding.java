/*
 * Holds typed references to the id-bearing views of the order confirmation layout and three
 * bindable slots: the delivery address, the product being ordered and a ready-made total price
 * string. The implementing class fills the address, product and total views from these slots. The
 * comment box and the send view are only exposed, so the screen must read and wire them itself.
 * The getters return the last value set, which is null before any setter call.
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
import com.quaviren.jubao.bean.OrderFormVerifyBean.ProductInfoDTO;
import com.quaviren.jubao.bean.OrderFormVerifyBean.UserAddressInfoDTO;

/**
 * Views of R.layout.jb_aty_order_form_verify: delivery address, product line, comment and total.
 */
public abstract class JbAtyOrderFormVerifyBinding extends ViewDataBinding {
  /**
   * These references are set once in the constructor. ivReturn and tvTitle, like the comment box
   * and the send view, receive nothing from the binding pass.
   */
  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView jbAtyOrderFormVerifyTvAddress;

  @NonNull
  public final TextView jbAtyOrderFormVerifyTvName;

  @NonNull
  public final ImageView jbAtyOrderFormVerifyIv;

  @NonNull
  public final TextView jbAtyOrderFormVerifyTvProductName;

  @NonNull
  public final TextView jbAtyOrderFormVerifyTvSku;

  @NonNull
  public final TextView jbAtyOrderFormVerifyTvPrice;

  @NonNull
  public final TextView jbAtyOrderFormVerifyTvExpress;

  /**
   * Nothing binds into this box, so a rebinding pass never overwrites the text the user typed.
   */
  @NonNull
  public final EditText jbAtyOrderFormVerifyEtComment;

  @NonNull
  public final TextView jbAtyOrderFormVerifyTvTotal;

  @NonNull
  public final TextView jbAtyOrderFormVerifyTvSend;

  @Bindable
  protected UserAddressInfoDTO mAddress;

  @Bindable
  protected ProductInfoDTO mProduct;

  /**
   * The total is kept as text and shown unchanged, so any formatting must already be in the
   * string.
   */
  @Bindable
  protected String mTotalProductPrice;

  /**
   * The parameters must follow the bindings indices used by the implementing constructor. Views of
   * the same type could be swapped without a compile error.
   */
  protected JbAtyOrderFormVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivReturn,
      TextView tvTitle,
      TextView jbAtyOrderFormVerifyTvAddress,
      TextView jbAtyOrderFormVerifyTvName,
      ImageView jbAtyOrderFormVerifyIv,
      TextView jbAtyOrderFormVerifyTvProductName,
      TextView jbAtyOrderFormVerifyTvSku,
      TextView jbAtyOrderFormVerifyTvPrice,
      TextView jbAtyOrderFormVerifyTvExpress,
      EditText jbAtyOrderFormVerifyEtComment,
      TextView jbAtyOrderFormVerifyTvTotal,
      TextView jbAtyOrderFormVerifyTvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReturn = ivReturn;
    this.tvTitle = tvTitle;
    this.jbAtyOrderFormVerifyTvAddress = jbAtyOrderFormVerifyTvAddress;
    this.jbAtyOrderFormVerifyTvName = jbAtyOrderFormVerifyTvName;
    this.jbAtyOrderFormVerifyIv = jbAtyOrderFormVerifyIv;
    this.jbAtyOrderFormVerifyTvProductName = jbAtyOrderFormVerifyTvProductName;
    this.jbAtyOrderFormVerifyTvSku = jbAtyOrderFormVerifyTvSku;
    this.jbAtyOrderFormVerifyTvPrice = jbAtyOrderFormVerifyTvPrice;
    this.jbAtyOrderFormVerifyTvExpress = jbAtyOrderFormVerifyTvExpress;
    this.jbAtyOrderFormVerifyEtComment = jbAtyOrderFormVerifyEtComment;
    this.jbAtyOrderFormVerifyTvTotal = jbAtyOrderFormVerifyTvTotal;
    this.jbAtyOrderFormVerifyTvSend = jbAtyOrderFormVerifyTvSend;
  }

  /**
   * The implementation marks only the address and name views for refresh and schedules a pass.
   */
  public abstract void setAddress(@Nullable UserAddressInfoDTO address);

  @Nullable
  public UserAddressInfoDTO getAddress() {
    return mAddress;
  }

  public abstract void setProduct(@Nullable ProductInfoDTO product);

  @Nullable
  public ProductInfoDTO getProduct() {
    return mProduct;
  }

  /**
   * Setting this marks only the total view for refresh. A null value leaves that view empty on the
   * next pass.
   */
  public abstract void setTotalProductPrice(@Nullable String totalProductPrice);

  @Nullable
  public String getTotalProductPrice() {
    return mTotalProductPrice;
  }

  /**
   * Inflates jb_aty_order_form_verify with the default binding component. When attachToRoot is
   * true, the new layout is also added to root.
   */
  @NonNull
  public static JbAtyOrderFormVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<JbAtyOrderFormVerifyBinding>inflateInternal(inflater, R.layout.jb_aty_order_form_verify, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated. The cast assumes the view came from
   * jb_aty_order_form_verify.
   */
  public static JbAtyOrderFormVerifyBinding bind(@NonNull View view) {
    return (JbAtyOrderFormVerifyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.jb_aty_order_form_verify);
  }
}
