/*
 * Walks the hub features as freshly registered users against the local backend: home data and task
 * tabs, reward and task videos, hot products, the points ledger and its filters, giving points,
 * and rank upgrades. newUser registers through the backend's HTTP endpoints, using the SMS code
 * read from State, and stores ticket and uid in Constant, which the app's own requests then use.
 * call makes blocking POSTs with that same ticket to set up or trigger server-side state directly.
 * Answers arrive on other threads, so waitFor and dialog poll while idling the main looper.
 * Assertions check both the screens and the users held in State.
 */
package com.quaviren.jubao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quaviren.common.Constant;
import com.quaviren.jubao.bean.HomeBean;
import com.quaviren.jubao.bean.TaskConfig;
import com.quaviren.jubao.databinding.JbAtyMainBinding;
import com.quaviren.jubao.ui.aty.DetailAty;
import com.quaviren.jubao.ui.aty.GiveAty;
import com.quaviren.jubao.ui.aty.HotListAty;
import com.quaviren.jubao.ui.aty.MainActivity;
import com.quaviren.jubao.ui.aty.MainViewModel;
import com.quaviren.jubao.ui.aty.MoreVideoAty;
import com.quaviren.jubao.ui.aty.VideoAty;
import com.quaviren.jubao.ui.dialog.DetailDialog;
import com.quaviren.jubao.ui.dialog.DetailOrGameRecordDialog;
import com.quaviren.jubao.ui.dialog.GiveCheckDialog;
import com.quaviren.jubao.ui.dialog.GiveDialog;
import com.quaviren.jubao.ui.dialog.PromoteDialog;
import com.quaviren.jubao.ui.dialog.PromoteSuccessDialog;
import com.quaviren.jubao.ui.fragment.MainFragment;
import com.quaviren.jubao.util.AdVideoUtils;
import com.quaviren.server.BackendServer;
import com.quaviren.server.State;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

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

import kotlin.Unit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The 橘宝 hub jobs through their screens against the backend stand-in, as a new user. */
@RunWith(RobolectricTestRunner.class)
public class HubTest {

    @BeforeClass
    public static void startBackend() {
        // Runs once per class, before any request reads Constant.BASE_URL.
        Constant.BASE_URL = BackendServer.start();
    }

