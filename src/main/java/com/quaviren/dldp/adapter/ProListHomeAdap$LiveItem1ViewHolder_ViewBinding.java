/*
 * Connects a LiveItem1ViewHolder to the views of its inflated row. The constructor looks up eight
 * views by id and stores each one in the holder field of the same name, and unbind sets those
 * fields back to null. ButterKnife.bind in the holder's constructor finds and runs this class, so
 * the fields are filled before the adapter's onBindViewHolder reads them.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class ProListHomeAdap$LiveItem1ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets it to null, and that is how a repeated unbind is
   * detected.
   */
  private ProListHomeAdap.LiveItem1ViewHolder target;

  public ProListHomeAdap$LiveItem1ViewHolder_ViewBinding(ProListHomeAdap.LiveItem1ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if the row has no view with this id, or the view has another type,
    // the lookup throws and the quoted field text appears in the message.
    target.classifyDetailsListAdapterLeftIcon = Utils.findRequiredViewAsType(source, R.id.classify_details_list_adapter_left_icon, "field 'classifyDetailsListAdapterLeftIcon'", ImageView.class);
    target.classifyDetailsListAdapterFirstText = Utils.findRequiredViewAsType(source, R.id.classify_details_list_adapter_first_text, "field 'classifyDetailsListAdapterFirstText'", TextView.class);
    target.classifyDetailsListAdapterSecondText = Utils.findRequiredViewAsType(source, R.id.classify_details_list_adapter_second_text, "field 'classifyDetailsListAdapterSecondText'", TextView.class);
    target.classifyDetailsListAdapterThirdText = Utils.findRequiredViewAsType(source, R.id.classify_details_list_adapter_third_text, "field 'classifyDetailsListAdapterThirdText'", TextView.class);
    target.tv_member_level_price = Utils.findRequiredViewAsType(source, R.id.tv_member_level_price, "field 'tv_member_level_price'", TextView.class);
    target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", TextView.class);
    target.btn_add_card1 = Utils.findRequiredViewAsType(source, R.id.btn_add_card1, "field 'btn_add_card1'", ImageView.class);
    target.tv_original_price = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tv_original_price'", TextView.class);
  }

  @Override
  public void unbind() {
    ProListHomeAdap.LiveItem1ViewHolder target = this.target;
    // unbind works only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classifyDetailsListAdapterLeftIcon = null;
    target.classifyDetailsListAdapterFirstText = null;
    target.classifyDetailsListAdapterSecondText = null;
    target.classifyDetailsListAdapterThirdText = null;
    target.tv_member_level_price = null;
    target.tv_share = null;
    target.btn_add_card1 = null;
    target.tv_original_price = null;
  }
}
