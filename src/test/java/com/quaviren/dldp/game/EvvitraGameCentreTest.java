/*
 * Exercises the Evvitra game-centre library against the backend's /gamecenter routes. It covers
 * the centre screen and its rows, opening a game's H5 page, binding an Alipay account and cashing
 * out coins, the custom reward page, and the reward-video and native ad managers. startBackend
 * runs once for the class and passes the base URL as a system property before any screen is built.
 * Tests that open the centre keep its controller in centre, so dropCentre can destroy it and the
 * reward fragment afterwards. Backend records such as GameCenterApi.withdrawals and beacons let
 * tests check what the app sent.
 */
package com.quaviren.dldp.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.quaviren.server.BackendServer;
import com.quaviren.server.GameCenterApi;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import evvitra.cn.game.R;
import evvitra.cn.game.core.EvvitraGameManager;
import evvitra.cn.game.game.EvvitraGameActivity;
import evvitra.cn.game.reward.EvvitraGetCashActivity;
import evvitra.cn.game.reward.EvvitraRewardFragment;
import evvitra.cn.game.reward.EvvitraUserCashActivity;
import evvitra.cn.game.reward.interfaces.EvvitraMediaIdCallBack;
import evvitra.cn.game.utils.EvvitraGameUtil;
import evvitra.cn.inter.video.EvvitraRewardViewListener;
import evvitra.cn.inter.javabean.NativeFeedsData;
import evvitra.cn.inter.vlionnative.EvvitraNativeViewListener;
import evvitra.cn.manager.natives.NativeManager;
import evvitra.cn.manager.video.VideoManager;

/** The Evvitra game centre, the reward-video waterfall and the placeholder screens. */
@RunWith(RobolectricTestRunner.class)
public class EvvitraGameCentreTest {
    /**
     * Set only by openCentre; null in tests that never open the centre, and then dropCentre does
     * nothing.
     */
    private ActivityController<EvvitraGameAty> centre;

    @BeforeClass
    public static void startBackend() {
        // Set once before any test in the class, so every screen built afterwards sees the
        // backend's /gamecenter address.
        System.setProperty("evvitra.game.base.url", BackendServer.start() + "/gamecenter");
    }

    @After
    public void dropCentre() {
        if (centre != null) {
            centre.pause().stop().destroy();
            // Also destroys the instance returned by getInstance, which is held outside the centre
            // screen.
            EvvitraRewardFragment.getInstance(null).destroy();
        }
    }

