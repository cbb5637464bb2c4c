/*
 * Wires each view field of the recharge row holder to the matching child of the row view, then
 * clears them on unbind. The constructor finds every view by id with Butter Knife's required
 * lookups, which throw an error naming the field if the id is missing or the view has the wrong
 * type. Calling unbind drops the holder reference and nulls every field, and it works only once.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class RechargeAdapter$LiveItem1ViewHolder_ViewBinding implements Unbinder {
  private RechargeAdapter.LiveItem1ViewHolder target;

  public RechargeAdapter$LiveItem1ViewHolder_ViewBinding(RechargeAdapter.LiveItem1ViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", LinearLayout.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", TextView.class);
    target.copy = Utils.findRequiredViewAsType(source, R.id.copy, "field 'copy'", ImageView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.down = Utils.findRequiredViewAsType(source, R.id.down, "field 'down'", LinearLayout.class);
    // The field is a plain View, so this lookup uses no type check.
    target.view = Utils.findRequiredView(source, R.id.view_, "field 'view'");
    target.copy1 = Utils.findRequiredViewAsType(source, R.id.copy1, "field 'copy1'", TextView.class);
  }

  @Override
  public void unbind() {
    RechargeAdapter.LiveItem1ViewHolder target = this.target;
    // A second unbind throws here instead of doing nothing, because the holder reference was
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.time = null;
    target.top = null;
    target.orderNumber = null;
    target.copy = null;
    target.price = null;
    target.down = null;
    target.view = null;
    target.copy1 = null;
  }
}
