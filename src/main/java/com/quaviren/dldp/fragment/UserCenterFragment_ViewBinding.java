/*
 * Connects a user-center fragment to the views of its inflated layout and sends clicks from many
 * of those views to the fragment's single onViewClicked handler, following ButterKnife's Unbinder
 * contract. The constructor finds each id in the source hierarchy, casts it where the fragment
 * field has a specific type, keeps every clickable view in a private field of this binder, and
 * gives it a DebouncingOnClickListener that passes the clicked view on. unbind undoes this: it
 * clears the fragment's view fields, removes each listener and drops the held views. A binder
 * binds once, in its constructor, and unbinds at most once, because the first unbind sets target
 * to null.
 */
package com.quaviren.dldp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.quaviren.dldp.utils.CircularImage;

/**
 * One instance covers one fragment and one view hierarchy, fixed at construction; there is no
 * rebind method, so a recreated layout needs a new instance, and calling unbind again on this one
 * throws.
 */
public class UserCenterFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled and whose onViewClicked receives the clicks; unbind sets
   * it to null, and that null is also how a second unbind is detected.
   */
  private UserCenterFragment target;

  /**
   * Each private View field here holds one view that was given a click listener, kept only so
   * unbind can remove that listener later; there is one per listener, including views with no
   * matching field on the fragment, such as the back button bound further down.
   */
  private View btnMyInviteeView;

  /**
   * Named after the layout id btn_user_center_coin1, while the fragment field it fills is
   * btn_user_center_coin, so search by the id when tracing this binding.
   */
  private View btnUserCenterCoin1View;

  private View btnGoUpgradeView;

  private View llMyFansView;

  private View btnInviteCodeView;

  private View btnCopyView;

  private View btnUserCenterLiquanView;

  private View btnUserCenterHuiyuankaView;

  private View btnUserCenterShouhuodizhiView;

  private View btnUserCenterGouwucheView;

  private View btnUserCenterLianxikefuView;

  private View btnUserCenterWodeshouhouView;

  private View btnUserCenterWodeyuyueView;

  private View btnUserCenterWodepingtuanView;

  private View btnBarSettingView;

  /**
   * Paired with btnUserCenterLiveOpen1View below: both ids get their own listener and reach the
   * same handler, which sees them as two distinct views.
   */
  private View btnUserCenterLiveOpenView;

  private View btnUserCenterOpenStoreView;

  private View btnUserCenterLiveTeamView;

  private View btnUserCenterLiveProfitView;

  private View tvJbStrategyView;

  private View tvSettingView;

  private View btnBarBackView;

  private View btnMyAccountView;

  private View btnMyAccountCashView;

  private View tvProxyView;

  private View tvPromoteView;

  private View liIncomeView;

  private View btnMyAccountUnaccountedView;

  private View btnDaifukuanView;

  private View btnDaifahuoView;

  private View btnYifahuoView;

  private View liOrangeView;

  private View btnYiwanchengView;

  private View btnWodedingdanView;

  private View btnUserCenterKefuView;

  private View tvPersonalRuleView;

  private View tvPersonalRule2View;

  private View btnUserCenterActivView;

  private View btnUserCenterWodezcView;

  private View btnUserCenterWodescView;

  private View btnUserCenterRechargeView;

  private View btnUserCenterLiveProfit1View;

  private View btnUserCenterLiveTeam1View;

  private View btnUserCenterLiveOpen1View;

  private View btnUserCenterOffineAgentView;

  private View btnUserCenterLevelView;

  private View btnUserCenterMyEarningsView;

  private View btnUserCenterRealAuthView;

  private View btnUserCenterSettingView;

  /**
   * Last of the fifty listener holders; unbind detaches them in the order they are declared here.
   */
  private View llMyNormView;

  /**
   * Runs every lookup against source, which must already contain each id used below; a missing id
   * or a view of the wrong class makes the Utils calls throw, so one layout change can stop the
   * whole fragment from binding. Assignments happen in order, so a throw partway leaves the
   * earlier fragment fields set and the later ones untouched.
   */
  public UserCenterFragment_ViewBinding(UserCenterFragment target, View source) {
    this.target = target;

    // Scratch reference reused for every clickable view: findRequiredView assigns it, castView
    // copies it into the fragment field where one exists, it is saved in the binder's own field
    // and given its listener, and then the next block overwrites it.
    View view;
    // findRequiredViewAsType does lookup and cast in one step; the quoted string only feeds the
    // exception message, naming the field that could not be bound.
    target.tvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    target.name_ = Utils.findRequiredViewAsType(source, R.id.name_, "field 'name_'", TextView.class);
    // The avatar is cast to the app's own CircularImage class, so the layout must declare that
    // class or a subclass at iv_user_icon, not a plain ImageView.
    target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", CircularImage.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.ivUserLevel = Utils.findRequiredViewAsType(source, R.id.iv_user_level, "field 'ivUserLevel'", ImageView.class);
    target.tvUserLevel = Utils.findRequiredViewAsType(source, R.id.tv_user_level, "field 'tvUserLevel'", TextView.class);
    target.tvMyAccount = Utils.findRequiredViewAsType(source, R.id.tv_my_account, "field 'tvMyAccount'", TextView.class);
    target.btn_uid = Utils.findRequiredViewAsType(source, R.id.btn_uid, "field 'btn_uid'", TextView.class);
    target.tvMyCash = Utils.findRequiredViewAsType(source, R.id.tv_my_cash, "field 'tvMyCash'", TextView.class);
    target.tvMyUnaccounted = Utils.findRequiredViewAsType(source, R.id.tv_my_unaccounted, "field 'tvMyUnaccounted'", TextView.class);
    target.tvMyFansTotal = Utils.findRequiredViewAsType(source, R.id.tv_my_fans_total, "field 'tvMyFansTotal'", TextView.class);
    target.tvMyFansToday = Utils.findRequiredViewAsType(source, R.id.tv_my_fans_today, "field 'tvMyFansToday'", TextView.class);
    target.tvMyFansYesterday = Utils.findRequiredViewAsType(source, R.id.tv_my_fans_yesterday, "field 'tvMyFansYesterday'", TextView.class);
    target.tvFanDescription = Utils.findRequiredViewAsType(source, R.id.tv_fan_description, "field 'tvFanDescription'", TextView.class);
    // Same CircularImage requirement as the avatar above, here at iv_invitee_icon.
    target.ivInviteeIcon = Utils.findRequiredViewAsType(source, R.id.iv_invitee_icon, "field 'ivInviteeIcon'", CircularImage.class);
    target.tvInviteeName = Utils.findRequiredViewAsType(source, R.id.tv_invitee_name, "field 'tvInviteeName'", TextView.class);
    target.tvInviteeTime = Utils.findRequiredViewAsType(source, R.id.tv_invitee_time, "field 'tvInviteeTime'", TextView.class);
    // No listener is attached to rlMyInvitee, so it has no binder field and unbind only clears it
    // on the fragment.
    target.rlMyInvitee = Utils.findRequiredViewAsType(source, R.id.rl_my_invitee, "field 'rlMyInvitee'", RelativeLayout.class);
    // Clickable views use a two-step form: findRequiredView with a message naming both the field
    // and the handler, then castView with a message naming only the field, so a missing view and a
    // view of the wrong type produce different errors.
    view = Utils.findRequiredView(source, R.id.btn_my_invitee, "field 'btnMyInvitee' and method 'onViewClicked'");
    target.btnMyInvitee = Utils.castView(view, R.id.btn_my_invitee, "field 'btnMyInvitee'", LinearLayout.class);
    btnMyInviteeView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the previous one
    // has finished being handled, and its guard is shared across all its instances, so a quick
    // double tap on one button, or on two different buttons, yields a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures the constructor's target parameter, not this.target, so
        // it keeps calling the fragment after unbind nulls that field unless the listener is taken
        // off the view; the handler gets only the clicked view and must tell the sources apart
        // from it.
        target.onViewClicked(v);
      }
    });
    // The id ends in 1 but the field name does not; the error strings use the field name, so a
    // failure message says btn_user_center_coin while the id to check in the layout is
    // btn_user_center_coin1.
    view = Utils.findRequiredView(source, R.id.btn_user_center_coin1, "field 'btn_user_center_coin' and method 'onViewClicked'");
    target.btn_user_center_coin = Utils.castView(view, R.id.btn_user_center_coin1, "field 'btn_user_center_coin'", LinearLayout.class);
    btnUserCenterCoin1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Cast to TextView: castView accepts any subclass, so the layout may declare a Button or
    // another TextView subclass at btn_go_upgrade.
    view = Utils.findRequiredView(source, R.id.btn_go_upgrade, "field 'btnGoUpgrade' and method 'onViewClicked'");
    target.btnGoUpgrade = Utils.castView(view, R.id.btn_go_upgrade, "field 'btnGoUpgrade'", TextView.class);
    btnGoUpgradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // vVip must be a LinearLayout, while vVip2 on the next line uses plain findRequiredView with
    // no cast and accepts any View class at v_vip2.
    target.vVip = Utils.findRequiredViewAsType(source, R.id.v_vip, "field 'vVip'", LinearLayout.class);
    target.vVip2 = Utils.findRequiredView(source, R.id.v_vip2, "field 'vVip2'");
    target.rlActionBar = Utils.findRequiredViewAsType(source, R.id.rl_action_bar, "field 'rlActionBar'", RelativeLayout.class);
    // These container fields get neither a listener nor a binder field; unbind resets them only on
    // the fragment.
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
    target.ll_my_account = Utils.findRequiredViewAsType(source, R.id.ll_my_account, "field 'll_my_account'", LinearLayout.class);
    // The listener sits on the whole LinearLayout, so the view passed to onViewClicked is the
    // container itself, not whichever child was touched.
    view = Utils.findRequiredView(source, R.id.ll_my_fans, "field 'll_my_fans' and method 'onViewClicked'");
    target.ll_my_fans = Utils.castView(view, R.id.ll_my_fans, "field 'll_my_fans'", LinearLayout.class);
    llMyFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The invite-code text and the copy button below both send clicks to the same handler; only
    // the view argument separates them.
    view = Utils.findRequiredView(source, R.id.btn_invite_code, "field 'btnInviteCode' and method 'onViewClicked'");
    target.btnInviteCode = Utils.castView(view, R.id.btn_invite_code, "field 'btnInviteCode'", TextView.class);
    btnInviteCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copy, "field 'btnCopy' and method 'onViewClicked'");
    target.btnCopy = Utils.castView(view, R.id.btn_copy, "field 'btnCopy'", TextView.class);
    btnCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The next run of clickable LinearLayouts repeats the same four steps; renaming one of them
    // means changing the id, both message strings and the binder field together so errors and
    // unbind stay in step.
    view = Utils.findRequiredView(source, R.id.btn_user_center_liquan, "field 'btnUserCenterLiquan' and method 'onViewClicked'");
    target.btnUserCenterLiquan = Utils.castView(view, R.id.btn_user_center_liquan, "field 'btnUserCenterLiquan'", LinearLayout.class);
    btnUserCenterLiquanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_user_center_huiyuanka, "field 'btnUserCenterHuiyuanka' and method 'onViewClicked'");
    target.btnUserCenterHuiyuanka = Utils.castView(view, R.id.btn_user_center_huiyuanka, "field 'btnUserCenterHuiyuanka'", LinearLayout.class);
    btnUserCenterHuiyuankaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_user_center_shouhuodizhi, "field 'btnUserCenterShouhuodizhi' and method 'onViewClicked'");
    target.btnUserCenterShouhuodizhi = Utils.castView(view, R.id.btn_user_center_shouhuodizhi, "field 'btnUserCenterShouhuodizhi'", LinearLayout.class);
    btnUserCenterShouhuodizhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_user_center_gouwuche, "field 'btnUserCenterGouwuche' and method 'onViewClicked'");
    target.btnUserCenterGouwuche = Utils.castView(view, R.id.btn_user_center_gouwuche, "field 'btnUserCenterGouwuche'", LinearLayout.class);
    btnUserCenterGouwucheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_user_center_lianxikefu, "field 'btnUserCenterLianxikefu' and method 'onViewClicked'");
    target.btnUserCenterLianxikefu = Utils.castView(view, R.id.btn_user_center_lianxikefu, "field 'btnUserCenterLianxikefu'", LinearLayout.class);
    btnUserCenterLianxikefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_user_center_wodeshouhou, "field 'btnUserCenterWodeshouhou' and method 'onViewClicked'");
    target.btnUserCenterWodeshouhou = Utils.castView(view, R.id.btn_user_center_wodeshouhou, "field 'btnUserCenterWodeshouhou'", LinearLayout.class);
    btnUserCenterWodeshouhouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_user_center_wodeyuyue, "field 'btnUserCenterWodeyuyue' and method 'onViewClicked'");
    target.btnUserCenterWodeyuyue = Utils.castView(view, R.id.btn_user_center_wodeyuyue, "field 'btnUserCenterWodeyuyue'", LinearLayout.class);
    btnUserCenterWodeyuyueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_user_center_wodepingtuan, "field 'btnUserCenterWodepingtuan' and method 'onViewClicked'");
    target.btnUserCenterWodepingtuan = Utils.castView(view, R.id.btn_user_center_wodepingtuan, "field 'btnUserCenterWodepingtuan'", LinearLayout.class);
    btnUserCenterWodepingtuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Unlike btn_bar_back bound later, this bar button gets a fragment field as well as a
    // listener, and must be an ImageView.
    view = Utils.findRequiredView(source, R.id.btn_bar_setting, "field 'btn_bar_setting' and method 'onViewClicked'");
    target.btn_bar_setting = Utils.castView(view, R.id.btn_bar_setting, "field 'btn_bar_setting'", ImageView.class);
    btnBarSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_my_live is bound without a listener, while the four entries after it,
    // btn_user_center_live_open through btn_user_center_live_profit, each get one.
    target.ll_my_live = Utils.findRequiredViewAsType(source, R.id.ll_my_live, "field 'll_my_live'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_user_center_live_open, "field 'btn_user_center_live_open' and method 'onViewClicked'");
    target.btn_user_center_live_open = Utils.castView(view, R.id.btn_user_center_live_open, "field 'btn_user_center_live_open'", LinearLayout.class);
    btnUserCenterLiveOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_user_center_open_store, "field 'btn_user_center_open_store' and method 'onViewClicked'");
    target.btn_user_center_open_store = Utils.castView(view, R.id.btn_user_center_open_store, "field 'btn_user_center_open_store'", LinearLayout.class);
    btnUserCenterOpenStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_user_center_live_team, "field 'btn_user_center_live_team' and method 'onViewClicked'");
    target.btn_user_center_live_team = Utils.castView(view, R.id.btn_user_center_live_team, "field 'btn_user_center_live_team'", LinearLayout.class);
    btnUserCenterLiveTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_user_center_live_profit, "field 'btn_user_center_live_profit' and method 'onViewClicked'");
    target.btn_user_center_live_profit = Utils.castView(view, R.id.btn_user_center_live_profit, "field 'btn_user_center_live_profit'", LinearLayout.class);
    btnUserCenterLiveProfitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only bound; nothing here attaches a listener to login_ll_hint.
    target.login_ll_hint = Utils.findRequiredViewAsType(source, R.id.login_ll_hint, "field 'login_ll_hint'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_jb_strategy, "field 'tv_jb_strategy' and method 'onViewClicked'");
    target.tv_jb_strategy = Utils.castView(view, R.id.tv_jb_strategy, "field 'tv_jb_strategy'", TextView.class);
    tvJbStrategyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_my_earnings gets no listener; the clickable entry with a similar name is
    // btn_user_center_my_earnings near the end.
    target.ll_my_earnings = Utils.findRequiredViewAsType(source, R.id.ll_my_earnings, "field 'll_my_earnings'", LinearLayout.class);
    // tv_setting is the last view that gets both a fragment field and a listener; btn_bar_setting
    // above and btn_user_center_setting below are separate ids routed to the same handler.
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tv_setting' and method 'onViewClicked'");
    target.tv_setting = Utils.castView(view, R.id.tv_setting, "field 'tv_setting'", TextView.class);
    tvSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on each view is looked up only to attach a listener: the fragment has no field for
    // it, the message names only the method, and the binder field is the sole reference unbind can
    // use to remove that listener.
    view = Utils.findRequiredView(source, R.id.btn_bar_back, "method 'onViewClicked'");
    btnBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // btn_my_account, btn_my_account_cash and btn_my_account_unaccounted are three separate click
    // targets, while the text fields tvMyAccount, tvMyCash and tvMyUnaccounted were bound earlier
    // without listeners.
    view = Utils.findRequiredView(source, R.id.btn_my_account, "method 'onViewClicked'");
    btnMyAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_my_account_cash, "method 'onViewClicked'");
    btnMyAccountCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_proxy, "method 'onViewClicked'");
    tvProxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_promote, "method 'onViewClicked'");
    tvPromoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_income, "method 'onViewClicked'");
    liIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_my_account_unaccounted, "method 'onViewClicked'");
    btnMyAccountUnaccountedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // btn_daifukuan, btn_daifahuo, btn_yifahuo, li_orange, btn_yiwancheng and btn_wodedingdan all
    // reach one handler, which must distinguish them using the view it receives.
    view = Utils.findRequiredView(source, R.id.btn_daifukuan, "method 'onViewClicked'");
    btnDaifukuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_daifahuo, "method 'onViewClicked'");
    btnDaifahuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yifahuo, "method 'onViewClicked'");
    btnYifahuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_orange, "method 'onViewClicked'");
    liOrangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yiwancheng, "method 'onViewClicked'");
    btnYiwanchengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wodedingdan, "method 'onViewClicked'");
    btnWodedingdanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // btn_user_center_kefu is a different id from btn_user_center_lianxikefu bound earlier, though
    // both call the same handler.
    view = Utils.findRequiredView(source, R.id.btn_user_center_kefu, "method 'onViewClicked'");
    btnUserCenterKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two rule texts, tv_personal_rule and tv_personal_rule2, are separate ids with separate
    // binder fields and listeners.
    view = Utils.findRequiredView(source, R.id.tv_personal_rule, "method 'onViewClicked'");
    tvPersonalRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_personal_rule2, "method 'onViewClicked'");
    tvPersonalRule2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_user_center_activ, "method 'onViewClicked'");
    btnUserCenterActivView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_user_center_wodezc, "method 'onViewClicked'");
    btnUserCenterWodezcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_user_center_wodesc, "method 'onViewClicked'");
    btnUserCenterWodescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_user_center_recharge, "method 'onViewClicked'");
    btnUserCenterRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These ids carry a 1 suffix and are distinct from btn_user_center_live_profit, live_team and
    // live_open bound earlier; the earlier three also fill fragment fields, while these three only
    // get listeners.
    view = Utils.findRequiredView(source, R.id.btn_user_center_live_profit1, "method 'onViewClicked'");
    btnUserCenterLiveProfit1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_user_center_live_team1, "method 'onViewClicked'");
    btnUserCenterLiveTeam1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_user_center_live_open1, "method 'onViewClicked'");
    btnUserCenterLiveOpen1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_user_center_offine_agent, "method 'onViewClicked'");
    btnUserCenterOffineAgentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_user_center_level, "method 'onViewClicked'");
    btnUserCenterLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_user_center_my_earnings, "method 'onViewClicked'");
    btnUserCenterMyEarningsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_user_center_real_auth, "method 'onViewClicked'");
    btnUserCenterRealAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // btn_user_center_setting is a third id containing setting, alongside btn_bar_setting and
    // tv_setting, each with its own listener.
    view = Utils.findRequiredView(source, R.id.btn_user_center_setting, "method 'onViewClicked'");
    btnUserCenterSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last binding; once it completes all fifty listener views are wired, and an exception before
    // this point means no binder is returned to remove the listeners already set.
    view = Utils.findRequiredView(source, R.id.ll_my_norm, "method 'onViewClicked'");
    llMyNormView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears in two phases: first the 47 view fields on the fragment, then, for each of the 50
   * listener views, it removes the listener and drops the reference.
   */
  @Override
  public void unbind() {
    // Reads the field into a local so the fragment fields can still be cleared after this.target
    // is set to null.
    UserCenterFragment target = this.target;
    // A second call finds target already null and throws, so callers must call unbind exactly once
    // per binder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any clearing, so the binder stops pointing at the fragment and a later call
    // fails fast even if a statement below throws.
    this.target = null;

    // After this point fragment code that reads these view fields gets null, so any view access
    // must happen before unbind is called.
    target.tvBarTitle = null;
    target.name_ = null;
    target.ivUserIcon = null;
    target.tvUserName = null;
    target.ivUserLevel = null;
    target.tvUserLevel = null;
    target.tvMyAccount = null;
    target.btn_uid = null;
    target.tvMyCash = null;
    target.tvMyUnaccounted = null;
    target.tvMyFansTotal = null;
    target.tvMyFansToday = null;
    target.tvMyFansYesterday = null;
    target.tvFanDescription = null;
    target.ivInviteeIcon = null;
    target.tvInviteeName = null;
    target.tvInviteeTime = null;
    target.rlMyInvitee = null;
    target.btnMyInvitee = null;
    target.btn_user_center_coin = null;
    target.btnGoUpgrade = null;
    target.vVip = null;
    // vVip2 was bound without a cast but is cleared the same way as the typed fields.
    target.vVip2 = null;
    target.rlActionBar = null;
    target.ll3 = null;
    target.ll_my_account = null;
    target.ll_my_fans = null;
    target.btnInviteCode = null;
    target.btnCopy = null;
    target.btnUserCenterLiquan = null;
    target.btnUserCenterHuiyuanka = null;
    target.btnUserCenterShouhuodizhi = null;
    target.btnUserCenterGouwuche = null;
    target.btnUserCenterLianxikefu = null;
    target.btnUserCenterWodeshouhou = null;
    target.btnUserCenterWodeyuyue = null;
    target.btnUserCenterWodepingtuan = null;
    target.btn_bar_setting = null;
    target.ll_my_live = null;
    target.btn_user_center_live_open = null;
    target.btn_user_center_open_store = null;
    target.btn_user_center_live_team = null;
    target.btn_user_center_live_profit = null;
    target.login_ll_hint = null;
    target.tv_jb_strategy = null;
    target.ll_my_earnings = null;
    target.tv_setting = null;

    // Removing the listener breaks the chain from view to listener to fragment created by the
    // captured constructor parameter; nulling this.target above does not do that on its own,
    // because the listeners never read it.
    btnMyInviteeView.setOnClickListener(null);
    btnMyInviteeView = null;
    btnUserCenterCoin1View.setOnClickListener(null);
    btnUserCenterCoin1View = null;
    btnGoUpgradeView.setOnClickListener(null);
    btnGoUpgradeView = null;
    llMyFansView.setOnClickListener(null);
    llMyFansView = null;
    btnInviteCodeView.setOnClickListener(null);
    btnInviteCodeView = null;
    btnCopyView.setOnClickListener(null);
    btnCopyView = null;
    btnUserCenterLiquanView.setOnClickListener(null);
    btnUserCenterLiquanView = null;
    btnUserCenterHuiyuankaView.setOnClickListener(null);
    btnUserCenterHuiyuankaView = null;
    btnUserCenterShouhuodizhiView.setOnClickListener(null);
    btnUserCenterShouhuodizhiView = null;
    btnUserCenterGouwucheView.setOnClickListener(null);
    btnUserCenterGouwucheView = null;
    btnUserCenterLianxikefuView.setOnClickListener(null);
    btnUserCenterLianxikefuView = null;
    btnUserCenterWodeshouhouView.setOnClickListener(null);
    btnUserCenterWodeshouhouView = null;
    btnUserCenterWodeyuyueView.setOnClickListener(null);
    btnUserCenterWodeyuyueView = null;
    btnUserCenterWodepingtuanView.setOnClickListener(null);
    btnUserCenterWodepingtuanView = null;
    btnBarSettingView.setOnClickListener(null);
    btnBarSettingView = null;
    btnUserCenterLiveOpenView.setOnClickListener(null);
    btnUserCenterLiveOpenView = null;
    btnUserCenterOpenStoreView.setOnClickListener(null);
    btnUserCenterOpenStoreView = null;
    btnUserCenterLiveTeamView.setOnClickListener(null);
    btnUserCenterLiveTeamView = null;
    btnUserCenterLiveProfitView.setOnClickListener(null);
    btnUserCenterLiveProfitView = null;
    tvJbStrategyView.setOnClickListener(null);
    tvJbStrategyView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
    // The views from btn_bar_back onward have no fragment field, so this binder field is the only
    // handle for removing their listeners.
    btnBarBackView.setOnClickListener(null);
    btnBarBackView = null;
    btnMyAccountView.setOnClickListener(null);
    btnMyAccountView = null;
    btnMyAccountCashView.setOnClickListener(null);
    btnMyAccountCashView = null;
    tvProxyView.setOnClickListener(null);
    tvProxyView = null;
    tvPromoteView.setOnClickListener(null);
    tvPromoteView = null;
    liIncomeView.setOnClickListener(null);
    liIncomeView = null;
    btnMyAccountUnaccountedView.setOnClickListener(null);
    btnMyAccountUnaccountedView = null;
    btnDaifukuanView.setOnClickListener(null);
    btnDaifukuanView = null;
    btnDaifahuoView.setOnClickListener(null);
    btnDaifahuoView = null;
    btnYifahuoView.setOnClickListener(null);
    btnYifahuoView = null;
    liOrangeView.setOnClickListener(null);
    liOrangeView = null;
    btnYiwanchengView.setOnClickListener(null);
    btnYiwanchengView = null;
    btnWodedingdanView.setOnClickListener(null);
    btnWodedingdanView = null;
    btnUserCenterKefuView.setOnClickListener(null);
    btnUserCenterKefuView = null;
    tvPersonalRuleView.setOnClickListener(null);
    tvPersonalRuleView = null;
    tvPersonalRule2View.setOnClickListener(null);
    tvPersonalRule2View = null;
    btnUserCenterActivView.setOnClickListener(null);
    btnUserCenterActivView = null;
    btnUserCenterWodezcView.setOnClickListener(null);
    btnUserCenterWodezcView = null;
    btnUserCenterWodescView.setOnClickListener(null);
    btnUserCenterWodescView = null;
    btnUserCenterRechargeView.setOnClickListener(null);
    btnUserCenterRechargeView = null;
    btnUserCenterLiveProfit1View.setOnClickListener(null);
    btnUserCenterLiveProfit1View = null;
    btnUserCenterLiveTeam1View.setOnClickListener(null);
    btnUserCenterLiveTeam1View = null;
    btnUserCenterLiveOpen1View.setOnClickListener(null);
    btnUserCenterLiveOpen1View = null;
    btnUserCenterOffineAgentView.setOnClickListener(null);
    btnUserCenterOffineAgentView = null;
    btnUserCenterLevelView.setOnClickListener(null);
    btnUserCenterLevelView = null;
    btnUserCenterMyEarningsView.setOnClickListener(null);
    btnUserCenterMyEarningsView = null;
    btnUserCenterRealAuthView.setOnClickListener(null);
    btnUserCenterRealAuthView = null;
    btnUserCenterSettingView.setOnClickListener(null);
    btnUserCenterSettingView = null;
    llMyNormView.setOnClickListener(null);
    // Last view detached; the binder now holds no views and no fragment, and it cannot be bound
    // again.
    llMyNormView = null;
  }
}
