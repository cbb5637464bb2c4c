/*
 * Finds each of the nine views of one order-line row by resource id and stores it in the matching
 * field of an AllOrderItemAdapter.ViewHolder, then clears those fields on unbind. The constructor
 * does every lookup at once, so the holder is ready as soon as the binding exists. unbind may run
 * once per binding; a second call throws because the target reference is already gone.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class AllOrderItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the view holder until unbind; a null here marks the binding as cleared, and unbind
   * checks for that.
   */
  private AllOrderItemAdapter.ViewHolder target;

  public AllOrderItemAdapter$ViewHolder_ViewBinding(AllOrderItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, and the quoted field text goes into that message; so the row layout must
    // contain all nine ids with these view types.
    target.adapter_all_oeder_item_img = Utils.findRequiredViewAsType(source, R.id.adapter_all_oeder_item_img, "field 'adapter_all_oeder_item_img'", ImageView.class);
    target.adapter_all_oeder_item_name = Utils.findRequiredViewAsType(source, R.id.adapter_all_oeder_item_name, "field 'adapter_all_oeder_item_name'", TextView.class);
    target.adapter_all_oeder_item_type = Utils.findRequiredViewAsType(source, R.id.adapter_all_oeder_item_type, "field 'adapter_all_oeder_item_type'", TextView.class);
    target.adapter_all_oeder_item_price = Utils.findRequiredViewAsType(source, R.id.adapter_all_oeder_item_price, "field 'adapter_all_oeder_item_price'", TextView.class);
    target.adapter_all_oeder_item_num = Utils.findRequiredViewAsType(source, R.id.adapter_all_oeder_item_num, "field 'adapter_all_oeder_item_num'", TextView.class);
    target.adapter_all_order_item_tuihuo = Utils.findRequiredViewAsType(source, R.id.adapter_all_order_item_tuihuo, "field 'adapter_all_order_item_tuihuo'", TextView.class);
    target.adapter_all_order_item_chakantuihuo = Utils.findRequiredViewAsType(source, R.id.adapter_all_order_item_chakantuihuo, "field 'adapter_all_order_item_chakantuihuo'", TextView.class);
    target.tag_is_live_order = Utils.findRequiredViewAsType(source, R.id.tag_is_live_order, "field 'tag_is_live_order'", TextView.class);
    target.tag_is_live_sd = Utils.findRequiredViewAsType(source, R.id.tag_is_live_sd, "field 'tag_is_live_sd'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local before nulling the field, so the fields below can still be
    // cleared on it.
    AllOrderItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapter_all_oeder_item_img = null;
    target.adapter_all_oeder_item_name = null;
    target.adapter_all_oeder_item_type = null;
    target.adapter_all_oeder_item_price = null;
    target.adapter_all_oeder_item_num = null;
    target.adapter_all_order_item_tuihuo = null;
    target.adapter_all_order_item_chakantuihuo = null;
    target.tag_is_live_order = null;
    target.tag_is_live_sd = null;
  }
}
