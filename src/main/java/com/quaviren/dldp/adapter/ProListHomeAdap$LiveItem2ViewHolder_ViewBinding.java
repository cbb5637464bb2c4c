/*
 * Fills the seven view fields of a LiveItem2ViewHolder from its row by id when it is constructed,
 * and sets them back to null in unbind, which can run only once before it throws
 * IllegalStateException.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class ProListHomeAdap$LiveItem2ViewHolder_ViewBinding implements Unbinder {
  private ProListHomeAdap.LiveItem2ViewHolder target;

  public ProListHomeAdap$LiveItem2ViewHolder_ViewBinding(ProListHomeAdap.LiveItem2ViewHolder target,
      View source) {
    this.target = target;

    // The cover image field is bound from the view with id aaaaaaaaaaaaaaaa, so the field name and
    // the id differ; the quoted text names the id, and a missing or wrongly typed view throws.
    target.coverImage = Utils.findRequiredViewAsType(source, R.id.aaaaaaaaaaaaaaaa, "field 'aaaaaaaaaaaaaaaa'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_member_price = Utils.findRequiredViewAsType(source, R.id.tv_member_price, "field 'tv_member_price'", TextView.class);
    target.tv_original_price = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tv_original_price'", TextView.class);
    target.btn_add_card = Utils.findRequiredViewAsType(source, R.id.btn_add_card, "field 'btn_add_card'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProListHomeAdap.LiveItem2ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first makes any later unbind fail the null check above.
    this.target = null;

    target.coverImage = null;
    target.tv_name = null;
    target.tv_price = null;
    target.tv_num = null;
    target.tv_member_price = null;
    target.tv_original_price = null;
    target.btn_add_card = null;
  }
}
