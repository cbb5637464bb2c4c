/*
 * Holds the single exposed profit TextView and the TaskConfig slot for a cell of the more-videos
 * grid. It offers inflate and bind entry points tied to the jb_item_more_video layout through the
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
import com.quaviren.jubao.bean.TaskConfig;

/**
 * Typed handle for a cell of the more-videos grid (jb_item_more_video), bound to one TaskConfig.
 */
public abstract class JbItemMoreVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView jbItemMoreTotalGrant;

  /**
   * Set by the subclass's setData and read back unchanged by getData; null is allowed.
   */
  @Bindable
  protected TaskConfig mData;

  protected JbItemMoreVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView jbItemMoreTotalGrant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jbItemMoreTotalGrant = jbItemMoreTotalGrant;
  }

  public abstract void setData(@Nullable TaskConfig data);

  @Nullable
  public TaskConfig getData() {
    return mData;
  }

  @NonNull
  public static JbItemMoreVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies only layout parameters unless attachToRoot is true.
    return ViewDataBinding.<JbItemMoreVideoBinding>inflateInternal(inflater, R.layout.jb_item_more_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static JbItemMoreVideoBinding bind(@NonNull View view) {
    // The cast narrows the ViewDataBinding that the inherited bind returns for this layout id.
    return (JbItemMoreVideoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.jb_item_more_video);
  }
}
