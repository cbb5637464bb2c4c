/*
 * Connects the views of one video grid cell to its holder's fields, and later lets go of them. The
 * constructor looks up each view by id under the cell root and casts it to TextView, CircularImage
 * or LinearLayout. unbind nulls every field and the stored holder, and it may run just once.
 */
package com.quaviren.dldp.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.quaviren.dldp.utils.CircularImage;

public class JuBaoFragment$VidewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JuBaoFragment.VidewAdapter.ViewHolder target;

  public JuBaoFragment$VidewAdapter$ViewHolder_ViewBinding(
      JuBaoFragment.VidewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title111, "field 'title111'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.ico1111n, "field 'icon'", CircularImage.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price11, "field 'tv_price'", TextView.class);
    // The quoted text appears only in the failure raised when id line11 is missing. The field that
    // gets filled is lineLayout.
    target.lineLayout = Utils.findRequiredViewAsType(source, R.id.line11, "field 'llllllll1111'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JuBaoFragment.VidewAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a repeat call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.icon = null;
    target.tv_price = null;
    target.lineLayout = null;
  }
}
