/*
 * Looks up the five row views of a task-list item by id and stores them in the holder's fields,
 * then clears them again on unbind. The constructor runs when the holder calls ButterKnife.bind.
 * Each lookup throws if the inflated row lacks that id or the view found has another type.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.quaviren.dldp.utils.CircularImage;

public class MoreTasksActivity$Adapter$ViewHolder_ViewBinding implements Unbinder {
  private MoreTasksActivity.Adapter.ViewHolder target;

  public MoreTasksActivity$Adapter$ViewHolder_ViewBinding(MoreTasksActivity.Adapter.ViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", CircularImage.class);
    target.tv_zt = Utils.findRequiredViewAsType(source, R.id.tv_zt, "field 'tv_zt'", TextView.class);
    target.v1 = Utils.findRequiredView(source, R.id.v1, "field 'v1'");
    target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
  }

  @Override
  public void unbind() {
    MoreTasksActivity.Adapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.icon = null;
    target.tv_zt = null;
    target.v1 = null;
    target.title1 = null;
  }
}
