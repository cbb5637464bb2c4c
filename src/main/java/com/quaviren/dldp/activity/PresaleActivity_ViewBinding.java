/*
 * Connects the presale screen's layout views to fields of a PresaleActivity and routes its clicks
 * back to that activity. The constructor looks up each view by id in a source view, writes it into
 * the activity's field, and for the seven clickable views also keeps a private reference and
 * installs a debouncing listener that calls the activity's onViewClicked. unbind reverses this: it
 * nulls every activity field, then detaches and forgets each listener. The two phases must run in
 * that order, construction once and unbind at most once, because a second unbind finds the target
 * already cleared and throws.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.quaviren.dldp.binner.BannerView;

public class PresaleActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; non-null from construction until unbind, and null afterwards is what
   * marks the binding as cleared.
   */
  private PresaleActivity target;

  /**
   * Each of the seven view* fields holds a clickable view only so that unbind can remove its
   * listener; the close button is reachable only through one of them, since the activity has no
   * field for it.
   */
  private View viewBtnMinus;

  private View viewBtnFinalPayment;

  private View viewTvWeikuanEnd;

  private View viewBtnAdd;

  private View viewBtnPresaleClose;

  private View viewTvGoPresale;

  private View viewBtnPresaleShare;

  /**
   * Searches the activity window's decor view, so the activity's layout must already be set or the
   * required lookups will not find their ids.
   */
  public PresaleActivity_ViewBinding(PresaleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills the fields in layout-id order; any required id that is missing, or found with a
   * different view type, makes the ButterKnife helper throw with the quoted description, so
   * binding stops at the first bad view.
   */
  public PresaleActivity_ViewBinding(final PresaleActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is first fetched as a plain View, then cast for the
    // field, and the uncast reference is kept for listener removal.
    View view;
    target.webviewTitleText = Utils.findRequiredViewAsType(source, R.id.webview_title_text, "field 'webviewTitleText'", TextView.class);
    target.bvPresalePic = Utils.findRequiredViewAsType(source, R.id.bv_presale_pic, "field 'bvPresalePic'", BannerView.class);
    target.tvPresaleFrontMoney = Utils.findRequiredViewAsType(source, R.id.tv_presale_front_money, "field 'tvPresaleFrontMoney'", TextView.class);
    target.tvPresaleTxt = Utils.findRequiredViewAsType(source, R.id.tv_presale_txt, "field 'tvPresaleTxt'", TextView.class);
    target.tvPresaleDay = Utils.findRequiredViewAsType(source, R.id.tv_presale_day, "field 'tvPresaleDay'", TextView.class);
    target.tvPresaleHour = Utils.findRequiredViewAsType(source, R.id.tv_presale_hour, "field 'tvPresaleHour'", TextView.class);
    target.tvPresaleMinute = Utils.findRequiredViewAsType(source, R.id.tv_presale_minute, "field 'tvPresaleMinute'", TextView.class);
    target.tvPresaleSecond = Utils.findRequiredViewAsType(source, R.id.tv_presale_second, "field 'tvPresaleSecond'", TextView.class);
    target.tvIsSelf = Utils.findRequiredViewAsType(source, R.id.tv_is_self, "field 'tvIsSelf'", TextView.class);
    target.tvPresaleProName = Utils.findRequiredViewAsType(source, R.id.tv_presale_pro_name, "field 'tvPresaleProName'", TextView.class);
    target.tvPresaleReserve = Utils.findRequiredViewAsType(source, R.id.tv_presale_reserve, "field 'tvPresaleReserve'", TextView.class);
    target.tvPresaleStock = Utils.findRequiredViewAsType(source, R.id.tv_presale_stock, "field 'tvPresaleStock'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_presale_share, "field 'btnPresaleShare' and method 'onViewClicked'");
    target.btnPresaleShare = Utils.castView(view, R.id.btn_presale_share, "field 'btnPresaleShare'", LinearLayout.class);
    viewBtnPresaleShare = view;
    // ButterKnife's debouncing listener suppresses a rapid second click, so a double tap on share
    // triggers one onViewClicked rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The share, end, go, final-payment, minus, add and close views all call this same method,
        // so onViewClicked has to tell them apart by the clicked view's id.
        target.onViewClicked(clicked);
      }
    });
    target.tvPresaleYsgz = Utils.findRequiredViewAsType(source, R.id.tv_presale_ysgz, "field 'tvPresaleYsgz'", TextView.class);
    target.tvPresale = Utils.findRequiredViewAsType(source, R.id.tv_presale, "field 'tvPresale'", TextView.class);
    target.tvPresaleEnd = Utils.findRequiredViewAsType(source, R.id.tv_presale_end, "field 'tvPresaleEnd'", TextView.class);
    target.tvWeikuan = Utils.findRequiredViewAsType(source, R.id.tv_weikuan, "field 'tvWeikuan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_weikuan_end, "field 'tvWeikuanEnd' and method 'onViewClicked'");
    target.tvWeikuanEnd = Utils.castView(view, R.id.tv_weikuan_end, "field 'tvWeikuanEnd'", TextView.class);
    viewTvWeikuanEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvReduceWeikuan = Utils.findRequiredViewAsType(source, R.id.tv_reduce_weikuan, "field 'tvReduceWeikuan'", TextView.class);
    target.tv_presale_desc = Utils.findRequiredViewAsType(source, R.id.tv_presale_desc, "field 'tv_presale_desc'", TextView.class);
    target.tvPresaleSpxq = Utils.findRequiredViewAsType(source, R.id.tv_presale_spxq, "field 'tvPresaleSpxq'", TextView.class);
    target.wvPresaleDetail = Utils.findRequiredViewAsType(source, R.id.wv_presale_detail, "field 'wvPresaleDetail'", WebView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_presale, "field 'tvGoPresale' and method 'onViewClicked'");
    target.tvGoPresale = Utils.castView(view, R.id.tv_go_presale, "field 'tvGoPresale'", TextView.class);
    viewTvGoPresale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_final_payment, "field 'btn_final_payment' and method 'onViewClicked'");
    target.btn_final_payment = Utils.castView(view, R.id.btn_final_payment, "field 'btn_final_payment'", TextView.class);
    viewBtnFinalPayment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivAlertPrealePic = Utils.findRequiredViewAsType(source, R.id.iv_alert_preale_pic, "field 'ivAlertPrealePic'", ImageView.class);
    target.tvAlertPresaleName = Utils.findRequiredViewAsType(source, R.id.tv_alert_presale_name, "field 'tvAlertPresaleName'", TextView.class);
    target.tvAlertDingjin = Utils.findRequiredViewAsType(source, R.id.tv_alert_dingjin, "field 'tvAlertDingjin'", TextView.class);
    target.tvAlertZongjia = Utils.findRequiredViewAsType(source, R.id.tv_alert_zongjia, "field 'tvAlertZongjia'", TextView.class);
    target.tvAlertDaoshoujia = Utils.findRequiredViewAsType(source, R.id.tv_alert_daoshoujia, "field 'tvAlertDaoshoujia'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_minus, "field 'btnMinus' and method 'onViewClicked'");
    target.btnMinus = Utils.castView(view, R.id.btn_minus, "field 'btnMinus'", ImageView.class);
    viewBtnMinus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvAlertPrealeCount = Utils.findRequiredViewAsType(source, R.id.tv_alert_preale_count, "field 'tvAlertPrealeCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", ImageView.class);
    viewBtnAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.eplv_property = Utils.findRequiredViewAsType(source, R.id.eplv_property, "field 'eplv_property'", ExpandableListView.class);
    target.llAlertPresaleBuy = Utils.findRequiredViewAsType(source, R.id.ll_alert_presale_buy, "field 'llAlertPresaleBuy'", LinearLayout.class);
    // Only the click handler is bound here, with no activity field, so this private reference is
    // the only one unbind can use to detach it.
    view = Utils.findRequiredView(source, R.id.btn_presale_close, "method 'onViewClicked'");
    viewBtnPresaleClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PresaleActivity target = this.target;
    // Guards against a repeated unbind; without it the listener fields below, already null after a
    // first call, would fail with a NullPointerException instead of this clearer error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work so that any later call hits the check above even if the steps
    // below fail partway.
    this.target = null;

    // Drops the activity's references to its views so none are reached through the activity after
    // unbind.
    target.webviewTitleText = null;
    target.bvPresalePic = null;
    target.tvPresaleFrontMoney = null;
    target.tvPresaleTxt = null;
    target.tvPresaleDay = null;
    target.tvPresaleHour = null;
    target.tvPresaleMinute = null;
    target.tvPresaleSecond = null;
    target.tvIsSelf = null;
    target.tvPresaleProName = null;
    target.tvPresaleReserve = null;
    target.tvPresaleStock = null;
    target.btnPresaleShare = null;
    target.tvPresaleYsgz = null;
    target.tvPresale = null;
    target.tvPresaleEnd = null;
    target.tvWeikuan = null;
    target.tvWeikuanEnd = null;
    target.tvReduceWeikuan = null;
    target.tv_presale_desc = null;
    target.tvPresaleSpxq = null;
    target.wvPresaleDetail = null;
    target.tvEmpty = null;
    target.tvGoPresale = null;
    target.btn_final_payment = null;
    target.ivAlertPrealePic = null;
    target.tvAlertPresaleName = null;
    target.tvAlertDingjin = null;
    target.tvAlertZongjia = null;
    target.tvAlertDaoshoujia = null;
    target.btnMinus = null;
    target.tvAlertPrealeCount = null;
    target.btnAdd = null;
    target.eplv_property = null;
    target.llAlertPresaleBuy = null;

    // Each anonymous listener captures the target activity, so removing it stops the views from
    // keeping the activity reachable; the field is then nulled so this binding holds no view
    // either.
    viewBtnPresaleShare.setOnClickListener(null);
    viewBtnPresaleShare = null;
    viewTvWeikuanEnd.setOnClickListener(null);
    viewTvWeikuanEnd = null;
    viewTvGoPresale.setOnClickListener(null);
    viewTvGoPresale = null;
    viewBtnFinalPayment.setOnClickListener(null);
    viewBtnFinalPayment = null;
    viewBtnMinus.setOnClickListener(null);
    viewBtnMinus = null;
    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
    viewBtnPresaleClose.setOnClickListener(null);
    viewBtnPresaleClose = null;
  }
}
