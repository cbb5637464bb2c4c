/*
 * Declares the typed binding for the jb_item_detail_give layout, reached through the static
 * inflate and bind factories that use the default binding component. setData is abstract, and the
 * implementing class turns each DetailBean into the row's background and four texts.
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
 * Typed handle for a gift line of the 橘宝 ledger (jb_item_detail_give), bound to one DetailBean.
 */
public abstract class JbItemDetailGiveBinding extends ViewDataBinding {
  /**
   * Bean from the last setData call, returned by getData; null until one is bound or after binding
   * null.
   */
  @Bindable
  protected DetailBean mData;

  protected JbItemDetailGiveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable DetailBean data);

  @Nullable
  public DetailBean getData() {
    return mData;
  }

  @NonNull
  public static JbItemDetailGiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<JbItemDetailGiveBinding>inflateInternal(inflater, R.layout.jb_item_detail_give, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static JbItemDetailGiveBinding bind(@NonNull View view) {
    return (JbItemDetailGiveBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.jb_item_detail_give);
  }
}
