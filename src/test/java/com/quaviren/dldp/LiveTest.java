package com.quaviren.dldp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quaviren.dldp.activity.GroupCodeSaveActivity;
import com.quaviren.dldp.activity.GroupLiveCodeActivity;
import com.quaviren.dldp.activity.LiveBookActivity;
import com.quaviren.dldp.activity.LiveEarningActivity;
import com.quaviren.dldp.activity.LiveFinishActivity;
import com.pg.jj.rainiemall.wxapi.WXPayEntryActivity;
import com.quaviren.dldp.activity.LiveOpenInvitePayActivity;
import com.quaviren.dldp.activity.LiveOpenInviteTeamActivity;
import com.quaviren.dldp.activity.LiveOpenStoreActivity;
import com.quaviren.dldp.activity.LiveVideoActivity;
import com.quaviren.dldp.activity.LiveWatchActivity;
import com.quaviren.dldp.activity.RvLiveListActivity;
import com.quaviren.dldp.activity.SwitchAddressActivity;
import com.quaviren.dldp.activity.TheWinningDetailAct;
import com.quaviren.dldp.activity.ZcVedioActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.server.BackendServer;
import com.quaviren.server.State;

import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Issue 14: live list by tag, live room, replay, booking and summary, earnings, lottery, short videos, group codes. */
@RunWith(RobolectricTestRunner.class)
public class LiveTest {
    private static final AtomicInteger USERS = new AtomicInteger();

    @BeforeClass
    public static void startBackend() {
        Constant.BASE_URL = BackendServer.start();
    }

    @Test
    public void liveListByTagThenRoomLikeChatCouponAndShare() throws Exception {
        String me = newUser();
        RvLiveListActivity list = Robolectric.buildActivity(RvLiveListActivity.class).setup().get();
        settle(600);
        LinearLayout tags = list.findViewById(R.id.ll_live_tags);
        assertEquals("全部", ((TextView) tags.getChildAt(0)).getText().toString());
        assertEquals(3, tags.getChildCount());
        RecyclerView lives = list.findViewById(R.id.rv_live_list);
        assertEquals(3, lives.getAdapter().getItemCount());
        click(tags.getChildAt(2));
        settle(400);
        assertEquals(1, lives.getAdapter().getItemCount());
        assertEquals("陈皮普洱品鉴会", text(row(lives, 0), R.id.tv_live_title));
        click(tags.getChildAt(1));
        settle(400);
        assertEquals("赣南脐橙产地直播", text(row(lives, 0), R.id.tv_live_title));
        click(row(lives, 0));
        settle(400);
        LiveWatchActivity room = next(list, LiveWatchActivity.class);
        settle(600);
        assertEquals("橙子姐姐", text(room, R.id.tv_live_nickname));
        assertEquals("2", text(room, R.id.tv_live_show_pro_count));
        int likes = Integer.parseInt(text(room, R.id.tv_live_zan_count));
        click(room.findViewById(R.id.btn_live_zan));
        settle(300);
        assertEquals(likes + 1, Integer.parseInt(text(room, R.id.tv_live_zan_count)));

        click(room.findViewById(R.id.tv_send_msg));
        ((EditText) room.findViewById(R.id.et_live_comment)).setText("大家好");
        click(room.findViewById(R.id.btn_live_commt_send));
        settle(300);
        RecyclerView chat = room.findViewById(R.id.rv_live_comment);
        assertEquals("用户" + me.substring(7) + "：大家好", text(row(chat, chat.getAdapter().getItemCount() - 1), R.id.tv_live_line));

        // The room's coupon needs the anchor followed: the follow dialog comes first.
        click(room.findViewById(R.id.btn_get_coupon));
        click(room.findViewById(R.id.btn_dialog_coupon_receive));
        assertEquals(View.VISIBLE, room.findViewById(R.id.dialog_live_coupon_auto_subscribe).getVisibility());
        click(room.findViewById(R.id.btn_dialog_subscribe_btn));
        settle(500);
        assertEquals("已关注", text(room, R.id.btn_living_subscribe_anchor));
        assertEquals(View.VISIBLE, room.findViewById(R.id.btn_dialog_coupon_use).getVisibility());
        assertTrue(text(room, R.id.tv_dialog_coupon_count).contains("剩余"));
        assertEquals(1000, call("tencent_live/get_subscribe_coupon", "live_id", "101", "coupon_id", "501").get("err_code").getAsInt());

        ShadowLog.clear();
        click(room.findViewById(R.id.btn_live_share));
        settle(300);
        assertTrue(ShadowLog.getLogsForTag("WXAPI").stream().anyMatch(l -> l.msg.startsWith("sendReq")));
    }

