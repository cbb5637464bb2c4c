/*
 * Exercises the older points screens end to end against an HTTP backend started in-process once
 * per class. Each test creates a fresh user through login, which sets Constant's ticket, uid and
 * isLogin and then the server-side balance. It hosts JuBaoFragment in a bare FragmentActivity,
 * opens follow-on screens from their recorded start intents, and checks visible texts, popups and
 * toasts. Network answers arrive on other threads, so waitFor idles the main looper in a sleep
 * loop. Text checks first lay the window out on a fixed 1080x1920 screen.
 */
package com.quaviren.dldp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quaviren.PlantingRecordActivity;
import com.quaviren.dldp.activity.BigTurntableActivity;
import com.quaviren.dldp.activity.GiveAwayActivity;
import com.quaviren.dldp.activity.JubaoDetailsActivity;
import com.quaviren.dldp.activity.MoreTasksActivity;
import com.quaviren.dldp.activity.OrangeTreasureManoActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.fragment.JuBaoFragment;
import com.quaviren.server.BackendServer;
import com.quaviren.server.GameApi;
import com.quaviren.server.State;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The older 橘宝 screens from the older points page, against the backend stand-in, as a new user. */
@RunWith(RobolectricTestRunner.class)
public class LegacyPointsTest {

    @BeforeClass
    public static void startBackend() {
        // The server state is never reset here, so the tests rely on each login creating a new
        // random phone.
        Constant.BASE_URL = BackendServer.start();
    }

    @Test
    public void pointsHomeShowsBalanceAndTasksAndAllTasksListsThem() {
        String phone = login(120);
        FragmentActivity left = pointsHome();
        // Left before its replies arrive: they come in during the waits below and must not crash.
        left.getSupportFragmentManager().beginTransaction().remove(left.getSupportFragmentManager().getFragments().get(0)).commitNow();
        // The checked page is this second one; its texts must include the phone, the balance 120
        // and the task entries.
        FragmentActivity host = pointsHome();
        View page = host.getWindow().getDecorView();
        waitFor(() -> texts(page).containsAll(List.of(phone, "120", "我的橘宝", "冻结中：0", "绑定微信", "完成实名认证", "观看视频", "10.00",
                "种一种", "转一转")));
        // Daily tasks appear only after the day tab is tapped, and that tap also hides the account
        // tasks.
        assertTrue(!texts(page).contains("浏览爆款商品15秒"));
        click(host, R.id.line_day);
        assertTrue(texts(page).containsAll(List.of("浏览爆款商品15秒", "分享一件商品")));
        assertTrue(!texts(page).contains("绑定微信"));

        MoreTasksActivity all = open(host, R.id.all_tasks, MoreTasksActivity.class);
        View tasks = all.findViewById(R.id.recycleview);
        waitFor(() -> texts(tasks).contains("绑定微信"));
        click(all, R.id.line_day);
        // An exact list in row order. rows keeps only visible title views, so rows belonging to
        // other tabs contribute nothing.
        assertEquals(List.of("浏览爆款商品15秒", "分享一件商品", "邀请好友注册"), titles(tasks));
    }

