/*
 * Fills nine view fields of a ProductDetailsActivity from its layout and clears them again on
 * unbind; no click listeners are installed, so unbind only nulls fields. Construction must come
 * first, and unbind may run once, since a second call finds no target and throws.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.quaviren.dldp.utils.CircularImage;

public class ProductDetailsActivity_ViewBinding implements Unbinder {
  private ProductDetailsActivity target;

  public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is absent from the source view or, for the typed
   * lookups, if the view has another class.
   */
  public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // Bound as a plain View with no type check, so any view class under that id is accepted; the
    // same holds for view_xzmd_meng.
    target.cl_xzmd = Utils.findRequiredView(source, R.id.cl_xzmd, "field 'cl_xzmd'");
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.view_xzmd_meng = Utils.findRequiredView(source, R.id.view_xzmd_meng, "field 'view_xzmd_meng'");
    target.tv_swicth_mendian = Utils.findRequiredViewAsType(source, R.id.tv_swicth_mendian, "field 'tv_swicth_mendian'", TextView.class);
    target.llGoLive = Utils.findRequiredViewAsType(source, R.id.ll_go_live, "field 'llGoLive'", LinearLayout.class);
    target.ivLive = Utils.findRequiredViewAsType(source, R.id.iv_live, "field 'ivLive'", CircularImage.class);
    target.llClock = Utils.findRequiredViewAsType(source, R.id.jb_aty_commodity_info_ll_clock, "field 'llClock'", LinearLayout.class);
    target.tvClock = Utils.findRequiredViewAsType(source, R.id.jb_aty_commodity_info_tv_clock, "field 'tvClock'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductDetailsActivity target = this.target;
    // A second unbind reaches this check with a null target and fails here rather than writing to
    // a cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.cl_xzmd = null;
    target.iv_close = null;
    target.view_xzmd_meng = null;
    target.tv_swicth_mendian = null;
    target.llGoLive = null;
    target.ivLive = null;
    target.llClock = null;
    target.tvClock = null;
  }
}
