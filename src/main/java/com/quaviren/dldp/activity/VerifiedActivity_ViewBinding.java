/*
 * Binds VerifiedActivity's views. The constructor looks up each required view in the source view,
 * casts it and stores it in the activity's field. It also wires four of those views to the
 * activity's getonclick through debouncing listeners, and keeps those four here so unbind() can
 * clear their listeners. unbind() nulls the activity's fields and this binder's target, and may
 * run only once.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.quaviren.dldp.utils.CircularImage;

/**
 * Binds VerifiedActivity's views and sends clicks on tv_Recertification, tv_came, icon and tv_ok to
 * getonclick. unbind() reverses both.
 */
public class VerifiedActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(); null marks a binder that has already been
   * unbound.
   */
  private VerifiedActivity target;

  /**
   * The clickable views are held here separately because unbind() nulls the activity's fields
   * before it removes these listeners.
   */
  private View viewTvRecertification;
  private View viewTvCame;
  private View viewIcon;
  private View viewTvOk;

  public VerifiedActivity_ViewBinding(VerifiedActivity target) {
    // Binds against the activity's whole window, so every bound id must be present in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public VerifiedActivity_ViewBinding(final VerifiedActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is missing or the view
    // has the wrong type, so the layout and the activity's fields must agree.
    target.webviewTitleText = Utils.findRequiredViewAsType(source, R.id.webview_title_text, "field 'webviewTitleText'", TextView.class);
    target.line_came = Utils.findRequiredViewAsType(source, R.id.line_came, "field 'line_came'", RelativeLayout.class);
    target.line_fail = Utils.findRequiredViewAsType(source, R.id.line_fail, "field 'line_fail'", RelativeLayout.class);
    // Found first as a plain View, so the same object can be cast into the field, kept for
    // unbind() and given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_Recertification, "field 'tv_Recertification' and method 'getonclick'");
    target.tv_Recertification = Utils.castView(view, R.id.tv_Recertification, "field 'tv_Recertification'", TextView.class);
    viewTvRecertification = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not run getonclick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getonclick(p0);
      }
    });
    // The field register_rel is bound to the view whose id is line_ok, not to an id with the
    // field's name.
    target.register_rel = Utils.findRequiredViewAsType(source, R.id.line_ok, "field 'register_rel'", LinearLayout.class);
    target.ed_name = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'ed_name'", EditText.class);
    target.ed_card = Utils.findRequiredViewAsType(source, R.id.ed_card, "field 'ed_card'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_came, "field 'tv_came' and method 'getonclick'");
    target.tv_came = Utils.castView(view, R.id.tv_came, "field 'tv_came'", TextView.class);
    viewTvCame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getonclick(p0);
      }
    });
    target.tv_fail = Utils.findRequiredViewAsType(source, R.id.tv_fail, "field 'tv_fail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.icon, "field 'icon' and method 'getonclick'");
    target.icon = Utils.castView(view, R.id.icon, "field 'icon'", CircularImage.class);
    viewIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getonclick(p0);
      }
    });
    target.icon_fail = Utils.findRequiredViewAsType(source, R.id.icon_fail, "field 'icon_fail'", CircularImage.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_card = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tv_card'", TextView.class);
    target.tv_weitongguo = Utils.findRequiredViewAsType(source, R.id.tv_weitongguo, "field 'tv_weitongguo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'getonclick'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    viewTvOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getonclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VerifiedActivity target = this.target;
    // A second unbind() throws here instead of running on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so the check above catches any later call.
    this.target = null;

    target.webviewTitleText = null;
    target.line_came = null;
    target.line_fail = null;
    target.tv_Recertification = null;
    target.register_rel = null;
    target.ed_name = null;
    target.ed_card = null;
    target.tv_came = null;
    target.tv_fail = null;
    target.icon = null;
    target.icon_fail = null;
    target.tv_name = null;
    target.tv_card = null;
    target.tv_weitongguo = null;
    target.tv_ok = null;

    // The listeners hold the activity through their captured target, so they are removed before
    // the views are dropped.
    viewTvRecertification.setOnClickListener(null);
    viewTvRecertification = null;
    viewTvCame.setOnClickListener(null);
    viewTvCame = null;
    viewIcon.setOnClickListener(null);
    viewIcon = null;
    viewTvOk.setOnClickListener(null);
    viewTvOk = null;
  }
}
