/*
 * Connects GiveAwayActivity's views and click handlers to a root view. The constructor looks up
 * four fields and the btn_ok button, and sends clicks on both btn_ok and btn_getCode to the
 * activity's onclick. unbind() undoes this. The one-argument constructor uses the window's decor
 * view as the root, so the activity's content must be set before it runs.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class GiveAwayActivity_ViewBinding implements Unbinder {
  private GiveAwayActivity target;

  private View view7f090389;

  private View view7f090349;

  public GiveAwayActivity_ViewBinding(GiveAwayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GiveAwayActivity_ViewBinding(final GiveAwayActivity target, View source) {
    this.target = target;

    View view;
    target.webviewTitleText = Utils.findRequiredViewAsType(source, R.id.webview_title_text, "field 'webviewTitleText'", TextView.class);
    target.et_sum = Utils.findRequiredViewAsType(source, R.id.et_sum, "field 'et_sum'", EditText.class);
    target.et_num = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'et_num'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    // One lookup serves both the btn_ok field and the click wiring. The view is also kept
    // privately so unbind() can detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btn_ok' and method 'onclick'");
    target.btn_ok = Utils.castView(view, R.id.btn_ok, "field 'btn_ok'", Button.class);
    view7f090389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // btn_getCode is wired for clicks only and is not assigned to any activity field.
    view = Utils.findRequiredView(source, R.id.btn_getCode, "method 'onclick'");
    view7f090349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GiveAwayActivity target = this.target;
    // Clearing target first means a second unbind() call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webviewTitleText = null;
    target.et_sum = null;
    target.et_num = null;
    target.et_phone = null;
    target.btn_ok = null;

    view7f090389.setOnClickListener(null);
    view7f090389 = null;
    view7f090349.setOnClickListener(null);
    view7f090349 = null;
  }
}
