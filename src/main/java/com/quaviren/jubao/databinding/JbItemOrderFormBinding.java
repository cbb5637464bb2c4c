/*
 * Exposes the nine views of an order row (order number, status, product image, name, quantity,
 * price, time, status detail and confirm view) together with the OrderListBean slot. It creates
 * the jb_item_order_form layout through inflate, or attaches to an existing view through bind. The
 * subclass passes the views in this constructor's argument order and later receives the order
 * through setData.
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
import com.quaviren.jubao.bean.OrderListBean;

/**
 * One order row of the 橘宝-store order list.
 */
public abstract class JbItemOrderFormBinding extends ViewDataBinding {
  @NonNull
  public final TextView jbItemOrderFormTvSn;

  @NonNull
  public final TextView jbItemOrderFormTvStatus;

  @NonNull
  public final ImageView jbItemOrderFormIv;

  @NonNull
  public final TextView jbItemOrderFormTvName;

  @NonNull
  public final TextView jbItemOrderFormTvNum;

  @NonNull
  public final TextView jbItemOrderFormTvPrice;

  @NonNull
  public final TextView jbItemOrderFormTvTime;

  @NonNull
  public final TextView jbItemOrderFormTvInfo;

  @NonNull
  public final TextView jbItemOrderFormTvConfirm;

  /**
   * Null until setData is called; getData returns the last value set.
   */
  @Bindable
  protected OrderListBean mData;

  /**
   * Arguments must arrive in this order. The subclass takes them from id slots 1 through 9 in the
   * same sequence, so reordering either side mismatches the views.
   */
  protected JbItemOrderFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView jbItemOrderFormTvSn,
      TextView jbItemOrderFormTvStatus,
      ImageView jbItemOrderFormIv,
      TextView jbItemOrderFormTvName,
      TextView jbItemOrderFormTvNum,
      TextView jbItemOrderFormTvPrice,
      TextView jbItemOrderFormTvTime,
      TextView jbItemOrderFormTvInfo,
      TextView jbItemOrderFormTvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jbItemOrderFormTvSn = jbItemOrderFormTvSn;
    this.jbItemOrderFormTvStatus = jbItemOrderFormTvStatus;
    this.jbItemOrderFormIv = jbItemOrderFormIv;
    this.jbItemOrderFormTvName = jbItemOrderFormTvName;
    this.jbItemOrderFormTvNum = jbItemOrderFormTvNum;
    this.jbItemOrderFormTvPrice = jbItemOrderFormTvPrice;
    this.jbItemOrderFormTvTime = jbItemOrderFormTvTime;
    this.jbItemOrderFormTvInfo = jbItemOrderFormTvInfo;
    this.jbItemOrderFormTvConfirm = jbItemOrderFormTvConfirm;
  }

  public abstract void setData(@Nullable OrderListBean data);

  @Nullable
  public OrderListBean getData() {
    return mData;
  }

  @NonNull
  public static JbItemOrderFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the view is added to root immediately.
    return ViewDataBinding.<JbItemOrderFormBinding>inflateInternal(inflater, R.layout.jb_item_order_form, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static JbItemOrderFormBinding bind(@NonNull View view) {
    // The cast narrows the ViewDataBinding that the inherited bind returns for this layout id.
    return (JbItemOrderFormBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.jb_item_order_form);
  }
}
