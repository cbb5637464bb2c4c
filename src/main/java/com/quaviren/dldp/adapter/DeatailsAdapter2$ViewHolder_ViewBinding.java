/*
 * Fills the seven views of a DeatailsAdapter2.ViewHolder from a row view: five text views and two
 * CircularImage views. unbind clears them again. The constructor fails if any id is missing or has
 * the wrong view type. unbind works once, because target is set to null first and a second call
 * throws IllegalStateException.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.quaviren.dldp.utils.CircularImage;

public class DeatailsAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private DeatailsAdapter2.ViewHolder target;

  @UiThread
  public DeatailsAdapter2$ViewHolder_ViewBinding(DeatailsAdapter2.ViewHolder target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    // icon and icon_bj must be CircularImage in the layout, not plain ImageView, or this lookup
    // fails.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", CircularImage.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_zt = Utils.findRequiredViewAsType(source, R.id.tv_zt, "field 'tv_zt'", TextView.class);
    target.icon_bj = Utils.findRequiredViewAsType(source, R.id.icon_bj, "field 'icon_bj'", CircularImage.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeatailsAdapter2.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_time = null;
    target.tv_phone = null;
    target.icon = null;
    target.tv_num = null;
    target.tv_zt = null;
    target.icon_bj = null;
  }
}
