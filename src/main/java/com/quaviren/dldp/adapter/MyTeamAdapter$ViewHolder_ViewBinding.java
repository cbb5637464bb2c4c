/*
 * Connects a MyTeamAdapter.ViewHolder to its row layout. The constructor finds five views in
 * source by id, casts each to its field's type and stores it in the holder. Unbind later sets
 * those fields and the target reference to null.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.quaviren.dldp.utils.CircularImage;

public class MyTeamAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyTeamAdapter.ViewHolder target;

  public MyTeamAdapter$ViewHolder_ViewBinding(MyTeamAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", CircularImage.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.jibie = Utils.findRequiredViewAsType(source, R.id.jibie, "field 'jibie'", TextView.class);
  }

  @Override
  public void unbind() {
    MyTeamAdapter.ViewHolder target = this.target;
    // Unbind works only once: the first call sets target to null, so a second call reaches this
    // check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvLevel = null;
    target.tvName = null;
    target.tvTime = null;
    target.jibie = null;
  }
}