    @Test
    public void detailsListTheLedgerWithItsFilters() {
        // The friend is made first with no points. The second login overwrites Constant.ticket, so
        // every later call acts as the sender.
        String friend = login(0);
        String phone = login(100);
        // Completes task config 4 so that a reward row exists in the ledger alongside the gift.
        call("score", "task", "config_id", "4");
        // The real name is written straight into the server record before any gift, here and in
        // the giving test.
        State.userByPhone(phone).realName = "王五";
        // Gives 30 points with a fee of 10, adding a gift row that shows the friend's masked
        // phone.
        call("score", "score_give_add", "phone", friend, "number", "30", "fee", "10");
        JubaoDetailsActivity aty = open(pointsHome(), R.id.line_mx, JubaoDetailsActivity.class);
        View list1 = aty.findViewById(R.id.rececleview1);
        waitFor(() -> texts(list1).contains("赠送给" + mask(friend)));
        assertTrue(texts(list1).containsAll(List.of("30.00", "领取绑定微信奖励", "20.00")));

        // The filter popup is the latest popup window. Picking tv_jian and tv_alltime must drop
        // the reward row while keeping the gift row.
        aty.findViewById(R.id.tv_status).performClick();
        View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        filter.findViewById(R.id.tv_jian).performClick();
        filter.findViewById(R.id.tv_alltime).performClick();
        waitFor(() -> !texts(list1).contains("领取绑定微信奖励"));
        assertTrue(texts(list1).contains("赠送给" + mask(friend)));

        // The second tab lists one row per gift as masked phone and amount, here exactly one row
        // with 30.
        click(aty, R.id.tv_hzDetail);
        View list2 = aty.findViewById(R.id.rececleview2);
        waitFor(() -> texts(list2).contains(mask(friend)));
        assertEquals(List.of(mask(friend), "30"), rows(list2, R.id.tv_phone, R.id.tv_num));
    }

    @Test
    public void givingPointsToARegisteredPhoneMovesThemAndRefusals() {
        String friend = login(0);
        String phone = login(60);
        State.userByPhone(phone).realName = "王五";
        GiveAwayActivity aty = open(pointsHome(), R.id.line_hz, GiveAwayActivity.class);

        // An unregistered number and an amount of 200 against a balance of 60 each lead to their
        // own refusal popup.
        give(aty, "13000000009", "20");
        assertEquals("该手机号未注册", popupText(R.id.tv_not));
        give(aty, friend, "200");
        assertEquals("橘宝余额不足，做任务可获得更多橘宝", popupText(R.id.tv_text1));

        // 50 out of 60 is accepted, and the confirm popup shows the amount and a fee of 5.
        give(aty, friend, "50");
        assertEquals("您将赠送50橘宝至" + mask(friend), popupText(R.id.tv_zs_num));
        assertEquals("手续费5", popupText(R.id.tv_shouxufei));
        popup().findViewById(R.id.tv_zs_ok).performClick();
        waitFor(() -> popup().findViewById(R.id.tv_zsok).getVisibility() == View.VISIBLE);
        // Sender: 60 - 50 = 10. Friend: 50 - 5 fee = 45, so the fee comes out of what the friend
        // receives.
        assertEquals(10, State.userByPhone(phone).points);
        assertEquals(45, State.userByPhone(friend).points);
    }

