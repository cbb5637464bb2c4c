/*
 * Fills the three text fields of a DeatailsAdapter.ViewHolder from a row view and clears them
 * again on unbind. The constructor fails if any id is missing or has the wrong view type. unbind
 * works once, and a second call throws.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class DeatailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeatailsAdapter.ViewHolder target;

  @UiThread
  public DeatailsAdapter$ViewHolder_ViewBinding(DeatailsAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name appears in the error that is raised when the id is absent from the
    // layout.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeatailsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_time = null;
    target.tv_price = null;
  }
}