    static void await(String what, BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of 10 ms, about 5 s of wall time. Unlike the start-up test's helper, it
        // idles without advancing the looper clock, so delayed posts do not run. The condition is
        // checked once more after the loop, and the assertion message is what.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(what, done.getAsBoolean());
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static RecyclerView list(Activity a, int id) {
        return a.findViewById(id);
    }

    static Intent clickRow(Activity a, RecyclerView rv, int position) {
        // Idling first lets the RecyclerView lay out, so a view holder exists for the position.
        shadowOf(Looper.getMainLooper()).idle();
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    private EvvitraGameAty openCentre() throws InterruptedException {
        centre = Robolectric.buildActivity(EvvitraGameAty.class).setup();
        EvvitraGameAty a = centre.get();
        // The coins text only ends with the coin suffix once the account has loaded, and the list
        // adapter is set once the rows arrive.
        await("the account's coins", () -> text(a, R.id.tv_user_gold).endsWith("金币"));
        await("the rows", () -> list(a, R.id.rv_recommend).getAdapter() != null);
        return a;
    }

    private void resumeCentre() {
        // Pausing and resuming runs the centre's onResume again, which the tests rely on to show
        // updated recent games and coins.
        centre.pause().resume();
    }

    @Test
    public void gameCentreShowsTheAccountAndRowsAndAGameOpensItsH5Page() throws Exception {
        EvvitraGameAty a = openCentre();
        assertEquals("12345金币", text(a, R.id.tv_user_gold));
        // The cash-out test's minimum gives 10000 coins per yuan, so 12345 coins is 1.2345 yuan,
        // shown as about 1.23.
        assertEquals("约1.23元", text(a, R.id.tv_user_cash));
        assertEquals("精品推荐", text(a, R.id.tv_recommend));
        assertEquals(3, list(a, R.id.rv_recommend).getAdapter().getItemCount());
        assertEquals(2, list(a, R.id.rv_new).getAdapter().getItemCount());
        assertEquals(4, ((TabLayout) a.findViewById(R.id.tl_item)).getTabCount());

        Intent play = clickRow(a, list(a, R.id.rv_recommend), 0);
        assertEquals(EvvitraGameActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("g101", play.getStringExtra("gameId"));
        EvvitraGameActivity game = Robolectric.buildActivity(EvvitraGameActivity.class, play).setup().get();
        // The shadow reports the URL last passed to loadUrl.
        String url = shadowOf(findWebView(game)).getLastLoadedUrl();
        assertTrue(url, url.contains("/gamecenter/play?gid=g101"));
        resumeCentre();
        // Once resumed, the centre shows the recent section with the game just opened first.
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_recent).getVisibility());
        assertEquals("g101", EvvitraGameUtil.getRecentGames(a).get(0).getId());
        assertTrue(list(a, R.id.rv_recent).getAdapter().getItemCount() > 0);
    }

    static WebView findWebView(Activity a) {
        // Assumes the game screen's content view is a ViewGroup whose first child is the WebView.
        android.view.ViewGroup root = (android.view.ViewGroup) ((android.view.ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        return (WebView) root.getChildAt(0);
    }

    /** The button takes no second tap within a second (wall-clock time). */
    static void tapCashOut(Activity a) throws InterruptedException {
        // Sleeping 1100 ms first puts each tap past the one-second window, so the button accepts
        // it.
        Thread.sleep(1100);
        a.findViewById(R.id.tv_get_cash).performClick();
    }

    @Test
    public void cashOutAsksForAlipayFirstThenRecordsTheWithdrawal() throws Exception {
        EvvitraGameAty a = openCentre();
        tapCashOut(a);
        // With no binding yet, the tap asks for an Alipay account first, and the positive button
        // opens the binding screen.
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("提现申请，请您先绑定支付宝账号！", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent bindIntent = shadowOf(a).getNextStartedActivity();
        assertEquals(EvvitraUserCashActivity.class.getName(), bindIntent.getComponent().getClassName());

        EvvitraUserCashActivity bind = Robolectric.buildActivity(EvvitraUserCashActivity.class, bindIntent).setup().get();
        ((EditText) bind.findViewById(R.id.et_ali_account)).setText("13800000000");
        ((EditText) bind.findViewById(R.id.et_ali_name)).setText("张三");
        bind.findViewById(R.id.tv_ali_bind).performClick();
        await("bound", bind::isFinishing);

        resumeCentre();
        // The cached mission list has to reflect the binding before a second tap goes to the
        // cash-out screen.
        await("the centre sees the binding", () -> EvvitraGameUtil.cachedMissionList.getData().getUser().getAli_id() != null);
        tapCashOut(a);
        Intent cashIntent = shadowOf(a).getNextStartedActivity();
        assertEquals(EvvitraGetCashActivity.class.getName(), cashIntent.getComponent().getClassName());
        // The coin balance travels to the cash-out screen as the game_coin extra.
        assertEquals(12345, cashIntent.getIntExtra("game_coin", 0));

        EvvitraGetCashActivity cash = Robolectric.buildActivity(EvvitraGetCashActivity.class, cashIntent).setup().get();
        ((EditText) cash.findViewById(R.id.et_cash_coin)).setText("10000");
        cash.findViewById(R.id.tv_cash_submit).performClick();
        await("cashed out", cash::isFinishing);
        List<Map<String, Object>> done = GameCenterApi.withdrawals();
        assertEquals(1, done.size());
        assertEquals(10000, done.get(0).get("coin"));
        assertEquals("13800000000", done.get(0).get("ali_id"));
        resumeCentre();
        // 12345 − 10000 leaves 2345 coins after the centre refreshes.
        assertEquals("2345金币", text(a, R.id.tv_user_gold));
    }

    @Test
    public void customPageShowsItsRowsAndATileOpensItsGame() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Fragment> got = new ArrayList<>();
        // got.get(0) is read straight after the call, so the success callback must already have
        // run during it.
        EvvitraGameManager.getInstance().getEvvitraRewardCustomFragment("default", new EvvitraMediaIdCallBack() {
            @Override
            public void evvitraGetFragmentSuccess(Fragment fragment) {
                got.add(fragment);
            }

            @Override
            public void evvitraGetFragmentFail(String msg) {
            }
        });
        // A page left before its list answers takes the late answer without crashing.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, got.get(0)).commitNow();
        // The page is removed before its list answers, so the answer arrives while it is detached.
        host.getSupportFragmentManager().beginTransaction().remove(got.get(0)).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // Waits up to 5 s for the late answer to be posted to the main looper, then runs it with
        // the page detached.
        for (int i = 0; i < 500 && shadowOf(Looper.getMainLooper()).isIdle(); i++) Thread.sleep(10);
        shadowOf(Looper.getMainLooper()).idle();
        // Re-adding the page shows it still loads its rows normally.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, got.get(0)).commitNow();
        RecyclerView rows = list(host, R.id.rv_custom_game);
        await("the rows", () -> rows.getAdapter() != null);
        assertEquals(6, rows.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, host.findViewById(R.id.evvitra_pull_linear).getVisibility());
        assertEquals("跳一跳", text(host, R.id.tv_name));
        shadowOf(Looper.getMainLooper()).idle();
        // The row at position 3 holds the nested recommended list.
        View recommend = rows.findViewHolderForAdapterPosition(3).itemView;
        assertEquals("精品推荐", ((TextView) recommend.findViewById(R.id.tv_custom_recommend)).getText().toString());
        Intent play = clickRow(host, recommend.findViewById(R.id.rv_custom_recommend), 0);
        assertEquals("g101", play.getStringExtra("gameId"));
        // The game URL carries the media id the page was requested with.
        assertTrue(play.getStringExtra("urlString").endsWith("/gamecenter/play?gid=g101&vmedia=default"));
    }

    @Test
    public void rewardVideoWalksTheWaterfallToAStandInNetworkAndPaysItsReward() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        // The proxy records each callback as its method name without the first 13 characters,
        // followed by the first argument and the second if there is one. It returns null, which is
        // enough for void callbacks.
        EvvitraRewardViewListener listener = (EvvitraRewardViewListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{EvvitraRewardViewListener.class}, (p, m, args) -> {
                    events.add(m.getName().substring(13) + " " + args[0] + (args.length > 1 ? " " + args[1] : ""));
                    return null;
                });
        VideoManager.getInstance().getEvviTraVideoScene(host, "video_reward", listener);
        await("a network has the video", () -> !events.isEmpty());
        assertTrue(VideoManager.getInstance().isReady());
        VideoManager.getInstance().showVideo();
        // The full callback order for one video, from cache through close, all from the same
        // network.
        assertEquals(List.of("Cached HuoYan_hy_video", "PlayStart HuoYan_hy_video", "Finish HuoYan_hy_video",
                "Verify HuoYan_hy_video", "Closed HuoYan_hy_video"), events);
        // The impression beacon is sent asynchronously, so it is awaited. The request beacon must
        // be there, and the other network must never appear, because the waterfall stopped at the
        // first network that had a video.
        await("the impression beacon", () -> GameCenterApi.beacons().contains("track imp hy_video"));
        assertTrue(GameCenterApi.beacons().contains("track req hy_video"));
        assertFalse(GameCenterApi.beacons().toString().contains("ks_video"));

        events.clear();
        VideoManager.getInstance().getEvviTraVideoScene(host, "no_such_slot", listener);
        await("an unconfigured slot fails", () -> !events.isEmpty());
        // A slot missing from the configuration fails with code 20 as its first event.
        assertEquals("PlayFailed no_such_slot 20", events.get(0));
        // Releases the VideoManager singleton so later tests start fresh.
        VideoManager.getInstance().onDestroy();
    }

    @Test
    public void nativeSlotGetsItsFeedFromItsFirstNetwork() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        EvvitraNativeViewListener<?> listener = (EvvitraNativeViewListener<?>) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{EvvitraNativeViewListener.class}, (p, m, args) -> {
                    // Keeps the method name from its ninth character on, the first argument, and
                    // the third when there are more than two.
                    events.add(m.getName().substring(8) + " " + args[0] + (args.length > 2 ? " " + args[2] : ""));
                    return null;
                });
        NativeManager.initNative().showNativeView(host, "native_feed", (EvvitraNativeViewListener<NativeFeedsData>) listener);
        await("a network has the feed", () -> !events.isEmpty());
        assertTrue(events.toString(), events.get(0).startsWith("RequestSuccess"));
    }

