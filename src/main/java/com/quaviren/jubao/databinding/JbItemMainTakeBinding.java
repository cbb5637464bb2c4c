/*
 * Declares the typed view fields and the data slot for the reward-video cell, plus the static
 * entry points that create it. inflate builds the jb_item_main_take layout through the default
 * binding component, and bind wraps a view that is already inflated. Either way the concrete
 * subclass fills the five view fields in its constructor and later receives the TaskConfig through
 * setData.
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
import com.quaviren.jubao.bean.TaskConfig;

/**
 * Typed handle for a reward-video cell (jb_item_main_take), bound to one TaskConfig.
 */
public abstract class JbItemMainTakeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView jbItemMainTakeIvDone;

  @NonNull
  public final ImageView jbItemMainTakeIvIcon;

  @NonNull
  public final TextView jbItemMainTakeTvDone;

  @NonNull
  public final TextView jbItemMainTakeTvProfit;

  @NonNull
  public final TextView jbItemMainTakeTvTitle;

  /**
   * Holds the last value given to setData and may be null, which the subclass renders as empty
   * texts and a hidden done image.
   */
  @Bindable
  protected TaskConfig mData;

  protected JbItemMainTakeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView jbItemMainTakeIvDone, ImageView jbItemMainTakeIvIcon, TextView jbItemMainTakeTvDone, TextView jbItemMainTakeTvProfit, TextView jbItemMainTakeTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jbItemMainTakeIvDone = jbItemMainTakeIvDone;
    this.jbItemMainTakeIvIcon = jbItemMainTakeIvIcon;
    this.jbItemMainTakeTvDone = jbItemMainTakeTvDone;
    this.jbItemMainTakeTvProfit = jbItemMainTakeTvProfit;
    this.jbItemMainTakeTvTitle = jbItemMainTakeTvTitle;
  }

  public abstract void setData(@Nullable TaskConfig data);

  @Nullable
  public TaskConfig getData() {
    return mData;
  }

  @NonNull
  public static JbItemMainTakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through, so with a parent and false the view takes the parent's
    // layout parameters but is not added to it.
    return ViewDataBinding.<JbItemMainTakeBinding>inflateInternal(inflater, R.layout.jb_item_main_take, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static JbItemMainTakeBinding bind(@NonNull View view) {
    // The cast is needed because the inherited bind returns a plain ViewDataBinding for the given
    // layout id.
    return (JbItemMainTakeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.jb_item_main_take);
  }
}
