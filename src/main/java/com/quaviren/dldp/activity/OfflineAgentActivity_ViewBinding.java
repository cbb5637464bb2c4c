/*
 * Connects OfflineAgentActivity's view fields to views in a layout and sends clicks on nine ids to
 * its setOnclick method. The constructor looks up each view by id and stores it in the activity's
 * fields. For clickable views it also keeps the view in a private field and attaches a debouncing
 * listener that passes the clicked view to setOnclick, so setOnclick must tell the sources apart
 * by that view. unbind undoes this once: it clears the activity fields and detaches every
 * listener.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class OfflineAgentActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; that null is what makes a second unbind throw.
   */
  private OfflineAgentActivity target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners; the last four have no
   * matching field on the activity.
   */
  private View tvPopView;
  private View tvSubmitView;
  private View tvSubmit1View;
  private View but1View;
  private View but2View;
  private View tvAgentdetailsView;
  private View imCityView;
  private View imCity1View;
  private View imCity2View;

  /**
   * Searches from the window's decor view, so the activity's content layout must already be set,
   * or the required lookups below fail.
   */
  public OfflineAgentActivity_ViewBinding(OfflineAgentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OfflineAgentActivity_ViewBinding(final OfflineAgentActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field or method when the
    // id is absent from source. The typed and cast variants also throw when the view is of another
    // class, so a layout change that drops or retypes one of these ids fails here, at bind time.
    target.tv_profit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tv_profit'", TextView.class);
    target.tv_agent_count = Utils.findRequiredViewAsType(source, R.id.tv_agent_count, "field 'tv_agent_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pop, "field 'tv_pop' and method 'setOnclick'");
    target.tv_pop = Utils.castView(view, R.id.tv_pop, "field 'tv_pop'", TextView.class);
    tvPopView = view;
    // DebouncingOnClickListener drops clicks that arrive before its re-enable step has run on the
    // main thread, so a rapid double tap reaches setOnclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    target.tv_county = Utils.findRequiredViewAsType(source, R.id.tv_county, "field 'tv_county'", TextView.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.tv_province = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tv_province'", TextView.class);
    target.l1 = Utils.findRequiredViewAsType(source, R.id.l1, "field 'l1'", LinearLayout.class);
    target.l2 = Utils.findRequiredViewAsType(source, R.id.l2, "field 'l2'", LinearLayout.class);
    target.l3 = Utils.findRequiredViewAsType(source, R.id.l3, "field 'l3'", LinearLayout.class);
    target.tv_sheng = Utils.findRequiredViewAsType(source, R.id.tv_sheng, "field 'tv_sheng'", TextView.class);
    target.tv_shi = Utils.findRequiredViewAsType(source, R.id.tv_shi, "field 'tv_shi'", TextView.class);
    target.tv_xian = Utils.findRequiredViewAsType(source, R.id.tv_xian, "field 'tv_xian'", TextView.class);
    target.li_xuanze = Utils.findRequiredViewAsType(source, R.id.li_xuanze, "field 'li_xuanze'", LinearLayout.class);
    target.li_xianshi = Utils.findRequiredViewAsType(source, R.id.li_xianshi, "field 'li_xianshi'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'setOnclick'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit1, "field 'tv_submit1' and method 'setOnclick'");
    target.tv_submit1 = Utils.castView(view, R.id.tv_submit1, "field 'tv_submit1'", TextView.class);
    tvSubmit1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but1, "field 'but1' and method 'setOnclick'");
    target.but1 = Utils.castView(view, R.id.but1, "field 'but1'", Button.class);
    but1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but2, "field 'but2' and method 'setOnclick'");
    target.but2 = Utils.castView(view, R.id.but2, "field 'but2'", Button.class);
    but2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    // From here on, ids are bound for clicks only: no activity field receives them, so the
    // activity reaches these views only through the View passed to setOnclick.
    view = Utils.findRequiredView(source, R.id.tv_Agentdetails, "method 'setOnclick'");
    tvAgentdetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_city, "method 'setOnclick'");
    imCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_city1, "method 'setOnclick'");
    imCity1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_city2, "method 'setOnclick'");
    imCity2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies and then nulls target first, so a repeated call hits the null check and throws
    // instead of running twice.
    OfflineAgentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from holding on to the views after teardown.
    target.tv_profit = null;
    target.tv_agent_count = null;
    target.tv_pop = null;
    target.tv_county = null;
    target.tv_city = null;
    target.tv_province = null;
    target.l1 = null;
    target.l2 = null;
    target.l3 = null;
    target.tv_sheng = null;
    target.tv_shi = null;
    target.tv_xian = null;
    target.li_xuanze = null;
    target.li_xianshi = null;
    target.tv_submit = null;
    target.tv_submit1 = null;
    target.but1 = null;
    target.but2 = null;

    // Listeners are cleared too because each one captures target and would otherwise keep calling
    // setOnclick on it.
    tvPopView.setOnClickListener(null);
    tvPopView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvSubmit1View.setOnClickListener(null);
    tvSubmit1View = null;
    but1View.setOnClickListener(null);
    but1View = null;
    but2View.setOnClickListener(null);
    but2View = null;
    tvAgentdetailsView.setOnClickListener(null);
    tvAgentdetailsView = null;
    imCityView.setOnClickListener(null);
    imCityView = null;
    imCity1View.setOnClickListener(null);
    imCity1View = null;
    imCity2View.setOnClickListener(null);
    imCity2View = null;
  }
}
