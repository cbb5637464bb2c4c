/*
 * Declares the typed binding for the jb_item_contacts layout. Its static inflate and bind
 * factories use the default binding component, and the implementing class uses the abstract
 * setData to refresh the row from a ContactUtils.Bean.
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
import com.quaviren.jubao.util.ContactUtils;

/**
 * Typed handle for a contact row (jb_item_contacts), bound to one ContactUtils.Bean.
 */
public abstract class JbItemContactsBinding extends ViewDataBinding {
  /**
   * Bean last given to setData and handed back as is by getData; null before the first call or
   * after setData(null).
   */
  @Bindable
  protected ContactUtils.Bean mData;

  protected JbItemContactsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable ContactUtils.Bean data);

  @Nullable
  public ContactUtils.Bean getData() {
    return mData;
  }

  @NonNull
  public static JbItemContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<JbItemContactsBinding>inflateInternal(inflater, R.layout.jb_item_contacts, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static JbItemContactsBinding bind(@NonNull View view) {
    return (JbItemContactsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.jb_item_contacts);
  }
}
