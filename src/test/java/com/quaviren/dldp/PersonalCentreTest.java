/*
 * Exercises the personal centre and the screens it opens (settings, promotion, team, agents,
 * income, account, balance, coins, real-name check) under Robolectric against a BackendServer
 * started once for the class. Users are made through call(), which posts straight to the backend
 * and asserts success; the State.User objects handed back are the backend's own records, so tests
 * set points or status on them and can await changes made by the app's requests. Login state lives
 * in static Constant fields shared by every test in the JVM, so each test sets what it needs, and
 * some restore a changed flag in finally. The static helpers here, such as centre, click, await
 * and texts, are also used by LiveTest.
 */
package com.quaviren.dldp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.pg.jj.rainiemall.wxapi.WXEntryActivity;
import com.quaviren.dldp.activity.AgentDetailsActivity;
import com.quaviren.dldp.activity.BalanceManageActivity;
import com.quaviren.dldp.activity.CashWithDrawalActivity;
import com.quaviren.dldp.activity.CoinActivity;
import com.quaviren.dldp.activity.MainActivity;
import com.quaviren.dldp.activity.MyAccountActivity;
import com.quaviren.dldp.activity.MyFansActivity;
import com.quaviren.dldp.activity.MyMemberCardActivity;
import com.quaviren.dldp.activity.MyTeamActivity;
import com.quaviren.dldp.activity.OfflineAgentActivity;
import com.quaviren.dldp.activity.PowerExplainActivity1;
import com.quaviren.dldp.activity.PromoteActivity;
import com.quaviren.dldp.activity.PromoteHomeActivity;
import com.quaviren.dldp.activity.SelfCashRecordActivity;
import com.quaviren.dldp.activity.UserSettingActivity;
import com.quaviren.dldp.activity.VerifiedActivity;
import com.quaviren.dldp.activity.VoucherActivity;
import com.quaviren.dldp.activity.WebViewActivity;
import com.quaviren.dldp.activity.withdrawActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.fragment.CoinViewPageFragment;
import com.quaviren.dldp.fragment.RechargFragment;
import com.quaviren.dldp.fragment.UserCenterFragment;
import com.quaviren.jubao.ui.aty.AddInviteCodeAty;
import com.quaviren.jubao.ui.aty.JbLoginAty;
import com.quaviren.jubao.ui.aty.ServiceAty;
import com.quaviren.jubao.ui.dialog.CheckLogoutDialog;
import com.quaviren.server.BackendServer;
import com.quaviren.server.State;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The personal centre, settings, the older promotion/team/agent/income/account screens, coins. */
@RunWith(RobolectricTestRunner.class)
public class PersonalCentreTest {
    /**
     * Phone counter for signUp, started at a random value below 900,000,000, so numbers do not
     * repeat within a JVM and differ between runs; %09d keeps them at nine digits for at least a
     * hundred million sign-ups.
     */
    private static final AtomicInteger PHONES = new AtomicInteger(new Random().nextInt(900_000_000));

    @BeforeClass
    public static void startBackend() {
        // The backend's URL goes to Constant.BASE_URL for the app and for call().
        Constant.BASE_URL = BackendServer.start();
        // The same URL is also published as the system property wx.api.base.url.
        System.setProperty("wx.api.base.url", Constant.BASE_URL);
    }

    /**
     * Logged out, the setting button leads to login; logged in with an inviter and a promoted fan,
     * the centre shows earnings, fans and invite data, and each listed button opens its screen.
     */
    @Test
    public void personalCentreShowsTheUserAndOpensItsScreensOnlyOnceLoggedIn() throws Exception {
        // With isLogin false, centre() does not wait for a profile.
        Constant.isLogin = false;
        MainActivity out = centre();
        // Any centre button a logged-out user taps is expected to lead to JbLoginAty instead of
        // its screen.
        click(out, R.id.btn_user_center_setting);
        assertEquals(JbLoginAty.class.getName(), next(out).getComponent().getClassName());

        // top invites me and me invites fan; each signUp leaves its own ticket in Constant.ticket.
        State.User top = signUp("");
        State.User me = signUp(top.inviteCode);
        State.User fan = signUp(me.inviteCode);
        fan.points = 100;
        // Constant.ticket still holds fan's ticket from the last signUp, so this promotion is
        // fan's, and the centre then shows 10.00 earned for me.
        call("invite/promotion");
        logIn(me);
        MainActivity main = centre();
        View page = centreView(main);
        // texts() joins the centre's visible texts with |, so this run must appear in exactly this
        // order: 10.00 earned, 10.00 withdrawable, 0.00 unsettled, one fan in all and one today.
        await(() -> texts(page).contains(me.nickname + "|ID:" + me.id + "|累计收益：|￥10.00|可提现：|￥10.00|未结算：|￥0.00|我的粉丝|粉丝总数：|1|今日新增：|1|"
                + "昨日新增：|0|已邀请1人，还差9粉丝成为VIP会员|我的邀请人|立即开通"));
        assertTrue(texts(page).contains("邀请码：" + me.inviteCode));
        click(main, R.id.btn_my_invitee);
        // The invitee button reveals the inviter's nickname on the same page.
        assertTrue(texts(page).contains("我的邀请人|" + top.nickname + "|"));
        // Each pair is a centre button and the screen class it must start.
        Object[][] buttons = {{R.id.btn_user_center_setting, UserSettingActivity.class}, {R.id.ll_my_fans, MyFansActivity.class},
                {R.id.btn_my_account, MyAccountActivity.class}, {R.id.tv_promote, PromoteActivity.class},
                {R.id.li_income, PromoteHomeActivity.class}, {R.id.tv_proxy, OfflineAgentActivity.class},
                {R.id.li_orange, VerifiedActivity.class}, {R.id.btn_user_center_recharge, BalanceManageActivity.class},
                {R.id.btn_user_center_kefu, ServiceAty.class}, {R.id.btn_user_center_wodeyuyue, WebViewActivity.class},
                {R.id.tv_personal_rule, WebViewActivity.class}};
        for (Object[] b : buttons) {
            // next() takes each start off the queue, so one pair never sees another's intent.
            click(main, (Integer) b[0]);
            assertEquals(((Class<?>) b[1]).getName(), next(main).getComponent().getClassName());
        }
        click(main, R.id.btn_user_center_live_team);
        // A user without a store is refused the live team by toast.
        assertEquals("请先开通店铺", ShadowToast.getTextOfLatestToast());
    }

