/*
 * Connects the avatar view and three text views of a MyTeam2Adapter.ViewHolder row to its fields
 * by id. unbind nulls those fields and releases the holder.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.quaviren.dldp.utils.CircularImage;

public class MyTeam2Adapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * unbind clears this, so a second unbind finds it null and throws.
   */
  private MyTeam2Adapter.ViewHolder target;

  public MyTeam2Adapter$ViewHolder_ViewBinding(MyTeam2Adapter.ViewHolder target, View source) {
    this.target = target;

    // The avatar view must be a CircularImage in the layout. A missing id or a view of the wrong
    // class throws, naming the field.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", CircularImage.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tv_levelname = Utils.findRequiredViewAsType(source, R.id.tv_levelname, "field 'tv_levelname'", TextView.class);
  }

  @Override
  public void unbind() {
    MyTeam2Adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
    target.tvTime = null;
    target.tv_levelname = null;
  }
}
