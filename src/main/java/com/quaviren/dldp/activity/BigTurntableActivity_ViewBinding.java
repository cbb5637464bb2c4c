/*
 * Assigns BigTurntableActivity's four view fields by resource id from a root view, and clears them
 * again in unbind. The one-argument constructor uses the activity window's decor view as that
 * root. No click listeners are attached here; the activity sets the go button's listener itself.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.quaviren.dldp.binner.LuckyPanView;

public class BigTurntableActivity_ViewBinding implements Unbinder {
  private BigTurntableActivity target;

  public BigTurntableActivity_ViewBinding(BigTurntableActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BigTurntableActivity_ViewBinding(BigTurntableActivity target, View source) {
    this.target = target;

    target.webviewTitleText = Utils.findRequiredViewAsType(source, R.id.webview_title_text, "field 'webviewTitleText'", TextView.class);
    target.mLuckyTurntable = Utils.findRequiredViewAsType(source, R.id.mLuckyTurntable, "field 'mLuckyTurntable'", ImageView.class);
    target.tv_go = Utils.findRequiredViewAsType(source, R.id.tv_go, "field 'tv_go'", ImageView.class);
    target.id_luckypan = Utils.findRequiredViewAsType(source, R.id.id_luckypan, "field 'id_luckypan'", LuckyPanView.class);
  }

  @Override
  public void unbind() {
    BigTurntableActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its reference to the activity before the fields are nulled, so any repeat
    // call is detected.
    this.target = null;

    target.webviewTitleText = null;
    target.mLuckyTurntable = null;
    target.tv_go = null;
    target.id_luckypan = null;
  }
}
