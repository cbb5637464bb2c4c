/*
 * Robolectric tests that drive the promotion-tier, rank, team, regional-agent, share-code,
 * earnings and withdrawal screens against a backend started once for the class. The tests read and
 * change that backend's State user objects directly, for example a user's points. Each test
 * registers users over HTTP with signUp or logIn. Both set the global Constant.ticket, which the
 * app and the post helper send, so the last sign-up or log-in decides which account the screens
 * act for. Screens load asynchronously, so each check after a click goes through await, which
 * polls and idles the main looper, and the texts and rows helpers flatten view trees into
 * "|"-joined strings for the assertions.
 */
package com.quaviren.jubao.ui.aty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.quaviren.common.Constant;
import com.quaviren.dldp.utils.PlatformUtil;
import com.quaviren.jubao.R;
import com.quaviren.jubao.bean.AreaBean;
import com.quaviren.jubao.ui.dialog.ExpandLevelDialog;
import com.quaviren.jubao.ui.dialog.OfflineAgentDialog;
import com.quaviren.jubao.ui.dialog.PromoteDialog;
import com.quaviren.jubao.ui.dialog.PromoteSuccessDialog;
import com.quaviren.jubao.util.RequestBusApi;
import com.quaviren.server.BackendServer;
import com.quaviren.server.State;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Promotion level, rank upgrade, team, regional agents, share code, earnings and withdrawal. */
@RunWith(RobolectricTestRunner.class)
public class TeamAndMoneyTest {
    /**
     * Gives each sign-up a distinct phone number. It starts at a random value below 900,000,000,
     * grows by one per sign-up and is padded to nine digits behind "17", so a counter value of 6
     * gives 17000000006.
     */
    private static final AtomicInteger PHONES = new AtomicInteger(new Random().nextInt(900_000_000));

    @BeforeClass
    public static void startBackend() {
        // Screens and the post helper build request URLs from Constant.BASE_URL, so it must point
        // at the started backend before any activity is created.
        Constant.BASE_URL = BackendServer.start();
    }

    /**
     * u is the invitee of a fresh inviter and stays logged in. With 0 points the 100-point tier is
     * refused, and with 150 points the purchase succeeds and leaves 150 - 100 = 50.
     */
    @Test
    public void levelScreenShowsTheTiersAndBuysTheNextForItsPoints() throws Exception {
        State.User u = signUp(signUp("").inviteCode);
        ExpandLevelAty a = Robolectric.buildActivity(ExpandLevelAty.class).setup().get();
        TextView two = a.findViewById(R.id.jb_aty_expand_level_tv_two);
        // Reads the screen's texts only after the tier data has reached the button.
        await(() -> "立即开通".contentEquals(two.getText()));
        assertTrue(texts(a.getWindow().getDecorView()).contains("当前等级：普通会员|普通会员|专员：100橘宝|专员  100橘宝|立即开通|经理  300橘宝"));

        two.performClick();
        click(dialog(a, ExpandLevelDialog.class), R.id.jb_dialog_expand_tv_right);
        await(() -> "橘宝不足，开通专员需要100橘宝".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, u.points);

        u.points = 150;
        two.performClick();
        click(dialog(a, ExpandLevelDialog.class), R.id.jb_dialog_expand_tv_right);
        await(() -> "已完成".contentEquals(two.getText()));
        assertEquals(50, u.points);
        // The confirm dialog stays shown after the purchase succeeds and switches its text to the
        // new level.
        assertTrue(texts(dialog(a, ExpandLevelDialog.class).requireView()).contains("您已升级为：专员"));
        assertTrue(texts(a.getWindow().getDecorView()).contains("当前等级：专员"));
    }

