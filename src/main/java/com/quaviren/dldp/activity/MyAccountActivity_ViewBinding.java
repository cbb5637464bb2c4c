/*
 * Connects MyAccountActivity's fields to views in its layout and routes four tab clicks to the
 * activity's onViewClicked. The constructor looks up each view by id under the source view, casts
 * it and assigns it to the target field. Each of the four clickable tabs gets a debouncing
 * listener and is also kept here, so unbind can detach those listeners later. unbind clears every
 * field it set and may be called only once.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

/**
 * Binds MyAccountActivity's views and sends clicks on its four tabs to onViewClicked. unbind()
 * reverses both.
 */
public class MyAccountActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind is detected.
   */
  private MyAccountActivity target;

  /**
   * Tab views kept only so unbind can remove their click listeners after the target's fields are
   * cleared.
   */
  private View viewTabAccountDetail;
  private View viewTabAccountCash;
  private View viewTabAccountUnaccounted;
  private View viewTabAccountOverview;

  public MyAccountActivity_ViewBinding(MyAccountActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up anywhere in the
    // activity's current content.
    this(target, target.getWindow().getDecorView());
  }

  public MyAccountActivity_ViewBinding(final MyAccountActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw IllegalStateException, naming the field, when the id is absent,
    // and the cast does the same when the view is not of the requested class.
    target.webviewTitleText = Utils.findRequiredViewAsType(source, R.id.webview_title_text, "field 'webviewTitleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab_account_detail, "field 'tabAccountDetail' and method 'onViewClicked'");
    target.tabAccountDetail = Utils.castView(view, R.id.tab_account_detail, "field 'tabAccountDetail'", TextView.class);
    viewTabAccountDetail = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has finished
    // dispatching, so a quick double tap on a tab reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_account_cash, "field 'tabAccountCash' and method 'onViewClicked'");
    target.tabAccountCash = Utils.castView(view, R.id.tab_account_cash, "field 'tabAccountCash'", TextView.class);
    viewTabAccountCash = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_account_unaccounted, "field 'tabAccountUnaccounted' and method 'onViewClicked'");
    target.tabAccountUnaccounted = Utils.castView(view, R.id.tab_account_unaccounted, "field 'tabAccountUnaccounted'", TextView.class);
    viewTabAccountUnaccounted = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_account_overview, "field 'tab_account_overview' and method 'onViewClicked'");
    // This tab's target field keeps the underscore name tab_account_overview, unlike the other
    // three.
    target.tab_account_overview = Utils.castView(view, R.id.tab_account_overview, "field 'tab_account_overview'", TextView.class);
    viewTabAccountOverview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vpMyAccount = Utils.findRequiredViewAsType(source, R.id.vp_my_account, "field 'vpMyAccount'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyAccountActivity target = this.target;
    // A second unbind throws here; target is nulled before the fields are cleared, so the guard
    // holds for any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webviewTitleText = null;
    target.tabAccountDetail = null;
    target.tabAccountCash = null;
    target.tabAccountUnaccounted = null;
    target.tab_account_overview = null;
    target.vpMyAccount = null;

    viewTabAccountDetail.setOnClickListener(null);
    viewTabAccountDetail = null;
    viewTabAccountCash.setOnClickListener(null);
    viewTabAccountCash = null;
    viewTabAccountUnaccounted.setOnClickListener(null);
    viewTabAccountUnaccounted = null;
    viewTabAccountOverview.setOnClickListener(null);
    viewTabAccountOverview = null;
  }
}
