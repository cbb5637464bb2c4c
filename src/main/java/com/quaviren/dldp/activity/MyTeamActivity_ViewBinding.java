/*
 * Binds MyTeamActivity's annotated fields to views in its layout and routes clicks on both tab
 * headers to Onclick. The one-argument constructor searches from the window's decor view. Each
 * lookup throws if the id is missing or the view has the wrong type, and the exception message
 * names the field. unbind nulls every bound field and removes both click listeners, and it may run
 * only once.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyTeamActivity_ViewBinding implements Unbinder {
  private MyTeamActivity target;

  /**
   * Held only so unbind can detach the listener from this view.
   */
  private View viewTvBtn1;

  private View viewTvBtn2;

  public MyTeamActivity_ViewBinding(MyTeamActivity target) {
    // The decor view is the search root, so this must run after the activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public MyTeamActivity_ViewBinding(final MyTeamActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_btn_1, "field 'tv_btn_1' and method 'Onclick'");
    target.tv_btn_1 = Utils.castView(view, R.id.tv_btn_1, "field 'tv_btn_1'", TextView.class);
    viewTvBtn1 = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been handled, so rapid taps trigger Onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    // The ids cross over: myteam_rv is bound to rvFans and myteam_rv2 to rvFans1.
    target.rvFans = Utils.findRequiredViewAsType(source, R.id.myteam_rv, "field 'rvFans'", RecyclerView.class);
    target.rvFans1 = Utils.findRequiredViewAsType(source, R.id.myteam_rv2, "field 'rvFans1'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_2, "field 'tv_btn_2' and method 'Onclick'");
    target.tv_btn_2 = Utils.castView(view, R.id.tv_btn_2, "field 'tv_btn_2'", TextView.class);
    viewTvBtn2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    target.v_1 = Utils.findRequiredView(source, R.id.v_1, "field 'v_1'");
    target.v_2 = Utils.findRequiredView(source, R.id.v_2, "field 'v_2'");
    target.tvFan1 = Utils.findRequiredViewAsType(source, R.id.tv_fan1, "field 'tvFan1'", TextView.class);
    target.tvFan2 = Utils.findRequiredViewAsType(source, R.id.tv_fan2, "field 'tvFan2'", TextView.class);
    target.tvFan3 = Utils.findRequiredViewAsType(source, R.id.tv_fan3, "field 'tvFan3'", TextView.class);
    target.tvFansToday = Utils.findRequiredViewAsType(source, R.id.tv_fans_today1, "field 'tvFansToday'", TextView.class);
    target.tvFansMonth = Utils.findRequiredViewAsType(source, R.id.tv_fans_month1, "field 'tvFansMonth'", TextView.class);
    target.tvFansAll = Utils.findRequiredViewAsType(source, R.id.tv_fans_all1, "field 'tvFansAll'", TextView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyTeamActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_btn_1 = null;
    target.rvFans = null;
    target.rvFans1 = null;
    target.tv_btn_2 = null;
    target.v_1 = null;
    target.v_2 = null;
    target.tvFan1 = null;
    target.tvFan2 = null;
    target.tvFan3 = null;
    target.tvFansToday = null;
    target.tvFansMonth = null;
    target.tvFansAll = null;
    target.refresh_layout = null;

    // Removing the listeners stops the views from calling back into the activity after unbinding.
    viewTvBtn1.setOnClickListener(null);
    viewTvBtn1 = null;
    viewTvBtn2.setOnClickListener(null);
    viewTvBtn2 = null;
  }
}