    @Test
    public void hubShowsBalanceTasksActionsWinnersAndLevels() {
        // A brand-new user, so the balance is "0" and the new-user tasks are all still open.
        newUser();
        MainViewModel vm = new MainViewModel();
        vm.requestData();
        // requestData answers asynchronously; waiting on homeBean also ensures the other LiveData
        // fields checked below have been posted.
        waitFor(() -> vm.getHomeBean().getValue() != null);
        HomeBean home = vm.getHomeBean().getValue();
        assertEquals("0", home.getPoint_balance());
        assertEquals(List.of("绑定微信", "实名认证"), names(vm.getNews().getValue()));
        assertEquals(List.of("浏览商品", "分享商品", "分享橘椒"), names(vm.getToDays().getValue()));
        assertEquals(8, vm.getRecommends().getValue().size());
        assertEquals(2, vm.getVideos().getValue().size());
        assertEquals(5, vm.getActions().getValue().size());
        assertEquals("恭喜橘子先生获得88红包大奖", vm.getNotices().getValue().get(0));
        assertEquals("普通会员", home.getRank_name());
        // The third entry of member_list has to be reported as not finished for a user with no
        // team.
        assertEquals("0", home.getMember_list().get(2).is_finish());

        // The layout is inflated on its own and bound to the same HomeBean, to check that data
        // binding renders the balance as the text "可使用:0".
        JbAtyMainBinding b = DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()),
                R.layout.jb_aty_main, null, false);
        b.setData(home);
        assertTrue(texts(b.getRoot()).contains("可使用:0"));

        // The full activity makes its own request; binding data turns non-null once that answer
        // has been bound.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.getBinding().getData() != null);
        ViewGroup tabs = main.findViewById(R.id.jb_aty_main_ll_task);
        // The second tab switches the adapter to the three daily tasks, and the first tab brings
        // back the two new-user tasks.
        tabs.getChildAt(1).performClick();
        assertEquals(3, main.getBinding().getTaskAdapter().getCount());
        tabs.getChildAt(0).performClick();
        assertEquals("the first tab's tasks again", 2, main.getBinding().getTaskAdapter().getCount());

        // A ticket the server does not accept makes the next refresh report the expiry message
        // through errorMsg instead of updating homeBean.
        Constant.ticket = "expired";
        vm.requestData();
        waitFor(() -> vm.getErrorMsg().getValue() != null);
        assertEquals("登录已失效，请重新登录", vm.getErrorMsg().getValue());
    }

    @Test
    public void rewardVideosPayTheirPointsInOrder() {
        String phone = newUser();
        MainViewModel vm = new MainViewModel();
        vm.requestData();
        waitFor(() -> vm.getVideos().getValue() != null);
        List<TaskConfig> first = vm.getRecommends().getValue();
        // The LiveData value is copied into an ArrayList because putExtra needs a Serializable
        // type, which the declared List type is not.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoreVideoAty.class)
                .putExtra("DATAS", new ArrayList<>(vm.getVideos().getValue()));
        MoreVideoAty more = Robolectric.buildActivity(MoreVideoAty.class, intent).setup().get();
        AbsListView grid = more.findViewById(R.id.jb_aty_more_gv);
        // The first grid cell shows the video's name and its reward as two separate texts.
        assertEquals(List.of("视频9", "10"), texts(grid.getAdapter().getView(0, null, grid)));

        // Starting the second recommended video before the first is refused, and the refusal shows
        // up only as a toast.
        play(more, first.get(1));
        waitFor(() -> "请按顺序观看视频".equals(ShadowToast.getTextOfLatestToast()));
        boolean[] paid = {false};
        // The first video is played with a completion callback that sets the paid flag. The server
        // then credits 10 points, and a replay of the same video is refused as already done today.
        AdVideoUtils.Companion.startPlayAd(first.get(0).getId(), first.get(0).getAndroid_link_id(), more,
                () -> { paid[0] = true; return Unit.INSTANCE; }, () -> Unit.INSTANCE);
        waitFor(() -> paid[0]);
        assertEquals(10, State.userByPhone(phone).points);
        play(more, first.get(0));
        waitFor(() -> "今日任务已完成".equals(ShadowToast.getTextOfLatestToast()));

        // After a refresh, the balance is "10", the first recommend is marked complete, and the
        // next two carry is_click values "1" and "2".
        vm.requestData();
        waitFor(() -> "10".equals(vm.getHomeBean().getValue().getPoint_balance()));
        assertEquals(1, vm.getRecommends().getValue().get(0).is_complete());
        assertEquals("1", vm.getRecommends().getValue().get(1).is_click());
        assertEquals("2", vm.getRecommends().getValue().get(2).is_click());
    }

    @Test
    public void taskVideoCountsDownThenPays() {
        String phone = newUser();
        // DURATION 1 gives a one-second countdown, and TOTAL_GRANT "10" is the reward shown on the
        // label. The return button stays hidden until the countdown ends, and only then is the
        // user credited.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoAty.class)
                .putExtra("URL", Constant.BASE_URL + "/static/video1.mp4").putExtra("TOTAL_GRANT", "10")
                .putExtra("ID", "101").putExtra("DURATION", 1).putExtra("IS_COMPLETE", 0);
        VideoAty aty = Robolectric.buildActivity(VideoAty.class, intent).setup().get();
        TextView label = aty.findViewById(R.id.jb_aty_vd_tv);
        assertEquals("1秒后可获得橘宝", label.getText().toString());
        assertEquals(View.GONE, aty.findViewById(R.id.jb_aty_vd_iv_return).getVisibility());
        waitFor(() -> label.getText().toString().equals("您已获得橘宝10奖励"));
        assertEquals(View.VISIBLE, aty.findViewById(R.id.jb_aty_vd_iv_return).getVisibility());
        waitFor(() -> State.userByPhone(phone).points == 10);
    }

    @Test
    public void hotProductsAreListedAndBrowsingPaysOnceADay() {
        String phone = newUser();
        // PROFIT "5" is the per-browse reward passed to the list screen; the server supplies the
        // three products.
        HotListAty aty = Robolectric.buildActivity(HotListAty.class,
                new Intent().putExtra("PROFIT", "5")).setup().get();
        ListView list = aty.findViewById(R.id.jb_aty_list_template_lv);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        assertEquals("赣南脐橙 5斤装", texts(list.getAdapter().getView(0, null, list)).get(0));
        // ProductDetailsActivity (HOT) claims config 1 after 15 s on the page
        assertEquals("领取成功，获得5橘宝", call("score", "task", "config_id", "1").get("err_msg").getAsString());
        assertEquals(5, State.userByPhone(phone).points);
        // Repeating the same claim on the same day is refused without paying again, so the user's
        // points stay at 5.
        assertEquals("今日任务已完成", call("score", "task", "config_id", "1").get("err_msg").getAsString());
    }

    @Test
    public void ledgerListsTheEntriesAndItsFiltersNarrowThem() {
        // newGiver logs in as a second user, so the giving call below is made as the giver. The
        // giver's ledger then has three entries: two task credits (10 and 5) and the 10 given,
        // with the newest first.
        String receiver = newUser();
        newGiver(15);
        call("score", "score_give_add", "phone", receiver, "number", "10", "fee", "10");
        DetailAty aty = Robolectric.buildActivity(DetailAty.class).setup().get();
        ListView list = aty.findViewById(R.id.jb_aty_detail_lv);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        assertEquals("-10", last(texts(list.getAdapter().getView(0, null, list))));

        // The second status option keeps only the two credits, and the newest of those is the +5
        // task.
        aty.findViewById(R.id.jb_aty_detail_ll_filtrate).performClick();
        View dialog = dialog(aty, DetailOrGameRecordDialog.class);
        ((ViewGroup) dialog.findViewById(R.id.jb_dialog_detail_alter_ll_status)).getChildAt(1).performClick();
        dialog.findViewById(R.id.jb_dialog_detail_alter_tv_send).performClick();
        waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals("+5", last(texts(list.getAdapter().getView(0, null, list))));

        aty.findViewById(R.id.jb_aty_detail_ll_filtrate).performClick();
        dialog = dialog(aty, DetailOrGameRecordDialog.class);
        ((ViewGroup) dialog.findViewById(R.id.jb_aty_ll_dialog)).getChildAt(1).performClick();
        waitFor(() -> list.getAdapter().getCount() == 0);
        assertEquals(View.VISIBLE, aty.findViewById(R.id.jb_ll_list_empty).getVisibility());

        // A seeded user with password 123456. Only the ticket is switched; uid still belongs to
        // the last new user.
        login("13800000000");
        // POSITION 0 opens the usage records, which hold one -100 entry; withoutTime drops its
        // timestamp text.
        aty = Robolectric.buildActivity(DetailAty.class, new Intent().putExtra("POSITION", 0)).setup().get();
        ListView use = aty.findViewById(R.id.jb_aty_detail_lv);
        waitFor(() -> use.getAdapter() != null && use.getAdapter().getCount() == 1);
        assertEquals(List.of("成功兑换商品", "-100"), withoutTime(texts(use.getAdapter().getView(0, null, use))));
        assertEquals("使用记录", ((TextView) aty.findViewById(R.id.tv_title)).getText().toString());

        SmartRefreshLayout ref = aty.findViewById(R.id.jb_aty_detail_ref);
        Constant.ticket = "expired";
        assertTrue(ref.autoLoadMore());
        // Each poll advances the clock by 100 ms, because the loader only returns to None after
        // its animations finish. The expired ticket must end loading and show the expiry toast.
        waitFor(() -> { // the loader's animations run on the clock
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return ref.getState() == RefreshState.None && "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast());
        });
    }

    @Test
    public void ledgerAndGivingDialogsRecreatedByTheSystemClose() {
        // A bare AppCompatActivity hosts both dialogs, so after recreation any fragment left would
        // be one of these two.
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        DetailDialog kinds = new DetailDialog();
        kinds.setDatas(List.of("使用记录", "解锁记录"));
        kinds.setOnItemClickListener(i -> Unit.INSTANCE);
        kinds.show(host.get(), 0);
        GiveCheckDialog check = new GiveCheckDialog();
        check.setData("10", "1", "9", "13800000000");
        check.setOnClickListener(v -> Unit.INSTANCE);
        check.show(host.get());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, host.get().getSupportFragmentManager().getFragments().size());
        // After the system recreates the activity, the fragment manager must be empty: both
        // dialogs close themselves instead of being restored.
        host.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.get().getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void givingPointsShowsTheFeeAndMovesThem() {
        String receiver = newUser();
        String giver = newGiver(15);
        // The giver ends at 15 after giving 10, so this task call must bring the server balance to
        // 25, matching the POINT_BALANCE given to the screen.
        call("score", "task", "config_id", "102");
        // Replacing the leading 1 with 2 makes a number the screen rejects before any request is
        // sent.
        GiveAty aty = give("25", "2" + receiver.substring(1), "10");
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        ((EditText) aty.findViewById(R.id.give_et_phone)).setText(receiver);
        aty.findViewById(R.id.give_tv_send).performClick();
        View check = dialog(aty, GiveCheckDialog.class);
        // Giving 10 shows a fee of 1 and 9 arriving, which is exactly what the receiver's points
        // show below.
        assertEquals("手续费1 到账9", ((TextView) check.findViewById(R.id.jb_dialog_give_tv_check)).getText().toString());
        assertEquals("橘宝至" + receiver, ((TextView) check.findViewById(R.id.jb_dialog_give_check_tv_phone)).getText().toString());
        check.findViewById(R.id.jb_dialog_give_check_tv_right).performClick();
        View done = dialog(aty, GiveDialog.class);
        waitFor(() -> "赠送成功".equals(((TextView) done.findViewById(R.id.jb_dialog_give_tv_title)).getText().toString()));
        // The available balance on screen is refreshed from the server as 15.0 after the transfer.
        assertTrue(texts(aty.findViewById(android.R.id.content)).contains("可赠送橘宝：15.0"));
        assertEquals(15, State.userByPhone(giver).points);
        assertEquals(9, State.userByPhone(receiver).points);

        // Closing the result dialog and sending again reuses the filled fields, so a second 10
        // leaves the giver with 5.
        done.findViewById(R.id.jb_dialog_give_tv_left).performClick();
        aty.findViewById(R.id.give_tv_send).performClick();
        dialog(aty, GiveCheckDialog.class).findViewById(R.id.jb_dialog_give_check_tv_right).performClick();
        dialog(aty, GiveDialog.class);
        assertEquals(5, State.userByPhone(giver).points);
        List<String> shown = texts(aty.findViewById(android.R.id.content));
        assertTrue(shown.toString(), shown.contains("可赠送橘宝：5.0"));
    }

    @Test
    public void givingIsRefusedWithTheServersMessage() {
        String receiver = newUser();
        newGiver(15);
        // An unregistered number is refused by the server, with the confirm button as the only way
        // on.
        refused("15", "13600000000", "10", "该手机号未注册", "确定");
        // POINT_BALANCE "1000" gets past the screen's own check, so the refusal for 100 comes from
        // the server, where the giver holds 15.
        refused("1000", receiver, "100", "橘宝余额不足，做任务可获得更多橘宝", "确定");
        // The newly logged-in user has no real name set, so the server refuses them and the
        // dialog's button becomes the way to the real-name check.
        newUser();
        refused("1000", receiver, "10", "请先完成实名认证", "去认证");
    }

    @Test
    public void hubOffersTheRankTheTeamReachedAndUpgrades() {
        String fan = newUser();
        String me = newUser();
        // The invite link is written straight into State, giving the current user one fan.
        State.userByPhone(fan).inviter = State.userByPhone(me).id;
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MainFragment hub = new MainFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, hub).commitNow();
        // The hub is added to an activity's content and refreshed; the promotion prompt offers the
        // rank the team reached, and accepting it leads to the success dialog.
        hub.startRefresh(2);
        View prompt = dialog(hub, PromoteDialog.class);
        assertEquals("青铜", ((TextView) prompt.findViewById(R.id.jb_dialog_promote_tv_content)).getText().toString());
        prompt.findViewById(R.id.jb_dialog_promote_tv_left).performClick();
        dialog(hub, PromoteSuccessDialog.class);
    }

    /**
     * The result dialog must show the server's message and the expected button text. The target
     * number must have no points, or no account at all.
     */
    private void refused(String balance, String phone, String number, String message, String button) {
        GiveAty aty = give(balance, phone, number);
        View v = dialog(aty, GiveDialog.class);
        waitFor(() -> message.equals(((TextView) v.findViewById(R.id.jb_dialog_give_tv_title)).getText().toString()));
        assertEquals(button, ((TextView) v.findViewById(R.id.jb_dialog_give_tv_left)).getText().toString());
        assertTrue(State.userByPhone(phone) == null || State.userByPhone(phone).points == 0);
    }

    /**
     * Opens the giving screen with the given screen balance and remark, fills the phone number and
     * amount, and presses send once.
     */
    private static GiveAty give(String balance, String phone, String number) {
        GiveAty aty = Robolectric.buildActivity(GiveAty.class, new Intent().putExtra("POINT_BALANCE", balance)
                .putExtra("GIFT_REMARK", "规则一;规则二")).setup().get();
        ((EditText) aty.findViewById(R.id.give_et_phone)).setText(phone);
        ((EditText) aty.findViewById(R.id.give_et_number)).setText(number);
        aty.findViewById(R.id.give_tv_send).performClick();
        return aty;
    }

    private static void play(AppCompatActivity host, TaskConfig video) {
        // Both callbacks do nothing; callers read the outcome from toasts or from State.
        AdVideoUtils.Companion.startPlayAd(video.getId(), video.getAndroid_link_id(), host, () -> Unit.INSTANCE, () -> Unit.INSTANCE);
    }

    /** The view of the first dialog fragment of that class the activity shows, once it is there. */
    private static View dialog(AppCompatActivity aty, Class<? extends Fragment> type) {
        return dialog(aty.getSupportFragmentManager(), type);
    }

    private static View dialog(Fragment host, Class<? extends Fragment> type) {
        return dialog(host.getChildFragmentManager(), type);
    }

    /**
     * Polls the manager's fragments until one of the requested type has a view. A timeout fails
     * through waitFor's final assertion.
     */
    private static View dialog(FragmentManager fm, Class<? extends Fragment> type) {
        View[] found = {null};
        waitFor(() -> {
            for (Fragment f : fm.getFragments()) {
                if (type.isInstance(f) && f.getView() != null) found[0] = f.getView();
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Registers a fresh user through the real endpoints and logs the app in as that user; returns the phone. */
    private static String newUser() {
        // Eight random digits after "137" give an 11-digit number; for example, nextInt returning
        // 42 gives "13700000042".
        String phone = String.format("137%08d", new Random().nextInt(100_000_000));
        // A registration code is requested first, so State.lastSmsCode has a code for this number
        // before register is called.
        call("user", "check_user", "phone", phone, "type", "reg");
        JsonObject u = call("new_login", "register", "phone", phone, "code", State.lastSmsCode(phone),
                "password", "123456", "confirm_password", "123456").getAsJsonObject("err_msg");
        // On success, err_msg holds an object with ticket and uid, and both are stored for the
        // app's requests.
        Constant.ticket = u.get("ticket").getAsString();
        Constant.uid = u.get("uid").getAsString();
        Constant.isLogin = true;
        return phone;
    }

    /** A fresh user with a real name (set on the server; real-name auth is tested elsewhere) who earned the points by tasks. */
    private static String newGiver(int points) {
        // The real name is set directly in State. Task 101 and then task 1 (5 points) must add up
        // to the requested total. Any value other than 15 skips task 1, so the assertion allows
        // only 10 or 15.
        String phone = newUser();
        State.userByPhone(phone).realName = "王五";
        call("score", "task", "config_id", "101");
        if (points == 15) call("score", "task", "config_id", "1");
        assertEquals(points, State.userByPhone(phone).points);
        return phone;
    }

    private static void login(String phone) {
        // Password login replaces only Constant.ticket; uid and isLogin stay as they were.
        JsonObject u = call("new_login", "login", "login_type", "password", "phone", phone, "password", "123456")
                .getAsJsonObject("err_msg");
        Constant.ticket = u.get("ticket").getAsString();
    }

    /** A blocking POST to the backend stand-in with the current ticket; returns the envelope. */
    private static JsonObject call(String c, String a, String... params) {
        try {
            // The current ticket always goes first. Parameters come as name/value pairs, and only
            // the values are URL-encoded.
            StringBuilder body = new StringBuilder("ticket=" + Constant.ticket);
            for (int i = 0; i < params.length; i += 2) {
                body.append('&').append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], StandardCharsets.UTF_8));
            }
            HttpURLConnection con = (HttpURLConnection) new URL(Constant.BASE_URL + "/app.php?c=" + c + "&a=" + a).openConnection();
            con.setDoOutput(true);
            con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = con.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            // An HTTP error status makes getInputStream throw; that exception, like any
            // IOException, becomes an AssertionError that fails the test.
            return JsonParser.parseString(new String(con.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Idles the main looper until the condition holds (requests answer on other threads). */
    private static void waitFor(BooleanSupplier condition) {
        // Idles before checking, so work that is already posted can satisfy the condition at once.
        // Gives up after 500 rounds of about 10 ms each.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    private static List<String> names(List<TaskConfig> tasks) {
        List<String> names = new ArrayList<>();
        for (TaskConfig t : tasks) names.add(t.getName());
        return names;
    }

    /** The non-empty texts of the visible text views under v, in layout order. */
    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // A view that is INVISIBLE or GONE hides its whole subtree. The rest is collected
        // depth-first in child order.
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    private static List<String> withoutTime(List<String> texts) {
        // Works in place on the given list and drops every text starting with a yyyy-mm-dd date
        // and a space.
        texts.removeIf(t -> t.matches("\\d{4}-\\d\\d-\\d\\d .*"));
        return texts;
    }

    private static String last(List<String> texts) {
        // Fails clearly on an empty list instead of with an index error.
        assertFalse(texts.isEmpty());
        return texts.get(texts.size() - 1);
    }
}
