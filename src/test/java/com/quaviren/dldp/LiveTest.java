/*
 * Drives the live-streaming screens under Robolectric against a BackendServer started once for the
 * class, checking both what the screens show and what the backend answers to direct calls. Each
 * test first creates or logs in a user through call(), which writes the session into the static
 * Constant fields that the app's own requests read. The order each test follows is: start the
 * backend, point ARouter at the current Application, log a user in, then build screens. Screens
 * are built with Robolectric, tapped with click() and read after await(), which alternates real
 * sleeps with advancing the main looper's clock until the backend's answers are bound. Started
 * screens are taken off the shadow's queue by next() and built from the recorded intent, so one
 * screen leads to the next as in the app.
 */
package com.quaviren.dldp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quaviren.dldp.activity.GroupCodeSaveActivity;
import com.quaviren.dldp.activity.GroupLiveCodeActivity;
import com.quaviren.dldp.activity.LiveBookActivity;
import com.quaviren.dldp.activity.LiveCodeActivity;
import com.quaviren.dldp.activity.LiveEarningActivity;
import com.quaviren.dldp.activity.LiveFinishActivity;
import com.pg.jj.rainiemall.wxapi.WXPayEntryActivity;
import com.quaviren.dldp.activity.LiveOpenInvitePayActivity;
import com.quaviren.dldp.activity.LiveOpenInviteTeamActivity;
import com.quaviren.dldp.activity.LiveOpenStoreActivity;
import com.quaviren.dldp.activity.LiveVideoActivity;
import com.quaviren.dldp.activity.LiveWatchActivity;
import com.quaviren.dldp.activity.MainActivity;
import com.quaviren.dldp.activity.RvLiveListActivity;
import com.quaviren.dldp.activity.SwitchAddressActivity;
import com.quaviren.dldp.activity.TheWinningDetailAct;
import com.quaviren.dldp.activity.ZcUserHomeActivity;
import com.quaviren.dldp.activity.ZcVedioActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.Display;
import com.quaviren.dldp.utils.alert.AlertDialogShopping;
import com.quaviren.server.BackendServer;
import com.quaviren.server.State;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Live list by tag, live room, replay, booking and summary, earnings, lottery, short videos, group codes.
 * The invitation code, and my wins and posts from the personal centre.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveTest {
    /**
     * Counter behind newUser's phone numbers; it starts at zero in each JVM and every increment
     * gives a new number, so the first user is 15710000001.
     */
    private static final AtomicInteger USERS = new AtomicInteger();

    @BeforeClass
    public static void startBackend() {
        // BackendServer.start() returns the base URL it listens on; keeping it in
        // Constant.BASE_URL points both the app's requests and call() at that server.
        Constant.BASE_URL = BackendServer.start();
    }

    /** ARouter, set up once a JVM, keeps the first test's Application; Robolectric makes one a test. */
    @Before
    public void routeFromThisTestsApplication() throws ReflectiveOperationException {
        // Class.forName reaches ARouter's internal class by name; if that class or its static
        // mContext field is absent, the lookup throws here and every test in the class fails.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        // A null target writes the static field, replacing the Application kept from an earlier
        // test with this test's one.
        context.set(null, RuntimeEnvironment.getApplication());
    }

    /**
     * Walks the list by tag into a room, then checks likes, chat, the coupon that needs a follow,
     * and sharing; the list is expected to hold three lives under three tags.
     */
    @Test
    public void liveListByTagThenRoomLikeChatCouponAndShare() throws Exception {
        // The phone is kept because the chat line shows part of it.
        String me = newUser();
        RvLiveListActivity list = Robolectric.buildActivity(RvLiveListActivity.class).setup().get();
        LinearLayout tags = list.findViewById(R.id.ll_live_tags);
        RecyclerView lives = list.findViewById(R.id.rv_live_list);
        // The adapter can be null before the first answer; the NullPointerException that raises is
        // read as not yet by holds().
        await(() -> tags.getChildCount() == 3 && lives.getAdapter().getItemCount() == 3);
        assertEquals("全部", ((TextView) tags.getChildAt(0)).getText().toString());
        // The third tag narrows the list to a single live.
        click(tags.getChildAt(2));
        await(() -> lives.getAdapter().getItemCount() == 1);
        assertEquals("陈皮普洱品鉴会", text(row(lives, 0), R.id.tv_live_title));
        // Back on the second tag the wait is on the first row's title rather than on a count.
        click(tags.getChildAt(1));
        await(() -> "赣南脐橙产地直播".equals(text(row(lives, 0), R.id.tv_live_title)));
        // The room is not started within the click's own loop turn, so the intent is peeked, which
        // leaves it queued, until it appears, and only then taken by next().
        click(row(lives, 0));
        await(() -> shadowOf(list).peekNextStartedActivity() != null);
        LiveWatchActivity room = next(list, LiveWatchActivity.class);
        // The room counts as loaded once the anchor's nickname, a product count of 2 and a numeric
        // like count all show; reading the count only after it is numeric keeps parseInt from
        // failing.
        await(() -> "橙子姐姐".equals(text(room, R.id.tv_live_nickname)) && "2".equals(text(room, R.id.tv_live_show_pro_count))
                && text(room, R.id.tv_live_zan_count).matches("\\d+"));
        int likes = Integer.parseInt(text(room, R.id.tv_live_zan_count));
        click(room.findViewById(R.id.btn_live_zan));
        // One tap adds exactly one like: 12 before must become 13.
        await(() -> Integer.parseInt(text(room, R.id.tv_live_zan_count)) == likes + 1);

        // The send-message label is tapped first to bring up the comment input; the text is then
        // typed and sent.
        click(room.findViewById(R.id.tv_send_msg));
        ((EditText) room.findViewById(R.id.et_live_comment)).setText("大家好");
        click(room.findViewById(R.id.btn_live_commt_send));
        RecyclerView chat = room.findViewById(R.id.rv_live_comment);
        // The newest chat line is the adapter's last row, made of the prefix, the phone from index
        // 7 on and the message: for 15710000001 that is 用户0001：大家好.
        await(() -> ("用户" + me.substring(7) + "：大家好").equals(text(row(chat, chat.getAdapter().getItemCount() - 1), R.id.tv_live_line)));

        // The room's coupon needs the anchor followed: the follow dialog comes first.
        click(room.findViewById(R.id.btn_get_coupon));
        // Receiving is tried before following, so the follow prompt is expected instead of the
        // coupon.
        click(room.findViewById(R.id.btn_dialog_coupon_receive));
        assertEquals(View.VISIBLE, room.findViewById(R.id.dialog_live_coupon_auto_subscribe).getVisibility());
        click(room.findViewById(R.id.btn_dialog_subscribe_btn));
        // After following, the same dialog switches to its use-coupon state with a remaining
        // count, and the room's follow button reads 已关注.
        await(() -> "已关注".equals(text(room, R.id.btn_living_subscribe_anchor))
                && room.findViewById(R.id.btn_dialog_coupon_use).getVisibility() == View.VISIBLE
                && text(room, R.id.tv_dialog_coupon_count).contains("剩余"));
        // A direct second claim of coupon 501 in live 101 by the same user is expected to answer
        // err_code 1000.
        assertEquals(1000, call("tencent_live/get_subscribe_coupon", "live_id", "101", "coupon_id", "501").get("err_code").getAsInt());

        // Clearing the log first means the check below sees only lines written after this share
        // tap.
        ShadowLog.clear();
        click(room.findViewById(R.id.btn_live_share));
        // Sharing is detected by a WXAPI log line starting with sendReq, not by a started screen.
        await(() -> ShadowLog.getLogsForTag("WXAPI").stream().anyMatch(l -> l.msg.startsWith("sendReq")));
    }

    /**
     * A user without coins cannot send a gift; the account 13800000000 sends three of the first
     * gift and pays for them; the account logged in last sees a gift among its earnings.
     */
    @Test
    public void giftsArePaidWithCoinsAndShowInTheAnchorsEarnings() throws Exception {
        newUser();
        LiveWatchActivity poor = room("101");
        click(poor.findViewById(R.id.btn_live_gift));
        // Opening the gift panel loads the balance; the wait ends once it is a plain number.
        await(() -> text(poor, R.id.tv_cion).matches("\\d+"));
        assertEquals("0", text(poor, R.id.tv_cion));
        pickGift(poor, 0);
        click(poor.findViewById(R.id.send_extend));
        await(() -> "金币不足，请先充值".equals(ShadowToast.getTextOfLatestToast()));
        // A refused gift leaves the balance at 0.
        assertEquals("0", text(poor, R.id.tv_cion));

        // This account's balance is read rather than fixed, but it must hold at least three coins
        // for the send below to succeed.
        login("13800000000");
        LiveWatchActivity room = room("101");
        click(room.findViewById(R.id.btn_live_gift));
        await(() -> text(room, R.id.tv_cion).matches("\\d+"));
        long coins = Long.parseLong(text(room, R.id.tv_cion));
        pickGift(room, 0);
        // The other button opens a count dialog whose view is the EditText itself; its positive
        // button applies the count.
        click(room.findViewById(R.id.other));
        AlertDialog count = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(count).getView()).setText("3");
        click(count.getButton(AlertDialog.BUTTON_POSITIVE));
        // The chosen gift and count show as name x count before anything is sent.
        assertEquals("鲜花 x3", text(room, R.id.toolbox_tv_gift_num));
        click(room.findViewById(R.id.send_extend));
        await(() -> "送出 鲜花 x3".equals(ShadowToast.getTextOfLatestToast()));
        // Three of the first gift cost exactly three coins, so that gift is priced at one coin
        // here.
        assertEquals(coins - 3, Long.parseLong(text(room, R.id.tv_cion)));

        // Logging in as 13900000000 shows that account's earnings; its first record must name live
        // 101's title and carry a non-zero gift amount.
        login("13900000000");
        LiveEarningActivity earning = Robolectric.buildActivity(LiveEarningActivity.class).setup().get();
        RecyclerView records = earning.findViewById(R.id.rv_live_page);
        await(() -> text(earning, R.id.tv_live_page_text).startsWith("礼物收益")
                && text(row(records, 0), R.id.tv_live_line).startsWith("赣南脐橙产地直播"));
        assertFalse(text(row(records, 0), R.id.tv_live_line).endsWith("礼物 0 金币"));
    }

    /**
     * An ended live opens its summary, its state label opens the replay, and the replay's product
     * list adds to the cart while its follow button follows the anchor.
     */
    @Test
    public void finishedLiveSummaryAndReplayWithItsProducts() throws Exception {
        newUser();
        RvLiveListActivity list = Robolectric.buildActivity(RvLiveListActivity.class).setup().get();
        RecyclerView lives = list.findViewById(R.id.rv_live_list);
        await(() -> lives.getAdapter().getItemCount() == 3);
        // The third row is the live that has ended.
        View ended = row(lives, 2);
        assertEquals("橘子苏打水上新", text(ended, R.id.tv_live_title));
        click(ended);
        // Unlike the room, the summary starts within the click's loop turn, so next() runs without
        // a wait.
        LiveFinishActivity summary = next(list, LiveFinishActivity.class);
        await(() -> text(summary, R.id.tv_live_page_text).contains("观看 356"));
        // The summary's button leads to the replay screen.
        click(summary.findViewById(R.id.btn_live_page));
        assertEquals(LiveVideoActivity.class.getName(), shadowOf(summary).getNextStartedActivity().getComponent().getClassName());

        // The ended row's state label, not the row, starts the replay, passing the video URL of
        // live 103.
        click(ended.findViewById(R.id.tv_live_state));
        Intent replay = shadowOf(list).getNextStartedActivity();
        assertTrue(replay.getStringExtra("video_url").endsWith("/static/live/103.mp4"));
        // The replay is built from the recorded intent, so it gets the same extras.
        LiveVideoActivity video = Robolectric.buildActivity(LiveVideoActivity.class, replay).setup().get();
        await(() -> "2".equals(text(video, R.id.tv_video_pro_count)));
        // The product list opens once the count reads 2; its first product carries both a video
        // button and a cart button.
        click(video.findViewById(R.id.btn_video_pro_show));
        RecyclerView products = video.findViewById(R.id.rv_live_pro);
        assertEquals("赣南脐橙 5斤装", text(row(products, 0), R.id.tv_show_pro_name));
        assertEquals(View.VISIBLE, row(products, 0).findViewById(R.id.btn_live_video).getVisibility());
        click(row(products, 0).findViewById(R.id.btn_live_shopping_cart));
        // The cart button opens the shopping sheet; the size option and the add button are found
        // in it by their texts through ShopTest's helpers.
        View sheet = ShopTest.awaitDialog(AlertDialogShopping.class).getWindow().getDecorView();
        click(ShopTest.find(sheet, "5斤装", RadioButton.class));
        click(ShopTest.find(sheet, "加入购物车", TextView.class));
        ShopTest.await(() -> "成功加入购物车".equals(ShadowToast.getTextOfLatestToast()));
        // A direct cart_list call confirms the added product by its id 101.
        assertEquals("101", call("cart/cart_list").getAsJsonObject("err_msg").getAsJsonArray("cart_list").get(0).getAsJsonObject().get("product_id").getAsString());
        click(video.findViewById(R.id.btn_video_subscribe_anchor));
        // Following from the replay turns its button to 已关注.
        await(() -> "已关注".equals(text(video, R.id.btn_video_subscribe_anchor)));
    }

    /**
     * An upcoming live can be booked once: the button confirms, and a second booking of live 102
     * is refused by the backend with a message.
     */
    @Test
    public void bookingAnUpcomingLiveOnce() throws Exception {
        newUser();
        RvLiveListActivity list = Robolectric.buildActivity(RvLiveListActivity.class).setup().get();
        RecyclerView lives = list.findViewById(R.id.rv_live_list);
        await(() -> lives.getAdapter().getItemCount() == 3);
        // The second row is the upcoming live, whose state label reads 预约 and opens the booking
        // screen.
        View upcoming = row(lives, 1);
        assertEquals("预约", text(upcoming, R.id.tv_live_state));
        click(upcoming.findViewById(R.id.tv_live_state));
        LiveBookActivity book = next(list, LiveBookActivity.class);
        // The booking screen is ready once its text starts with the live's title and its list
        // holds one row.
        await(() -> text(book, R.id.tv_live_page_text).startsWith("陈皮普洱品鉴会")
                && ((RecyclerView) book.findViewById(R.id.rv_live_page)).getAdapter().getItemCount() == 1);
        click(book.findViewById(R.id.btn_live_page));
        await(() -> "预约成功".equals(ShadowToast.getTextOfLatestToast()) && "已预约".equals(text(book, R.id.btn_live_page)));
        // A repeat booking of live 102 answers 您已预约过该直播 in err_msg, while a booking of live 101
        // answers err_code 1000.
        assertEquals("您已预约过该直播", call("tencent_live/addPrepareTips", "live_id", "102").get("err_msg").getAsString());
        assertEquals(1000, call("tencent_live/addPrepareTips", "live_id", "101").get("err_code").getAsInt());
    }

    /**
     * A lottery winner is shown the prize, picks an address, sends it from the wins screen and
     * cannot send it twice; a user who did not win is refused.
     */
    @Test
    public void lotteryWinnerGivesThePrizeAddressOnce() throws Exception {
        newUser();
        LiveWatchActivity room = room("101");
        assertFalse("the win popup's parts hide with it", room.findViewById(R.id.tv_win_lottery_tip).isShown());
        await(() -> room.findViewById(R.id.btn_start_lottery).isShown()); // the draw has come
        click(room.findViewById(R.id.btn_start_lottery));
        // Sign-up goes through the draw dialog; its button changes to 已报名 once accepted.
        click(room.findViewById(R.id.btn_dialog_lottery_sign_up));
        await(() -> "已报名".equals(text(room, R.id.btn_dialog_lottery_sign_up)));
        // The main looper's clock jumps 31 seconds in one step so work the room has delayed for
        // the draw can run; await below then lets the backend's answer arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        await(() -> room.findViewById(R.id.tv_win_lottery_tip).isShown() && "赣南脐橙一箱".equals(text(room, R.id.tv_win_lottery_name)));
        click(room.findViewById(R.id.btn_win_lottery_address));
        // The address button starts the address picker, marking the caller with the extra
        // TheWinningDetailAct.
        Intent pick = shadowOf(room).getNextStartedActivity();
        assertEquals(SwitchAddressActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals("TheWinningDetailAct", pick.getStringExtra("TheWinningDetailAct"));

        TheWinningDetailAct wins = Robolectric.buildActivity(TheWinningDetailAct.class).setup().get();
        RecyclerView rows = wins.findViewById(R.id.rv_live_page);
        // A win without an address ends with the prompt to fill one in.
        await(() -> text(row(rows, 0), R.id.tv_live_line).endsWith("未填写收货地址，点击填写"));
        assertTrue("rows below the count", below(row(rows, 0), wins.findViewById(R.id.tv_live_page_text)));
        click(row(rows, 0));
        Intent address = new Intent().putExtra("ADDRESS_ID", "1").putExtra("NAME", "王五").putExtra("PROVINCE", "广东省")
                .putExtra("CITY", "深圳市").putExtra("AREA", "南山区").putExtra("ADDRESS", "科技园路1号");
        // The picker started by the row tap is answered directly with result code 88 and the
        // address extras, so no picker screen is built.
        shadowOf(wins).receiveResult(shadowOf(wins).getNextStartedActivity(), 88, address);
        await(() -> "地址提交成功".equals(ShadowToast.getTextOfLatestToast())
                && text(row(rows, 0), R.id.tv_live_line).endsWith("收货地址：王五 广东省深圳市南山区科技园路1号"));
        // Sending again for draw 601 answers 已填写收货地址, so an address is taken only once.
        assertEquals("已填写收货地址", call("tencent_live/send_address", "live_id", "101", "draw_id", "601", "name", "x", "address", "y").get("err_msg").getAsString());
        // A fresh user replaces the session ticket, and the same call then answers 您未中奖.
        newUser();
        assertEquals("您未中奖", call("tencent_live/send_address", "live_id", "101", "draw_id", "601", "name", "x", "address", "y").get("err_msg").getAsString());
    }

    /**
     * A link with path pages/videoSlide opens the short-video feed; commenting on the first video
     * raises its count by one and lists the new comment first.
     */
    @Test
    public void aVideoSlideLinkOpensTheShortVideoFeedThatTakesComments() throws Exception {
        newUser();
        // Display gets an Activity that is only created, never set up, just to start from; the
        // start is then read from the application's record.
        new Display(Robolectric.buildActivity(Activity.class).get()).goActivity("pages/videoSlide", "0", "短视频");
        Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ZcVedioActivity.class.getName(), link.getComponent().getClassName());
        ZcVedioActivity feed = Robolectric.buildActivity(ZcVedioActivity.class, link).setup().visible().get();
        RecyclerView videos = feed.findViewById(R.id.recyclerview);
        // The feed holds four videos; the first title joins the author's nickname and the caption
        // with a full-width colon.
        await(() -> videos.getAdapter().getItemCount() == 4);
        assertEquals("橙子姐姐：果园里现摘的脐橙", text(row(videos, 0), R.id.tv_zc_title));
        click(row(videos, 0).findViewById(R.id.tv_zc_comment));
        await(() -> feed.findViewById(R.id.ll_comment).getVisibility() == View.VISIBLE
                && text(feed, R.id.tv_comment_num).matches("\\d+条评论"));
        // The count is read from text like 12条评论 by stripping the suffix, giving 12.
        int before = Integer.parseInt(text(feed, R.id.tv_comment_num).replace("条评论", ""));
        ((EditText) feed.findViewById(R.id.et_detail_comment)).setText("看着好甜");
        click(feed.findViewById(R.id.bt_pinglun));
        // The count must become before + 1, so 12 turns into 13, and the comment list's first row
        // must end with the new text, so newest comments come first.
        await(() -> ((before + 1) + "条评论").equals(text(feed, R.id.tv_comment_num))
                && text(row(feed.findViewById(R.id.rcv_comment), 0), R.id.tv_live_line).endsWith("：看着好甜"));
    }

    /**
     * From the centre of the account 13800000000, the activity button opens its lottery wins and
     * the posts button its posts; PersonalCentreTest's helpers find the buttons inside the centre
     * page.
     */
    @Test
    public void myPageOpensMyLotteryWinsAndMyPosts() throws Exception {
        login("13800000000");
        MainActivity main = PersonalCentreTest.centre();
        PersonalCentreTest.click(main, R.id.btn_user_center_activ);
        // The centre's start is read from the application's record, not the activity's.
        TheWinningDetailAct wins = next(RuntimeEnvironment.getApplication(), TheWinningDetailAct.class);
        RecyclerView rows = wins.findViewById(R.id.rv_live_page);
        // Only the adapter is awaited; the first row is then read at once, so its data must
        // already be bound when the adapter is set.
        PersonalCentreTest.await(() -> rows.getAdapter() != null);
        // The win line starts with the prize, the live's title in full-width brackets and the
        // winning code 60310001.
        assertTrue(text(row(rows, 0), R.id.tv_live_line).startsWith("橘子苏打水一箱（橘子苏打水上新）中奖码 60310001"));
        click(row(rows, 0));
        // Tapping a win starts a screen carrying the TheWinningDetailAct extra, as the room's
        // address button does.
        assertEquals("TheWinningDetailAct", shadowOf(wins).getNextStartedActivity().getStringExtra("TheWinningDetailAct"));

        PersonalCentreTest.click(main, R.id.btn_user_center_wodezc);
        ZcUserHomeActivity posts = next(RuntimeEnvironment.getApplication(), ZcUserHomeActivity.class);
        PersonalCentreTest.await(() -> "共 2 条种草".equals(text(posts, R.id.tv_live_page_text)));
        RecyclerView list = posts.findViewById(R.id.rv_live_page);
        // A post row shows its title, then likes and comments on a second line.
        assertEquals("橘子苏打水开箱\n点赞 3 · 评论 0", text(row(list, 0), R.id.tv_live_line));
        click(row(list, 1));
        // A post row leads to the short-video feed.
        next(posts, ZcVedioActivity.class);
    }

    /**
     * Live 102 sits behind an invitation code: an empty or wrong code shows a toast, the right one
     * opens the room and closes the gate, and afterwards the list opens the room directly.
     */
    @Test
    public void aLiveWithAnInvitationCodeOpensOnlyWithTheRightCode() throws Exception {
        newUser();
        RvLiveListActivity list = Robolectric.buildActivity(RvLiveListActivity.class).setup().get();
        RecyclerView lives = list.findViewById(R.id.rv_live_list);
        PersonalCentreTest.await(() -> lives.getAdapter().getItemCount() == 3);
        click(row(lives, 1));
        PersonalCentreTest.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        LiveCodeActivity gate = next(RuntimeEnvironment.getApplication(), LiveCodeActivity.class);
        // The code field is the first child of the form.
        EditText code = (EditText) ((ViewGroup) gate.findViewById(R.id.ll_live_page_form)).getChildAt(0);
        click(gate.findViewById(R.id.btn_live_page));
        PersonalCentreTest.await(() -> "请输入邀请码".equals(ShadowToast.getTextOfLatestToast()));
        code.setText("1234");
        click(gate.findViewById(R.id.btn_live_page));
        PersonalCentreTest.await(() -> "邀请码错误".equals(ShadowToast.getTextOfLatestToast()));
        code.setText("8866");
        click(gate.findViewById(R.id.btn_live_page));
        // The right code starts the room only after the backend answers, so the start is awaited.
        PersonalCentreTest.await(() -> shadowOf(gate).peekNextStartedActivity() != null);
        // The room receives live_id 102, the live of the list's second row.
        assertEquals("102", next(gate, LiveWatchActivity.class).getIntent().getStringExtra("live_id"));
        assertTrue(gate.isFinishing());
        // Once the code is accepted, tapping the same row again starts the room itself rather than
        // the gate.
        click(row(lives, 1));
        PersonalCentreTest.await(() -> shadowOf(list).peekNextStartedActivity() != null);
        next(list, LiveWatchActivity.class);
    }

    /**
     * A group label opens a group code screen whose saved picture reaches down past the QR code
     * and whose share needs the WeChat client.
     */
    @Test
    public void groupLiveCodeIsMadeSavedAndShared() throws Exception {
        newUser();
        // Both storage permissions are granted before the save.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        GroupLiveCodeActivity labels = Robolectric.buildActivity(GroupLiveCodeActivity.class).setup().get();
        RecyclerView grid = labels.findViewById(R.id.rv_group_lable);
        await(() -> grid.getAdapter().getItemCount() == 3);
        click(row(grid, 0));
        GroupCodeSaveActivity code = next(labels, GroupCodeSaveActivity.class);
        // The save screen shows the group name of the first label.
        await(() -> "橘宝商城·宝妈群".equals(text(code, R.id.tv_group_name)));
        click(code.findViewById(R.id.btn_save_pic));
        assertEquals("图片已保存到相册", ShadowToast.getTextOfLatestToast());
        // The picture is the first file in the app's external pictures folder; if that folder is
        // missing, listFiles() returns null and the test fails with an exception.
        File saved = code.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles()[0];
        assertTrue("the picture holds logo, name and QR code",
                BitmapFactory.decodeFile(saved.getPath()).getHeight() >= code.findViewById(R.id.iv_group_qrcode).getBottom());
        // Counting toasts before sharing lets the test require exactly one more, so a single tap
        // shares once.
        int toasts = ShadowToast.shownToastCount();
        click(code.findViewById(R.id.btn_share_pic));
        assertEquals("您需要安装微信客户端", ShadowToast.getTextOfLatestToast());
        assertEquals("shared once", toasts + 1, ShadowToast.shownToastCount());
    }

    /**
     * The team application checks the phone format before submitting; the store form needs a
     * category and an anchor account; the pay screen starts the WeChat pay screen and records the
     * payment source.
     */
    @Test
    public void olderLiveStoreTeamAndPayScreens() throws Exception {
        newUser();
        LiveOpenInviteTeamActivity team = Robolectric.buildActivity(LiveOpenInviteTeamActivity.class).setup().get();
        // The form's children are its inputs in order: name first, phone second.
        ViewGroup form = team.findViewById(R.id.ll_live_page_form);
        ((EditText) form.getChildAt(0)).setText("王五");
        ((EditText) form.getChildAt(1)).setText("12345");
        click(team.findViewById(R.id.btn_live_page));
        // A five-digit phone is refused by format; the eleven-digit one below is accepted and the
        // page shows the pending text.
        await(() -> "手机号格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) form.getChildAt(1)).setText("13712345678");
        click(team.findViewById(R.id.btn_live_page));
        await(() -> "申请已提交，请等待审核".equals(text(team, R.id.tv_live_page_text)));

        LiveOpenStoreActivity store = Robolectric.buildActivity(LiveOpenStoreActivity.class).setup().get();
        await(() -> text(store, R.id.tv_live_page_text).startsWith("开通直播店铺")
                && ((RecyclerView) store.findViewById(R.id.rv_live_page)).getAdapter().getItemCount() > 0);
        // Submitting with no category chosen is refused at once.
        click(store.findViewById(R.id.btn_live_page));
        assertEquals("请选择主营类目", ShadowToast.getTextOfLatestToast());
        // A tap on the first category row selects it.
        click(row(store.findViewById(R.id.rv_live_page), 0));
        form = store.findViewById(R.id.ll_live_page_form);
        // Children 1 to 5 of the form are filled, leaving child 0 as it is.
        for (int i = 1; i < 6; i++) ((EditText) form.getChildAt(i)).setText("广东");
        click(store.findViewById(R.id.btn_live_page));
        // A new user is not an anchor, so even the filled form is refused with 请先开通主播.
        await(() -> "请先开通主播".equals(ShadowToast.getTextOfLatestToast()));

        LiveOpenInvitePayActivity pay = Robolectric.buildActivity(LiveOpenInvitePayActivity.class).setup().get();
        // The pay screen is ready once the price 398.00 shows and its button is visible.
        await(() -> text(pay, R.id.tv_live_page_text).contains("￥398.00") && pay.findViewById(R.id.btn_live_page).getVisibility() == View.VISIBLE);
        ((EditText) ((ViewGroup) pay.findViewById(R.id.ll_live_page_form)).getChildAt(0)).setText("13712345678");
        click(pay.findViewById(R.id.btn_live_page));
        await(() -> shadowOf(pay).peekNextStartedActivity() != null);
        assertEquals(WXPayEntryActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        // The pay screen leaves payFromType at 1 when it starts the pay activity.
        assertEquals(1, Constant.payFromType);
    }

    // ---- helpers ----

    private static LiveWatchActivity room(String liveId) throws InterruptedException {
        // Opens the room for liveId with an empty cover image extra; callers get it only after the
        // like count is numeric, so its data has been bound.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveWatchActivity.class).putExtra("live_id", liveId).putExtra("cover_img", "");
        LiveWatchActivity room = Robolectric.buildActivity(LiveWatchActivity.class, intent).setup().get();
        await(() -> text(room, R.id.tv_live_zan_count).matches("\\d+"));
        return room;
    }

    /**
     * The gift pager has no size before layout; measuring and placing it at 1000 by 1000 lets its
     * first page, a RecyclerView at child 0, create rows, and row() then taps gift i there.
     */
    private static void pickGift(LiveWatchActivity room, int i) {
        ViewGroup pager = room.findViewById(R.id.vp_reward);
        pager.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        pager.layout(pager.getLeft(), pager.getTop(), pager.getLeft() + 1000, pager.getTop() + 1000);
        click(row((RecyclerView) pager.getChildAt(0), i));
    }

    /** A new user, registered and logged in; returns the phone. */
    private static String newUser() throws IOException {
        // The counter is padded to seven digits after 1571, so 42 gives 15710000042; past
        // 9,999,999 users the number would grow longer.
        String phone = String.format("1571%07d", USERS.incrementAndGet());
        call("user/check_user", "phone", phone, "type", "reg");
        // The register call uses the code State.lastSmsCode holds for this phone after check_user;
        // every user here shares the password 123456, which login() relies on.
        call("new_login/register", "phone", phone, "code", State.lastSmsCode(phone), "password", "123456", "confirm_password", "123456", "invite_code", "");
        login(phone);
        return phone;
    }

    private static void login(String phone) throws IOException {
        // The login answer's err_msg carries both the ticket and the uid.
        JsonObject u = call("new_login/login", "login_type", "password", "phone", phone, "password", "123456").getAsJsonObject("err_msg");
        Constant.ticket = u.get("ticket").getAsString();
        Constant.uid = u.get("uid").getAsString();
        // StoreId is set to 4 for each session made here, overwriting whatever an earlier test
        // left.
        Constant.StoreId = "4";
        Constant.isLogin = true;
    }

    /** A request with the session's ticket (unless kv gives one). */
    private static JsonObject call(String ca, String... kv) throws IOException {
        // ca is split on the slash into the c and a query values, so tencent_live/addPrepareTips
        // gives c=tencent_live&a=addPrepareTips; without a slash p[1] throws.
        String[] p = ca.split("/");
        FormBody.Builder form = new FormBody.Builder();
        boolean ticket = false;
        for (int i = 0; i < kv.length; i += 2) {
            form.add(kv[i], kv[i + 1]);
            // A key named ticket among the pairs keeps the session ticket from being added below.
            ticket |= kv[i].equals("ticket");
        }
        // With no session yet, a null ticket, the request goes without one.
        if (!ticket && Constant.ticket != null) form.add("ticket", Constant.ticket);
        Request req = new Request.Builder().url(Constant.BASE_URL + "/app.php?c=" + p[0] + "&a=" + p[1]).post(form.build()).build();
        // The response is closed by try-with-resources; the whole envelope is returned with
        // err_code unchecked, so callers assert the code themselves.
        try (okhttp3.Response res = new OkHttpClient().newCall(req).execute()) {
            return JsonParser.parseString(res.body().string()).getAsJsonObject();
        }
    }

    private static <T extends Activity> T next(ContextWrapper from, Class<T> type) {
        // getNextStartedActivity removes the intent from the queue, so each start can be taken
        // only once; with no start the intent is null and getComponent throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The screen is built from the recorded intent, so it gets the same extras.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The list laid out in its place, tall enough for every row; the row at i. */
    private static View row(RecyclerView list, int i) {
        // findViewHolderForAdapterPosition gives null for a position the adapter does not have
        // yet, and the NullPointerException that follows is what holds() reads as not yet.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getLeft() + 1000, list.getTop() + 8000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The view lies wholly below the other in the window. */
    private static boolean below(View v, View other) {
        int[] a = new int[2], b = new int[2];
        // getLocationInWindow puts the top in index 1; with other's top at 100 and height 50, v
        // must start at 150 or further down.
        v.getLocationInWindow(a);
        other.getLocationInWindow(b);
        return a[1] >= b[1] + other.getHeight();
    }

    /** A tap, then the main loop runs once (ButterKnife takes one tap per loop turn). */
    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        // A missing id or a view that is not a TextView throws, which await reads as not yet.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Lets app time pass in steps, while the backend answers on its own threads, until done holds. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of a 20 ms sleep for the backend's threads plus 50 ms of main looper
        // time: about 10 s of real time and 25 s of app time before giving up.
        for (int i = 0; i < 500 && !holds(done); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // The last check is made without holds(), so a condition that still throws fails with its
        // own exception rather than this message.
        assertTrue("condition not met in time", done.getAsBoolean());
    }

    /** A condition on views that are not there yet (no row, no number) does not hold yet. */
    private static boolean holds(BooleanSupplier done) {
        try {
            return done.getAsBoolean();
        } catch (RuntimeException notYet) {
            // Only RuntimeException is caught; an AssertionError raised inside the condition
            // escapes at once.
            return false;
        }
    }
}
