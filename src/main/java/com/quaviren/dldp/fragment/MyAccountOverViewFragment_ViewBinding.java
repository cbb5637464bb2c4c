/*
 * Connects MyAccountOverViewFragment to its layout. The constructor looks up each required view by
 * id inside source and stores it in the fragment's fields. It also sends clicks on tv_commision
 * and btn_draw to the fragment's onViewClicked. unbind undoes this and can run only once after
 * construction, because a second call finds target already cleared and throws.
 */
package com.quaviren.dldp.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class MyAccountOverViewFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value means the bindings are already cleared.
   */
  private MyAccountOverViewFragment target;

  /**
   * This field and btnDrawView are kept only so unbind can remove the click listeners attached in
   * the constructor.
   */
  private View tvCommisionView;

  private View btnDrawView;

  public MyAccountOverViewFragment_ViewBinding(final MyAccountOverViewFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is not in source, and castView
    // throws when the view is not a TextView. A layout mismatch therefore fails at bind time
    // instead of later inside the fragment.
    view = Utils.findRequiredView(source, R.id.tv_commision, "field 'tvCommision' and method 'onViewClicked'");
    target.tvCommision = Utils.castView(view, R.id.tv_commision, "field 'tvCommision'", TextView.class);
    tvCommisionView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap reaches onViewClicked once. Both clickable views pass
    // themselves as p0 to the same fragment method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvToday = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'tvToday'", TextView.class);
    target.tvBonusYeji = Utils.findRequiredViewAsType(source, R.id.tv_bonus_yeji, "field 'tvBonusYeji'", TextView.class);
    target.tvBonusFenxiao = Utils.findRequiredViewAsType(source, R.id.tv_bonus_fenxiao, "field 'tvBonusFenxiao'", TextView.class);
    target.tvBonusRencai = Utils.findRequiredViewAsType(source, R.id.tv_bonus_rencai, "field 'tvBonusRencai'", TextView.class);
    target.tvBonusWeek = Utils.findRequiredViewAsType(source, R.id.tv_bonus_week, "field 'tvBonusWeek'", TextView.class);
    target.tvBonusMonth = Utils.findRequiredViewAsType(source, R.id.tv_bonus_month, "field 'tvBonusMonth'", TextView.class);
    target.tvBonusYear = Utils.findRequiredViewAsType(source, R.id.tv_bonus_year, "field 'tvBonusYear'", TextView.class);
    target.tvCommissionHas = Utils.findRequiredViewAsType(source, R.id.tv_commission_has, "field 'tvCommissionHas'", TextView.class);
    target.tvCommissionHavent = Utils.findRequiredViewAsType(source, R.id.tv_commission_havent, "field 'tvCommissionHavent'", TextView.class);
    target.tvCommissionAll = Utils.findRequiredViewAsType(source, R.id.tv_commission_all, "field 'tvCommissionAll'", TextView.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    target.rl_bg1 = Utils.findRequiredViewAsType(source, R.id.rl_bg1, "field 'rl_bg1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_draw, "field 'btn_draw' and method 'onViewClicked'");
    target.btn_draw = Utils.castView(view, R.id.btn_draw, "field 'btn_draw'", TextView.class);
    btnDrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled first, so a second call throws
    // instead of clearing twice. The fragment's view fields are then nulled so it stops holding
    // views, and both click listeners, which refer to the fragment, are removed.
    MyAccountOverViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommision = null;
    target.tvToday = null;
    target.tvBonusYeji = null;
    target.tvBonusFenxiao = null;
    target.tvBonusRencai = null;
    target.tvBonusWeek = null;
    target.tvBonusMonth = null;
    target.tvBonusYear = null;
    target.tvCommissionHas = null;
    target.tvCommissionHavent = null;
    target.tvCommissionAll = null;
    target.tv_empty = null;
    target.rl_bg1 = null;
    target.btn_draw = null;

    tvCommisionView.setOnClickListener(null);
    tvCommisionView = null;
    btnDrawView.setOnClickListener(null);
    btnDrawView = null;
  }
}
