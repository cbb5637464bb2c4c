/*
 * Fills BarginActivity's view fields from a layout and sends clicks from five of its views to the
 * activity's onViewClicked. The one-argument constructor uses the activity window's decor view as
 * the root for the lookups. The two-argument constructor looks up each view by resource id, and
 * the lookup fails, naming the field, when a required view is missing or has the wrong type. For
 * each clickable view it keeps the view in a private field as well as in the activity field, so
 * unbind can remove the listener later. unbind clears every field it assigned and every listener
 * it set, and a second call throws.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.quaviren.dldp.binner.BannerView;
import com.quaviren.dldp.utils.view.MyProgressBar;
import com.quaviren.dldp.xrecyclerview.MyRecyclerView;

public class BarginActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets this to null, and a later unbind uses
   * that null to detect a repeat call.
   */
  private BarginActivity target;

  /**
   * These clickable views are kept here as well as on the activity, so unbind can still reach them
   * and remove their listeners after it has nulled the activity's fields.
   */
  private View btnAllKanView;
  private View btnGrayView;
  private View btnColorView;
  private View btnBargainShareView;
  private View btnCloseShareView;

  public BarginActivity_ViewBinding(BarginActivity target) {
    // Using the decor view as the root means lookups search the whole window, so the activity's
    // content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BarginActivity_ViewBinding(final BarginActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup carries the field's name in its description, so a missing or mistyped view
    // reports which field could not be bound.
    target.bvBarginPic = Utils.findRequiredViewAsType(source, R.id.bv_bargin_pic, "field 'bvBarginPic'", BannerView.class);
    target.tvSurplus = Utils.findRequiredViewAsType(source, R.id.tv_surplus, "field 'tvSurplus'", TextView.class);
    target.tvIsSelf = Utils.findRequiredViewAsType(source, R.id.tv_is_self, "field 'tvIsSelf'", TextView.class);
    target.tvBargainProName = Utils.findRequiredViewAsType(source, R.id.tv_bargain_pro_name, "field 'tvBargainProName'", TextView.class);
    target.tvBarginDay = Utils.findRequiredViewAsType(source, R.id.tv_bargin_day, "field 'tvBarginDay'", TextView.class);
    target.tvBarginHour = Utils.findRequiredViewAsType(source, R.id.tv_bargin_hour, "field 'tvBarginHour'", TextView.class);
    target.tvBarginMinute = Utils.findRequiredViewAsType(source, R.id.tv_bargin_minute, "field 'tvBarginMinute'", TextView.class);
    target.tvBarginSecond = Utils.findRequiredViewAsType(source, R.id.tv_bargin_second, "field 'tvBarginSecond'", TextView.class);
    target.tvNowPirce = Utils.findRequiredViewAsType(source, R.id.tv_now_pirce, "field 'tvNowPirce'", TextView.class);
    target.pbPrice = Utils.findRequiredViewAsType(source, R.id.pb_price, "field 'pbPrice'", MyProgressBar.class);
    target.tvPirceBaseline = Utils.findRequiredViewAsType(source, R.id.tv_pirce_baseline, "field 'tvPirceBaseline'", TextView.class);
    target.tvPirceOriginal = Utils.findRequiredViewAsType(source, R.id.tv_pirce_original, "field 'tvPirceOriginal'", TextView.class);
    target.tvKanTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_kan_title1, "field 'tvKanTitle1'", TextView.class);
    target.tvBargainWfsm = Utils.findRequiredViewAsType(source, R.id.tv_bargain_wfsm, "field 'tvBargainWfsm'", TextView.class);
    target.tvKanTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_kan_title2, "field 'tvKanTitle2'", TextView.class);
    target.tvKanNum = Utils.findRequiredViewAsType(source, R.id.tv_kan_num, "field 'tvKanNum'", TextView.class);
    // Clickable views are fetched as a plain View first, so the same reference can take the
    // listener and be kept in btnAllKanView. The view is then cast for the typed activity field.
    view = Utils.findRequiredView(source, R.id.btn_all_kan, "field 'btnAllKan' and method 'onViewClicked'");
    target.btnAllKan = Utils.castView(view, R.id.btn_all_kan, "field 'btnAllKan'", TextView.class);
    btnAllKanView = view;
    // DebouncingOnClickListener ignores a click that arrives right after one it has already
    // handled, so rapid taps reach onViewClicked once. The clicked view is passed on, so the
    // shared handler can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvTuanIcon = Utils.findRequiredViewAsType(source, R.id.rv_tuan_icon, "field 'rvTuanIcon'", MyRecyclerView.class);
    target.rlKanTeam = Utils.findRequiredViewAsType(source, R.id.rl_kan_team, "field 'rlKanTeam'", RelativeLayout.class);
    target.tvKanTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_kan_title3, "field 'tvKanTitle3'", TextView.class);
    target.tvKanTitle4 = Utils.findRequiredViewAsType(source, R.id.tv_kan_title4, "field 'tvKanTitle4'", TextView.class);
    target.wvBargainDetail = Utils.findRequiredViewAsType(source, R.id.wv_bargain_detail, "field 'wvBargainDetail'", WebView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.llBackColor = Utils.findRequiredViewAsType(source, R.id.ll_back_color, "field 'llBackColor'", LinearLayout.class);
    target.webviewTitleText = Utils.findRequiredViewAsType(source, R.id.webview_title_text, "field 'webviewTitleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_gray, "field 'btnGray' and method 'onViewClicked'");
    target.btnGray = Utils.castView(view, R.id.btn_gray, "field 'btnGray'", TextView.class);
    btnGrayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_color, "field 'btnColor' and method 'onViewClicked'");
    target.btnColor = Utils.castView(view, R.id.btn_color, "field 'btnColor'", TextView.class);
    btnColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The field keeps its underscore name, and the description string matches it exactly.
    target.ll_countdown = Utils.findRequiredViewAsType(source, R.id.ll_countdown, "field 'll_countdown'", LinearLayout.class);
    target.tvSelfKanNum = Utils.findRequiredViewAsType(source, R.id.tv_self_kan_num, "field 'tvSelfKanNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_bargain_share, "field 'btnBargainShare' and method 'onViewClicked'");
    target.btnBargainShare = Utils.castView(view, R.id.btn_bargain_share, "field 'btnBargainShare'", TextView.class);
    btnBargainShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close_share, "field 'btnCloseShare' and method 'onViewClicked'");
    // This view is cast to RelativeLayout rather than TextView. Each cast must match the declared
    // type of the activity's field, or the cast fails.
    target.btnCloseShare = Utils.castView(view, R.id.btn_close_share, "field 'btnCloseShare'", RelativeLayout.class);
    btnCloseShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BarginActivity target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind fails loudly
    // here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its reference to the activity before clearing the fields, so the null
    // check above catches any later call.
    this.target = null;

    // Releases the activity's references to every view this binding assigned, including the
    // clickable ones.
    target.bvBarginPic = null;
    target.tvSurplus = null;
    target.tvIsSelf = null;
    target.tvBargainProName = null;
    target.tvBarginDay = null;
    target.tvBarginHour = null;
    target.tvBarginMinute = null;
    target.tvBarginSecond = null;
    target.tvNowPirce = null;
    target.pbPrice = null;
    target.tvPirceBaseline = null;
    target.tvPirceOriginal = null;
    target.tvKanTitle1 = null;
    target.tvBargainWfsm = null;
    target.tvKanTitle2 = null;
    target.tvKanNum = null;
    target.btnAllKan = null;
    target.rvTuanIcon = null;
    target.rlKanTeam = null;
    target.tvKanTitle3 = null;
    target.tvKanTitle4 = null;
    target.wvBargainDetail = null;
    target.tvEmpty = null;
    target.llBackColor = null;
    target.webviewTitleText = null;
    target.btnGray = null;
    target.btnColor = null;
    target.ll_countdown = null;
    target.tvSelfKanNum = null;
    target.btnBargainShare = null;
    target.btnCloseShare = null;

    // Listeners are removed through the kept references, because the activity's fields are already
    // null by now. Each listener captures the activity, so leaving it on the view would keep the
    // activity reachable from that view.
    btnAllKanView.setOnClickListener(null);
    btnAllKanView = null;
    btnGrayView.setOnClickListener(null);
    btnGrayView = null;
    btnColorView.setOnClickListener(null);
    btnColorView = null;
    btnBargainShareView.setOnClickListener(null);
    btnBargainShareView = null;
    btnCloseShareView.setOnClickListener(null);
    btnCloseShareView = null;
  }
}
