/*
 * Typed binding for one discounted product row of the store page, built from
 * jb_item_store_discount with a nullable StoreBean CommodityBean as its variable. It exposes its
 * child views as public final fields, which the constructor fills once from the views the subclass
 * finds by id. That lets callers reach the image, name, discount price, original price, discount
 * time and send views directly. Get it from inflate or bind, then pass the product to setData.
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
import com.quaviren.jubao.bean.StoreBean.CommodityBean;

/**
 * One discounted product row of the store page.
 */
public abstract class JbItemStoreDiscountBinding extends ViewDataBinding {
  /**
   * The product image, which the subclass loads through GlideHandler.
   */
  @NonNull
  public final ImageView jbItemStoreDiscountIv;

  @NonNull
  public final TextView jbItemStoreDiscountTvName;

  /**
   * Filled from getDiscountPrice during binding.
   */
  @NonNull
  public final TextView jbItemStoreDiscountTvPrice;

  /**
   * Filled from getOriginalPriceStr during binding.
   */
  @NonNull
  public final TextView jbItemStoreDiscountTvOriginalPrice;

  /**
   * Filled from getDiscountStr during binding.
   */
  @NonNull
  public final TextView jbItemStoreDiscountTvTime;

  @NonNull
  public final TextView jbItemStoreRecommendTvSend;

  /**
   * The product being shown; only setData in the subclass sets it, and it may be null.
   */
  @Bindable
  protected CommodityBean mData;

  protected JbItemStoreDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView jbItemStoreDiscountIv,
      TextView jbItemStoreDiscountTvName,
      TextView jbItemStoreDiscountTvPrice,
      TextView jbItemStoreDiscountTvOriginalPrice,
      TextView jbItemStoreDiscountTvTime,
      TextView jbItemStoreRecommendTvSend) {
    // Calls the base class first, then stores the views; each field is final and is set only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.jbItemStoreDiscountIv = jbItemStoreDiscountIv;
    this.jbItemStoreDiscountTvName = jbItemStoreDiscountTvName;
    this.jbItemStoreDiscountTvPrice = jbItemStoreDiscountTvPrice;
    this.jbItemStoreDiscountTvOriginalPrice = jbItemStoreDiscountTvOriginalPrice;
    this.jbItemStoreDiscountTvTime = jbItemStoreDiscountTvTime;
    this.jbItemStoreRecommendTvSend = jbItemStoreRecommendTvSend;
  }

  public abstract void setData(@Nullable CommodityBean data);

  @Nullable
  public CommodityBean getData() {
    return mData;
  }

  @NonNull
  public static JbItemStoreDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and attaches the view to root only when attachToRoot is true.
    return ViewDataBinding.<JbItemStoreDiscountBinding>inflateInternal(inflater, R.layout.jb_item_store_discount, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static JbItemStoreDiscountBinding bind(@NonNull View view) {
    // The layout id decides which binding is built for the view, and the cast depends on it
    // matching this class.
    return (JbItemStoreDiscountBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.jb_item_store_discount);
  }
}
