/*
 * Declares the single bindable variable of jb_aty_share_code, a ShareCodeBean. The subclass
 * implements the abstract setter, and the getter returns the stored field. The inflate and bind
 * factories mirror the other bindings: the overloads without a component forward to deprecated
 * twins using DataBindingUtil.getDefaultComponent(), and those twins call into ViewDataBinding
 * with R.layout.jb_aty_share_code. No view fields exist because no view in the layout has an id.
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

/**
 * The data variable of jb_aty_share_code: the link that the share code stands for.
 */
public abstract class JbAtyShareCodeBinding extends ViewDataBinding {
  /**
   * Protected so the subclass setter can store into it. It is null until setData is called.
   */
  @Bindable
  protected com.quaviren.jubao.bean.ShareCodeBean mData;

  protected JbAtyShareCodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the bean, marks it dirty, notifies BR.data observers and requests a
   * rebind. Passing null is accepted and clears the bound text on the next pass.
   */
  public abstract void setData(@Nullable com.quaviren.jubao.bean.ShareCodeBean data);

  @Nullable
  public com.quaviren.jubao.bean.ShareCodeBean getData() {
    return mData;
  }

  /**
   * Inflates with the default component. A non-null root supplies layout params, and attachToRoot
   * decides whether the view is also added to it.
   */
  @NonNull
  public static JbAtyShareCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JbAtyShareCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JbAtyShareCodeBinding>inflateInternal(inflater, R.layout.jb_aty_share_code, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is neither attached nor given container layout params.
   */
  @NonNull
  public static JbAtyShareCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JbAtyShareCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<JbAtyShareCodeBinding>inflateInternal(inflater, R.layout.jb_aty_share_code, null, false, component);
  }

  /**
   * Wraps an existing jb_aty_share_code root using the default component.
   */
  public static JbAtyShareCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JbAtyShareCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (JbAtyShareCodeBinding)bind(component, view, R.layout.jb_aty_share_code);
  }
}
