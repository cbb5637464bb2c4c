/*
 * Declares the typed view handle for the jb_item_store_ver layout. It exposes four public final
 * views for the image, name, price and stock, plus one bindable CommodityBean. A subclass supplies
 * setData, which stores the bean and schedules a rebind, and getData only reads the stored field
 * back. inflate builds the views from the layout and bind wraps a view that is already inflated;
 * both use the default binding component.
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
 * One product cell of the store's category grid.
 */
public abstract class JbItemStoreVerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView jbItemStoreVerIv;

  @NonNull
  public final TextView jbItemStoreVerTvName;

  @NonNull
  public final TextView jbItemStoreVerTvPrice;

  @NonNull
  public final TextView jbItemStoreVerTvStock;

  /**
   * Holds the last bean handed to setData, and is null until setData is first called.
   */
  @Bindable
  protected CommodityBean mData;

  protected JbItemStoreVerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView jbItemStoreVerIv,
      TextView jbItemStoreVerTvName,
      TextView jbItemStoreVerTvPrice,
      TextView jbItemStoreVerTvStock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jbItemStoreVerIv = jbItemStoreVerIv;
    this.jbItemStoreVerTvName = jbItemStoreVerTvName;
    this.jbItemStoreVerTvPrice = jbItemStoreVerTvPrice;
    this.jbItemStoreVerTvStock = jbItemStoreVerTvStock;
  }

  /**
   * Storing a bean does not touch the views at once; they change on the next bind pass.
   */
  public abstract void setData(@Nullable CommodityBean data);

  @Nullable
  public CommodityBean getData() {
    return mData;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static JbItemStoreVerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<JbItemStoreVerBinding>inflateInternal(inflater, R.layout.jb_item_store_ver, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from jb_item_store_ver, since the result is cast to this binding type.
   */
  public static JbItemStoreVerBinding bind(@NonNull View view) {
    return (JbItemStoreVerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.jb_item_store_ver);
  }
}
