/*
 * Sets the target activity's list and refresh views from a root view, and clears them again on
 * unbind.
 */
package com.quaviren.dldp.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the favourites grid and its refresh layout. unbind() clears them.
 */
public class GoodsCollectActivity_ViewBinding implements Unbinder {
  private GoodsCollectActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content must be set before this
   * runs.
   */
  public GoodsCollectActivity_ViewBinding(GoodsCollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsCollectActivity_ViewBinding(GoodsCollectActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type; the quoted
    // string names the field in that error.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GoodsCollectActivity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.smartrefreshlayout = null;
  }
}
