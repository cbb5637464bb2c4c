/*
 * Connects OpenVIPActivity's @BindView fields to views in a layout and sends clicks on five ids to
 * its onViewClicked method, which switches on the view id. The constructor fills the activity
 * fields and keeps each clickable view privately, so unbind can detach the listeners later. unbind
 * can run only once; it clears both the activity fields and the listeners.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.quaviren.dldp.scrollview.ListViewForScrollView;

public class OpenVIPActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that is what makes a second unbind throw.
   */
  private OpenVIPActivity target;

  /**
   * Kept only so unbind can remove listeners; three of these ids (rule intro, get now, calculator)
   * have no field on the activity.
   */
  private View btnBarBackView;
  private View btnOpenNowView;
  private View btnRuleIntroView;
  private View btnGetNowView;
  private View btnMemberCalculaterView;

  /**
   * Searches from the window's decor view, so the activity's content layout must be set before
   * this runs.
   */
  public OpenVIPActivity_ViewBinding(OpenVIPActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OpenVIPActivity_ViewBinding(final OpenVIPActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field or method when the
    // id is missing from source. The typed lookups also throw on a view of another class, so a
    // layout change shows up here, at bind time.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_bar_back, "field 'btnBarBack' and method 'onViewClicked'");
    target.btnBarBack = Utils.castView(view, R.id.btn_bar_back, "field 'btnBarBack'", ImageView.class);
    btnBarBackView = view;
    // The debouncing listener ignores a click that arrives before its re-enable step has run on
    // the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    target.rlActionBar = Utils.findRequiredViewAsType(source, R.id.rl_action_bar, "field 'rlActionBar'", RelativeLayout.class);
    target.ivVipInfo = Utils.findRequiredViewAsType(source, R.id.iv_vip_info, "field 'ivVipInfo'", ImageView.class);
    target.iv_calculator = Utils.findRequiredViewAsType(source, R.id.iv_calculator, "field 'iv_calculator'", ImageView.class);
    target.lvGiftPro = Utils.findRequiredViewAsType(source, R.id.lv_gift_pro, "field 'lvGiftPro'", ListViewForScrollView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.ll_calculator = Utils.findRequiredViewAsType(source, R.id.ll_calculator, "field 'll_calculator'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_open_now, "field 'btnOpenNow' and method 'onViewClicked'");
    target.btnOpenNow = Utils.castView(view, R.id.btn_open_now, "field 'btnOpenNow'", TextView.class);
    btnOpenNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click-only bindings: no activity field receives these views.
    view = Utils.findRequiredView(source, R.id.btn_rule_intro, "method 'onViewClicked'");
    btnRuleIntroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_get_now, "method 'onViewClicked'");
    btnGetNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_member_calculater, "method 'onViewClicked'");
    btnMemberCalculaterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied and nulled before anything else, so a repeated call fails at the null
    // check.
    OpenVIPActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.btnBarBack = null;
    target.tvBarTitle = null;
    target.rlActionBar = null;
    target.ivVipInfo = null;
    target.iv_calculator = null;
    target.lvGiftPro = null;
    target.tv2 = null;
    target.tv3 = null;
    target.ll_calculator = null;
    target.btnOpenNow = null;

    // Listeners are removed because each one captures target and would keep calling onViewClicked
    // on a torn-down activity.
    btnBarBackView.setOnClickListener(null);
    btnBarBackView = null;
    btnOpenNowView.setOnClickListener(null);
    btnOpenNowView = null;
    btnRuleIntroView.setOnClickListener(null);
    btnRuleIntroView = null;
    btnGetNowView.setOnClickListener(null);
    btnGetNowView = null;
    btnMemberCalculaterView.setOnClickListener(null);
    btnMemberCalculaterView = null;
  }
}
