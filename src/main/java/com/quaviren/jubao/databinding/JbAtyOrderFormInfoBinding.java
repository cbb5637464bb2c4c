/*
 * Holds typed references to the id-bearing views of the order detail layout, plus four bindable
 * slots: the order info, one product entry, one logistics entry and the adapter for the tracking
 * list. Callers get an instance through inflate or bind and fill the slots through the abstract
 * setters. JbAtyOrderFormInfoBindingImpl implements those setters and turns each change into view
 * updates on a later binding pass. The getters return whatever was last stored, which is null
 * until a setter runs.
 */
package com.quaviren.jubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaviren.jubao.R;
import com.quaviren.jubao.base.BasicAdapter;
import com.quaviren.jubao.bean.OrderFormInfoBean.OrderInfoDTO;
import com.quaviren.jubao.bean.OrderFormInfoBean.OrderLogisticsListDTO;
import com.quaviren.jubao.bean.OrderFormInfoBean.OrderProductListDTO;
import com.quaviren.jubao.custom.XListView;

/**
 * Views of R.layout.jb_aty_order_form_info: order, product, carrier and the tracking steps list.
 */
public abstract class JbAtyOrderFormInfoBinding extends ViewDataBinding {
  /**
   * The view references are set once in the constructor and never reassigned, so they stay valid
   * for the life of the binding. ivReturn and tvTitle get no values from the binding pass, so the
   * screen must fill and wire them itself.
   */
  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView jbAtyOrderFormInfoTvStatus;

  @NonNull
  public final TextView jbAtyOrderFormInfoTvName;

  @NonNull
  public final TextView jbAtyOrderFormInfoTvAddress;

  @NonNull
  public final TextView jbAtyOrderFormInfoTvOrderSn;

  @NonNull
  public final TextView jbAtyOrderFormInfoTvTime;

  @NonNull
  public final TextView jbAtyOrderFormInfoTvTotal;

  @NonNull
  public final TextView jbAtyOrderFormInfoTvComment;

  @NonNull
  public final ImageView jbAtyOrderFormInfoIv;

  @NonNull
  public final TextView jbAtyOrderFormInfoTvProductName;

  @NonNull
  public final TextView jbAtyOrderFormInfoTvSku;

  @NonNull
  public final TextView jbAtyOrderFormInfoTvPrice;

  @NonNull
  public final TextView jbAtyOrderFormInfoTvExpress;

  @NonNull
  public final XListView jbAtyOrderFormInfoLv;

  @Bindable
  protected OrderInfoDTO mOrderInfo;

  @Bindable
  protected OrderProductListDTO mProduct;

  @Bindable
  protected OrderLogisticsListDTO mLogistics;

  /**
   * The adapter is handed to the tracking list as it is, so setting null here removes the list's
   * adapter on the next pass.
   */
  @Bindable
  protected BasicAdapter mAdapter;

  /**
   * The parameters must come in the same order as the bindings indices the implementing
   * constructor reads. Two views of the same type could be swapped without a compile error, and
   * the wrong view would then land in a field.
   */
  protected JbAtyOrderFormInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivReturn,
      TextView tvTitle,
      TextView jbAtyOrderFormInfoTvStatus,
      TextView jbAtyOrderFormInfoTvName,
      TextView jbAtyOrderFormInfoTvAddress,
      TextView jbAtyOrderFormInfoTvOrderSn,
      TextView jbAtyOrderFormInfoTvTime,
      TextView jbAtyOrderFormInfoTvTotal,
      TextView jbAtyOrderFormInfoTvComment,
      ImageView jbAtyOrderFormInfoIv,
      TextView jbAtyOrderFormInfoTvProductName,
      TextView jbAtyOrderFormInfoTvSku,
      TextView jbAtyOrderFormInfoTvPrice,
      TextView jbAtyOrderFormInfoTvExpress,
      XListView jbAtyOrderFormInfoLv) {
    // _localFieldCount is the number of observable fields the base class tracks. The
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReturn = ivReturn;
    this.tvTitle = tvTitle;
    this.jbAtyOrderFormInfoTvStatus = jbAtyOrderFormInfoTvStatus;
    this.jbAtyOrderFormInfoTvName = jbAtyOrderFormInfoTvName;
    this.jbAtyOrderFormInfoTvAddress = jbAtyOrderFormInfoTvAddress;
    this.jbAtyOrderFormInfoTvOrderSn = jbAtyOrderFormInfoTvOrderSn;
    this.jbAtyOrderFormInfoTvTime = jbAtyOrderFormInfoTvTime;
    this.jbAtyOrderFormInfoTvTotal = jbAtyOrderFormInfoTvTotal;
    this.jbAtyOrderFormInfoTvComment = jbAtyOrderFormInfoTvComment;
    this.jbAtyOrderFormInfoIv = jbAtyOrderFormInfoIv;
    this.jbAtyOrderFormInfoTvProductName = jbAtyOrderFormInfoTvProductName;
    this.jbAtyOrderFormInfoTvSku = jbAtyOrderFormInfoTvSku;
    this.jbAtyOrderFormInfoTvPrice = jbAtyOrderFormInfoTvPrice;
    this.jbAtyOrderFormInfoTvExpress = jbAtyOrderFormInfoTvExpress;
    this.jbAtyOrderFormInfoLv = jbAtyOrderFormInfoLv;
  }

  /**
   * The implementation stores the value, sets a dirty bit and schedules a rebind, so the order
   * texts change on the next pass, not during this call.
   */
  public abstract void setOrderInfo(@Nullable OrderInfoDTO orderInfo);

  @Nullable
  public OrderInfoDTO getOrderInfo() {
    return mOrderInfo;
  }

  public abstract void setProduct(@Nullable OrderProductListDTO product);

  @Nullable
  public OrderProductListDTO getProduct() {
    return mProduct;
  }

  public abstract void setLogistics(@Nullable OrderLogisticsListDTO logistics);

  @Nullable
  public OrderLogisticsListDTO getLogistics() {
    return mLogistics;
  }

  public abstract void setAdapter(@Nullable BasicAdapter adapter);

  @Nullable
  public BasicAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Inflates jb_aty_order_form_info with the default binding component. When attachToRoot is true,
   * the inflated layout is also added to root.
   */
  @NonNull
  public static JbAtyOrderFormInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<JbAtyOrderFormInfoBinding>inflateInternal(inflater, R.layout.jb_aty_order_form_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated. The cast assumes the view came from
   * jb_aty_order_form_info.
   */
  public static JbAtyOrderFormInfoBinding bind(@NonNull View view) {
    return (JbAtyOrderFormInfoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.jb_aty_order_form_info);
  }
}