    @Test
    public void giftsArePaidWithCoinsAndShowInTheAnchorsEarnings() throws Exception {
        newUser();
        LiveWatchActivity room = room("101");
        click(room.findViewById(R.id.btn_live_gift));
        settle(300);
        assertEquals("0", text(room, R.id.tv_cion));
        pickGift(room, 0);
        click(room.findViewById(R.id.send_extend));
        settle(300);
        assertEquals("金币不足，请先充值", ShadowToast.getTextOfLatestToast());
        assertEquals("0", text(room, R.id.tv_cion));

        login("13800000000");
        room = room("101");
        click(room.findViewById(R.id.btn_live_gift));
        settle(300);
        long coins = Long.parseLong(text(room, R.id.tv_cion));
        pickGift(room, 0);
        click(room.findViewById(R.id.send_extend));
        settle(300);
        assertEquals("送出 鲜花 x1", ShadowToast.getTextOfLatestToast());
        assertEquals(coins - 1, Long.parseLong(text(room, R.id.tv_cion)));

        login("13900000000");
        LiveEarningActivity earning = Robolectric.buildActivity(LiveEarningActivity.class).setup().get();
        settle(300);
        assertTrue(text(earning, R.id.tv_live_page_text).startsWith("礼物收益"));
        RecyclerView records = earning.findViewById(R.id.rv_live_page);
        assertTrue(text(row(records, 0), R.id.tv_live_line).startsWith("赣南脐橙产地直播"));
        assertFalse(text(row(records, 0), R.id.tv_live_line).endsWith("礼物 0 金币"));
    }

    @Test
    public void finishedLiveSummaryAndReplayWithItsProducts() throws Exception {
        newUser();
        RvLiveListActivity list = Robolectric.buildActivity(RvLiveListActivity.class).setup().get();
        settle(600);
        RecyclerView lives = list.findViewById(R.id.rv_live_list);
        View ended = row(lives, 2);
        assertEquals("橘子苏打水上新", text(ended, R.id.tv_live_title));
        click(ended);
        LiveFinishActivity summary = next(list, LiveFinishActivity.class);
        settle(300);
        assertTrue(text(summary, R.id.tv_live_page_text).contains("观看 356"));
        click(summary.findViewById(R.id.btn_live_page));
        assertEquals(LiveVideoActivity.class.getName(), shadowOf(summary).getNextStartedActivity().getComponent().getClassName());

        click(ended.findViewById(R.id.tv_live_state));
        Intent replay = shadowOf(list).getNextStartedActivity();
        assertTrue(replay.getStringExtra("video_url").endsWith("/static/live/103.mp4"));
        LiveVideoActivity video = Robolectric.buildActivity(LiveVideoActivity.class, replay).setup().get();
        settle(400);
        assertEquals("2", text(video, R.id.tv_video_pro_count));
        click(video.findViewById(R.id.btn_video_pro_show));
        RecyclerView products = video.findViewById(R.id.rv_live_pro);
        assertEquals("赣南脐橙 5斤装", text(row(products, 0), R.id.tv_show_pro_name));
        assertEquals(View.VISIBLE, row(products, 0).findViewById(R.id.btn_live_video).getVisibility());
        click(video.findViewById(R.id.btn_video_subscribe_anchor));
        settle(300);
        assertEquals("已关注", text(video, R.id.btn_video_subscribe_anchor));
    }

    @Test
    public void bookingAnUpcomingLiveOnce() throws Exception {
        newUser();
        RvLiveListActivity list = Robolectric.buildActivity(RvLiveListActivity.class).setup().get();
        settle(600);
        RecyclerView lives = list.findViewById(R.id.rv_live_list);
        View upcoming = row(lives, 1);
        assertEquals("预约", text(upcoming, R.id.tv_live_state));
        click(upcoming.findViewById(R.id.tv_live_state));
        LiveBookActivity book = next(list, LiveBookActivity.class);
        settle(400);
        assertTrue(text(book, R.id.tv_live_page_text).startsWith("陈皮普洱品鉴会"));
        assertEquals(1, ((RecyclerView) book.findViewById(R.id.rv_live_page)).getAdapter().getItemCount());
        click(book.findViewById(R.id.btn_live_page));
        settle(400);
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已预约", text(book, R.id.btn_live_page));
        assertEquals("您已预约过该直播", call("tencent_live/addPrepareTips", "live_id", "102").get("err_msg").getAsString());
        assertEquals(1000, call("tencent_live/addPrepareTips", "live_id", "101").get("err_code").getAsInt());
    }

