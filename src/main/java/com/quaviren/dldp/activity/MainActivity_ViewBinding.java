/*
 * Wires MainActivity's view fields and click handling from a root view. The constructor finds each
 * view by id and assigns it to the matching field. It then gives the five tab rows and the tourist
 * button one debounced listener each, all forwarding the clicked view to onViewClicked. Those six
 * views are kept in clickViews in id order, so the fields can be cast from them and unbind can
 * detach the listeners. unbind nulls every field it set and is allowed to run only once.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

/**
 * Binds MainActivity's pager, the five bottom tabs, the tourist login button and the login hint.
 * The five tab rows and the tourist button all call onViewClicked with the clicked view.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Index order follows the ids array: 0 to 4 are the tab rows and 5 is the tourist button. The
   * castView calls below depend on that order.
   */
  private View[] clickViews;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type. The quoted description names the
    // field in that error.
    target.viewpagerMain = Utils.findRequiredViewAsType(source, R.id.viewpager_main, "field 'viewpagerMain'", ViewPager.class);
    target.tvBottom01 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_01, "field 'tvBottom01'", TextView.class);
    target.ivBottom01 = Utils.findRequiredViewAsType(source, R.id.iv_bottom_01, "field 'ivBottom01'", ImageView.class);
    target.tvBottom02 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_02, "field 'tvBottom02'", TextView.class);
    target.ivBottom02 = Utils.findRequiredViewAsType(source, R.id.iv_bottom_02, "field 'ivBottom02'", ImageView.class);
    target.tvBottom03 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_03, "field 'tvBottom03'", TextView.class);
    target.ivBottom03 = Utils.findRequiredViewAsType(source, R.id.iv_bottom_03, "field 'ivBottom03'", ImageView.class);
    target.tvBottom04 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_04, "field 'tvBottom04'", TextView.class);
    target.ivBottom04 = Utils.findRequiredViewAsType(source, R.id.iv_bottom_04, "field 'ivBottom04'", ImageView.class);
    target.tvBottom05 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_05, "field 'tvBottom05'", TextView.class);
    target.ivBottom05 = Utils.findRequiredViewAsType(source, R.id.iv_bottom_05, "field 'ivBottom05'", ImageView.class);
    target.ll_tab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'll_tab'", LinearLayout.class);
    target.login_tv_hint = Utils.findRequiredViewAsType(source, R.id.login_tv_hint, "field 'login_tv_hint'", TextView.class);
    target.login_ll_hint = Utils.findRequiredViewAsType(source, R.id.login_ll_hint, "field 'login_ll_hint'", LinearLayout.class);

    // Adding or reordering an id here means updating the castView indexes below, which read
    // clickViews by position.
    int[] ids = {R.id.ll_bottom_01, R.id.ll_bottom_02, R.id.ll_bottom_03, R.id.ll_bottom_04, R.id.ll_bottom_05, R.id.tv_tab_tourist_login};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // If the id is absent, the error names the onViewClicked method as the binding that needed
      // it.
      View view = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      clickViews[i] = view;
      // The debouncing listener drops a click that follows another too closely, so a quick double
      // tap does not switch tabs twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // p0 is the clicked view itself, so onViewClicked tells the six sources apart by its id.
          target.onViewClicked(p0);
        }
      });
    }
    // Reuses the views already found instead of searching again; castView only checks each view's
    // type before the assignment.
    target.llBottom01 = Utils.castView(clickViews[0], R.id.ll_bottom_01, "field 'llBottom01'", LinearLayout.class);
    target.llBottom02 = Utils.castView(clickViews[1], R.id.ll_bottom_02, "field 'llBottom02'", LinearLayout.class);
    target.llBottom03 = Utils.castView(clickViews[2], R.id.ll_bottom_03, "field 'llBottom03'", LinearLayout.class);
    target.llBottom04 = Utils.castView(clickViews[3], R.id.ll_bottom_04, "field 'llBottom04'", LinearLayout.class);
    target.llBottom05 = Utils.castView(clickViews[4], R.id.ll_bottom_05, "field 'llBottom05'", LinearLayout.class);
    target.tvTouristLogin = Utils.castView(clickViews[5], R.id.tv_tab_tourist_login, "field 'tvTouristLogin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind ends here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpagerMain = null;
    target.tvBottom01 = null;
    target.ivBottom01 = null;
    target.llBottom01 = null;
    target.tvBottom02 = null;
    target.ivBottom02 = null;
    target.llBottom02 = null;
    target.tvBottom03 = null;
    target.ivBottom03 = null;
    target.llBottom03 = null;
    target.tvBottom04 = null;
    target.ivBottom04 = null;
    target.llBottom04 = null;
    target.tvBottom05 = null;
    target.ivBottom05 = null;
    target.llBottom05 = null;
    target.ll_tab = null;
    target.tvTouristLogin = null;
    target.login_tv_hint = null;
    target.login_ll_hint = null;

    // Detaching the listeners drops their references to the activity held through target.
    for (View view : clickViews) view.setOnClickListener(null);
    clickViews = null;
  }
}
