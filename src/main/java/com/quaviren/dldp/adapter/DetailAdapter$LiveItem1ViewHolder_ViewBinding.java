/*
 * Fills the five text views of a DetailAdapter.LiveItem1ViewHolder from a row view and sets them
 * to null on unbind. Each lookup fails if the id is missing or is not a TextView. unbind works
 * once, and a second call throws.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class DetailAdapter$LiveItem1ViewHolder_ViewBinding implements Unbinder {
  private DetailAdapter.LiveItem1ViewHolder target;

  @UiThread
  public DetailAdapter$LiveItem1ViewHolder_ViewBinding(DetailAdapter.LiveItem1ViewHolder target,
                                                       View source) {
    this.target = target;

    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // Field names and layout ids differ here: anchorRoom, anchorName and coinNumber come from
    // anchor_room, anchor_name and coin_number.
    target.anchorRoom = Utils.findRequiredViewAsType(source, R.id.anchor_room, "field 'anchorRoom'", TextView.class);
    target.anchorName = Utils.findRequiredViewAsType(source, R.id.anchor_name, "field 'anchorName'", TextView.class);
    target.coinNumber = Utils.findRequiredViewAsType(source, R.id.coin_number, "field 'coinNumber'", TextView.class);
    target.coin_jiaodain = Utils.findRequiredViewAsType(source, R.id.coin_jiaodain, "field 'coin_jiaodain'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailAdapter.LiveItem1ViewHolder target = this.target;
    // target is read and then set to null before the fields are cleared, which is how a repeated
    // unbind is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.anchorRoom = null;
    target.anchorName = null;
    target.coinNumber = null;
    target.coin_jiaodain = null;
  }
}
