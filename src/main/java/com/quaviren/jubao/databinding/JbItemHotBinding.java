/*
 * Typed handle for a hot-product row built from jb_item_hot, with the HotListBean to show held in
 * mData and placed into the views by the concrete subclass. inflate builds a new row and bind
 * wraps a view already inflated from that layout; both use the default binding component.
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
import com.quaviren.jubao.bean.HotListBean;

/**
 * Typed handle for a hot-product row (jb_item_hot), bound to one HotListBean.
 */
public abstract class JbItemHotBinding extends ViewDataBinding {
  @Bindable
  protected HotListBean mData;

  protected JbItemHotBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Subclasses store the value and schedule a rebind.
   */
  public abstract void setData(@Nullable HotListBean data);

  @Nullable
  public HotListBean getData() {
    return mData;
  }

  @NonNull
  public static JbItemHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<JbItemHotBinding>inflateInternal(inflater, R.layout.jb_item_hot, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static JbItemHotBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from jb_item_hot.
    return (JbItemHotBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.jb_item_hot);
  }
}
