/*
 * Typed binding for one recommended product row of the store page, built from
 * jb_item_store_recommend with a nullable StoreBean CommodityBean as its variable. Its image,
 * name, price and send views are public final fields, set once in the constructor from views the
 * subclass finds by id, so callers can use them directly. Get it from inflate or bind, then pass
 * the product to setData.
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
 * One recommended product row of the store page.
 */
public abstract class JbItemStoreRecommendBinding extends ViewDataBinding {
  /**
   * The product image, which the subclass loads through GlideHandler.
   */
  @NonNull
  public final ImageView jbItemStoreRecommendIv;

  @NonNull
  public final TextView jbItemStoreRecommendTvName;

  /**
   * Filled from getPrice during binding, whereas the discount row uses the discount price.
   */
  @NonNull
  public final TextView jbItemStoreRecommendTvPrice;

  @NonNull
  public final TextView jbItemStoreRecommendTvSend;

  /**
   * The product being shown; only setData in the subclass sets it, and it may be null.
   */
  @Bindable
  protected CommodityBean mData;

  protected JbItemStoreRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView jbItemStoreRecommendIv,
      TextView jbItemStoreRecommendTvName,
      TextView jbItemStoreRecommendTvPrice,
      TextView jbItemStoreRecommendTvSend) {
    // Calls the base class first, then stores the four views, none of which is reassigned later.
    super(_bindingComponent, _root, _localFieldCount);
    this.jbItemStoreRecommendIv = jbItemStoreRecommendIv;
    this.jbItemStoreRecommendTvName = jbItemStoreRecommendTvName;
    this.jbItemStoreRecommendTvPrice = jbItemStoreRecommendTvPrice;
    this.jbItemStoreRecommendTvSend = jbItemStoreRecommendTvSend;
  }

  public abstract void setData(@Nullable CommodityBean data);

  @Nullable
  public CommodityBean getData() {
    return mData;
  }

  @NonNull
  public static JbItemStoreRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and attaches the view to root only when attachToRoot is true.
    return ViewDataBinding.<JbItemStoreRecommendBinding>inflateInternal(inflater, R.layout.jb_item_store_recommend, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static JbItemStoreRecommendBinding bind(@NonNull View view) {
    // The layout id decides which binding is built for the view, and the cast depends on it
    // matching this class.
    return (JbItemStoreRecommendBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.jb_item_store_recommend);
  }
}
