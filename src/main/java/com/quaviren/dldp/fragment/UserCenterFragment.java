/*
 * Shows the signed-in user's personal center: profile, invite code, member panel, balances, fan
 * counts, the inviter card and a grid of shortcuts to other screens. initView registers with the
 * event bus, tints the header parts with the theme color, creates the controller and requests the
 * agreement list. Each onResume calls getUserMsg, which either switches to a logged-out layout or
 * requests personal-center data and fills the views through setUserMsg, setUserData,
 * setMemberLayout and setMyInvitee. That reply also writes login, auth and WeChat settings into
 * static Constant fields, and onViewClicked later reads those fields to decide whether actions
 * such as opening a shop or an anchor page may go ahead. A "refresh" string posted on the event
 * bus re-queries membership and then reloads the whole page.
 */
package com.quaviren.dldp.fragment;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.BalanceManageActivity;
import com.quaviren.dldp.activity.CoinActivity;
import com.quaviren.dldp.activity.MainActivity;
import com.quaviren.dldp.activity.VerifiedActivity;
import com.quaviren.dldp.activity.WebViewActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.UserController;
import com.quaviren.dldp.entity.MainShareIsMember;
import com.quaviren.dldp.entity.PersonalCenterMsg;
import com.quaviren.dldp.entity.SharePosterMsg;
import com.quaviren.dldp.entity.UserBean;
import com.quaviren.dldp.fragment.base.BaseFragment2;
import com.quaviren.dldp.model.AgreementModel;
import com.quaviren.dldp.utils.CircularImage;
import com.quaviren.dldp.utils.EventBusUtil;
import com.quaviren.dldp.utils.PlatformUtil;
import com.quaviren.dldp.utils.SharedPreferencesUtils;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.UtilsMethod;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.quaviren.jubao.ui.aty.ExpandLevelAty;
import com.quaviren.jubao.ui.aty.MyEarningsAty;
import com.quaviren.jubao.ui.aty.MyTeamAty;
import com.quaviren.jubao.ui.aty.OfflineAgentAty;
import com.quaviren.jubao.ui.aty.OpenAnchorAty;
import com.quaviren.jubao.ui.aty.OpenShopAty;
import com.quaviren.jubao.ui.aty.RealAuthAty;
import com.quaviren.jubao.ui.aty.RealAuthStatusAty;
import com.quaviren.jubao.ui.aty.ServiceAty;
import com.quaviren.jubao.ui.aty.WebAty;
import com.quaviren.jubao.util.RequestBusApi;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * display, showProgressDialog and hideProgressDialog are not declared here and come from
 * BaseFragment2, which also inflates the layout named by getMianLayout.
 */
