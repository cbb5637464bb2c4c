/*
 * Binds a row holder of the orange option list to its view: the constructor looks up R.id.name as
 * a TextView and fails when the layout lacks it. unbind clears both the target and that field, so
 * a second unbind throws IllegalStateException.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class OrangeTreasureManoActivity$OrangeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrangeTreasureManoActivity.OrangeAdapter.ViewHolder target;

  public OrangeTreasureManoActivity$OrangeAdapter$ViewHolder_ViewBinding(
      OrangeTreasureManoActivity.OrangeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    OrangeTreasureManoActivity.OrangeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