    /**
     * After another account logs in on the same MainActivity, the centre no longer shows the
     * previous account's inviter.
     */
    @Test
    public void theNextAccountOnThePhoneSeesNoInviterOfTheLastOne() throws Exception {
        State.User top = signUp("");
        signUp(top.inviteCode);
        // A controller is kept so the screen can be paused and resumed below.
        ActivityController<MainActivity> phone = Robolectric.buildActivity(MainActivity.class).setup();
        // The fifth bottom tab is the personal centre; settle() lets it load.
        phone.get().findViewById(R.id.ll_bottom_05).performClick();
        settle();
        View page = centreView(phone.get());
        click(phone.get(), R.id.btn_my_invitee);
        await(() -> texts(page).contains("我的邀请人|" + top.nickname + "|"));
        // away to log out and log in as the demo account, which has no inviter
        phone.pause();
        logIn(State.userByPhone("13800000000"));
        // Resuming makes the centre show the demo account, and the old inviter's nickname must be
        // gone.
        phone.resume();
        await(() -> texts(page).contains("演示用户"));
        assertFalse(texts(page).contains(top.nickname));
    }

    @Test
    public void memberCardAndMemberRightsOpenFilledFromTheCentre() throws Exception {
        State.User me = signUp("");
        // The member flags are cleared so the card and rights screens treat the user as a
        // non-member.
        Constant.is_member = 0;
        Constant.is_gift = 0;
        Constant.storeType = 0;
        MainActivity main = centre();
        click(main, R.id.btn_user_center_huiyuanka);
        Activity card = start(MyMemberCardActivity.class, next(main));
        // The card number is VIP plus the user id padded to eight digits: id 42 gives VIP00000042.
        await(() -> texts(card.getWindow().getDecorView()).contains(
                "我的会员卡|会员卡号：VIP" + String.format("%08d", Long.parseLong(me.id)) + "\n持卡人：" + me.nickname));
        // The card's second block shows the level and the user's points as held by the backend.
        assertTrue(texts(card.getWindow().getDecorView()).contains("会员等级：普通会员\n积分：" + me.points));
        click(main, R.id.btn_go_upgrade);
        Activity rights = start(PowerExplainActivity1.class, next(main));
        await(() -> texts(rights.getWindow().getDecorView()).contains("VIP礼包·家居清洁套装  ¥398.00")
                && texts(rights.getWindow().getDecorView()).contains("会员权益|您还不是会员（当前：普通会员）|会员权益\n· 全场商品享会员价"));
        ((ListView) rights.findViewById(R.id.lv_vip_products)).performItemClick(null, 0, 0);
        assertEquals("105", next(rights).getStringExtra("PRODUCT_ID"));
    }

