/*
 * Connects the activity's fields to views in its window and sends clicks on eight views to
 * SetOnclick. The constructor looks up each id in the source view, casts it to the field's type
 * and assigns it. For clickable views it also keeps the View in a private field and attaches a
 * DebouncingOnClickListener. unbind reverses both steps and can run only once.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PromoteHomeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and used as its guard against a second call.
   */
  private PromoteHomeActivity target;

  /**
   * These click views are kept only so unbind can detach their listeners; line_money has no
   * activity field, so lineMoneyClick is its only reference.
   */
  private View l1Click;

  private View l2Click;

  private View l3Click;

  private View l4Click;

  private View l5Click;

  private View tvSmClick;

  private View imPopClick;

  private View lineMoneyClick;

  public PromoteHomeActivity_ViewBinding(PromoteHomeActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public PromoteHomeActivity_ViewBinding(final PromoteHomeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.webviewTitleText = Utils.findRequiredViewAsType(source, R.id.webview_title_text, "field 'webviewTitleText'", TextView.class);
    View view;
    // Clickable views are found first and cast afterwards, so the same View fills the field and
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.line_l1, "field 'l1' and method 'SetOnclick'");
    target.l1 = Utils.castView(view, R.id.line_l1, "field 'l1'", LinearLayout.class);
    l1Click = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does not start two
    // loads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.SetOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_l2, "field 'l2' and method 'SetOnclick'");
    target.l2 = Utils.castView(view, R.id.line_l2, "field 'l2'", LinearLayout.class);
    l2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.SetOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_l3, "field 'l3' and method 'SetOnclick'");
    target.l3 = Utils.castView(view, R.id.line_l3, "field 'l3'", LinearLayout.class);
    l3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.SetOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_l4, "field 'l4' and method 'SetOnclick'");
    target.l4 = Utils.castView(view, R.id.line_l4, "field 'l4'", LinearLayout.class);
    l4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.SetOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_l5, "field 'l5' and method 'SetOnclick'");
    target.l5 = Utils.castView(view, R.id.line_l5, "field 'l5'", LinearLayout.class);
    l5Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.SetOnclick(p0);
      }
    });
    target.tv_t1 = Utils.findRequiredViewAsType(source, R.id.tv_t1, "field 'tv_t1'", TextView.class);
    target.tv_t2 = Utils.findRequiredViewAsType(source, R.id.tv_t2, "field 'tv_t2'", TextView.class);
    target.tv_t3 = Utils.findRequiredViewAsType(source, R.id.tv_t3, "field 'tv_t3'", TextView.class);
    target.tv_t4 = Utils.findRequiredViewAsType(source, R.id.tv_t4, "field 'tv_t4'", TextView.class);
    target.tv_t5 = Utils.findRequiredViewAsType(source, R.id.tv_t5, "field 'tv_t5'", TextView.class);
    // The underline views are stored as plain View, with no cast.
    target.view_v1 = Utils.findRequiredView(source, R.id.view_v1, "field 'view_v1'");
    target.view_v2 = Utils.findRequiredView(source, R.id.view_v2, "field 'view_v2'");
    target.view_v3 = Utils.findRequiredView(source, R.id.view_v3, "field 'view_v3'");
    target.view_v4 = Utils.findRequiredView(source, R.id.view_v4, "field 'view_v4'");
    target.view_v5 = Utils.findRequiredView(source, R.id.view_v5, "field 'view_v5'");
    target.tv_countmoney = Utils.findRequiredViewAsType(source, R.id.tv_countmoney, "field 'tv_countmoney'", TextView.class);
    target.tv_leiji = Utils.findRequiredViewAsType(source, R.id.tv_leiji, "field 'tv_leiji'", TextView.class);
    target.tv_ktx = Utils.findRequiredViewAsType(source, R.id.tv_ktx, "field 'tv_ktx'", TextView.class);
    target.myteam_rv = Utils.findRequiredViewAsType(source, R.id.myteam_rv, "field 'myteam_rv'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sm, "field 'tv_sm' and method 'SetOnclick'");
    target.tv_sm = Utils.castView(view, R.id.tv_sm, "field 'tv_sm'", TextView.class);
    tvSmClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.SetOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_pop, "field 'im_pop' and method 'SetOnclick'");
    target.im_pop = Utils.castView(view, R.id.im_pop, "field 'im_pop'", ImageView.class);
    imPopClick = view;
    // getOnclicl in the activity later replaces this listener with one that opens the time popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.SetOnclick(p0);
      }
    });
    target.line_all = Utils.findRequiredViewAsType(source, R.id.line_all, "field 'line_all'", LinearLayout.class);
    target.tv_popall = Utils.findRequiredViewAsType(source, R.id.tv_popall, "field 'tv_popall'", TextView.class);
    // line_money is bound only for its click; no field receives it.
    view = Utils.findRequiredView(source, R.id.line_money, "method 'SetOnclick'");
    lineMoneyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.SetOnclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PromoteHomeActivity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The guard is cleared before any other step, so any later call fails even if a step below
    // throws.
    this.target = null;

    // Drops every view reference the activity holds.
    target.webviewTitleText = null;
    target.l1 = null;
    target.l2 = null;
    target.l3 = null;
    target.l4 = null;
    target.l5 = null;
    target.tv_t1 = null;
    target.tv_t2 = null;
    target.tv_t3 = null;
    target.tv_t4 = null;
    target.tv_t5 = null;
    target.view_v1 = null;
    target.view_v2 = null;
    target.view_v3 = null;
    target.view_v4 = null;
    target.view_v5 = null;
    target.tv_countmoney = null;
    target.tv_leiji = null;
    target.tv_ktx = null;
    target.myteam_rv = null;
    target.refresh_layout = null;
    target.tv_sm = null;
    target.im_pop = null;
    target.line_all = null;
    target.tv_popall = null;

    // Detaching the listeners keeps the views from holding references back to the activity through
    // these bindings.
    l1Click.setOnClickListener(null);
    l1Click = null;
    l2Click.setOnClickListener(null);
    l2Click = null;
    l3Click.setOnClickListener(null);
    l3Click = null;
    l4Click.setOnClickListener(null);
    l4Click = null;
    l5Click.setOnClickListener(null);
    l5Click = null;
    tvSmClick.setOnClickListener(null);
    tvSmClick = null;
    imPopClick.setOnClickListener(null);
    imPopClick = null;
    lineMoneyClick.setOnClickListener(null);
    lineMoneyClick = null;
  }
}
