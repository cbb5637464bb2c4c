/*
 * The abstract half of the product detail screen's binding: fifteen typed view fields set once in
 * the constructor, plus the bindable product held in mData. The subclass implements setData, which
 * stores the product and schedules the pass that writes its texts, and getData returns whatever
 * was stored last. The static inflate and bind use DataBindingUtil's default component with layout
 * jb_aty_commodity_info.
 */
package com.quaviren.jubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaviren.jubao.R;
import com.quaviren.jubao.bean.StoreBean.CommodityBean;
import com.youth.banner.Banner;

/**
 * Views of R.layout.jb_aty_commodity_info and the product (data) they show.
 */
public abstract class JbAtyCommodityInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivReturn;

  /**
   * Of the views below, only the seven TextViews for name, price, discount price, original price,
   * discount time, express and stock get text from data; the banner, the clock row, the two
   * containers, the WebView and the send button are never touched by the binding pass.
   */
  @NonNull
  public final Banner jbAtyCommodityInfoBanner;

  @NonNull
  public final LinearLayout jbAtyCommodityInfoLlClock;

  @NonNull
  public final TextView jbAtyCommodityInfoTvClock;

  @NonNull
  public final LinearLayout jbAtyCommodityInfoClDiscount;

  @NonNull
  public final TextView jbAtyCommodityInfoTvDiscountPrice;

  @NonNull
  public final TextView jbAtyCommodityInfoTvOriginalPrice;

  @NonNull
  public final TextView jbAtyCommodityInfoTvDiscountTime;

  @NonNull
  public final LinearLayout jbAtyCommodityInfoClOriginal;

  @NonNull
  public final TextView jbAtyCommodityInfoTvPrice;

  @NonNull
  public final TextView jbAtyCommodityInfoTvName;

  @NonNull
  public final TextView jbAtyCommodityInfoTvExpress;

  @NonNull
  public final TextView jbAtyCommodityInfoTvStock;

  @NonNull
  public final WebView jbAtyCommodityLlHtml;

  @NonNull
  public final TextView jbAtyCommodityInfoTvSend;

  @Bindable
  protected CommodityBean mData;

  /**
   * The parameters must follow the subclass's slot order; a _localFieldCount of 0 means no
   * observable objects are tracked.
   */
  protected JbAtyCommodityInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivReturn,
      Banner jbAtyCommodityInfoBanner,
      LinearLayout jbAtyCommodityInfoLlClock,
      TextView jbAtyCommodityInfoTvClock,
      LinearLayout jbAtyCommodityInfoClDiscount,
      TextView jbAtyCommodityInfoTvDiscountPrice,
      TextView jbAtyCommodityInfoTvOriginalPrice,
      TextView jbAtyCommodityInfoTvDiscountTime,
      LinearLayout jbAtyCommodityInfoClOriginal,
      TextView jbAtyCommodityInfoTvPrice,
      TextView jbAtyCommodityInfoTvName,
      TextView jbAtyCommodityInfoTvExpress,
      TextView jbAtyCommodityInfoTvStock,
      WebView jbAtyCommodityLlHtml,
      TextView jbAtyCommodityInfoTvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReturn = ivReturn;
    this.jbAtyCommodityInfoBanner = jbAtyCommodityInfoBanner;
    this.jbAtyCommodityInfoLlClock = jbAtyCommodityInfoLlClock;
    this.jbAtyCommodityInfoTvClock = jbAtyCommodityInfoTvClock;
    this.jbAtyCommodityInfoClDiscount = jbAtyCommodityInfoClDiscount;
    this.jbAtyCommodityInfoTvDiscountPrice = jbAtyCommodityInfoTvDiscountPrice;
    this.jbAtyCommodityInfoTvOriginalPrice = jbAtyCommodityInfoTvOriginalPrice;
    this.jbAtyCommodityInfoTvDiscountTime = jbAtyCommodityInfoTvDiscountTime;
    this.jbAtyCommodityInfoClOriginal = jbAtyCommodityInfoClOriginal;
    this.jbAtyCommodityInfoTvPrice = jbAtyCommodityInfoTvPrice;
    this.jbAtyCommodityInfoTvName = jbAtyCommodityInfoTvName;
    this.jbAtyCommodityInfoTvExpress = jbAtyCommodityInfoTvExpress;
    this.jbAtyCommodityInfoTvStock = jbAtyCommodityInfoTvStock;
    this.jbAtyCommodityLlHtml = jbAtyCommodityLlHtml;
    this.jbAtyCommodityInfoTvSend = jbAtyCommodityInfoTvSend;
  }

  /**
   * Every call, even with the same product, schedules a fresh pass over the seven text views.
   */
  public abstract void setData(@Nullable CommodityBean data);

  @Nullable
  public CommodityBean getData() {
    return mData;
  }

  @NonNull
  public static JbAtyCommodityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The only inflate overload here, so a caller with no parent passes null and false.
    return ViewDataBinding.<JbAtyCommodityInfoBinding>inflateInternal(inflater, R.layout.jb_aty_commodity_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static JbAtyCommodityInfoBinding bind(@NonNull View view) {
    // Wraps a view already inflated from jb_aty_commodity_info instead of inflating a new one.
    return (JbAtyCommodityInfoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.jb_aty_commodity_info);
  }
}
