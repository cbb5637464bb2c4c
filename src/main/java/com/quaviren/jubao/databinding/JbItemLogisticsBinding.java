/*
 * Typed access to one tracking-step row. Its four views with ids are kept as public fields, and
 * the ExpressDataDTO to show is held in mData for the concrete subclass to place into the views.
 * Rows come from inflate with jb_item_logistics or from bind on an existing view, and both use the
 * default binding component.
 */
package com.quaviren.jubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaviren.jubao.R;
import com.quaviren.jubao.bean.OrderFormInfoBean.OrderLogisticsListDTO.ExpressDataDTO;

/**
 * One tracking step; the timeline line is cut above the first step and below the last.
 */
public abstract class JbItemLogisticsBinding extends ViewDataBinding {
  /**
   * Public and final, so row code can change these views directly, and they stay fixed for the
   * row's life.
   */
  @NonNull
  public final View jbItemLogisticsVTop;

  @NonNull
  public final TextView jbItemLogisticsTvContext;

  @NonNull
  public final TextView jbItemLogisticsTvTime;

  @NonNull
  public final View jbItemLogisticsVBottom;

  @Bindable
  protected ExpressDataDTO mData;

  /**
   * Subclasses pass in the already located views; this constructor is the only place the final
   * fields are set.
   */
  protected JbItemLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View jbItemLogisticsVTop,
      TextView jbItemLogisticsTvContext,
      TextView jbItemLogisticsTvTime,
      View jbItemLogisticsVBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jbItemLogisticsVTop = jbItemLogisticsVTop;
    this.jbItemLogisticsTvContext = jbItemLogisticsTvContext;
    this.jbItemLogisticsTvTime = jbItemLogisticsTvTime;
    this.jbItemLogisticsVBottom = jbItemLogisticsVBottom;
  }

  /**
   * Subclasses store the step and schedule a rebind, so getData returns the last value passed,
   * null included.
   */
  public abstract void setData(@Nullable ExpressDataDTO data);

  @Nullable
  public ExpressDataDTO getData() {
    return mData;
  }

  @NonNull
  public static JbItemLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the row is not added to
    // it.
    return ViewDataBinding.<JbItemLogisticsBinding>inflateInternal(inflater, R.layout.jb_item_logistics, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static JbItemLogisticsBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from jb_item_logistics.
    return (JbItemLogisticsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.jb_item_logistics);
  }
}