    @Test
    public void lotteryWinnerGivesThePrizeAddressOnce() throws Exception {
        newUser();
        LiveWatchActivity room = room("101");
        click(room.findViewById(R.id.btn_start_lottery));
        click(room.findViewById(R.id.btn_dialog_lottery_sign_up));
        settle(300);
        assertEquals("已报名", text(room, R.id.btn_dialog_lottery_sign_up));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        settle(400);
        assertEquals(View.VISIBLE, room.findViewById(R.id.dialog_live_lottery_win).getVisibility());
        assertEquals("赣南脐橙一箱", text(room, R.id.tv_win_lottery_name));
        click(room.findViewById(R.id.btn_win_lottery_address));
        Intent pick = shadowOf(room).getNextStartedActivity();
        assertEquals(SwitchAddressActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals("TheWinningDetailAct", pick.getStringExtra("TheWinningDetailAct"));

        TheWinningDetailAct wins = Robolectric.buildActivity(TheWinningDetailAct.class).setup().get();
        settle(300);
        RecyclerView rows = wins.findViewById(R.id.rv_live_page);
        assertTrue(text(row(rows, 0), R.id.tv_live_line).endsWith("未填写收货地址，点击填写"));
        click(row(rows, 0));
        Intent address = new Intent().putExtra("ADDRESS_ID", "1").putExtra("NAME", "王五").putExtra("PROVINCE", "广东省")
                .putExtra("CITY", "深圳市").putExtra("AREA", "南山区").putExtra("ADDRESS", "科技园路1号");
        shadowOf(wins).receiveResult(shadowOf(wins).getNextStartedActivity(), 88, address);
        settle(400);
        assertEquals("地址提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(text(row(rows, 0), R.id.tv_live_line).endsWith("收货地址：王五 广东省深圳市南山区科技园路1号"));
        assertEquals("已填写收货地址", call("tencent_live/send_address", "live_id", "101", "draw_id", "601", "name", "x", "address", "y").get("err_msg").getAsString());
        newUser();
        assertEquals("您未中奖", call("tencent_live/send_address", "live_id", "101", "draw_id", "601", "name", "x", "address", "y").get("err_msg").getAsString());
    }

    @Test
    public void shortVideoFeedListsItsVideosAndTakesComments() throws Exception {
        newUser();
        ZcVedioActivity feed = Robolectric.buildActivity(ZcVedioActivity.class).setup().visible().get();
        settle(400);
        RecyclerView videos = feed.findViewById(R.id.recyclerview);
        assertEquals(2, videos.getAdapter().getItemCount());
        assertEquals("橙子姐姐：果园里现摘的脐橙", text(row(videos, 0), R.id.tv_zc_title));
        click(row(videos, 0).findViewById(R.id.tv_zc_comment));
        settle(300);
        assertEquals(View.VISIBLE, feed.findViewById(R.id.ll_comment).getVisibility());
        int before = Integer.parseInt(text(feed, R.id.tv_comment_num).replace("条评论", ""));
        ((EditText) feed.findViewById(R.id.et_detail_comment)).setText("看着好甜");
        click(feed.findViewById(R.id.bt_pinglun));
        settle(400);
        assertEquals((before + 1) + "条评论", text(feed, R.id.tv_comment_num));
        assertTrue(text(row(feed.findViewById(R.id.rcv_comment), 0), R.id.tv_live_line).endsWith("：看着好甜"));
    }

    @Test
    public void groupLiveCodeIsMadeSavedAndShared() throws Exception {
        newUser();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        GroupLiveCodeActivity labels = Robolectric.buildActivity(GroupLiveCodeActivity.class).setup().get();
        settle(300);
        RecyclerView grid = labels.findViewById(R.id.rv_group_lable);
        assertEquals(3, grid.getAdapter().getItemCount());
        click(row(grid, 0));
        GroupCodeSaveActivity code = next(labels, GroupCodeSaveActivity.class);
        settle(300);
        assertEquals("橘宝商城·宝妈群", text(code, R.id.tv_group_name));
        click(code.findViewById(R.id.btn_save_pic));
        assertEquals("图片已保存到相册", ShadowToast.getTextOfLatestToast());
        click(code.findViewById(R.id.btn_share_pic));
        assertEquals("您需要安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void olderLiveStoreTeamAndPayScreens() throws Exception {
        newUser();
        LiveOpenInviteTeamActivity team = Robolectric.buildActivity(LiveOpenInviteTeamActivity.class).setup().get();
        ViewGroup form = team.findViewById(R.id.ll_live_page_form);
        ((EditText) form.getChildAt(0)).setText("王五");
        ((EditText) form.getChildAt(1)).setText("12345");
        click(team.findViewById(R.id.btn_live_page));
        settle(300);
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        ((EditText) form.getChildAt(1)).setText("13712345678");
        click(team.findViewById(R.id.btn_live_page));
        settle(300);
        assertEquals("申请已提交，请等待审核", text(team, R.id.tv_live_page_text));

        LiveOpenStoreActivity store = Robolectric.buildActivity(LiveOpenStoreActivity.class).setup().get();
        settle(300);
        assertTrue(text(store, R.id.tv_live_page_text).startsWith("开通直播店铺"));
        click(store.findViewById(R.id.btn_live_page));
        assertEquals("请选择主营类目", ShadowToast.getTextOfLatestToast());
        click(row(store.findViewById(R.id.rv_live_page), 0));
        form = store.findViewById(R.id.ll_live_page_form);
        for (int i = 1; i < 6; i++) ((EditText) form.getChildAt(i)).setText("广东");
        click(store.findViewById(R.id.btn_live_page));
        settle(300);
        assertEquals("请先开通主播", ShadowToast.getTextOfLatestToast());

        LiveOpenInvitePayActivity pay = Robolectric.buildActivity(LiveOpenInvitePayActivity.class).setup().get();
        settle(300);
        assertTrue(text(pay, R.id.tv_live_page_text).contains("￥398.00"));
        assertEquals(View.VISIBLE, pay.findViewById(R.id.btn_live_page).getVisibility());
        ((EditText) ((ViewGroup) pay.findViewById(R.id.ll_live_page_form)).getChildAt(0)).setText("13712345678");
        click(pay.findViewById(R.id.btn_live_page));
        for (int i = 0; i < 200 && shadowOf(pay).peekNextStartedActivity() == null; i++) settle(50);
        assertEquals(WXPayEntryActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, Constant.payFromType);
    }

    // ---- helpers ----

    private static LiveWatchActivity room(String liveId) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveWatchActivity.class).putExtra("live_id", liveId).putExtra("cover_img", "");
        LiveWatchActivity room = Robolectric.buildActivity(LiveWatchActivity.class, intent).setup().get();
        settle(500);
        return room;
    }

    private static void pickGift(LiveWatchActivity room, int i) {
        ViewGroup pager = room.findViewById(R.id.vp_reward);
        pager.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1000, 1000);
        click(row((RecyclerView) pager.getChildAt(0), i));
    }