    @Test
    public void bigTurntableSpinsAndShowsItsResult() {
        login(10);
        FragmentActivity host = pointsHome();
        waitFor(() -> texts(host.getWindow().getDecorView()).contains("转一转"));
        // The entry has no id, so it is found by its label.
        BigTurntableActivity aty = open(host, buttonLabelled(host, "转一转"), BigTurntableActivity.class);
        // The test waits for the screen's load-time toast before tapping.
        waitFor(() -> "8".equals(ShadowToast.getTextOfLatestToast()));
        // Two taps are made one simulated second apart, then ten simulated seconds pass. The
        // latest toast must then name the third prize.
        aty.findViewById(R.id.tv_go).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        aty.findViewById(R.id.tv_go).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("三等奖", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void orangeManorPlantsWatersHarvestsAndListsItsRecords() throws InterruptedException {
        String phone = login(100);
        FragmentActivity host = pointsHome();
        waitFor(() -> texts(host.getWindow().getDecorView()).contains("种一种"));
        OrangeTreasureManoActivity aty = open(host, buttonLabelled(host, "种一种"), OrangeTreasureManoActivity.class);
        waitFor(() -> "100".equals(text(aty, R.id.tv_count1)));

        // With 100 points, tapping tv_all must still be refused with a shortfall toast.
        plant(aty, R.id.tv_all, "橘宝不足，还需10橘宝");
        aty.findViewById(R.id.bt_zhongzhi).performClick();
        popup().findViewById(R.id.tv_jian).performClick();
        assertEquals("no fewer than the lowest", "10", popupText(R.id.tv_zznum));
        popup().findViewById(R.id.line).performClick(); // 关闭
        // tv_add raises the count from the lowest, 10. Planting succeeds and moves 11: 100 - 11 =
        // 89 available and 11 frozen.
        plant(aty, R.id.tv_add, "播种成功");
        click(aty, R.id.tv_bzh);
        waitFor(() -> "预计可收益12".equals(text(aty, R.id.tv_bth_shouyi)));
        assertEquals("89", text(aty, R.id.tv_count1));
        assertEquals("11", text(aty, R.id.tv_dongjie));
        // Once a tree is planted the plant button hides, and the harvest button stays hidden until
        // the tree is ripe.
        assertEquals(View.GONE, aty.findViewById(R.id.bt_zhongzhi).getVisibility());
        waitFor(() -> !text(aty, R.id.tv_sytime).isEmpty());
        assertEquals(View.GONE, aty.findViewById(R.id.tv_liji).getVisibility());
        // Called only to lay the list out, so that its tree-kind items exist and can be found by
        // label.
        texts(aty.findViewById(R.id.recycview));
        // Selecting another kind brings the plant button back; the test then switches back to the
        // planted kind.
        buttonLabelled(aty, "苹果树").performClick();
        assertEquals(View.VISIBLE, aty.findViewById(R.id.bt_zhongzhi).getVisibility());
        buttonLabelled(aty, "橘子树").performClick();

        // Watering is accepted once and refused the second time on the same day, and harvesting an
        // unripe tree is refused.
        aty.findViewById(R.id.im_jiaoshui).performClick();
        waitFor(() -> "浇水成功".equals(ShadowToast.getTextOfLatestToast()));
        aty.findViewById(R.id.im_jiaoshui).performClick();
        waitFor(() -> "今天已经浇过水了，明天再来吧".equals(ShadowToast.getTextOfLatestToast()));
        aty.findViewById(R.id.tv_liji).performClick();
        waitFor(() -> "果树还未成熟".equals(ShadowToast.getTextOfLatestToast()));
        // Moves the server clock on by 86400 seconds (one day). 1.1 seconds of looper time then
        // let the screen refresh its countdown to zero.
        GameApi.passTime(86400);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        waitFor(() -> "距离果树结果剩余时间：0秒".equals(text(aty, R.id.tv_sytime)));
        assertEquals(View.VISIBLE, aty.findViewById(R.id.tv_liji).getVisibility());
        aty.findViewById(R.id.tv_liji).performClick();
        waitFor(() -> "收获成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(100, State.userByPhone(phone).points);

        // The record row lists name, planted amount, yield 12 and one watering, read only from
        // visible views.
        PlantingRecordActivity records = open(aty, R.id.im_zzjl, PlantingRecordActivity.class);
        waitFor(() -> texts(records.findViewById(R.id.reviview)).contains("橘子树"));
        assertEquals(List.of("橘子树", "1橘宝", "12橘宝", "1次"), rows(records.findViewById(R.id.reviview), R.id.tv_name,
                R.id.tv_zzorange, R.id.tv_shorange, R.id.tv_jsnum1));
        aty.findViewById(R.id.bt_zhongzhi).performClick();
        popup().findViewById(R.id.btn_submit).performClick(); // the shown 10, not the 11 of the earlier popup
        waitFor(() -> "播种成功".equals(ShadowToast.getTextOfLatestToast()));
        // 100 - 10 = 90.
        assertEquals(90, State.userByPhone(phone).points);

        // Two screens check that polling stops on leave. One is destroyed before its first reply
        // arrives, the other while its next poll is due.
        OrangeTreasureManoActivity left;
        synchronized (State.class) { // the server answers the screen's first request only once it has been left
            left = Robolectric.buildActivity(OrangeTreasureManoActivity.class).setup().pause().stop().destroy().get();
        }
        ActivityController<OrangeTreasureManoActivity> polled = Robolectric.buildActivity(OrangeTreasureManoActivity.class).setup();
        waitFor(() -> !text(polled.get(), R.id.tv_sytime).isEmpty());
        synchronized (State.class) { // and its next poll only once it has been left
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
            polled.pause().stop().destroy();
        }
        // Sleeps and then idles so that answers released once the locks are dropped reach the
        // destroyed screens.
        Thread.sleep(500);
        idle();
        // Reads the screen's private handler and runnable by reflection. A null handler, or one
        // with no pending runnable, means polling has stopped.
        Handler polling = ReflectionHelpers.getField(left, "mHandler");
        assertTrue("polls after it was left", polling == null || !polling.hasCallbacks(ReflectionHelpers.getField(left, "mRunnable")));
    }

    @Test
    public void orangeManorOpensWhenNoTreeKindsAreSetUp() throws InterruptedException {
        login(100);
        FragmentActivity host = pointsHome();
        waitFor(() -> texts(host.getWindow().getDecorView()).contains("种一种"));
        // A server switch that returns no tree kinds. The test passes if the screen still loads
        // the balance and survives its first poll. finally restores the switch for later tests.
        GameApi.noTreeKinds = true;
        try {
            OrangeTreasureManoActivity aty = open(host, buttonLabelled(host, "种一种"), OrangeTreasureManoActivity.class);
            waitFor(() -> "100".equals(text(aty, R.id.tv_count1)));
            Thread.sleep(300); // the first poll's answer
            idle();
        } finally {
            GameApi.noTreeKinds = false;
        }
    }

    /** Opens the planting popup, taps one of its count buttons, submits and waits for the answer's toast. */
    private static void plant(OrangeTreasureManoActivity aty, int countButton, String answer) {
        aty.findViewById(R.id.bt_zhongzhi).performClick();
        View pop = popup();
        pop.findViewById(countButton).performClick();
        pop.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> answer.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Fills in the gift form and presses the button; waits for the popup it leads to. */
    private static void give(GiveAwayActivity aty, String to, String number) {
        // The popup shown before the click is kept so the wait ends only when a different one
        // appears. It is null if no popup has been shown yet.
        View before = popup();
        ((EditText) aty.findViewById(R.id.et_sum)).setText("给朋友");
        ((EditText) aty.findViewById(R.id.et_num)).setText(number);
        ((EditText) aty.findViewById(R.id.et_phone)).setText(to);
        aty.findViewById(R.id.btn_ok).performClick();
        waitFor(() -> popup() != before);
    }

    /** The older points page, hosted as a host activity would (nothing in the app hosts it). */
    private static FragmentActivity pointsHome() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment synchronously, so its views exist when this returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new JuBaoFragment()).commitNow();
        return host;
    }

    /** Clicks the view and builds the activity the click started. */
    private static <T extends Activity> T open(Activity from, int id, Class<T> type) {
        return open(from, from.findViewById(id), type);
    }

    private static <T extends Activity> T open(Activity from, View button, Class<T> type) {
        button.performClick();
        // Idling lets the click's startActivity be recorded before it is read.
        idle();
        // Reading the next started activity consumes it, so each open sees only its own start.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        // Builds the target with the recorded intent so that its extras reach the new screen.
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** The visible text view under v whose text is exactly label. */
    private static View buttonLabelled(Activity host, String label) {
        List<View> out = new ArrayList<>();
        find(host.getWindow().getDecorView(), label, out);
        // The first match in depth-first order wins. Visibility is not checked, and no match
        // throws IndexOutOfBoundsException.
        return out.get(0);
    }

    private static void find(View v, String label, List<View> out) {
        // contentEquals compares characters only, so styled text still matches.
        if (v instanceof TextView && label.contentEquals(((TextView) v).getText())) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), label, out);
        }
    }