    /**
     * Both dialogs are built with constructor arguments. After the host is recreated, the restored
     * instances must be gone, so the fragment count falls from 2 to 0.
     */
    @Test
    public void levelAndAgentDialogsRecreatedByTheSystemClose() {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        new ExpandLevelDialog(4, "", "", null).show(host.get());
        new OfflineAgentDialog(3, "", "", "", null).show(host.get());
        // show() only queues a fragment transaction, so the main looper must run before the
        // fragments can be counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, host.get().getSupportFragmentManager().getFragments().size());
        host.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.get().getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void rankUpgradePromptPaysTheRankAndLeadsToItsEarnings() throws Exception {
        signUp(signUp("").inviteCode);
        AppCompatActivity hub = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The inviter, who has one invitee, logs in before the prompt is used, so the rank upgrade
        // is requested for that account.
        logIn(lastInviter);
        // Set by the request callback and polled by await, because the answer arrives after the
        // click has returned.
        AtomicReference<String> answer = new AtomicReference<>();
        PromoteDialog prompt = new PromoteDialog();
        prompt.setContent("青铜");
        prompt.setOnPromoteClickListener(() -> {
            RequestBusApi.Companion.getInstance().requestRankUpgrade(Constant.ticket, Constant.StoreId, msg -> {
                answer.set(msg);
                return null;
            });
            prompt.dismiss();
            return null;
        });
        prompt.show(hub.getSupportFragmentManager().beginTransaction(), "");
        assertTrue(texts(dialog(hub, PromoteDialog.class).requireView()).contains("青铜"));
        click(prompt, R.id.jb_dialog_promote_tv_left);
        await(() -> answer.get() != null);
        assertEquals("成功", answer.get());

        PromoteSuccessDialog done = new PromoteSuccessDialog();
        done.setData("青铜", "", "");
        done.show(hub.getSupportFragmentManager(), "");
        click(dialog(hub, PromoteSuccessDialog.class), R.id.jb_dialog_ps_cv);
        // Clicking the card in the success dialog must start MyEarningsAty, and that intent is
        // then used to build the screen.
        Intent earnings = shadowOf(hub).getNextStartedActivity();
        assertEquals(MyEarningsAty.class.getName(), earnings.getComponent().getClassName());
        MyEarningsAty e = Robolectric.buildActivity(MyEarningsAty.class, earnings).setup().get();
        ListView list = e.findViewById(R.id.jb_aty_my_earnings_lv);
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // The rank payment is the only earnings row: a 段位 entry of +5.00.
        assertTrue(rows(list).contains("段位|+5.00"));
    }

    @Test
    public void teamListsDirectAndIndirectMembersWithStatistics() throws Exception {
        State.User direct = signUp(signUp("").inviteCode);
        State.User boss = lastInviter;
        // indirect joins through direct's code, so boss has one direct member and one second-level
        // member.
        State.User indirect = signUp(direct.inviteCode);
        logIn(boss);
        MyTeamAty t = Robolectric.buildActivity(MyTeamAty.class).setup().get();
        ListView list = t.findViewById(R.id.jb_aty_my_team_lv);
        // The first tab lists only direct members. Its one row has an empty third text, and each
        // total is 1 because direct registered during the test.
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        assertTrue(rows(list).startsWith(direct.nickname + "|普通会员||"));
        await(() -> texts(t.getWindow().getDecorView()).contains("总人数：1|今日新增：1|本月新增：1"));

        ViewGroup tabs = t.findViewById(R.id.jb_aty_my_team_ll_tab);
        // The second tab counts both levels, 2 people, and labels each row 直属 for direct or 团队 for
        // the second level.
        tabs.getChildAt(1).performClick();
        await(() -> list.getAdapter().getCount() == 2 && texts(t.getWindow().getDecorView()).contains("总人数：2"));
        String rows = rows(list);
        assertTrue(rows, rows.contains(indirect.nickname + "|普通会员|团队|") && rows.contains(direct.nickname + "|普通会员|直属|"));
    }

    @Test
    public void agentApplicationForAFreeAreaIsListedAndATakenOneRefused() throws Exception {
        State.User u = signUp("");
        // The county agency costs 500, so u's 600 points drop to 100.
        u.points = 600;
        OfflineAgentAty a = applyForAgent("广东省", "深圳市", "罗湖区");
        OfflineAgentDialog confirm = dialog(a, OfflineAgentDialog.class);
        assertTrue(texts(confirm.requireView()).contains("您将消耗500橘宝\n成为罗湖区地区的线下代理\n享受1%的地区销售权益"));
        click(confirm, R.id.jb_dialog_expand_tv_right);
        await(() -> dialog(a, OfflineAgentDialog.class) != null && texts(dialog(a, OfflineAgentDialog.class).requireView()).contains("恭喜您成为罗湖区的代理商！"));
        assertEquals(100, u.points);
        a.findViewById(R.id.jb_aty_offline_agent_tv_list).performClick();
        OfflineAgentListAty l = Robolectric.buildActivity(OfflineAgentListAty.class, shadowOf(a).getNextStartedActivity()).setup().get();
        ListView list = l.findViewById(R.id.jb_aty_list_template_lv);
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        assertTrue(rows(list).startsWith("罗湖区|消耗500橘宝|"));

        // signUp also logs in, so the second application is made as other for the same, now taken,
        // county, and other's 600 points must stay.
        State.User other = signUp("");
        other.points = 600;
        OfflineAgentAty b = applyForAgent("广东省", "深圳市", "罗湖区");
        click(dialog(b, OfflineAgentDialog.class), R.id.jb_dialog_expand_tv_right);
        await(() -> "该地区已有代理".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(600, other.points);
    }

    @Test
    public void shareCodeIsAQrOfTheRegisterLinkAndTheLinkGoesToWeChat() throws Exception {
        State.User u = signUp("");
        String link = Constant.BASE_URL + "/h5/register.html?invite_code=" + u.inviteCode;
        // Storage permissions are granted so the screen can save the code image, which it reports
        // with the saved toast checked below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShareCodeAty s = Robolectric.buildActivity(ShareCodeAty.class).setup().get();
        ImageView code = s.findViewById(R.id.jb_aty_share_iv_code);
        await(() -> {
            // Each poll also moves the looper clock forward 100 ms, so delayed main-thread tasks
            // get to run, which a plain idle() would leave waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return code.getDrawable() != null;
        });
        Bitmap qr = ((BitmapDrawable) code.getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
        // The drawable's pixels are decoded with ZXing. PURE_BARCODE tells the reader the image
        // holds only the code, whose text must equal the register link.
        assertEquals(link, new QRCodeReader().decode(image, java.util.Map.of(com.google.zxing.DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText());
        assertEquals("图片已保存相册,快去分享吧。", ShadowToast.getTextOfLatestToast());

        PlatformUtil.share(s);
        // The share is checked through log lines under tag WXAPI: one of them must describe a web
        // page object holding the same link.
        await(() -> ShadowLog.getLogsForTag("WXAPI").stream().anyMatch(l -> l.msg.contains("WXWebpageObject{" + link + "}")));
    }

    @Test
    public void earningsListByTypeAndPeriod() throws Exception {
        inviterWithShareReward();
        MyEarningsAty e = Robolectric.buildActivity(MyEarningsAty.class).setup().get();
        ListView list = e.findViewById(R.id.jb_aty_my_earnings_lv);
        // The share-reward setup gives 10.00 of earnings, which shows as the three header figures
        // 10.00, 10.00 and 0.00 and as one list row.
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1
                && texts(e.getWindow().getDecorView()).contains("10.00|10.00|0.00"));
        assertTrue(rows(list).startsWith("分享奖励|+10.00|"));

        ViewGroup tabs = e.findViewById(R.id.jb_aty_my_earnings_ll_tab);
        // The old adapter is kept so the wait below can tell a reloaded list from the one already
        // shown, whose count is 1.
        Object before = list.getAdapter();
        tabs.getChildAt(7).performClick();
        await(() -> list.getAdapter() != before && list.getAdapter().getCount() == 0);
        e.findViewById(R.id.jb_aty_my_earnings_ll_type).performClick();
        PopupWindow periods = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ViewGroup) periods.getContentView()).getChildAt(0).performClick();
        // The first pop-up entry selects the period 今日 at once.
        assertEquals("今日", ((TextView) e.findViewById(R.id.jb_aty_my_earnings_tv_type)).getText().toString());
        Object rankToday = list.getAdapter();
        // Waits for the reload that the period change starts, so the next wait sees the tab 4 list
        // and not a late answer for this one.
        await(() -> list.getAdapter() != rankToday);
        tabs.getChildAt(4).performClick();
        await(() -> list.getAdapter().getCount() == 1);
        // Under tab 4 and 今日, the 10.00 share reward is listed again.
        assertTrue(rows(list).startsWith("分享奖励|+10.00|"));
    }

    @Test
    public void withdrawalWithinTheBalanceIsRecordedAndListed() throws Exception {
        inviterWithShareReward();
        WithdrawAndRecordAty w = withdrawScreen();
        // Withdrawing 3 of the 10.00 balance leaves ￥7.00 and records one request with the status
        // 审核中.
        withdraw(w, "3");
        await(() -> "提现成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("￥7.00", ((TextView) w.findViewById(R.id.jb_aty_withdraw_balance)).getText().toString());
        assertNotNull(dialog(w, com.quaviren.jubao.ui.dialog.WithdrawAndRecordDialog.class));
        ((ViewGroup) w.findViewById(R.id.jb_aty_my_team_ll_tab)).getChildAt(1).performClick();
        ListView records = w.findViewById(R.id.jb_aty_withdraw_ll_two);
        await(() -> records.getAdapter() != null && records.getAdapter().getCount() == 1);
        assertTrue(rows(records).startsWith("提现￥3.00|审核中|"));
    }

    @Test
    public void refusedRequestsShowTheServersReason() throws Exception {
        inviterWithShareReward();
        WithdrawAndRecordAty w = withdrawScreen();
        // 11 exceeds the 10.00 balance, and the server's refusal text is shown as a toast.
        withdraw(w, "11");
        await(() -> "提现金额超过可提现余额10.00元".equals(ShadowToast.getTextOfLatestToast()));
        withdraw(w, "0");
        // This is checked with no wait, so the refusal comes from the screen itself. The direct
        // call below shows the server gives the same text for 0.
        assertEquals("单笔提现金额不能少于一元", ShadowToast.getTextOfLatestToast());
        // Neither refused amount was recorded, so the withdrawal list is still empty.
        assertEquals(0, call("drp_ucenter/withdrawal_list").getAsJsonObject().getAsJsonArray("store_withdrawal_list").size());
        assertEquals("单笔提现金额不能少于一元", callError("drp_ucenter/apply_withdrawl", "amount", "0"));

        // poor is now the logged-in user, so the direct rank call and the agent application act
        // for it.
        State.User poor = signUp("");
        assertEquals("暂无可升级的段位", callError("score/rank_upgrade"));
        // 499 is one short of the 500 the agency costs, so the application is refused and the
        // points stay at 499.
        poor.points = 499;
        OfflineAgentAty a = applyForAgent("北京市", "北京城区", "西城区");
        click(dialog(a, OfflineAgentDialog.class), R.id.jb_dialog_expand_tv_right);
        await(() -> dialog(a, OfflineAgentDialog.class) != null && texts(dialog(a, OfflineAgentDialog.class).requireView()).contains("橘宝不足，无法开通该地区的代理"));
        assertEquals(499, poor.points);
    }

    // ---- helpers ----

    private static State.User lastInviter;

    /** A logged-in user whose invitee bought the first tier, which earned it a 10.00 share reward. */
    private static State.User inviterWithShareReward() throws Exception {
        State.User invitee = signUp(signUp("").inviteCode);
        // invitee is still logged in from signUp. Exactly the 100 points the first tier costs let
        // the direct invite/promotion call buy it, and only then does the inviter log in.
        invitee.points = 100;
        call("invite/promotion");
        logIn(lastInviter);
        return lastInviter;
    }

    /** Opens the withdrawal screen from the earnings screen's button once the balance has loaded. */
    private static WithdrawAndRecordAty withdrawScreen() throws Exception {
        MyEarningsAty e = Robolectric.buildActivity(MyEarningsAty.class).setup().get();
        // The wait relies on the balance that inviterWithShareReward sets up. The withdraw button
        // is pressed only once the header shows it.
        await(() -> texts(e.getWindow().getDecorView()).contains("10.00|10.00|0.00"));
        e.findViewById(R.id.jb_aty_my_earnings_ll_withdraw).performClick();
        return Robolectric.buildActivity(WithdrawAndRecordAty.class, shadowOf(e).getNextStartedActivity()).setup().get();
    }

    private static void withdraw(WithdrawAndRecordAty w, String amount) {
        ((TextView) w.findViewById(R.id.jb_aty_withdraw_et_amount)).setText(amount);
        // Only presses send. Callers wait for or check the resulting toast themselves.
        w.findViewById(R.id.jb_aty_withdraw_tv_send).performClick();
    }

    /** Picks province, city and county in the agent screen's pop-ups, then asks to apply. */
    private static OfflineAgentAty applyForAgent(String... names) throws Exception {
        OfflineAgentAty a = Robolectric.buildActivity(OfflineAgentAty.class).setup().get();
        // Waits until the screen shows its rate line before opening any pop-up.
        await(() -> texts(a.getWindow().getDecorView()).contains("代理收益  省级3%  市级2%  县级1%"));
        int[] rows = {R.id.jb_aty_offline_agent_ll_one, R.id.jb_aty_offline_agent_ll_two, R.id.jb_aty_offline_agent_ll_three};
        // names are matched to the province, city and county rows in that order, so at most three
        // may be given.
        for (int i = 0; i < names.length; i++) {
            // The current pop-up is remembered so the wait can tell when the click has opened a
            // new one.
            PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            a.findViewById(rows[i]).performClick();
            await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != before);
            ListView areas = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                    .findViewById(R.id.jb_pop_offline_agent_lv);
            for (int k = 0; k < areas.getAdapter().getCount(); k++) {
                // Clicks every row whose AreaBean name equals the wanted name. A name not in the
                // list selects nothing.
                if (((AreaBean) areas.getAdapter().getItem(k)).getName().equals(names[i])) areas.performItemClick(null, k, 0);
            }
        }
        a.findViewById(R.id.jb_aty_offline_agent_tv_send).performClick();
        return a;
    }

    /** Registers a user through the real endpoints (inviteCode may be "") and logs in as them. */
    private static State.User signUp(String inviteCode) throws Exception {
        String phone = "17" + String.format("%09d", PHONES.incrementAndGet());
        // check_user runs first. register then takes the code that State.lastSmsCode gives for
        // this phone.
        call("user/check_user", "phone", phone, "type", "reg");
        JsonElement s = call("new_login/register", "phone", phone, "code", State.lastSmsCode(phone),
                "password", "123456", "confirm_password", "123456", "invite_code", inviteCode);
        // The new user's ticket becomes the global login, so everything after this acts as that
        // user.
        Constant.ticket = s.getAsJsonObject().get("ticket").getAsString();
        Constant.isLogin = true;
        // Only users registered without an invite code become lastInviter, which tests use as the
        // upline of the next sign-up.
        if (inviteCode.isEmpty()) lastInviter = State.userByPhone(phone);
        return State.userByPhone(phone);
    }

    private static void logIn(State.User u) throws Exception {
        // Uses the fixed password that every signUp sets, and replaces the global ticket.
        Constant.ticket = call("new_login/login", "login_type", "password", "phone", u.phone, "password", "123456")
                .getAsJsonObject().get("ticket").getAsString();
    }

    /** Posts to the backend as the logged-in user; answers err_msg, or the error text prefixed by "!". */
    private static JsonElement post(String ca, String... kv) throws Exception {
        // ca has the form controller/action, so "user/check_user" gives c=user&a=check_user. kv
        // holds key, value pairs; each value is URL-encoded and follows the unencoded ticket.
        String[] c = ca.split("/");
        HttpURLConnection h = (HttpURLConnection) new URL(Constant.BASE_URL + "/app.php?c=" + c[0] + "&a=" + c[1]).openConnection();
        h.setDoOutput(true);
        StringBuilder body = new StringBuilder("ticket=" + Constant.ticket);
        for (int i = 0; i < kv.length; i += 2) body.append('&').append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        try (OutputStream out = h.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // Returns the whole parsed envelope, from which call and callError pick err_msg. A
        // non-success HTTP status makes getInputStream throw.
        return JsonParser.parseString(new String(h.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    private static JsonElement call(String ca, String... kv) throws Exception {
        JsonElement env = post(ca, kv);
        // Fails the test, with the whole envelope as its message, unless err_code is 0. On success
        // err_msg carries the payload, such as the ticket.
        assertEquals(env.toString(), 0, env.getAsJsonObject().get("err_code").getAsInt());
        return env.getAsJsonObject().get("err_msg");
    }

    private static String callError(String ca, String... kv) throws Exception {
        JsonElement env = post(ca, kv);
        // Requires a non-zero err_code, in which case err_msg is the error text.
        assertTrue(env.toString(), env.getAsJsonObject().get("err_code").getAsInt() != 0);
        return env.getAsJsonObject().get("err_msg").getAsString();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Runs up to 500 rounds of a 10 ms sleep followed by the queued main-looper tasks, about 5
        // seconds in all, so answers posted from background threads reach the views.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Tests the condition once more after the loop, so a change made during the last round
        // still counts.
        assertTrue("timed out", done.getAsBoolean());
    }

    private static <T extends DialogFragment> T dialog(androidx.fragment.app.FragmentActivity a, Class<T> type) {
        // Runs queued transactions first so a dialog just shown or dismissed is counted. The
        // search goes from the end, giving the newest match, or null if there is none.
        shadowOf(Looper.getMainLooper()).idle();
        java.util.List<Fragment> shown = a.getSupportFragmentManager().getFragments();
        for (int i = shown.size() - 1; i >= 0; i--) if (type.isInstance(shown.get(i))) return type.cast(shown.get(i));
        return null;
    }

    private static void click(DialogFragment d, int id) {
        d.requireView().findViewById(id).performClick();
        // Idles after the click so the work it posted, such as a dialog change, is done before the
        // caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the view's TextViews, in order, joined by "|". */
    private static String texts(View v) {
        // A TextView gives its own text even when empty. ListView contents are skipped here and
        // read through rows.
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder s = new StringBuilder();
        if (v instanceof ViewGroup && !(v instanceof ListView)) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String t = texts(((ViewGroup) v).getChildAt(i));
                // Empty texts of non-TextView children are dropped, but an empty TextView keeps
                // its place, so [a, image, empty text] gives "a|". An empty text before any other
                // is lost, because no separator is added while s is empty.
                if (!t.isEmpty() || ((ViewGroup) v).getChildAt(i) instanceof TextView) s.append(s.length() > 0 ? "|" : "").append(t);
            }
        }
        return s.toString();
    }

    /** The texts of every row the list's adapter makes, rows joined by "|". */
    private static String rows(ListView list) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // getView with a null convertView builds a fresh row for each position. Rows and the
            // texts inside them share the "|" separator, so the checks use contains and
            // startsWith.
            s.append(i > 0 ? "|" : "").append(texts(list.getAdapter().getView(i, null, list)));
        }
        return s.toString();
    }
}
