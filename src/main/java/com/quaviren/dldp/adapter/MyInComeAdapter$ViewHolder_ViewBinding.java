/*
 * Connects the four text views of a MyInComeAdapter.ViewHolder row to its fields by id. unbind
 * nulls those fields and releases the holder.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class MyInComeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * unbind clears this, so a second unbind finds it null and throws.
   */
  private MyInComeAdapter.ViewHolder target;

  public MyInComeAdapter$ViewHolder_ViewBinding(MyInComeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from source or the view is not a
    // TextView.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_order = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tv_order'", TextView.class);
  }

  @Override
  public void unbind() {
    MyInComeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_time = null;
    target.tv_count = null;
    target.tv_order = null;
  }
}
