/*
 * Connects the four views of one activity card row to its holder's fields, and later lets go of
 * them. The constructor looks each view up by id under the row root and casts it. unbind nulls the
 * fields and the stored holder, and it works only once per binding.
 */
package com.quaviren.dldp.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.quaviren.dldp.utils.CircularImage;

public class JuBaoFragment$BannerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JuBaoFragment.BannerAdapter.ViewHolder target;

  public JuBaoFragment$BannerAdapter$ViewHolder_ViewBinding(
      JuBaoFragment.BannerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.banener = Utils.findRequiredViewAsType(source, R.id.banener, "field 'banener'", TextView.class);
    target.banener1 = Utils.findRequiredViewAsType(source, R.id.banener1, "field 'banener1'", TextView.class);
    // The icon field is filled from the view with id icon111111, which is the same id the holder
    // declares in its @BindView.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon111111, "field 'icon'", CircularImage.class);
    target.onclick = Utils.findRequiredViewAsType(source, R.id.onclick, "field 'onclick'", TextView.class);
  }

  @Override
  public void unbind() {
    JuBaoFragment.BannerAdapter.ViewHolder target = this.target;
    // Calling unbind again throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banener = null;
    target.banener1 = null;
    target.icon = null;
    target.onclick = null;
  }
}