    private static void click(Activity aty, int id) {
        aty.findViewById(id).performClick();
        idle();
    }

    private static View popup() {
        android.widget.PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Gives the content view of the most recent popup window.
        return p == null ? null : p.getContentView();
    }

    private static String popupText(int id) {
        return ((TextView) popup().findViewById(id)).getText().toString();
    }

    private static String text(Activity aty, int id) {
        return ((TextView) aty.findViewById(id)).getText().toString();
    }

    /** A fresh registered user with the given points, logged in through the login endpoint; returns the phone. */
    private static String login(int points) {
        // An 11-digit phone made of 136 plus eight zero-padded digits; for example, 42 gives
        // 13600000042.
        String phone = String.format("136%08d", new Random().nextInt(100_000_000));
        call("user", "check_user", "phone", phone, "type", "reg");
        // The register call takes its code from State.lastSmsCode, which is expected to exist
        // after the check call.
        call("new_login", "register", "phone", phone, "code", State.lastSmsCode(phone), "password", "a1234567",
                "confirm_password", "a1234567");
        // The login reply carries the user's ticket and uid inside err_msg.
        JsonObject u = call("new_login", "login", "login_type", "password", "phone", phone, "password", "a1234567")
                .getAsJsonObject("err_msg");
        Constant.ticket = u.get("ticket").getAsString();
        Constant.uid = u.get("uid").getAsString();
        Constant.isLogin = true;
        // The balance is set on the server record after login, bypassing the API.
        State.userByPhone(phone).points = points;
        return phone;
    }