    @Test
    public void settingsShowTheVersionInviterAndWeChatAndLogOut() throws Exception {
        State.User top = signUp("");
        State.User me = signUp(top.inviteCode);
        UserSettingActivity s = settings();
        // Settings are ready once the name matches the user's nickname.
        await(() -> me.nickname.contentEquals(this.<TextView>view(s, R.id.tv_name).getText()));
        assertEquals(BuildConfig.VERSION_NAME, this.<TextView>view(s, R.id.tv_version).getText().toString());
        assertEquals(top.nickname, this.<TextView>view(s, R.id.tv_yqr).getText().toString());
        assertEquals(me.inviteCode, this.<TextView>view(s, R.id.tv_yqm).getText().toString());
        assertEquals("去绑定", this.<TextView>view(s, R.id.tv_wx).getText().toString());
        // With an inviter set, tapping the inviter label starts nothing.
        click(s, R.id.tv_yqr);
        assertEquals(null, shadowOf(s).getNextStartedActivity());
        click(s, R.id.tv_wx);
        assertEquals("没有安装微信", ShadowToast.getTextOfLatestToast());
        // Installing a package named com.tencent.mm makes the WeChat client count as present, so
        // the next tap sends an auth request, seen as a SendAuth line under the WXAPI log tag.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(s.getPackageManager()).installPackage(wechat);
        click(s, R.id.tv_wx);
        assertTrue(ShadowLog.getLogsForTag("WXAPI").get(0).msg.contains("SendAuth"));

        // top has no inviter, so the label reads 去添加 and opens AddInviteCodeAty.
        logIn(top);
        UserSettingActivity noInviter = settings();
        await(() -> "去添加".contentEquals(this.<TextView>view(noInviter, R.id.tv_yqr).getText()));
        click(noInviter, R.id.tv_yqr);
        assertEquals(AddInviteCodeAty.class.getName(), next(noInviter).getComponent().getClassName());
        // bind_auth_info binds an openid and nickname to top directly at the backend; freshly
        // opened settings then show that nickname.
        call("user/bind_auth_info", "openid", "o-" + top.id, "nickname", "微信用户" + top.id);
        UserSettingActivity bound = settings();
        assertEquals("微信用户" + top.id, this.<TextView>view(bound, R.id.tv_wx).getText().toString());

        click(bound, R.id.btn_logout);
        // An extra idle lets the logout dialog fragment be added before it is looked up as the
        // first fragment.
        shadowOf(Looper.getMainLooper()).idle();
        CheckLogoutDialog d = (CheckLogoutDialog) bound.getSupportFragmentManager().getFragments().get(0);
        // The dialog's right button confirms; logging out clears isLogin and the ticket and
        // finishes settings.
        d.requireView().findViewById(com.quaviren.jubao.R.id.jb_dialog_check_logout_tv_right).performClick();
        assertFalse(Constant.isLogin);
        assertEquals("", Constant.ticket);
        assertTrue(bound.isFinishing());
    }

