/*
 * Connects the views of one task-list row to the fields of its holder, and later lets go of them.
 * The constructor looks up each view by id under the row's root view and casts it to the field's
 * type. unbind clears every field and the stored holder. It can run only once per binding.
 */
package com.quaviren.dldp.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.quaviren.dldp.utils.CircularImage;

public class JuBaoFragment$Adapter$ViewHolder_ViewBinding implements Unbinder {
  private JuBaoFragment.Adapter.ViewHolder target;

  /**
   * findRequiredViewAsType fails if the id is missing under source. The quoted text only names the
   * field in that failure.
   */
  public JuBaoFragment$Adapter$ViewHolder_ViewBinding(JuBaoFragment.Adapter.ViewHolder target,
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
    JuBaoFragment.Adapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.icon = null;
    target.tv_zt = null;
    target.v1 = null;
    target.title1 = null;
  }
}
