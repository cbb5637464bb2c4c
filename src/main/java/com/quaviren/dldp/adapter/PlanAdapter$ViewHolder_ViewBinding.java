/*
 * Finds the six text views of a plan row by resource id, stores them on the PlanAdapter holder,
 * and clears them on unbind. Each lookup throws if its id is missing from the row or the view is
 * not a TextView. unbind sets target to null first, so it works only once and a second call throws
 * IllegalStateException.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class PlanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PlanAdapter.ViewHolder target;

  public PlanAdapter$ViewHolder_ViewBinding(PlanAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name is used only in the error thrown when this lookup fails.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_shtime = Utils.findRequiredViewAsType(source, R.id.tv_shtime, "field 'tv_shtime'", TextView.class);
    target.tv_zzorange = Utils.findRequiredViewAsType(source, R.id.tv_zzorange, "field 'tv_zzorange'", TextView.class);
    target.tv_shorange = Utils.findRequiredViewAsType(source, R.id.tv_shorange, "field 'tv_shorange'", TextView.class);
    target.tv_jsnum1 = Utils.findRequiredViewAsType(source, R.id.tv_jsnum1, "field 'tv_jsnum1'", TextView.class);
  }

  @Override
  public void unbind() {
    PlanAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_time = null;
    target.tv_shtime = null;
    target.tv_zzorange = null;
    target.tv_shorange = null;
    target.tv_jsnum1 = null;
  }
}