public class UserCenterFragment extends BaseFragment2 {
    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.btn_bar_setting)
    ImageView btn_bar_setting;

    @BindView(R.id.rl_action_bar)
    RelativeLayout rlActionBar;
    //用户个人信息布局
    @BindView(R.id.iv_user_icon)
    CircularImage ivUserIcon;
    @BindView(R.id.login_ll_hint)
    LinearLayout login_ll_hint;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.iv_user_level)
    ImageView ivUserLevel;
    @BindView(R.id.tv_user_level)
    TextView tvUserLevel;
    @BindView(R.id.btn_invite_code)
    TextView btnInviteCode;
    @BindView(R.id.btn_copy)
    TextView btnCopy;
    @BindView(R.id.btn_uid)
    TextView btn_uid;

    //会员布局
    @BindView(R.id.v_vip)
    LinearLayout vVip;
    @BindView(R.id.v_vip2)
    View vVip2;
    @BindView(R.id.tv_fan_description)
    TextView tvFanDescription;
    @BindView(R.id.btn_go_upgrade)
    TextView btnGoUpgrade;
    //我的账户布局
    @BindView(R.id.btn_user_center_gouwuche)
    LinearLayout btnUserCenterGouwuche;
    @BindView(R.id.btn_user_center_shouhuodizhi)
    LinearLayout btnUserCenterShouhuodizhi;
    @BindView(R.id.btn_user_center_liquan)
    LinearLayout btnUserCenterLiquan;
    @BindView(R.id.btn_user_center_wodeyuyue)
    LinearLayout btnUserCenterWodeyuyue;
    @BindView(R.id.btn_user_center_wodepingtuan)
    LinearLayout btnUserCenterWodepingtuan;
    @BindView(R.id.btn_user_center_huiyuanka)
    LinearLayout btnUserCenterHuiyuanka;
    @BindView(R.id.btn_user_center_wodeshouhou)
    LinearLayout btnUserCenterWodeshouhou;
    @BindView(R.id.btn_user_center_lianxikefu)
    LinearLayout btnUserCenterLianxikefu;
    //推广收益布局
    /**
     * 我的账户</p>
     */
    @BindView(R.id.ll_my_earnings)
    LinearLayout ll_my_earnings;
    @BindView(R.id.ll_my_account)
    LinearLayout ll_my_account;
    @BindView(R.id.tv_my_cash)
    TextView tvMyCash;
    @BindView(R.id.tv_my_account)
    TextView tvMyAccount;
    @BindView(R.id.tv_my_unaccounted)
    TextView tvMyUnaccounted;
    /**
     * 我的粉丝</p>
     */
    @BindView(R.id.ll_my_fans)
    LinearLayout ll_my_fans;
    @BindView(R.id.tv_my_fans_today)
    TextView tvMyFansToday;
    @BindView(R.id.tv_my_fans_yesterday)
    TextView tvMyFansYesterday;
    @BindView(R.id.tv_my_fans_total)
    TextView tvMyFansTotal;
    /**
     * Static, so one value is shared by every instance; getUserMsg offers the bind dialog only
     * while it is 0 or less, and this class only reads it.
     */
    public static int temp = 0;

    /**
     * 直播</p>
     */
    @BindView(R.id.ll_my_live)
    LinearLayout ll_my_live;
    @BindView(R.id.btn_user_center_open_store)
    LinearLayout btn_user_center_open_store;
    @BindView(R.id.btn_user_center_live_open)
    LinearLayout btn_user_center_live_open;
    @BindView(R.id.btn_user_center_live_profit)
    LinearLayout btn_user_center_live_profit;
    @BindView(R.id.btn_user_center_coin1)
    LinearLayout btn_user_center_coin;
    @BindView(R.id.btn_user_center_live_team)
    LinearLayout btn_user_center_live_team;
    //邀请布局
    @BindView(R.id.btn_my_invitee)
    LinearLayout btnMyInvitee;
    @BindView(R.id.rl_my_invitee)
    RelativeLayout rlMyInvitee;
    @BindView(R.id.iv_invitee_icon)
    CircularImage ivInviteeIcon;
    @BindView(R.id.tv_invitee_name)
    TextView tvInviteeName;
    @BindView(R.id.tv_invitee_time)
    TextView tvInviteeTime;
    @BindView(R.id.tv_jb_strategy)
    TextView tv_jb_strategy;
    @BindView(R.id.ll3)
    LinearLayout ll3;
    @BindView(R.id.tv_setting)
    TextView tv_setting;

    /**
     * Assigned in initAction, which initView calls; refresh, getUserMsg and getPosterMsg all call
     * through it.
     */
    private UserController controller;

    /**
     * Filled asynchronously by initAgreement and null until that request succeeds; while null,
     * ruleOpen does nothing.
     */
    private AgreementModel agreementModel;

    /**
     * Member tier name taken from the poster reply; the upgraded text in setMemberLayout reads it,
     * so it stays empty unless getPosterMsg has succeeded before.
     */
    private String member_alias = "";
    /**
     * Copied by the invite-code buttons; it is only replaced when the server sends a non-blank
     * code, so an earlier code survives a later null or blank one.
     */
    private String invite_code = "";
    private String share_title = "分享";
    private String share_url = "";
    private String share_img = "";

    /**
     * Starts at 1, so the team and profit buttons stay blocked until setUserMsg overwrites it from
     * a personal-center reply.
     */
    private int show_store_tips = 1;//点击查看秒提示点击功能的功能  功能相关的如开通店铺等  1 :提示直播等功能  0:直接跳转功能

    @Override
    public int getMianLayout() {
        return R.layout.activity_user_center;
    }

    /**
     * Setup runs in a fixed order: event bus registration, header styling, controller creation in
     * initAction, then the agreement request in initData.
     */
    @Override
    public void initView() {
        // Paired with the unregister in onDestroy; refresh receives posts only between the two.
        EventBusUtil.register(this);
        tvBarTitle.setText("个人中心");
        if (com.quaviren.dldp.constants.Constant.is_shop.equals("2")) {
            btn_user_center_live_profit.setVisibility(View.VISIBLE);
        } else {
            btn_user_center_live_profit.setVisibility(View.VISIBLE);
        }
        // The setting entry in the list, btn_user_center_setting, leads to the same screen through
        // display.goUserSetting.
        btn_bar_setting.setVisibility(View.GONE);
        // Constant.getMaincolor supplies one theme color for the bar, the member panel, vVip2 and
        // the three fan counters.
        rlActionBar.setBackgroundColor(Constant.getMaincolor());
        vVip.setBackgroundColor(Constant.getMaincolor());
        vVip2.setBackgroundColor(Constant.getMaincolor());
        tvMyFansTotal.setTextColor(Constant.getMaincolor());
        tvMyFansToday.setTextColor(Constant.getMaincolor());
        tvMyFansYesterday.setTextColor(Constant.getMaincolor());
        // Label is "我的" followed by the "name" entry read from shared preferences.
        name_.setText("我的" + SharedPreferencesUtils.getName(getContext(), "name"));
        initAction();
        initData();
    }

    /**
     * Bound like the fields above and written in initView, so binding has to be done by the time
     * initView runs.
     */
    @BindView(R.id.name_)
    TextView name_;

    public void initAction() {
        controller = new UserController();
    }

    /**
     * Only the agreement list is fetched here; user data is loaded from onResume instead.
     */
    public void initData() {
        initAgreement();
    }

    /**
     * Receives every String posted on the event bus, delivered on the main thread; only "refresh"
     * triggers work.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(String state) {
        if (state.equals("refresh")) {
            // The membership result is not used; success and failure both reload the personal
            // center, so the reload always waits for this call to finish.
            controller.getIsMember(new IServiece.IIsMember() {
                @Override
                public void onSuccess(MainShareIsMember msg) {
                    getUserMsg();
                }

                @Override
                public void onFailure(String msg) {
                    getUserMsg();
                }
            });
        }
    }

    /*
     * 获取个人中心数据
     * */
    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so data changed on another screen shows once the user comes
        // back.
        getUserMsg();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register in initView so a destroyed fragment gets no more refresh posts.
        EventBusUtil.unregister(this);
    }

    /**
     * One handler serves all listed IDs; IDs that lead to the same screen share a case below.
     */
    @OnClick({R.id.btn_copy, R.id.btn_go_upgrade, R.id.btn_user_center_wodeshouhou, R.id.btn_user_center_live_open, R.id.tv_jb_strategy,
            R.id.btn_user_center_wodesc, R.id.btn_user_center_gouwuche, R.id.ll_my_norm, R.id.btn_user_center_coin1,
            R.id.tv_promote, R.id.btn_user_center_live_open1, R.id.btn_user_center_activ, R.id.btn_user_center_real_auth,
            R.id.li_orange, R.id.li_income, R.id.btn_user_center_my_earnings, R.id.btn_user_center_level, R.id.tv_setting,
            R.id.btn_invite_code, R.id.btn_user_center_wodepingtuan, R.id.btn_user_center_huiyuanka,
            R.id.btn_user_center_open_store, R.id.tv_proxy, R.id.btn_user_center_live_team, R.id.tv_personal_rule, R.id.tv_personal_rule2,
            R.id.btn_user_center_live_profit, R.id.btn_my_account, R.id.btn_my_account_cash, R.id.btn_my_account_unaccounted,
            R.id.btn_user_center_wodeyuyue, R.id.btn_bar_back, R.id.btn_bar_setting, R.id.btn_my_invitee, R.id.btn_user_center_live_team1, R.id.btn_user_center_live_profit1,
            R.id.btn_user_center_shouhuodizhi, R.id.btn_user_center_setting, R.id.btn_user_center_lianxikefu, R.id.btn_wodedingdan, R.id.btn_user_center_wodezc,
            R.id.btn_user_center_kefu, R.id.btn_user_center_recharge,
            R.id.btn_user_center_offine_agent, R.id.btn_daifukuan, R.id.btn_daifahuo, R.id.btn_yifahuo, R.id.btn_yiwancheng, R.id.ll_my_fans, R.id.btn_user_center_liquan})
    public void onViewClicked(View view) {
        // The login gate runs before the switch, so no case below checks login again; a logged-out
        // tap goes to login and stops here.
        if (!com.quaviren.dldp.constants.Constant.isLogin) {
            display.goLogin();
            return;
        }
        switch (view.getId()) {
            case R.id.btn_bar_back://返回首页
                // Only posts "gohome" on the event bus; the move itself is left to whatever
                // subscribes to that string.
                EventBusUtil.sendEvent("gohome");
                break;
            case R.id.btn_bar_setting://用户个人信息的设置
                display.goUserSetting();
                break;

            case R.id.btn_user_center_real_auth://个人中心的实名认证
                // The real-name check is asynchronous; the lambda picks the screen once the result
                // arrives, and it returns null because the callback type expects a return value.
                RequestBusApi.Companion.getInstance().requestRealCheck(com.quaviren.dldp.constants.Constant.ticket,
                        com.quaviren.dldp.constants.Constant.StoreId,
                        bean -> {
                            // The status screen opens only when is-authentication is not "1" and a
                            // message exists; for example a value of "0" with a non-empty message
                            // shows the status, while "1" or an empty message opens the auth form.
                            if (!bean.getInfo().getIsAuthentication().equals("1") && !TextUtils.isEmpty(bean.getInfo().getMsg())) {
                                if (!TextUtils.isEmpty(bean.getInfo().getMsg())) {
                                    Intent intent = new Intent(getActivity(), RealAuthStatusAty.class);
                                    intent.putExtra("MSG", bean.getInfo().getMsg());
                                    startActivity(intent);
                                }
                            } else {
                                startActivity(new Intent(getActivity(), RealAuthAty.class));
                            }
                            return null;
                        });
                break;
            case R.id.btn_user_center_my_earnings://个人中心的我的账户总收益
                startActivity(new Intent(getActivity(), MyEarningsAty.class));
                break;

            case R.id.btn_user_center_offine_agent: //线下代理
                startActivity(new Intent(getActivity(), OfflineAgentAty.class));
                break;

            case R.id.li_income://个人中心的我的账户总收益
                display.getIncome();
                break;

            case R.id.btn_user_center_level://个人中心的扩展等级中心
                startActivity(new Intent(getActivity(), ExpandLevelAty.class));
                break;
            case R.id.li_orange:
                startActivity(new Intent(getActivity(), VerifiedActivity.class));
                break;

            case R.id.tv_promote://个人中心的推广收益
                display.getPromote();
                break;
            case R.id.tv_proxy://个人中心的我的代理
                display.getproxy();
                break;
            case R.id.tv_setting:
                PlatformUtil.share(getActivity());  //分享
                break;
            case R.id.tv_personal_rule:
                ruleOpen(1);
                break;
            case R.id.tv_personal_rule2:
                ruleOpen(2);
                break;
            case R.id.ll_my_norm:
                // WebAty chooses its content from the TYPE extra; this entry passes 2 and the
                // strategy entry passes 11.
                Intent normIntent = new Intent(getActivity(), WebAty.class);
                normIntent.putExtra("TYPE", 2);
                startActivity(normIntent);
                break;
            case R.id.tv_jb_strategy:
                Intent strategyIntent = new Intent(getActivity(), WebAty.class);
                strategyIntent.putExtra("TYPE", 11);
                startActivity(strategyIntent);
                break;
            case R.id.btn_my_account://我的账户相关
            // All three account IDs share one destination.
            case R.id.btn_my_account_cash:
            case R.id.btn_my_account_unaccounted:
                display.goMyAccount();
                break;
            case R.id.btn_my_invitee://我的邀请相关
                // Toggles the inviter card: VISIBLE becomes GONE, and GONE or INVISIBLE becomes
                // VISIBLE.
                rlMyInvitee.setVisibility(rlMyInvitee.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.btn_invite_code://邀请码相关
            case R.id.btn_copy:
                // Copies whatever invite_code holds, which is the empty default until a code
                // arrives; the toast is shown either way.
                UtilsMethod.CopyToClipboard(getContext(), invite_code);
                Toast.makeText(getActivity(), "复制成功", Toast.LENGTH_SHORT).show();
                break;
            case R.id.btn_go_upgrade://开通或者了解会员相关
                Log.e("是否为会员", "onViewClicked: " + com.quaviren.dldp.constants.Constant.is_member);
                // is_member equal to 1 opens the member page; any other value opens the page for
                // opening membership.
                if (com.quaviren.dldp.constants.Constant.is_member == 1) {
                    display.goVIP();
                } else {
                    display.goOpenVIP();
                }
                break;

            /**
             * 我的粉丝</p>
             */
            case R.id.ll_my_fans:
                display.goMyFans();
                break;

            case R.id.btn_user_center_gouwuche://我的相关功能
                display.goShoppingCart();
                break;
            case R.id.btn_user_center_shouhuodizhi:
                display.goReceiveGoodAddr();
                break;

            case R.id.btn_user_center_wodepingtuan:
                display.goTuanList();
                break;
            case R.id.btn_user_center_huiyuanka:
                display.goVipCard();
                break;

            case R.id.btn_wodedingdan:
                // Order filters come from the common Constant class, which is not the dldp
                // Constant used elsewhere in this file.
                display.goOrder(com.quaviren.common.Constant.Order.all);
                break;
            case R.id.btn_daifukuan:
                display.goOrder(com.quaviren.common.Constant.Order.daifukuan);
                break;
            case R.id.btn_daifahuo:
                display.goOrder(com.quaviren.common.Constant.Order.daifahuo);
                break;
            case R.id.btn_yifahuo:
                display.goOrder(com.quaviren.common.Constant.Order.yifahuo);
                break;
            case R.id.btn_yiwancheng:
                display.goOrder(com.quaviren.common.Constant.Order.yiwancheng);
                break;

            case R.id.btn_user_center_wodeshouhou:
                display.goAfterSale();
                break;

            case R.id.btn_user_center_kefu://联系客服
                startActivity(new Intent(getActivity(), ServiceAty.class));
                break;
            case R.id.btn_user_center_recharge://余额管理
                startActivity(new Intent(getContext(), BalanceManageActivity.class));
                break;
            case R.id.btn_user_center_setting:
                display.goUserSetting();
                break;

            case R.id.btn_user_center_open_store:
                // Constant.isAnchor is refreshed by getUserMsg; only 1 opens the shop screen, and
                // any other value shows a toast.
                if (Constant.isAnchor == 1) {
                    startActivity(new Intent(getActivity(), OpenShopAty.class));

                } else {
                    ToastTools.showShort("请先开通主播");
                }
                break;
            case R.id.btn_user_center_live_open:
            case R.id.btn_user_center_live_open1:
                // Checks run in order, binding first and then real-name auth, and each failure has
                // its own toast; only isBind 1 together with isAuth 1 opens the anchor screen.
                // Both flags come from the last getUserMsg reply.
                if (com.quaviren.dldp.constants.Constant.isBind != 1) {
                    ToastTools.showShort("请先绑定微信");
                } else {
                    if (com.quaviren.dldp.constants.Constant.isAuth != 1) {
                        ToastTools.showShort("请先实名认证");
                    } else ///实名认证后进入
                    {
                        startActivity(new Intent(getActivity(), OpenAnchorAty.class));
                    }
                }
                break;

            case R.id.btn_user_center_live_team:
            case R.id.btn_user_center_live_team1:
                // show_store_tips comes from setUserMsg; 1 shows a toast, while any other value,
                // for example 0, opens the team screen.
                if (show_store_tips == 1) {
                    ToastTools.showShort("请先开通店铺");
                } else {
                    startActivity(new Intent(getActivity(), MyTeamAty.class));
                }
                break;

            case R.id.btn_user_center_wodeyuyue:
                // The store id is appended after the hash route, so the web page reads it from the
                // fragment part of the URL.
                display.jump("我的预约", ServiceUrlManager.getServiceBaseUrl() + "/webapp/wapindex/#/appointment/" + com.quaviren.dldp.constants.Constant.StoreId, false, false);
                break;

            case R.id.btn_user_center_live_profit:
            case R.id.btn_user_center_live_profit1: //我的收益
                // Two gates: show_store_tips must not be 1, and then is_gift must be 1 or
                // storeType must be 2. For example, tips 0, is_gift 0 and storeType 2 opens the
                // account page, while tips 0, is_gift 0 and storeType 1 shows the in-development
                // toast. The second test is the inverse of the one getUserMsg and setMemberLayout
                // use to pick the layout.
                if (show_store_tips == 1) {
                    ToastTools.showShort("请先开通店铺");
                } else {
                    if (com.quaviren.dldp.constants.Constant.is_gift != 1 && com.quaviren.dldp.constants.Constant.storeType != 2) {
                        ToastTools.showShort("功能开发中，敬请期待");
                    } else {
                        display.goMyAccount();
                    }
                }
                break;
            case R.id.btn_user_center_coin1://金币相关
                startActivity(new Intent(getContext(), CoinActivity.class));
                break;

            case R.id.btn_user_center_liquan://点击优惠券
                display.goCouponUser();
                break;

            /*
            * 收藏相关
            * */
            case R.id.btn_user_center_wodesc:
                // ARouter resolves by path string, so this path must match a registered route.
                ARouter.getInstance().build("/app/GoodsCollectActivity").navigation();
                break;
            case R.id.btn_user_center_wodezc:
                // user_id is the value getUserMsg last stored, so it reflects the latest loaded
                // profile.
                ARouter.getInstance().build("/app/zcuserhomeactivity").withString("society_id", com.quaviren.dldp.constants.Constant.user_id).withString("uid", com.quaviren.dldp.constants.Constant.user_id).withString("from", "1").navigation();
                break;
            case R.id.btn_user_center_activ:
                ARouter.getInstance().build("/app/thewinningdetailact").navigation();
                break;
        }
    }

    /**
     * If the WeChat package is not installed, only a toast is shown; otherwise an auth request
     * with the user-info scope is dispatched. sendReq only sends the request, and nothing in this
     * method waits for a reply.
     */
    private void authorize(Platform plat) {
        if (!PlatformUtil.isInstallApp(getActivity().getApplication(), "com.tencent.mm")) {
            ToastTools.showShort("没有安装微信");
        } else {
            // WxAppID is whatever getUserMsg last copied from weixin_config, so it reflects the
            // last successful load.
            IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), com.quaviren.dldp.constants.Constant.WxAppID, true);
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // The state value is echoed back with the auth response, which lets the receiver match
            // the reply to this request.
            req.state = "wx_login_duzun";
            api.sendReq(req);
        }
    }

    /**
     * POSTs the store id to the agreement endpoint through a new APPRestClient and parses the JSON
     * reply into agreementModel; a failed request leaves the previous value, which is null at
     * first.
     */
    private void initAgreement() {
        RequestParams params = new RequestParams();
        params.addBodyParameter("store_id", com.quaviren.dldp.constants.Constant.StoreId);
        APPRestClient client = new APPRestClient();
        client.getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.GET_AGREEMENT, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Gson gson = new Gson();
                agreementModel = gson.fromJson(responseInfo.result, AgreementModel.class);
            }

            @Override
            public void onFailure(HttpException e, String s) {

            }
        });
    }

    /**
     * Works in two phases: a synchronous switch between the logged-out and logged-in layouts,
     * then, for a logged-in user, a personal-center request whose callback fills the views and
     * updates shared Constant flags.
     */
    public void getUserMsg() {
        // The logged-out branch hides every user panel, shows the login hint and returns before
        // any request, so no progress dialog appears.
        if (!com.quaviren.dldp.constants.Constant.isLogin) {
            vVip.setVisibility(View.GONE);
            ll_my_account.setVisibility(View.GONE);
            ll_my_fans.setVisibility(View.GONE);
            login_ll_hint.setVisibility(View.VISIBLE);
            // setOnClickListener replaces the previous listener, so repeated resumes do not stack
            // handlers.
            login_ll_hint.setOnClickListener(v -> display.goLogin());
            ivUserIcon.setVisibility(View.GONE);
            tvUserName.setVisibility(View.GONE);
            ivUserLevel.setVisibility(View.GONE);
            tvUserLevel.setVisibility(View.GONE);
            btnInviteCode.setVisibility(View.GONE);
            btnCopy.setVisibility(View.GONE);
            btn_uid.setVisibility(View.GONE);
            ll_my_earnings.setVisibility(View.GONE);
            return;
        } else {
            // The account, fans and member panels are not shown here; the reply decides them.
            login_ll_hint.setVisibility(View.GONE);
            ivUserIcon.setVisibility(View.VISIBLE);
            tvUserName.setVisibility(View.VISIBLE);
            btnInviteCode.setVisibility(View.VISIBLE);
            btnCopy.setVisibility(View.VISIBLE);
            btn_uid.setVisibility(View.VISIBLE);
            ll_my_earnings.setVisibility(View.VISIBLE);
        }
        // Both callbacks hide the dialog, so each dialog opened here is closed once the request
        // ends.
        showProgressDialog();
        controller.getPerSonalMsg(new IServiece.IPersonalMsg() {
            @Override
            public void onSuccess(PersonalCenterMsg msg) {
                // A null msg skips the profile and flag updates, but the panel visibility logic
                // below still runs and mOpen_type keeps its old value.
                if (msg != null) {
                    setUserMsg(msg);//个人中心数据填充
                    // wxAuthed becomes true only when is_need_auth is 0.
                    com.quaviren.dldp.constants.Constant.wxAuthed = msg.getIs_need_auth() == 0;
                    com.quaviren.dldp.constants.Constant.isAuth = msg.getIs_auth();
                    com.quaviren.dldp.constants.Constant.isBind = msg.getIs_bind();
                    com.quaviren.dldp.constants.Constant.isAnchor = msg.getIs_anchor();
                    btn_uid.setText("ID:" + msg.getUser().getUid());
                    // The chained assignment stores the same uid in nUid and user_id; the
                    // btn_user_center_wodezc route reads user_id.
                    com.quaviren.dldp.constants.Constant.nUid = com.quaviren.dldp.constants.Constant.user_id = msg.getUser().getUid();
                    // WeChat keys are replaced only when weixin_config is present; otherwise the
                    // earlier values remain.
                    if (msg.getWeixin_config() != null) {
                        com.quaviren.dldp.constants.Constant.WxAppID = msg.getWeixin_config().getApp_id();
                        com.quaviren.dldp.constants.Constant.WxMchID = msg.getWeixin_config().getMchid();
                        com.quaviren.dldp.constants.Constant.WxAppPrivate = msg.getWeixin_config().getWxpay_key();
                        com.quaviren.dldp.constants.Constant.WxSecret = msg.getWeixin_config().getApp_secret();
                    }
                    // The bind dialog is offered only when the host is MainActivity, the account
                    // is not bound and the static temp is 0 or less; getActivity() can be null if
                    // the fragment has detached before the reply arrives.
                    if (getActivity() != null && getActivity() instanceof MainActivity && com.quaviren.dldp.constants.Constant.isBind != 1 && temp <= 0) {
                        ((MainActivity) getActivity()).showBindWxDialog();
                    }
                }
                // Runs after setUserMsg, so it overrides the account visibility set at the end of
                // that method. The panels show when is_gift is not 1 and storeType is not 2; for
                // example, is_gift 1 hides both.
                if (com.quaviren.dldp.constants.Constant.is_gift != 1 && com.quaviren.dldp.constants.Constant.storeType != 2 ) {
                    ll_my_account.setVisibility(View.VISIBLE);
                    ll_my_fans.setVisibility(View.VISIBLE);
                } else {
                    ll_my_account.setVisibility(View.GONE);
                    ll_my_fans.setVisibility(View.GONE);
                }

                // display_distribution "1" hides the member panel, account, fans and inviter
                // button last, so it wins over every earlier visibility choice in this callback;
                // null or any other value leaves them as they are.
                String display_distribution = msg != null ? msg.getDisplay_distribution() : null;
                if (display_distribution != null) {
                    if (display_distribution.equals("1")) {
                        vVip.setVisibility(View.GONE);
                        ll_my_account.setVisibility(View.GONE);
                        ll_my_fans.setVisibility(View.GONE);
                        btnMyInvitee.setVisibility(View.GONE);
                    }
                }
                // Keeps the previous open type when msg is null.
                mOpen_type = msg != null ? msg.getOpen_type() : mOpen_type;
                hideProgressDialog();
            }

            @Override
            public void onFailure(String msg) {
                // Failure leaves the current views and Constant flags untouched and shows the
                // server message as a toast.
                hideProgressDialog();
                ToastTools.showShort(msg);
            }
        });
    }

    /**
     * Open type from the latest non-null personal-center reply; null until one arrives.
     */
    private String mOpen_type;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 获取分享海报消息
     */
    private void getPosterMsg() {
        // Fetches invite progress and writes the member description; a failure is ignored, so the
        // previous text stays.
        controller.getPosterMsg(new IServiece.ISharePosterMsg() {
            @Override
            public void onSuccess(SharePosterMsg msg) {
                if (msg != null) {
                    int now_num = msg.getNow_num();
                    int num = msg.getNum();
                    // nu is how many more fans are needed; for example, num 10 and now_num 3 give
                    // 7, shown as "已邀请3人，还差7粉丝成为" followed by the alias.
                    int nu = num - now_num;
                    member_alias = msg.getMember_alias();//获取会员邀请别名
                    tvFanDescription.setText("已邀请" + now_num + "人，还差" + nu + "粉丝成为" + member_alias);
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * Copies the reply into fields and views in sequence: store tip flag, member panel, invite
     * code, share URL, profile, balances, fans, the inviter card and finally the account panel.
     */
    private void setUserMsg(PersonalCenterMsg msg) {
        if (msg != null) {
            if (btn_user_center_coin != null) {
                if (msg.getOpen_reward().equals("1")) {
                    btn_user_center_coin.setVisibility(View.VISIBLE);
                } else {
                    btn_user_center_coin.setVisibility(View.GONE);
                }
                btn_user_center_coin.setVisibility(View.GONE);
            }
            // Stored for the team and profit buttons, which read it on their next tap.
            show_store_tips = msg.getShow_store_tips();

            int show_member_benfites = msg.getShow_member_benfites();//展示会员功能
            // setMemberLayout may start getPosterMsg, whose reply arrives after this method has
            // returned.
            setMemberLayout(msg.getShow_gift(), show_member_benfites);
            // A null code leaves invite_code and the label unchanged; a blank code only hides the
            // copy button.
            if (msg.getInvite_code() != null) {
                if (msg.getInvite_code().trim().length() > 0) {
                    invite_code = msg.getInvite_code();
                    btnInviteCode.setText("邀请码：" + msg.getInvite_code());
                    btnCopy.setVisibility(View.VISIBLE);
                } else {
                    btnCopy.setVisibility(View.GONE);
                }
            }
            btnCopy.setVisibility(View.GONE);
            if (msg.getApp_share_url() != null) {
                share_url = msg.getApp_share_url();
            }

            UserBean userBean = msg.getUser();
            if (userBean != null) {
                setUserData(userBean);//用户信息填充
            }

            // Missing amounts default to "0", so a null balance shows as ￥0. store_income goes to
            // tvMyAccount, balance to tvMyCash and unbalance to tvMyUnaccounted, all shown
            // unformatted.
            PersonalCenterMsg.MyAccountBean myAccountBean = msg.getMy_account();
            if (myAccountBean != null) {
                String income = myAccountBean.getStore_income() != null ? myAccountBean.getStore_income() : "0";
                String cash = myAccountBean.getBalance() != null ? myAccountBean.getBalance() : "0";
                String account = myAccountBean.getUnbalance() != null ? myAccountBean.getUnbalance() : "0";
                tvMyAccount.setText("￥" + income);
                tvMyCash.setText("￥" + cash);
                tvMyUnaccounted.setText("￥" + account);
            }

            PersonalCenterMsg.FansModuleBean myFansBean = msg.getFans_module();
            if (myFansBean != null) {
                // Fan counts arrive as strings; null becomes "0". yt_num holds today's count and
                // yd_num yesterday's.
                String fans_num = myFansBean.getFans_num() != null ? myFansBean.getFans_num() : "0";
                String yt_num = myFansBean.getToday_fans_num() != null ? myFansBean.getToday_fans_num() : "0";
                String yd_num = myFansBean.getYesterday_fans_num() != null ? myFansBean.getYesterday_fans_num() : "0";
                tvMyFansTotal.setText(fans_num);
                tvMyFansToday.setText(yt_num);
                tvMyFansYesterday.setText(yd_num);
            }

            PersonalCenterMsg.InviteModuleBean myInviteBean = msg.getInvite_module();
            if (myInviteBean != null) {
                int show_inviter = myInviteBean.getShow_inviter();
                PersonalCenterMsg.InviteModuleBean.InviterBean myInviterBean = myInviteBean.getInviter();
                // The inviter button shows only when show_inviter is 1 and an inviter object
                // exists; if the whole invite module is absent, the button keeps its current
                // state.
                if (show_inviter == 1 && myInviterBean != null) {
                    btnMyInvitee.setVisibility(View.VISIBLE);
                    setMyInvitee(myInviterBean);           //我的邀请填充
                } else {
                    btnMyInvitee.setVisibility(View.GONE);

                }
            }
            // The account panel shows only when hide_myaccount is 0 and is_gift is not 1; for
            // example, 0 and 0 show it. getUserMsg may override this right afterwards.
            ll_my_account.setVisibility(msg.getHide_myaccount() == 0 && !(com.quaviren.dldp.constants.Constant.is_gift == 1) ? View.VISIBLE : View.GONE);
            msg.getStore_config();
        }
    }

    /**
     * Caches the WeChat and regular nicknames in Constant, then loads the avatar and level logo
     * with Glide; each load uses the same drawable as placeholder and error image.
     */
    private void setUserData(UserBean userBean) {
        if (userBean != null) {
            com.quaviren.dldp.constants.Constant.wx_name = userBean.getWx_nickname();
            com.quaviren.dldp.constants.Constant.user_name = userBean.getNickname();
            share_img = userBean.getAvatar();
            Glide.with(getContext())
                    .load(userBean.getAvatar())
                    .placeholder(R.mipmap.icon)
                    .error(R.mipmap.icon)
                    .into(ivUserIcon);

            Glide.with(getContext())
                    .load(userBean.getDegree_logo())
                    .placeholder(R.drawable.empty_default)
                    .error(R.drawable.empty_default)
                    .into(ivUserLevel);

            // Null nickname or level name becomes empty text before display.
            String name = userBean.getNickname() != null ? userBean.getNickname() : "";
            String level = userBean.getDegree_name() != null ? userBean.getDegree_name() : "";

            tvUserName.setText(name);
            tvUserLevel.setText(level);

            ivUserLevel.setVisibility(View.GONE);
            tvUserLevel.setVisibility(View.GONE);
        }
    }

    /**
     * Picks the member panel content in two modes: when is_gift is not 1 and storeType is not 2,
     * show_member_benfites decides; otherwise showGift chooses between the open and view-details
     * labels.
     */
    private void setMemberLayout(int showGift, int showMemberBenfites) {
        if (com.quaviren.dldp.constants.Constant.is_gift != 1 && com.quaviren.dldp.constants.Constant.storeType != 2) {
            // 0 requests invite progress, 1 shows the upgraded message with member_alias, and any
            // other value shows vVip2 in place of vVip.
            switch (showMemberBenfites) {
                case 0:
                    // The description text is written later, by the getPosterMsg callback.
                    getPosterMsg();
                    break;
                case 1://升级会员
                    tvFanDescription.setText("您已成功升级" + member_alias);
                    btnGoUpgrade.setText("查看详情");
                    break;

                default:
                    vVip2.setVisibility(View.VISIBLE);
                    vVip.setVisibility(View.GONE);
                    break;
            }
        } else {
            if (vVip != null) {
                vVip.setVisibility(View.VISIBLE);
            }
            if (vVip2 != null) {
                vVip2.setVisibility(View.GONE);
            }
            // showGift 2 shows the offer to open membership with 立即开通; any other value, for
            // example 1, shows the opened text with 查看详情.
            if (showGift == 2) {
                tvFanDescription.setText("开通会员 "+"享超值会员权益");
                btnGoUpgrade.setText("立即开通");
            } else {
                tvFanDescription.setText("已开通会员 "+"享超值权益");
                btnGoUpgrade.setText("查看详情");
            }
        }
    }

    /**
     * Fills the inviter card; a missing name or registration time is shown as "..." instead.
     */
    private void setMyInvitee(PersonalCenterMsg.InviteModuleBean.InviterBean inviteBean) {
        if (inviteBean != null) {

            Glide.with(getContext())
                    .load(inviteBean.getAvatar())
                    .placeholder(R.drawable.empty_default)
                    .error(R.drawable.empty_default)
                    .into(ivInviteeIcon);

            String name = inviteBean.getNickname() != null ? inviteBean.getNickname() : "...";
            String time = inviteBean.getReg_time() != null ? inviteBean.getReg_time() : "...";

            tvInviteeName.setText(name);
            tvInviteeTime.setText(time);
        }
    }

    /**
     * QQ跳转
     */
    private void toQQ() {
        // Opens a chat through the mqqwpa URI scheme with Constant.qq_kefu as the target; if no
        // app handles the intent, startActivity throws ActivityNotFoundException and the catch
        // turns that into an install prompt.
        try {
            String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + com.quaviren.dldp.constants.Constant.qq_kefu;
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            e.printStackTrace();
            ToastTools.showLong("您还没有安装QQ，请先安装软件");
        }
    }

    private void toWeXin() {
    }

    /**
     * 打开协议页面  1:第一条协议  2:第二条协议
     */
    private void ruleOpen(int position) {
        // Position 1 reads the first agreement entry and position 2 the second; any other position
        // does nothing. The entry's content goes in as URL and its name as TITLE, with AGREE set
        // to "1". Nothing happens if the agreements have not loaded or the list is empty, and any
        // exception is caught without notice.
        try {
            if (agreementModel != null) {
                List<AgreementModel.ErrMsgBean> list = agreementModel.getErr_msg();
                if (list != null) {
                    if (list.size() > 0) {
                        if (position == 1) {
                            Intent intent = new Intent(getActivity(), WebViewActivity.class);
                            intent.putExtra("AGREE", "1");
                            intent.putExtra("URL", list.get(0).getContent());
                            intent.putExtra("TITLE", list.get(0).getName());
                            startActivity(intent);

                        } else if (position == 2) {
                            Intent intent = new Intent(getActivity(), WebViewActivity.class);
                            intent.putExtra("AGREE", "1");
                            intent.putExtra("URL", list.get(1).getContent());
                            intent.putExtra("TITLE", list.get(1).getName());
                            startActivity(intent);
                        }
                    }
                }
            }
        } catch (Exception e) {

        }
    }
}