    /**
     * Before binding, opening a live is refused for a missing WeChat binding; after binding
     * through settings, the refusal moves on to the real-name check.
     */
    @Test
    public void bindingWeChatInSettingsShowsItsNicknameAndPassesTheAnchorGate() throws Exception {
        signUp("");
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // The package is installed on the application's manager, so every screen sees it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        MainActivity before = centre();
        click(before, R.id.btn_user_center_live_open);
        assertEquals("请先绑定微信", ShadowToast.getTextOfLatestToast());
        UserSettingActivity s = settings();
        click(s, R.id.tv_wx);
        // The WeChat tap starts a screen after an asynchronous step, so the start is awaited
        // before it is taken.
        await(() -> shadowOf(s).peekNextStartedActivity() != null);
        // The intent settings started is delivered to WXEntryActivity, after which settings show
        // the bound nickname 橘子汽水.
        Robolectric.buildActivity(WXEntryActivity.class, next(s)).setup();
        await(() -> "橘子汽水".contentEquals(this.<TextView>view(s, R.id.tv_wx).getText()));
        MainActivity main = centre();
        click(main, R.id.btn_user_center_live_open);
        assertEquals("请先实名认证", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void serviceAndAppointmentsOpenTheirPages() throws Exception {
        signUp("");
        // StoreId 7 is set so the appointments page's URL ends in /appointment/7.
        Constant.StoreId = "7";
        MainActivity main = centre();
        click(main, R.id.btn_user_center_kefu);
        ServiceAty service = start(ServiceAty.class, next(main));
        assertTrue(texts(service.getWindow().getDecorView()).contains("客服中心"));
        click(main, R.id.btn_user_center_wodeyuyue);
        WebViewActivity web = start(WebViewActivity.class, next(main));
        assertEquals("我的预约", this.<TextView>view(web, R.id.webview_title_text).getText().toString());
        // The web screen loads the web app's appointment route for the current store.
        assertEquals(Constant.BASE_URL + "/webapp/wapindex/#/appointment/7", shadowOf((WebView) view(web, R.id.wv_web)).getLastLoadedUrl());
        // The page gets the session as a ticket cookie on the web app path.
        assertEquals("ticket=" + Constant.ticket, android.webkit.CookieManager.getInstance().getCookie(Constant.BASE_URL + "/webapp/wapindex/"));
    }

    /**
     * Promotion by points: 100 points fall short of the next level, 300 buy it, and the team
     * screen lists direct fans and fans of fans on separate tabs.
     */
    @Test
    public void olderPromotionBuysTheNextLevelForPointsAndListsTheTeam() throws Exception {
        State.User me = signUp("");
        State.User fan = signUp(me.inviteCode);
        State.User fansFan = signUp(fan.inviteCode);
        logIn(me);
        me.points = 100;
        // After logIn(me) the promotion is me's; its 100 points lift me to 专员, as the level label
        // shows.
        call("invite/promotion");
        PromoteActivity p = start(PromoteActivity.class, null);
        // The team counts fan and fansFan, two people across two levels.
        await(() -> "累计团队数：2人".contentEquals(this.<TextView>view(p, R.id.tv_count).getText()));
        // The phone is masked as its first three digits, four stars and its last four: 16012345678
        // gives 160****5678.
        assertEquals(me.phone.substring(0, 3) + "****" + me.phone.substring(7) + "|专员", texts(p.findViewById(R.id.tv_phone)) + "|"
                + texts(p.findViewById(R.id.tv_levelname)));
        // tv_sub3 opens the popup for the next level; 100 points fall short of the 300 it needs.
        click(p, R.id.tv_sub3);
        click(popup(), R.id.tv_submit1);
        await(() -> "橘宝不足，开通经理需要300橘宝".equals(ShadowToast.getTextOfLatestToast()));
        me.points = 300;
        click(p, R.id.tv_sub3);
        click(popup(), R.id.tv_submit1);
        // With 300 points the upgrade spends all of them, and the popup reports the new level.
        await(() -> me.points == 0);
        await(() -> texts(popup()).contains("您已升级为：销售经理"));

        click(p, R.id.tv_ckxq);
        MyTeamActivity t = start(MyTeamActivity.class, next(p));
        await(() -> rows(t.findViewById(R.id.myteam_rv2)).contains(fan.nickname));
        // Today's, this month's and the total direct fans each read 1.
        await(() -> "1|1|1".equals(texts(t.findViewById(R.id.tv_fans_today1)) + "|" + texts(t.findViewById(R.id.tv_fans_month1)) + "|"
                + texts(t.findViewById(R.id.tv_fans_all1))));
        String direct = rows(t.findViewById(R.id.myteam_rv2));
        // The second tab lists fans of fans, where fansFan appears.
        click(t, R.id.tv_btn_2);
        await(() -> rows(t.findViewById(R.id.myteam_rv)).contains(fansFan.nickname));
        // Back on the first tab without idling, the direct list must be unchanged; settle() then
        // drains the queued work before the test ends.
        t.findViewById(R.id.tv_btn_1).performClick();
        assertEquals(direct, rows(t.findViewById(R.id.myteam_rv2)));
        settle();
    }

    /**
     * At level 0, tv_sub2 opens the popup for the first level, which costs the user's 100 points.
     */
    @Test
    public void olderPromotionAtLevelZeroRequestsTheFirstLevel() throws Exception {
        State.User me = signUp("");
        logIn(me);
        me.points = 100;
        PromoteActivity p = start(PromoteActivity.class, null);
        // The level label reading 普通会员 shows the page has loaded for a level-0 user.
        await(() -> "普通会员".contentEquals(this.<TextView>view(p, R.id.tv_levelname).getText()));
        click(p, R.id.tv_sub2);
        assertNotNull("tv_sub2 opens no request", shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        click(popup(), R.id.tv_submit1);
        await(() -> me.points == 0);
        await(() -> texts(popup()).contains("您已升级为：销售专员"));
    }

    @Test
    public void olderPromotionOpensAtTheTopLevel() throws Exception {
        State.User me = signUp("");
        logIn(me);
        // 1400 points cover three promotions: 100 and 300 for the first two levels leave 1000 for
        // the third, after which tv_sub4 reads 已完成.
        me.points = 1400;
        for (int i = 0; i < 3; i++) call("invite/promotion");
        PromoteActivity p = start(PromoteActivity.class, null);
        await(() -> "已完成".contentEquals(this.<TextView>view(p, R.id.tv_sub4).getText()));
    }

    /**
     * 5000 points fund one province application; a second one for the same area is refused, and
     * the details list shows the region granted.
     */
    @Test
    public void olderAgentScreenAppliesForAProvinceOnceAndListsIt() throws Exception {
        State.User me = signUp("");
        me.points = 5000;
        OfflineAgentActivity a = start(OfflineAgentActivity.class, null);
        // The page is loaded once it reports zero agent regions.
        await(() -> texts(a.getWindow().getDecorView()).contains("代理地区：0个"));
        // The three rate labels must read exactly these texts.
        assertEquals("省级代理:%3%|市级代理:%2%|区/县级代理:%1%", texts(a.findViewById(R.id.tv_province)) + "|"
                + texts(a.findViewById(R.id.tv_city)) + "|" + texts(a.findViewById(R.id.tv_county)));
        // im_city opens the province popup and im_city1 the city popup; each list is awaited
        // before a row is picked.
        click(a, R.id.im_city);
        RecyclerView first = popup().findViewById(R.id.rv);
        await(() -> rows(first).contains("广东省"));
        pick(first, "广东省");
        click(a, R.id.im_city1);
        RecyclerView cities = popup().findViewById(R.id.rv1);
        await(() -> rows(cities).contains("广州市"));
        pick(cities, "广州市");
        // Picking a province again replaces the earlier choice: the confirmation names 北京市, not
        // 广东省 or 广州市.
        click(a, R.id.im_city);
        RecyclerView provinces = popup().findViewById(R.id.rv);
        await(() -> rows(provinces).contains("北京市"));
        pick(provinces, "北京市");
        click(a, R.id.but1);
        click(a, R.id.tv_submit);
        assertEquals("成为北京市的线下代理", texts(popup().findViewById(R.id.tv_city)));
        click(popup(), R.id.tv_submit);
        await(() -> "申请成功".equals(ShadowToast.getTextOfLatestToast()));
        // Success shows line_sqok and leaves 0 of the 5000 points.
        assertEquals(View.VISIBLE, popup().findViewById(R.id.line_sqok).getVisibility());
        assertEquals(0, me.points);
        click(a, R.id.tv_submit);
        click(popup(), R.id.tv_submit);
        // The same area again is refused, and line_sqsb shows.
        await(() -> "该地区已有代理".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, popup().findViewById(R.id.line_sqsb).getVisibility());

        click(a, R.id.tv_Agentdetails);
        AgentDetailsActivity d = start(AgentDetailsActivity.class, next(a));
        // Agent details list the region first, then its start time.
        await(() -> rows(d.findViewById(R.id.rv_agent)).startsWith("北京市|开始时间："));
    }

    @Test
    public void olderAgentAndPromotionScreensFollowTheStoreWhenItHasMoved() throws Exception {
        State.User me = signUp("");
        me.points = 5000;
        // storeMovedTo has the backend report store 9; finally clears it so later tests see no
        // move.
        BackendServer.storeMovedTo = "9";
        try {
            // StoreId is reset to 7 before each step, so each screen starts from the old store.
            Constant.StoreId = "7";
            OfflineAgentActivity a = start(OfflineAgentActivity.class, null);
            await(() -> texts(a.getWindow().getDecorView()).contains("代理地区：0个"));
            click(a, R.id.im_city);
            RecyclerView provinces = popup().findViewById(R.id.rv);
            await(() -> rows(provinces).contains("广东省"));
            pick(provinces, "广东省");
            click(a, R.id.but1);
            Constant.StoreId = "7";
            click(a, R.id.tv_submit);
            click(popup(), R.id.tv_submit);
            await(() -> "申请成功".equals(ShadowToast.getTextOfLatestToast()));
            Constant.StoreId = "7";
            PromoteActivity p = start(PromoteActivity.class, null);
            await(() -> "普通会员".contentEquals(this.<TextView>view(p, R.id.tv_levelname).getText()));
            // After the promotion screen loads, Constant.StoreId has followed the move to 9.
            assertEquals("9", Constant.StoreId);
        } finally {
            BackendServer.storeMovedTo = null;
        }
    }

    @Test
    public void myFansListsTheInvitedUsers() throws Exception {
        State.User me = signUp("");
        State.User fan = signUp(me.inviteCode);
        logIn(me);
        MainActivity main = centre();
        click(main, R.id.ll_my_fans);
        MyFansActivity f = start(MyFansActivity.class, next(main));
        // A fan's row starts with their level, then their nickname.
        await(() -> rows(f.findViewById(R.id.rv_my_fans)).startsWith("普通会员|" + fan.nickname + "|"));
    }

    @Test
    public void olderIncomeShowsTheEarningsAndWithdrawsNoMoreThanTheBalance() throws Exception {
        State.User me = signUp("");
        State.User fan = signUp(me.inviteCode);
        // fan's ticket is still current, so the promotion is fan's and pays me 10.00.
        fan.points = 100;
        call("invite/promotion");
        logIn(me);
        PromoteHomeActivity h = start(PromoteHomeActivity.class, null);
        await(() -> "10.00".contentEquals(this.<TextView>view(h, R.id.tv_countmoney).getText()));
        click(h, R.id.line_l5);
        // line_l5 switches the page to the list of earnings records.
        await(() -> rows(h.findViewById(R.id.myteam_rv)).contains("分享奖励"));
        assertEquals("0.00|10.00", texts(h.findViewById(R.id.tv_leiji)) + "|" + texts(h.findViewById(R.id.tv_ktx)));

        click(h, R.id.line_money);
        withdrawActivity w = start(withdrawActivity.class, next(h));
        await(() -> "可提现金额：￥10.00".contentEquals(this.<TextView>view(w, R.id.tv_cash_balance).getText()));
        this.<TextView>view(w, R.id.et_cash_amount).setText("11");
        click(w, R.id.tv_cash_submit);
        // 11 exceeds the 10.00 balance; 4 is accepted and leaves 10.00 - 4 = 6.00.
        await(() -> "提现金额超过可提现余额10.00元".equals(ShadowToast.getTextOfLatestToast()));
        this.<TextView>view(w, R.id.et_cash_amount).setText("4");
        click(w, R.id.tv_cash_submit);
        await(() -> "可提现金额：￥6.00".contentEquals(this.<TextView>view(w, R.id.tv_cash_balance).getText()));
    }

    @Test
    public void myAccountShowsEarningsAndWithdrawalsAndItsOverviewWithdraws() throws Exception {
        State.User me = signUp("");
        State.User fan = signUp(me.inviteCode);
        fan.points = 100;
        call("invite/promotion");
        logIn(me);
        MainActivity main = centre();
        click(main, R.id.btn_my_account);
        MyAccountActivity a = start(MyAccountActivity.class, next(main));
        // The account screen lists the 10.00 reward, then the withdrawable and withdrawn sums,
        // then the unsettled one.
        await(() -> texts(a.getWindow().getDecorView()).contains("分享奖励  +10.00|可提现：￥10.00  已提现：￥0.00|未结算：￥0.00"));

        // is_gift 1 opens MyAccountActivity in its overview form; finally restores 0 because the
        // flag is JVM-wide.
        Constant.is_gift = 1;
        try {
            MyAccountActivity paid = start(MyAccountActivity.class, null);
            await(() -> "10.00".contentEquals(this.<TextView>view(paid, R.id.tv_commision).getText()));
            assertEquals("10.00|0.00|10.00", texts(paid.findViewById(R.id.tv_today)) + "|"
                    + texts(paid.findViewById(R.id.tv_commission_has)) + "|" + texts(paid.findViewById(R.id.tv_commission_havent)));
            click(paid, R.id.btn_draw);
            CashWithDrawalActivity w = start(CashWithDrawalActivity.class, next(paid));
            await(() -> "可提现金额：￥10.00".contentEquals(this.<TextView>view(w, R.id.tv_cash_balance).getText()));
            this.<TextView>view(w, R.id.et_cash_amount).setText("10");
            click(w, R.id.tv_cash_submit);
            // Withdrawing all 10 leaves 0.00 and adds a pending record.
            await(() -> "可提现金额：￥0.00".contentEquals(this.<TextView>view(w, R.id.tv_cash_balance).getText()));
            click(w, R.id.tv_cash_record);
            SelfCashRecordActivity r = start(SelfCashRecordActivity.class, next(w));
            // The record list's last row is the new withdrawal, still under review.
            await(() -> texts(r.findViewById(R.id.ll_rows)).endsWith("  ￥10.00  审核中"));
        } finally {
            Constant.is_gift = 0;
        }
    }

    @Test
    public void balanceShowsItsOptionsAndSetsAPaymentPassword() throws Exception {
        // The demo account 13800000000 is expected to hold 88.00 and three recharge options.
        logIn(State.userByPhone("13800000000"));
        BalanceManageActivity b = start(BalanceManageActivity.class, null);
        await(() -> "账户余额：￥88.00".contentEquals(this.<TextView>view(b, R.id.tv_balance).getText()));
        assertEquals("充50.00元 送5.00元|充100.00元 送15.00元|充200.00元 送40.00元", texts(b.findViewById(R.id.ll_recharge_set)));
        // Each try is a password, its confirmation and the expected toast: five digits, then a
        // mismatch, then a valid pair.
        String[][] tries = {{"12345", "12345", "支付密码须为6位数字"}, {"123456", "654321", "两次输入的密码不一致"}, {"123456", "123456", "支付密码设置成功"}};
        for (String[] t : tries) {
            this.<TextView>view(b, R.id.et_pay_pwd).setText(t[0]);
            this.<TextView>view(b, R.id.et_pay_pwd_again).setText(t[1]);
            click(b, R.id.tv_pay_pwd_submit);
            await(() -> t[2].equals(ShadowToast.getTextOfLatestToast()));
        }
        // Once a password is set, the section title changes to 修改支付密码.
        await(() -> "修改支付密码".contentEquals(this.<TextView>view(b, R.id.tv_pay_pwd_title).getText()));
    }

    @Test
    public void coinsShowTheBalanceRechargeLevelsAndRecordsAndExchangeOnlyRewards() throws Exception {
        logIn(State.userByPhone("13800000000"));
        CoinActivity c = start(CoinActivity.class, null);
        // The coin screen holds both pages as fragments; page() returns their views.
        View recharge = page(c, RechargFragment.class), account = page(c, CoinViewPageFragment.class);
        await(() -> "60  ￥6.00|300  ￥30.00|980  ￥98.00".equals(texts(recharge.findViewById(R.id.is_fixation))));
        // The demo account shows 360 coins, all of them marked as not withdrawable.
        await(() -> "360".equals(texts(account.findViewById(R.id.coin_number))));
        assertEquals("不可提现椒点 360", texts(account.findViewById(R.id.un_record)));
        click(account, R.id.go_record);
        VoucherActivity v = start(VoucherActivity.class, next(c));
        // The first voucher row starts with the pay method, the time and the order number.
        await(() -> rows(v.findViewById(R.id.rv_voucher)).startsWith("微信支付|2024-05-12 21:05|订单号：CZ202405120002"));

        State.User anchor = signUp("");
        // A fresh user with applyStatus 1 sees the exchange button while holding zero coins.
        anchor.applyStatus = 1;
        CoinActivity a = start(CoinActivity.class, null);
        View exchange = page(a, CoinViewPageFragment.class);
        await(() -> "0".equals(texts(exchange.findViewById(R.id.coin_number))));
        assertEquals(View.VISIBLE, exchange.findViewById(R.id.commit).getVisibility());
        // 150 is refused as not a multiple of 100; 100 passes that check, but the user has 0 to
        // exchange.
        String[][] tries = {{"150", "兑换数量须为100的整数倍"}, {"100", "可兑换椒点不足，当前可兑换0"}};
        for (String[] t : tries) {
            ((TextView) exchange.findViewById(R.id.coin_num)).setText(t[0]);
            click(exchange, R.id.commit);
            await(() -> t[1].equals(ShadowToast.getTextOfLatestToast()));
        }
    }

    @Test
    public void olderRealNameCheckUploadsTheIdPhotoAndRefusesABadNumber() throws Exception {
        signUp("");
        // Write permission is granted before a photo is picked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        VerifiedActivity v = start(VerifiedActivity.class, null);
        click(v, R.id.icon);
        // The album pick is answered with a content URI, after which a crop intent follows and is
        // answered with a 20 by 20 bitmap under data.
        ShadowActivity.IntentForResult pick = pickFromAlbum(v);
        shadowOf(v).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/1")));
        ShadowActivity.IntentForResult crop = shadowOf(v).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        shadowOf(v).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)));
        // The upload's progress dialog closes once the upload is done.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        click(v, R.id.tv_came);
        // Submitting without a name gets the backend's missing-parameter text.
        await(() -> "缺少参数 name".equals(ShadowToast.getTextOfLatestToast()));
        this.<TextView>view(v, R.id.ed_name).setText("王小明");
        this.<TextView>view(v, R.id.ed_card).setText("110105199001011234");
        click(v, R.id.tv_came);
        // This number is refused; the reason shows in tv_fail along with a retry button.
        await(() -> "身份证号码不正确".contentEquals(this.<TextView>view(v, R.id.tv_fail).getText()));
        assertEquals(View.VISIBLE, v.findViewById(R.id.tv_Recertification).getVisibility());
        click(v, R.id.tv_Recertification);
        // idCard() gives a number with a matching check character, which passes.
        this.<TextView>view(v, R.id.ed_card).setText(idCard());
        click(v, R.id.tv_came);
        await(() -> "认证通过！".contentEquals(this.<TextView>view(v, R.id.tv_weitongguo).getText()));
    }

