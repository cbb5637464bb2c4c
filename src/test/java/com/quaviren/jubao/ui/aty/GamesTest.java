/*
 * Runs the manor, turntable, card-flip, game-record and entertainment-channel screens under
 * Robolectric against the local backend that BackendServer.start() serves, checking both what the
 * screens show and the points the backend holds in State. Each test starts with a freshly
 * registered, logged-in user holding 100 points. Tests drive the UI and then read the backend's
 * own records (game_list, relief_info) through post/call to learn random outcomes such as the
 * prize drawn. Waiting is done by await, which sleeps real time and advances the main looper's
 * clock, so the app's network callbacks and timers both get to run. GameApi.passTime moves the
 * backend clock forward so trees can ripen without real waiting.
 */
package com.quaviren.jubao.ui.aty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quaviren.common.Constant;
import com.quaviren.httplib.bean.ApiError;
import com.quaviren.jubao.R;
import com.quaviren.jubao.bean.FincaBean;
import com.quaviren.jubao.custom.PieView;
import com.quaviren.jubao.ui.dialog.DetailOrGameRecordDialog;
import com.quaviren.jubao.ui.dialog.FincaDialog;
import com.quaviren.jubao.ui.dialog.FincaRankDialog;
import com.quaviren.jubao.ui.dialog.FincaRecordDialog;
import com.quaviren.server.BackendServer;
import com.quaviren.server.GameApi;
import com.quaviren.server.State;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** The games (manor, turntable, flip cards, records, entertainment channel) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GamesTest {
    /**
     * Backend record of the user registered for the current test; tests set its points directly
     * and read them back to check what each action charged or paid.
     */
    private State.User user;

    /**
     * Registers a new phone number through the same two endpoints the app uses, then puts the
     * returned ticket into the global Constant fields every request reads. The store id and login
     * flag are set here because the screens under test read them from Constant.
     */
    @Before
    public void newUserLoggedIn() throws Exception {
        Constant.BASE_URL = BackendServer.start();
        // Every media source reports a 1000 ms duration with no preparation delay, so sound
        // playback in the game screens can prepare and finish under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource ds) -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The suffix runs from 10,000,000 to 99,999,998, so the number always has eleven digits;
        // being random, it gives each test its own user in the shared backend.
        String phone = "135" + (10_000_000 + ThreadLocalRandom.current().nextInt(89_999_999));
        // check_user with type=reg comes before register, and lastSmsCode(phone) reads back the
        // code the backend recorded for this phone.
        post("user/check_user", "phone=" + phone + "&type=reg");
        JsonObject reg = post("new_login/register", "phone=" + phone + "&code=" + State.lastSmsCode(phone)
                + "&password=123456&confirm_password=123456&invite_code=");
        // The ticket sits inside err_msg of the register response and authenticates every later
        // call and screen request.
        Constant.ticket = reg.getAsJsonObject("err_msg").get("ticket").getAsString();
        Constant.StoreId = "4";
        Constant.isLogin = true;
        user = State.userByPhone(phone);
        // Overwrites the starting balance so every worked number in the tests begins from 100.
        user.points = 100;
    }

    /**
     * Splits "controller/action" into the c and a query parameters of app.php and POSTs the form
     * body unchanged, so callers must URL-encode their own values. A path without a slash fails on
     * p[1]. The whole response body is parsed as one JSON object.
     */
    static JsonObject post(String ca, String form) throws Exception {
        String[] p = ca.split("/");
        HttpURLConnection c = (HttpURLConnection) new URL(Constant.BASE_URL + "/app.php?c=" + p[0] + "&a=" + p[1]).openConnection();
        c.setDoOutput(true);
        try (OutputStream os = c.getOutputStream()) {
            os.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /**
     * Prefixes the current Constant.ticket, URL-encoded, so the request runs as whoever is logged
     * in at that moment; a test that swaps the ticket changes who this acts as.
     */
    JsonObject call(String ca, String form) throws Exception {
        return post(ca, "ticket=" + URLEncoder.encode(Constant.ticket, "UTF-8") + "&" + form);
    }

    /** Idles the main looper (real time passes for the app's timers) until the condition holds. */
    static void await(String what, BooleanSupplier done) throws InterruptedException {
        // Up to 1500 rounds, each with 10 ms of real sleep so the backend and OkHttp threads
        // progress, plus 100 ms of looper time so delayed posts and countdowns fire. That is about
        // 15 s of real time and 150 s of app time before the assertion below reports a timeout.
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue("timed out: " + what, done.getAsBoolean());
    }

    /**
     * Returns the first fragment of the given type that is still added to the activity, or null.
     * After a recreate, a dialog that is no longer attached counts as not shown.
     */
    static <T extends Fragment> T shown(AppCompatActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded()) return type.cast(f);
        }
        return null;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Inflates each adapter row fresh with a null convertView instead of reading on-screen
     * children, so rows the ListView has not laid out are included too; one line per row.
     */
    static String rows(ListView lv) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; lv.getAdapter() != null && i < lv.getAdapter().getCount(); i++) {
            sb.append(texts(lv.getAdapter().getView(i, null, lv))).append('\n');
        }
        return sb.toString();
    }

    /**
     * Depth-first concatenation of the text of every TextView under v, each followed by a space;
     * views that are neither TextView nor ViewGroup add nothing. Assertions such as "橘宝5 " depend
     * on this separator.
     */
    static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + " ";
        StringBuilder sb = new StringBuilder();
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) sb.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    @Test
    public void manorPlantWaterAndHarvest() throws Exception {
        // A bare host activity is enough here because the view model and dialog are driven
        // directly, without FincaAty's own wiring.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FincaViewModel vm = new ViewModelProvider(host).get(FincaViewModel.class);
        vm.request();
        await("manor info", () -> vm.getConfigs().getValue() != null);
        assertEquals("100", vm.getPointBalance().getValue());
        FincaBean.ConfigListDTO orange = vm.getConfigs().getValue().get(0);

        FincaDialog dialog = new FincaDialog();
        // 100 is passed as the available balance, matching the user's starting points.
        dialog.setConfig(orange, 100);
        // The listener is a Kotlin function type, so the lambda has to return
        // kotlin.Unit.INSTANCE.
        dialog.setOnClickListener((id, num) -> {
            vm.requestAdd(id, num);
            dialog.dismiss();
            return kotlin.Unit.INSTANCE;
        });
        dialog.show(host);
        // Runs the pending fragment transaction so the dialog's view exists before its fields are
        // used.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) dialog.requireView().findViewById(R.id.jb_dialog_finca_et)).setText("20");
        dialog.requireView().findViewById(R.id.jb_dialog_finca_tv_send).performClick();
        await("planted", () -> vm.getSuccess().getValue() != null);
        assertEquals("播种成功", vm.getSuccess().getValue());
        // Planting 20 takes exactly 20 points: 100 − 20 = 80.
        assertEquals(80, user.points);

        // Reloads so the newly planted tree shows up in getRecord.
        vm.request();
        await("tree listed", () -> vm.getRecord().getValue() != null && !vm.getRecord().getValue().isEmpty());
        FincaBean.ListDTO tree = vm.getRecord().getValue().get(0);
        assertEquals("0", tree.getIs_watering());
        vm.requestWatering(String.valueOf(tree.getId()));
        await("watered", () -> vm.getWaterSuccess().getValue() != null);
        // Watering costs one point: 80 − 1 = 79.
        assertEquals(79, user.points);
        vm.requestWatering(String.valueOf(tree.getId()));
        await("second watering refused", () -> vm.getWaterError().getValue() != null);
        // A second watering on the same day reaches getWaterError as an ApiError with code 1000,
        // and the balance stays at 79.
        assertEquals(1000, ((ApiError) vm.getWaterError().getValue()).getCode());
        assertEquals("今天已经浇过水了，明天再来吧", ((ApiError) vm.getWaterError().getValue()).getMsg());
        assertEquals(79, user.points);

        // Clears the planting message so the unripe harvest below can be shown to leave getSuccess
        // empty.
        vm.getSuccess().setValue(null);
        vm.requestHarvest(String.valueOf(tree.getId()));
        // There is nothing to await for a refusal that sets getSuccess, so the test gives it 300
        // ms of real time and then drains the looper.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("not ripe yet", vm.getSuccess().getValue());
        // Moves the backend clock forward 86400 − 3600, which the following assertions show is
        // enough for this watered tree to ripen.
        GameApi.passTime(86400 - 3600);
        vm.requestHarvest(String.valueOf(tree.getId()));
        await("harvested", () -> vm.getSuccess().getValue() != null);
        assertEquals("收获成功", vm.getSuccess().getValue());
        // Harvest returns the 20 planted plus 2 more: 79 + 20 + 2 = 101.
        assertEquals(79 + 20 + 2, user.points);
    }

    @Test
    public void manorScreenPlantsWatersAndHarvests() throws Exception {
        AppCompatActivity a = Robolectric.buildActivity(FincaAty.class).setup().get();
        View plant = a.findViewById(R.id.jb_aty_finca_tv_start_finca);
        // The plant button only gets its click listener once the manor data has loaded.
        await("manor loaded", plant::hasOnClickListeners);
        plant.performClick();
        await("plant dialog", () -> shown(a, FincaDialog.class) != null && shown(a, FincaDialog.class).getView() != null);
        View d = shown(a, FincaDialog.class).requireView();
        ((EditText) d.findViewById(R.id.jb_dialog_finca_et)).setText("20");
        // The dialog's estimate for 20 points is 2.00, the same 2 that harvesting later adds on
        // top of the 20.
        assertEquals("预计收获:2.00橘宝", ((TextView) d.findViewById(R.id.jb_dialog_fincat_tv_predict)).getText().toString());
        d.findViewById(R.id.jb_dialog_finca_tv_send).performClick();
        View water = a.findViewById(R.id.jb_aty_finca_iv_watering);
        // Waits both for the toast and for the water button to become enabled, which happens only
        // once the screen shows the planted tree.
        await("planted", () -> "播种成功".equals(ShadowToast.getTextOfLatestToast()) && water.isEnabled());
        assertEquals(80, user.points);
        water.performClick();
        // A successful watering disables the button for the rest of the day.
        await("watered", () -> "浇水成功".equals(ShadowToast.getTextOfLatestToast()) && !water.isEnabled());
        assertEquals(79, user.points);
        assertEquals(View.VISIBLE, a.findViewById(R.id.jb_aty_finca_iv_water_status).getVisibility());

        // A full day passes, then a new FincaAty is built so it loads the tree in its ripe state
        // instead of reusing the first screen's data.
        GameApi.passTime(86400);
        AppCompatActivity b = Robolectric.buildActivity(FincaAty.class).setup().get();
        View harvest = b.findViewById(R.id.jb_aty_finca_harvest);
        await("ripe", () -> harvest.getVisibility() == View.VISIBLE);
        harvest.performClick();
        await("harvested", () -> "收获成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(79 + 20 + 2, user.points);
        // After harvesting, the plot goes back to offering the plant button.
        await("an empty plot again", () -> b.findViewById(R.id.jb_aty_finca_tv_start_finca).getVisibility() == View.VISIBLE);
    }

    @Test
    public void manorRankingAndRecordsListThePlantings() throws Exception {
        // Gives the user a nickname containing its id, so its ranking row can be told apart from
        // other users in the shared backend.
        user.nickname = "排行测试" + user.id;
        // Plants 50 and takes the id of the first listed tree, which is this one because the user
        // is new.
        assertEquals(0, call("manor/add_manor", "config_id=1&number=50").get("err_code").getAsInt());
        long id = call("manor/manor_list", "page=1&page_size=10").getAsJsonObject("err_msg").getAsJsonArray("list")
                .get(0).getAsJsonObject().get("id").getAsLong();
        GameApi.passTime(86400);
        // Harvest is done through the API so that the dialogs below only have to show the result:
        // 50 planted, 55 returned.
        assertEquals("收获成功", call("manor/harvest_manor", "id=" + id).get("err_msg").getAsString());
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        FincaRecordDialog records = new FincaRecordDialog();
        records.show(host);
        await("records", () -> records.getView() != null
                && ((ListView) records.requireView().findViewById(R.id.jb_dialog_finca_record_lv)).getAdapter() != null);
        String row = rows(records.requireView().findViewById(R.id.jb_dialog_finca_record_lv));
        // The record row mentions the tree planted, the 50 put in and the 55 got back.
        assertTrue(row, row.contains("种植：橘子树") && row.contains("50橘宝") && row.contains("55橘宝"));

        FincaRankDialog rank = new FincaRankDialog();
        rank.show(host);
        await("ranking", () -> rank.getView() != null
                && ((ListView) rank.requireView().findViewById(R.id.jb_dialog_finca_rank_lv)).getAdapter() != null);
        String ranking = rows(rank.requireView().findViewById(R.id.jb_dialog_finca_rank_lv));
        // The ranking shows the gain, 55 − 50 = 5, with texts() separating each label by a space.
        assertTrue(ranking, ranking.contains(user.nickname + " 橘宝5 "));
    }

    @Test
    public void spinTheTurntable() throws Exception {
        TurntableAty a = Robolectric.buildActivity(TurntableAty.class).setup().get();
        View spin = a.findViewById(R.id.temp2);
        // The spin button is enabled once the wheel's prizes have loaded.
        await("wheel loaded", spin::isEnabled);
        PieView wheel = a.findViewById(R.id.temp);
        // Reads the PieView's private listener by reflection and installs a wrapper that records
        // where the wheel stopped in stop[0], then forwards the value to the screen's original
        // listener so the result dialog still opens.
        java.lang.reflect.Field f = PieView.class.getDeclaredField("listener");
        f.setAccessible(true);
        PieView.RotateListener screen = (PieView.RotateListener) f.get(wheel);
        String[] stop = new String[1];
        wheel.setListener(s -> screen.value(stop[0] = s));
        spin.performClick();
        await("result shown", () -> shown(a, com.quaviren.jubao.ui.dialog.TurntableDialog.class) != null
                && shown(a, com.quaviren.jubao.ui.dialog.TurntableDialog.class).getView() != null);
        // The backend draws the prize, so the test reads this user's newest turntable play
        // (game_type=1) to learn what should have been shown.
        JsonObject play = call("game/game_list", "game_type=1&time_type=all&page=1&page_size=10")
                .getAsJsonObject("err_msg").getAsJsonArray("list").get(0).getAsJsonObject();
        String prize = play.get("prize_money").getAsString();
        // The wheel's label may hold spaces that prize_money lacks, so they are removed before
        // comparing.
        assertEquals("the wheel stops on the drawn prize", prize, stop[0].replace(" ", ""));
        String title = text(shown(a, com.quaviren.jubao.ui.dialog.TurntableDialog.class).requireView(), R.id.jb_dialog_turntable_tv_title);
        // A no-prize draw ("谢谢参与") gets an encouraging title starting with "努力"; any other prize
        // is named in the title after a line break.
        assertTrue(title, prize.equals("谢谢参与") ? title.startsWith("努力") : title.equals("恭喜您获得\n" + prize));
        // Only prizes ending in 橘宝 pay points; for example "20橘宝" parses to 20, and every other
        // prize counts as 0.
        long won = prize.endsWith("橘宝") ? Long.parseLong(prize.replace("橘宝", "")) : 0;
        // A spin costs 10, so the balance is 100 − 10 plus any points won.
        assertEquals(100 - 10 + won, user.points);
        // The screen formats the balance with two decimals, such as "余额：90.00" for 90 points.
        assertEquals(String.format("余额：%.2f", (double) user.points), a.getBinding().getPointBalance());
    }

    @Test
    public void flipThreeThenTwoCards() throws Exception {
        TurnoverAty a = Robolectric.buildActivity(TurnoverAty.class).setup().get();
        View start = a.findViewById(R.id.jb_aty_turnover_ll_start);
        // The start control shows its price only after loading; "/5橘宝" means a round costs 5.
        await("prices", () -> texts(start).contains("/5橘宝"));
        start.performClick();
        // Dealing three cards costs 5 (100 → 95) and turns the start control into "继续", the
        // continue step.
        await("three cards", () -> a.isStart() && start.isEnabled());
        assertEquals(95, user.points);
        assertTrue(texts(start), texts(start).startsWith("继续"));
        start.performClick();
        // The second click flips the last two cards, costs another 5 and ends with the prize
        // dialog.
        await("prize shown", () -> shown(a, com.quaviren.jubao.ui.dialog.TurnoverDialog.class) != null);
        JsonObject play = call("game/game_list", "game_type=2&time_type=all&page=1&page_size=10")
                .getAsJsonObject("err_msg").getAsJsonArray("list").get(0).getAsJsonObject();
        String prize = play.get("prize_money").getAsString();
        long won = prize.endsWith("橘宝") ? Long.parseLong(prize.replace("橘宝", "")) : 0;
        // The backend records the total charge for the round as score 10, matching 5 + 5.
        assertEquals("10", play.get("score").getAsString());
        // 100 − 5 − 5 = 90, plus any 橘宝 prize parsed the same way as in the turntable test.
        assertEquals(90 + won, user.points);
        assertEquals(View.VISIBLE, a.findViewById(R.id.jb_aty_turnover_ll_end).getVisibility());
        assertEquals("重新开始", text(a.getWindow().getDecorView(), R.id.jb_aty_turnover_ll_end));
    }

    @Test
    public void gameRecordsListAndFilterThePlays() throws Exception {
        // One spin through the API gives the record screen exactly one play to list.
        call("game/add_turntable", "");
        GameRecordAty a = Robolectric.buildActivity(GameRecordAty.class).setup().get();
        ListView lv = a.findViewById(R.id.jb_aty_game_record_lv);
        await("records", () -> lv.getAdapter() != null && lv.getAdapter().getCount() == 1);
        assertTrue(rows(lv), rows(lv).startsWith("转盘中奖 "));
        assertEquals(View.GONE, a.findViewById(R.id.jb_ll_list_empty).getVisibility());

        a.findViewById(R.id.jb_aty_game_record_tv_filtrate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Child 2 of the status row is the flip-cards type; choosing it and sending applies the
        // filter, and since this user has only spun the wheel, the list empties and the empty view
        // appears.
        DialogFragment filter = shown(a, com.quaviren.jubao.ui.dialog.DetailOrGameRecordDialog.class);
        android.view.ViewGroup types = filter.requireView().findViewById(R.id.jb_dialog_detail_alter_ll_status);
        assertEquals("翻牌", ((TextView) types.getChildAt(2)).getText().toString());
        types.getChildAt(2).performClick();
        filter.requireView().findViewById(R.id.jb_dialog_detail_alter_tv_send).performClick();
        await("flip records (none)", () -> lv.getAdapter().getCount() == 0);
        assertEquals(View.VISIBLE, a.findViewById(R.id.jb_ll_list_empty).getVisibility());
    }

    /** Loads more while the server refuses the session (the loader must close), then loads more again as the user. */
    static void loadMoreRefusedThenAgain(SmartRefreshLayout ref) throws InterruptedException {
        // Keeps the real ticket so it can be put back once the refusal has been seen.
        String ticket = Constant.ticket;
        Constant.ticket = "expired";
        assertTrue(ref.autoLoadMore());
        // A refused page must still return the loader to RefreshState.None and show the
        // session-expired toast, otherwise the list would stay stuck loading.
        await("the refused page closes the loader", () -> ref.getState() == RefreshState.None
                && "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        Constant.ticket = ticket;
        // Asks for the next page again with the restored ticket; the caller awaits its result.
        assertTrue(ref.autoLoadMore());
    }

    @Test
    public void aRefusedRecordsPageClosesTheLoaderAndIsAskedAgain() throws Exception {
        // 200 points pays for 11 spins at 10 each (110), so none of them are refused.
        user.points = 200;
        for (int i = 0; i < 11; i++) call("game/add_turntable", "");
        GameRecordAty a = Robolectric.buildActivity(GameRecordAty.class).setup().get();
        ListView lv = a.findViewById(R.id.jb_aty_game_record_lv);
        // Eleven plays with a page size of 10 leave exactly one play for page 2, so a count of 11
        // proves the retried page arrived.
        await("first page", () -> lv.getAdapter() != null && lv.getAdapter().getCount() == 10);
        loadMoreRefusedThenAgain(a.findViewById(R.id.jb_aty_game_record_ref));
        await("page 2 asked again", () -> lv.getAdapter().getCount() == 11);

        // Gives the planting-record screen one entry so its list loads and the load-more path can
        // be tried.
        call("manor/add_manor", "config_id=1&number=10");
        FincaRecordAty records = Robolectric.buildActivity(FincaRecordAty.class).setup().get();
        SmartRefreshLayout ref = records.findViewById(R.id.jb_aty_list_template_ref);
        await("planting records", () -> ((ListView) records.findViewById(R.id.jb_aty_list_template_lv)).getAdapter() != null);
        loadMoreRefusedThenAgain(ref);
        await("page 2 answered", () -> ref.getState() == RefreshState.None);
    }

    @Test
    public void recreatedScreensCloseTheDialogsTheyHadOpen() throws Exception {
        ActivityController<FincaAty> finca = Robolectric.buildActivity(FincaAty.class).setup();
        View plant = finca.get().findViewById(R.id.jb_aty_finca_tv_start_finca);
        await("manor loaded", plant::hasOnClickListeners);
        plant.performClick();
        await("plant dialog", () -> shown(finca.get(), FincaDialog.class) != null);
        // recreate() stands for the system rebuilding the activity; the assertion below requires
        // any dialog it had open to be gone afterwards and the rebuilt screen to load its data
        // again.
        finca.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shown(finca.get(), FincaDialog.class));
        View again = finca.get().findViewById(R.id.jb_aty_finca_tv_start_finca);
        await("manor reloaded", again::hasOnClickListeners);

        ActivityController<GameRecordAty> records = Robolectric.buildActivity(GameRecordAty.class).setup();
        records.get().findViewById(R.id.jb_aty_game_record_tv_filtrate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shown(records.get(), DetailOrGameRecordDialog.class));
        records.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shown(records.get(), DetailOrGameRecordDialog.class));
        records.get().findViewById(R.id.jb_aty_game_record_tv_filtrate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The rebuilt screen's own filter button must still be able to open a fresh dialog.
        assertNotNull("the screen's own filter opens", shown(records.get(), DetailOrGameRecordDialog.class));
        await("records reloaded", () -> ((ListView) records.get().findViewById(R.id.jb_aty_game_record_lv)).getAdapter() != null);
    }

    @Test
    public void aTreeWithNoLevelUpLeftCountsDownItsHarvest() throws Exception {
        call("manor/add_manor", "config_id=1&number=10");
        ActivityController<FincaAty> c = Robolectric.buildActivity(FincaAty.class).setup();
        FincaViewModel vm = new ViewModelProvider(c.get()).get(FincaViewModel.class);
        await("tree shown", () -> vm.getRecord().getValue() != null && !vm.getRecord().getValue().isEmpty());
        // Sets the first tree's remaining time to 0 and reposts the same list so the screen's
        // observers redraw it; the surplus text must then start counting down and change.
        vm.getRecord().getValue().get(0).setDistance_time(0);
        // With the ticket invalid, any reload the screen starts is refused, so only the local
        // countdown can change the text.
        Constant.ticket = "expired"; // a reload would be refused and leave the countdown frozen
        vm.getRecord().setValue(vm.getRecord().getValue());
        TextView surplus = c.get().findViewById(R.id.jb_aty_finca_tv_surplus);
        String first = surplus.getText().toString();
        await("the harvest counts down", () -> !surplus.getText().toString().equals(first));
        // Takes the activity through its remaining lifecycle, from pause to destroy.
        c.pause().stop().destroy();
    }

    @Test
    public void entertainmentChannelSignsInAndChecksInOnce() throws Exception {
        GameListAty a = Robolectric.buildActivity(GameListAty.class).setup().get();
        // On a user's first visit of the day, the channel opens the check-in dialog by itself.
        await("relief dialog", () -> shown(a, com.quaviren.jubao.ui.dialog.GameDialog.class) != null);
        shown(a, com.quaviren.jubao.ui.dialog.GameDialog.class).requireView().findViewById(R.id.jb_dialog_game_iv_right).performClick();
        await("checked in", () -> "助农签到成功".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shown(a, com.quaviren.jubao.ui.dialog.GameDialog.class));
        // The backend confirms the check-in by reporting is_relief as 1.
        assertEquals(1, call("score/relief_info", "").getAsJsonObject("err_msg").get("is_relief").getAsInt());

        Intent[] started = new Intent[1];
        // The H5 button does nothing until the signed URL has arrived, so the click is retried
        // inside await until an activity start is recorded.
        await("the H5 game opens once its signed URL is in", () -> {
            a.findViewById(R.id.jb_aty_game_list_iv_two).performClick();
            return (started[0] = shadowOf(a).getNextStartedActivity()) != null;
        });
        Intent web = started[0];
        assertEquals(WebAty.class.getName(), web.getComponent().getClassName());
        // The URL carries this user's id followed by a sign parameter.
        assertTrue(web.getStringExtra("URL"), web.getStringExtra("URL").contains("/h5/game.html?uid=" + user.id + "&sign="));

        GameListAty again = Robolectric.buildActivity(GameListAty.class).setup().get();
        // There is no event to await when the dialog should not appear, so the check waits 500 ms
        // and drains the looper.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("no second check-in today", shown(again, com.quaviren.jubao.ui.dialog.GameDialog.class));
        again.findViewById(R.id.iv_return).performClick();
        assertTrue("its back control leaves the page", again.isFinishing());
    }

    @Test
    public void tooFewPointsOrOutOfTurnIsRefusedAndCostsNothing() throws Exception {
        // With 4 points: a spin costs 10, leaving 6 short; dealing cards costs 5, leaving 1 short;
        // the last two cards cannot be flipped before the first three; and planting needs at least
        // 10.
        user.points = 4;
        assertEquals("橘宝不足，还需6橘宝", call("game/add_turntable", "").get("err_msg").getAsString());
        assertEquals("橘宝不足，还需1橘宝", call("game/starting_poker", "").get("err_msg").getAsString());
        assertEquals("请先翻开前三张牌", call("game/last_poker", "poker_id=1,2,3").get("err_msg").getAsString());
        assertEquals("最低播种10橘宝", call("manor/add_manor", "config_id=1&number=4").get("err_msg").getAsString());
        // None of the refused calls charged anything.
        assertEquals(4, user.points);

        TurnoverAty a = Robolectric.buildActivity(TurnoverAty.class).setup().get();
        View start = a.findViewById(R.id.jb_aty_turnover_ll_start);
        await("prices", () -> texts(start).contains("/5橘宝"));
        start.performClick();
        // After the refused deal there is nothing to await, so a short real wait and a looper
        // drain come before checking that no cards were dealt.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("no cards dealt", a.isStart());
        assertEquals(4, user.points);
    }
}
