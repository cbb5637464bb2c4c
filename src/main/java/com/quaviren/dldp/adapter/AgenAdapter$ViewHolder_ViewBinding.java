/*
 * Fills the three TextView fields of an AgenAdapter.ViewHolder from a row view, and unbind clears
 * them again. It throws when unbind is called a second time.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class AgenAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AgenAdapter.ViewHolder target;

  public AgenAdapter$ViewHolder_ViewBinding(AgenAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row layout or holds a view of another type.
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_sum1 = Utils.findRequiredViewAsType(source, R.id.tv_sum1, "field 'tv_sum1'", TextView.class);
  }

  @Override
  public void unbind() {
    AgenAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail on the null check above.
    this.target = null;

    target.tv_city = null;
    target.tv_time = null;
    target.tv_sum1 = null;
  }
}