    @Test
    public void imoneyAndAdVideoScreensOpen() {
        CustomActivity imoney = Robolectric.buildActivity(CustomActivity.class).setup().get();
        assertFalse(imoney.isFinishing());
        // Opening the screen sets its static targetId.
        assertEquals("1234", CustomActivity.targetId);
        Intent link = new Intent().putExtra("LINK", "https://example.com/ad.mp4").putExtra("ID", "7");
        // The video screen gets its link and id as LINK and ID extras and stays open.
        assertFalse(Robolectric.buildActivity(AdVideoAty.class, link).setup().get().isFinishing());
    }

    @Test
    public void cashOutNeedsABindingAtLeastOneYuanAndEnoughCoins() throws Exception {
        openCentre();
        // The uid comes from the mission list cached once the centre has loaded.
        String uid = EvvitraGameUtil.cachedMissionList.getData().getUser().getUid();
        Intent intent = new Intent().putExtra("game_uid", uid).putExtra("game_coin", 12345);
        EvvitraGetCashActivity cash = Robolectric.buildActivity(EvvitraGetCashActivity.class, intent).setup().get();
        // The cases run in order with their expected toasts. 10000 coins before any binding asks
        // for a binding; then the binding is made. After that, 5000 is below the 10000-coin
        // minimum, and 20000 exceeds the 12345 held.
        for (String[] c : new String[][]{{"10000", "请先绑定支付宝账号"}, {"bind", "绑定成功"}, {"5000", "至少提现10000金币（1元）"}, {"20000", "金币不足"}}) {
            if (c[0].equals("bind")) {
                EvvitraUserCashActivity bind = Robolectric.buildActivity(EvvitraUserCashActivity.class, intent).setup().get();
                ((EditText) bind.findViewById(R.id.et_ali_account)).setText("a@example.com");
                ((EditText) bind.findViewById(R.id.et_ali_name)).setText("李四");
                bind.findViewById(R.id.tv_ali_bind).performClick();
            } else {
                ((EditText) cash.findViewById(R.id.et_cash_coin)).setText(c[0]);
                cash.findViewById(R.id.tv_cash_submit).performClick();
            }
            // Waits for this exact toast, then resets so the next case cannot match an old one.
            await(c[1], () -> c[1].equals(ShadowToast.getTextOfLatestToast()));
            ShadowToast.reset();
        }
        assertFalse(cash.isFinishing());
        // No case may leave a withdrawal recorded for this uid.
        assertTrue(GameCenterApi.withdrawals().stream().noneMatch(w -> uid.equals(w.get("uid"))));
    }
}
