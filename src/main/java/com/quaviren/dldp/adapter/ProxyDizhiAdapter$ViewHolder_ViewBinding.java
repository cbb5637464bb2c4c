/*
 * Finds the tv_city text view of a ProxyDizhiAdapter row when constructed and nulls that field on
 * unbind; a missing or wrongly typed view throws, and so does a second unbind.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class ProxyDizhiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProxyDizhiAdapter.ViewHolder target;

  public ProxyDizhiAdapter$ViewHolder_ViewBinding(ProxyDizhiAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
  }

  @Override
  public void unbind() {
    ProxyDizhiAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_city = null;
  }
}