    /** A new user, registered and logged in; returns the phone. */
    private static String newUser() throws IOException {
        String phone = String.format("1571%07d", USERS.incrementAndGet());
        call("user/check_user", "phone", phone, "type", "reg");
        call("new_login/register", "phone", phone, "code", State.lastSmsCode(phone), "password", "123456", "confirm_password", "123456", "invite_code", "");
        login(phone);
        return phone;
    }

    private static void login(String phone) throws IOException {
        JsonObject u = call("new_login/login", "login_type", "password", "phone", phone, "password", "123456").getAsJsonObject("err_msg");
        Constant.ticket = u.get("ticket").getAsString();
        Constant.uid = u.get("uid").getAsString();
        Constant.StoreId = "4";
        Constant.isLogin = true;
    }

    /** A request with the session's ticket (unless kv gives one). */
    private static JsonObject call(String ca, String... kv) throws IOException {
        String[] p = ca.split("/");
        FormBody.Builder form = new FormBody.Builder();
        boolean ticket = false;
        for (int i = 0; i < kv.length; i += 2) {
            form.add(kv[i], kv[i + 1]);
            ticket |= kv[i].equals("ticket");
        }
        if (!ticket && Constant.ticket != null) form.add("ticket", Constant.ticket);
        Request req = new Request.Builder().url(Constant.BASE_URL + "/app.php?c=" + p[0] + "&a=" + p[1]).post(form.build()).build();
        try (okhttp3.Response res = new OkHttpClient().newCall(req).execute()) {
            return JsonParser.parseString(res.body().string()).getAsJsonObject();
        }
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The list laid out tall enough for every row; the row at i. */
    private static View row(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 8000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** A tap, then the main loop runs once (ButterKnife takes one tap per loop turn). */
    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Lets ms of app time pass, while the backend answers on its own threads. */
    private static void settle(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 50) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }
}
