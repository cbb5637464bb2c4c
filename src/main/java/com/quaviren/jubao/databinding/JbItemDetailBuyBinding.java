/*
 * Declares the typed binding for the jb_item_detail_buy layout. inflate and bind create it through
 * the default binding component, and the abstract setData lets the implementing class refresh the
 * row's views from a DetailBean.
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
import com.quaviren.jubao.bean.DetailBean;

/**
 * Typed handle for an unlock line of the 橘宝 ledger (jb_item_detail_buy), bound to one DetailBean.
 */
public abstract class JbItemDetailBuyBinding extends ViewDataBinding {
  /**
   * Holds the DetailBean most recently passed to setData; getData returns it unchanged, and it is
   * null until then.
   */
  @Bindable
  protected DetailBean mData;

  protected JbItemDetailBuyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the bean, marks it dirty and schedules a rebind rather than touching
   * views directly.
   */
  public abstract void setData(@Nullable DetailBean data);

  @Nullable
  public DetailBean getData() {
    return mData;
  }

  @NonNull
  public static JbItemDetailBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<JbItemDetailBuyBinding>inflateInternal(inflater, R.layout.jb_item_detail_buy, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static JbItemDetailBuyBinding bind(@NonNull View view) {
    return (JbItemDetailBuyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.jb_item_detail_buy);
  }
}