    private static String mask(String phone) {
        // Keeps the first three and last four digits; for example, 13612345678 becomes
        // 136****5678.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /** A blocking POST to the backend stand-in with the current ticket; returns the envelope. */
    private static JsonObject call(String c, String a, String... params) {
        try {
            // The ticket goes first, then params as name/value pairs with only the values
            // URL-encoded. For example, config_id, 4 posts ticket=…&config_id=4 to
            // /app.php?c=score&a=task.
            StringBuilder body = new StringBuilder("ticket=" + Constant.ticket);
            for (int i = 0; i < params.length; i += 2) {
                body.append('&').append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], StandardCharsets.UTF_8));
            }
            HttpURLConnection con = (HttpURLConnection) new URL(Constant.BASE_URL + "/app.php?c=" + c + "&a=" + a).openConnection();
            // Enabling output turns the request into a POST carrying the form body.
            con.setDoOutput(true);
            try (OutputStream out = con.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            return JsonParser.parseString(new String(con.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            // Any I/O failure, including HttpURLConnection's exception on an error status, fails
            // the test.
            throw new AssertionError(e);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (requests answer on other threads). */
    private static void waitFor(BooleanSupplier condition) {
        // Up to 500 rounds of idle plus 10 ms, about five seconds, then one final check that fails
        // with a message.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    /** The visible non-empty texts under v, in layout order, after laying it out on a 1080x1920 screen. */
    private static List<String> texts(View v) {
        // The whole window is measured and laid out so that list views create their rows before
        // texts are collected.
        v.getRootView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.getRootView().layout(0, 0, 1080, 1920);
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // A hidden view prunes its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The task titles shown in a task list (rows of other tabs show nothing). */
    private static List<String> titles(View list) {
        return rows(list, R.id.title);
    }

    /** The texts of the given views in each laid-out row of a list that shows them. */
    private static List<String> rows(View list, int... ids) {
        // Called only for its layout side effect; the returned texts are discarded.
        texts(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
            for (int id : ids) {
                TextView t = ((ViewGroup) list).getChildAt(i).findViewById(id);
                // Only the view's own visibility is checked, not that of its parents.
                if (t.getVisibility() == View.VISIBLE) out.add(t.getText().toString());
            }
        }
        return out;
    }
}
