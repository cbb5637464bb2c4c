/*
 * Connects a MyfansRvAdap.ViewHolder to its row layout. The constructor finds six views in source
 * by id (image and text views plus the pbLevel ProgressBar), casts each one and stores it in the
 * holder. Unbind sets those fields to null and drops the target.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.quaviren.dldp.utils.CircularImage;

public class MyfansRvAdap$ViewHolder_ViewBinding implements Unbinder {
  private MyfansRvAdap.ViewHolder target;

  public MyfansRvAdap$ViewHolder_ViewBinding(MyfansRvAdap.ViewHolder target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", CircularImage.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // pbLevel is the only view typed as ProgressBar, so the layout's pb_level view must be a
    // ProgressBar for this lookup to succeed.
    target.pbLevel = Utils.findRequiredViewAsType(source, R.id.pb_level, "field 'pbLevel'", ProgressBar.class);
    target.jibie = Utils.findRequiredViewAsType(source, R.id.jibie, "field 'jibie'", TextView.class);
  }

  @Override
  public void unbind() {
    MyfansRvAdap.ViewHolder target = this.target;
    // Stops a second unbind, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvLevel = null;
    target.tvName = null;
    target.tvTime = null;
    target.pbLevel = null;
    target.jibie = null;
  }
}
