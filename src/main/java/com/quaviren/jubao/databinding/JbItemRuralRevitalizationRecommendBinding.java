/*
 * Typed binding for one product cell of the rural page, built from
 * jb_item_rural_revitalization_recommend with a nullable VillageBean CommodityBean as its only
 * variable. Get it from inflate or bind, both of which use the default component, then pass the
 * product to setData.
 */
package com.quaviren.jubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaviren.jubao.R;
import com.quaviren.jubao.bean.VillageBean.ModuleBean.CommodityBean;

/**
 * Typed handle for one product cell of the rural page; its variable is the product.
 */
public abstract class JbItemRuralRevitalizationRecommendBinding extends ViewDataBinding {
  /**
   * The product being shown. The subclass's setData writes it, and getData returns it unchanged,
   * including null.
   */
  @Bindable
  protected CommodityBean mData;

  protected JbItemRuralRevitalizationRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public CommodityBean getData() {
    return mData;
  }

  public abstract void setData(@Nullable CommodityBean Data);

  @NonNull
  public static JbItemRuralRevitalizationRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and attaches the view to root only when attachToRoot is true.
    return ViewDataBinding.<JbItemRuralRevitalizationRecommendBinding>inflateInternal(inflater, R.layout.jb_item_rural_revitalization_recommend, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static JbItemRuralRevitalizationRecommendBinding bind(@NonNull View view) {
    // The layout id decides which binding is built for the view, and the cast depends on it
    // matching this class.
    return (JbItemRuralRevitalizationRecommendBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.jb_item_rural_revitalization_recommend);
  }
}