    // ---- helpers ----

    /** Screens of earlier tests and test classes (never destroyed) stay on the process-wide EventBus; events go to this test's screens only. */
    @Before
    public void unsubscribeEarlierScreens() throws ReflectiveOperationException {
        Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
        subscribers.setAccessible(true);
        // The key set is copied first, because unregister removes entries from the same map while
        // it is being walked.
        for (Object s : new ArrayList<>(((Map<?, ?>) subscribers.get(EventBus.getDefault())).keySet())) EventBus.getDefault().unregister(s);
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the screen through create, start and resume; intent may be null.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The popup window shown last. */
    static View popup() {
        // Idling first lets a popup shown by posted work appear; with no popup,
        // getLatestPopupWindow is null and this throws.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    static void click(View root, int id) {
        // root can be any view, such as a fragment's page or a popup's content.
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of every row the list's adapter makes, rows joined by "|". */
    static String rows(RecyclerView list) {
        StringBuilder s = new StringBuilder();
        // Rows are made and bound by hand with createViewHolder and bindViewHolder, so they are
        // read without layout and beyond the visible area; a null adapter yields an empty string.
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        for (int i = 0; a != null && i < a.getItemCount(); i++) {
            RecyclerView.ViewHolder h = a.createViewHolder(list, a.getItemViewType(i));
            a.bindViewHolder(h, i);
            s.append(i > 0 ? "|" : "").append(texts(h.itemView));
        }
        return s.toString();
    }

    /** Taps the row of the list whose text is name. */
    static void pick(RecyclerView list, String name) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        for (int i = 0; i < a.getItemCount(); i++) {
            RecyclerView.ViewHolder h = a.createViewHolder(list, a.getItemViewType(i));
            a.bindViewHolder(h, i);
            // Every row whose joined text equals name is clicked through its first child, so rows
            // must be ViewGroups.
            if (texts(h.itemView).equals(name)) ((ViewGroup) h.itemView).getChildAt(0).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view of the screen's page of that type. */
    static View page(FragmentActivity a, Class<? extends Fragment> type) {
        // The fragment must already be added; otherwise an AssertionError names the missing type.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f.requireView();
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Chooses "from the album" in the picture source dialog; answers the pick it starts. */
    static ShadowActivity.IntentForResult pickFromAlbum(Activity a) {
        // The dialog's content view holds a container whose second child is the button tapped.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        buttons.getChildAt(1).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        return pick;
    }

    /** A valid, random ID card number (GB 11643 check character). */
    static String idCard() {
        Random r = new Random();
        // The base is 17 digits: 110105, 1990, a month 01 to 12, a day 01 to 28 so every month has
        // it, and a three-digit sequence.
        String base = String.format("1101051990%02d%02d%03d", 1 + r.nextInt(12), 1 + r.nextInt(28), r.nextInt(1000));
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (base.charAt(i) - '0') * w[i];
        // Each digit is weighted and the sum mod 11 indexes the check string: a remainder of 0
        // gives 1, 2 gives X and 10 gives 2.
        return base + "10X98765432".charAt(sum % 11);
    }

    /** MainActivity on its fifth tab, the personal centre, once its profile arrived (when logged in). */
    static MainActivity centre() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        main.findViewById(R.id.ll_bottom_05).performClick();
        // settle() gives the tab switch and its requests time; a logged-out user has no ID line to
        // wait for.
        settle();
        if (Constant.isLogin) await(() -> texts(centreView(main)).contains("ID:"));
        return main;
    }

    static View centreView(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof UserCenterFragment) return f.requireView();
        throw new AssertionError("no personal centre");
    }

    /** Clicks a view of the personal centre (or of another screen). */
    static void click(Activity a, int id) {
        // For MainActivity the id is looked up only inside the personal centre page.
        View v = a instanceof MainActivity ? centreView((MainActivity) a).findViewById(id) : a.findViewById(id);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertNotNull("nothing started", i);
        return i;
    }

    <T extends View> T view(Activity a, int id) {
        // Being an instance method with a type parameter, it is called as
        // this.<TextView>view(...), since explicit type arguments need a qualifier.
        return a.findViewById(id);
    }

    /** The settings as opened from the personal centre. */
    static UserSettingActivity settings() throws Exception {
        MainActivity main = centre();
        click(main, R.id.btn_user_center_setting);
        UserSettingActivity s = start(UserSettingActivity.class, next(main));
        // settle() lets settings load the profile before callers read it.
        settle();
        return s;
    }

    static void logIn(State.User u) throws Exception {
        // Every test user logs in with password 123456; only ticket and isLogin change, and other
        // Constant fields keep their values.
        Constant.ticket = call("new_login/login", "login_type", "password", "phone", u.phone, "password", "123456")
                .getAsJsonObject().get("ticket").getAsString();
        Constant.isLogin = true;
    }


    static State.User signUp(String inviteCode) throws Exception {
        // The counter is padded to nine digits after 16, so a counter of 5 gives 16000000005.
        String phone = "16" + String.format("%09d", PHONES.incrementAndGet());
        call("user/check_user", "phone", phone, "type", "reg");
        JsonElement s = call("new_login/register", "phone", phone, "code", State.lastSmsCode(phone),
                "password", "123456", "confirm_password", "123456", "invite_code", inviteCode);
        // signUp also logs the new user in by keeping the ticket from register's answer.
        Constant.ticket = s.getAsJsonObject().get("ticket").getAsString();
        Constant.isLogin = true;
        // The backend's own record is returned, so later changes to it reach the server.
        return State.userByPhone(phone);
    }

    static JsonElement call(String ca, String... kv) throws Exception {
        String[] c = ca.split("/");
        HttpURLConnection h = (HttpURLConnection) new URL(Constant.BASE_URL + "/app.php?c=" + c[0] + "&a=" + c[1]).openConnection();
        h.setDoOutput(true);
        // The session ticket leads the body; values are URL-encoded, keys are not.
        StringBuilder body = new StringBuilder("ticket=" + Constant.ticket);
        for (int i = 0; i < kv.length; i += 2) body.append('&').append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        try (OutputStream out = h.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws for an HTTP error status before any JSON is read.
        JsonElement env = JsonParser.parseString(new String(h.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        // Any err_code other than 0 fails the test with the whole envelope as the message; only
        // err_msg is returned.
        assertEquals(env.toString(), 0, env.getAsJsonObject().get("err_code").getAsInt());
        return env.getAsJsonObject().get("err_msg");
    }

    static void settle() throws InterruptedException {
        // About 300 ms of real time: thirty 10 ms sleeps for the backend's threads, each followed
        // by running what the main looper has due without moving its clock.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of 10 ms; unlike LiveTest's await, the clock is not advanced and an
        // exception from done is not caught.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The texts of the view's visible TextViews, in order, joined by "|". */
    static String texts(View v) {
        // Hidden views contribute nothing, and their children are skipped with them.
        if (v.getVisibility() != View.VISIBLE) return "";
        // A TextView, including subclasses such as Button or EditText, gives its own text and is
        // not searched further.
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder s = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String t = texts(((ViewGroup) v).getChildAt(i));
                // Empty parts are dropped, so hidden or empty children add no extra separator:
                // visible A, hidden B and visible C give A|C.
                if (!t.isEmpty()) s.append(s.length() > 0 ? "|" : "").append(t);
            }
        }
        return s.toString();
    }
}
