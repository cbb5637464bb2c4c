/*
 * Drives the app's start-up screens under Robolectric against a local backend: the splash
 * restoring a saved session, the first-run agreement, the update dialog, the bottom tabs, logging
 * in and coming back home, and the back-press exit. setUp points Constant.BASE_URL at the backend
 * and clears the session fields on Constant and the update dialog held by UpdateDialog.Companion,
 * so each test starts logged out. Screens are started through open, which records their
 * controllers in the static opened list; tearDown first lets pending work land and then takes
 * every recorded screen through pause, stop and destroy. await polls a condition by sleeping in
 * real time and running main-looper tasks, so results produced off the main thread get posted back
 * and handled before the test checks them.
 */
package com.quaviren.dldp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.quaviren.dldp.activity.MainActivity;
import com.quaviren.dldp.activity.RvLiveListActivity;
import com.quaviren.dldp.activity.SplashActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.utils.SharedPreferenceUtil;
import com.quaviren.jubao.ui.aty.JbLoginAty;
import com.quaviren.jubao.ui.dialog.AgreementDialog;
import com.quaviren.jubao.ui.dialog.UpdateDialog;
import com.quaviren.server.BackendServer;
import com.quaviren.server.State;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Launch and restore the session, the agreement, the update, the tabs and the exit. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        // Each test starts against the backend's address with a reset backend State and a
        // logged-out session, so nothing carries over from an earlier test.
        Constant.BASE_URL = BackendServer.start();
        State.reset();
        Constant.isLogin = false;
        Constant.ticket = "";
        Constant.StoreId = "";
        // The update dialog is kept in a static on UpdateDialog.Companion and outlives a test's
        // screens; dismissing and nulling it keeps the update test's await from seeing a dialog
        // left by an earlier test.
        UpdateDialog.Companion.dismiss();
        UpdateDialog.Companion.setUpdateDialog(null);
    }

    /** Screens a test opened; destroyed after it, so none stays subscribed to the app's events. */
    static final java.util.List<ActivityController<?>> opened = new java.util.ArrayList<>();

    /**
     * setup() takes the activity through create, start and resume; the controller is kept so
     * tearDown can destroy the screen, and the live activity is returned.
     */
    static <T extends android.app.Activity> T open(Class<T> type) {
        ActivityController<T> c = Robolectric.buildActivity(type).setup();
        opened.add(c);
        return c.get();
    }

    @After
    public void tearDown() throws InterruptedException {
        // 25 rounds of 20 ms give requests still in flight about half a second of wall-clock time
        // to finish, and their callbacks run while the screens still exist.
        for (int i = 0; i < 25; i++) { // let requests still on the way land while their screens live
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (ActivityController<?> c : opened) {
            // a pager fragment whose view was never attached fails in BaseFragment2.onDestroyView before it
            // unsubscribes, so the test lets go of the screen's subscriptions itself
            if (c.get() instanceof androidx.fragment.app.FragmentActivity) {
                for (Fragment f : ((androidx.fragment.app.FragmentActivity) c.get()).getSupportFragmentManager().getFragments()) {
                    // The isRegistered check skips fragments that never subscribed or have already
                    // unsubscribed.
                    if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(f)) org.greenrobot.eventbus.EventBus.getDefault().unregister(f);
                }
            }
            // The steps run in lifecycle order, each in its own try, so one that throws does not
            // stop the later steps or the remaining controllers.
            for (Runnable step : new Runnable[]{c::pause, c::stop, c::destroy}) {
                try {
                    step.run();
                } catch (RuntimeException ignored) {
                    // a step the screen has already been through
                }
            }
        }
        // The list is static, so without clearing it the next test would try to tear these
        // controllers down again.
        opened.clear();
        State.reset();
    }

    /**
     * Up to 300 rounds, each a 10 ms sleep plus 20 ms of main-looper clock, which is about 3 s of
     * wall time and 6 s of looper time. idleFor also runs posts delayed within that window, which
     * plain idle would not. The check runs before each round, so a condition that already holds
     * returns at once; on timeout the AssertionError names what was awaited.
     */
    static void await(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            if (done.getAsBoolean()) return;
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        throw new AssertionError("timed out: " + what);
    }

    /** Logs the demo user in through the backend, as the login screen does; returns the ticket. */
    static String login() throws Exception {
        // A synchronous form POST to the backend's password-login endpoint for the demo account in
        // store 4, made as the login screen does it.
        String body = new OkHttpClient().newCall(new Request.Builder()
                .url(Constant.BASE_URL + "/app.php?c=new_login&a=login")
                .post(new FormBody.Builder().add("login_type", "password").add("phone", "13800000000")
                        .add("password", "123456").add("store_id", "4").add("request_from", "app").build())
                .build()).execute().body().string();
        // The ticket is read from the err_msg object; a reply without it throws JSONException and
        // fails the calling test.
        return new JSONObject(body).getJSONObject("err_msg").getString("ticket");
    }

    /** MainActivity with the agreement already accepted, after the tabs have loaded. */
    static MainActivity main() throws InterruptedException {
        // false under IS_AGREEMENT means accepted: the agreement test reads this key with a
        // default of true and expects false after the accept tap.
        SharedPreferenceUtil.setInfoToShared("IS_AGREEMENT", false);
        MainActivity main = open(MainActivity.class);
        LinearLayout tab = main.findViewById(R.id.ll_bottom_01);
        // The first bottom tab turning visible is the sign used here that the tabs have loaded.
        await("tabs", () -> tab.getVisibility() == View.VISIBLE);
        return main;
    }

    @Test
    public void launchRestoresTheSavedSessionAndOpensMain() throws Exception {
        String ticket = login();
        SharedPreferenceUtil.setInfoToShared("ticket", ticket);
        SharedPreferenceUtil.setInfoToShared("store_id", "4");
        // The storage, location and phone-state permissions are granted before the splash opens,
        // so the launch runs with them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE);
        SplashActivity splash = open(SplashActivity.class);
        assertNull("nothing before the second has passed", shadowOf(splash).getNextStartedActivity());
        // One second of looper time lets the splash's delayed step run; before it, no next screen
        // had been started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The saved ticket and store id end up in the static session fields on Constant.
        assertTrue(Constant.isLogin);
        assertEquals(ticket, Constant.ticket);
        assertEquals("4", Constant.StoreId);
        assertTrue(splash.isFinishing());

        // no saved ticket: Main opens all the same, logged out
        SharedPreferenceUtil.setInfoToShared("ticket", "");
        SplashActivity again = open(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertNotNull(shadowOf(again).getNextStartedActivity());
        // The first launch left isLogin true, so this shows the splash itself clears it when the
        // saved ticket is empty.
        assertFalse(Constant.isLogin);
    }

    @Test
    public void agreementShowsOnFirstRunAndNotOnceAccepted() throws Exception {
        // Preferences hold no acceptance yet, so this is a first run and the agreement dialog is
        // expected.
        MainActivity first = open(MainActivity.class);
        // Both the fragment and its view are awaited because the button is looked up through
        // requireView.
        await("agreement", () -> agreement(first) != null && agreement(first).getView() != null);
        agreement(first).requireView().findViewById(com.quaviren.jubao.R.id.jb_dialog_agreement_tv_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Read with a default of true, so a missing key would fail as well; accepting must have
        // stored false.
        assertFalse(SharedPreferenceUtil.getInfoFromShared("IS_AGREEMENT", true));
        assertFalse(first.isFinishing());

        MainActivity second = open(MainActivity.class);
        // The looper is drained first so a dialog that would be shown asynchronously would already
        // be among the fragments.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(agreement(second));
    }

    @Test
    public void meAndTheConsentShowWordsAndEveryMeEntryCanBeTapped() throws Exception {
        // The session is set before Main opens so the profile page loads the logged-in user.
        Constant.ticket = login();
        Constant.isLogin = true;
        MainActivity first = open(MainActivity.class);
        await("agreement", () -> agreement(first) != null && agreement(first).getView() != null);
        View consent = agreement(first).requireView();
        assertWords(consent);
        assertEquals("同意", ((TextView) consent.findViewById(com.quaviren.jubao.R.id.jb_dialog_agreement_tv_right)).getText().toString());
        consent.findViewById(com.quaviren.jubao.R.id.jb_dialog_agreement_tv_right).performClick();

        // The fifth bottom tab holds the UserCenterFragment; its view is then found among the
        // activity's fragments.
        first.findViewById(R.id.ll_bottom_05).performClick();
        View me = null;
        for (Fragment f : first.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.quaviren.dldp.fragment.UserCenterFragment) me = f.requireView();
        }
        TextView uid = me.findViewById(R.id.btn_uid);
        // The uid text only starts with "ID:" once the profile has loaded.
        await("profile", () -> uid.getText().toString().startsWith("ID:"));
        assertWords(me);
        // Each entry must be both shown and laid out with height, not only present in the layout.
        for (int id : new int[]{R.id.btn_user_center_liquan, R.id.btn_user_center_gouwuche, R.id.btn_user_center_wodepingtuan,
                R.id.btn_user_center_wodesc, R.id.btn_user_center_setting, R.id.btn_wodedingdan, R.id.btn_go_upgrade}) {
            View entry = me.findViewById(id);
            assertTrue(entry.isShown() && entry.getHeight() > 0);
        }
    }

    /** Every shown text is a word, not an id name; every shown control that can be tapped has height and a label. */
    static void assertWords(View v) {
        // A hidden view is skipped along with its whole subtree.
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            String t = ((TextView) v).getText().toString();
            // The pattern matches text made only of ASCII letters, digits, spaces and underscores
            // that starts with a letter. For example, "btn_uid" fails the test, while "ID:10001"
            // passes because of the colon, and so does any Chinese text. Empty text passes because
            // the pattern needs at least one character.
            assertFalse("id name as text: " + t, t.matches("[A-Za-z][A-Za-z0-9 _]*"));
        }
        // Only clickable views with an id count, and image views are exempt; the failure message
        // gives the control's resource entry name.
        if (v.isClickable() && !(v instanceof android.widget.ImageView) && v.getId() != View.NO_ID) {
            assertTrue("empty control " + v.getResources().getResourceEntryName(v.getId()), v.getHeight() > 0 && !label(v).isEmpty());
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) assertWords(((android.view.ViewGroup) v).getChildAt(i));
        }
    }

    /**
     * A TextView returns its own text without looking further. A ViewGroup returns the
     * concatenated labels of its children, depth-first, so a row holding an icon and one text
     * gives just that text. Any other view gives an empty string.
     */
    static String label(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder b = new StringBuilder();
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) b.append(label(((android.view.ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }

    /**
     * Returns the first AgreementDialog among the activity's top-level fragments, or null if there
     * is none.
     */
    private static AgreementDialog agreement(MainActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof AgreementDialog) return (AgreementDialog) f;
        }
        return null;
    }

    @Test
    public void aNewerForcedVersionBringsAnUpdateDialogWithoutCancel() throws Exception {
        // The backend's latest version is set to 9.9.9 with the forced flag on.
        State.setLatestVersion("9.9.9", true, "{base}/download/quaviren-9.9.9.apk", "新版本");
        MainActivity main = main();
        await("update dialog", () -> UpdateDialog.Companion.getUpdateDialog() != null
                && UpdateDialog.Companion.getUpdateDialog().getView() != null);
        View v = UpdateDialog.Companion.getUpdateDialog().requireView();
        // With the forced flag, the left control is gone and only the right one stays.
        assertEquals(View.GONE, v.findViewById(com.quaviren.jubao.R.id.jb_dialog_update_iv_left).getVisibility());
        assertEquals(View.VISIBLE, v.findViewById(com.quaviren.jubao.R.id.jb_dialog_update_iv_right).getVisibility());
        assertFalse(main.isFinishing());
    }

    @Test
    public void anOlderVersionWithATwoDigitPartBringsNoUpdateDialog() throws Exception {
        // The latest version is 1.3.10, not forced, and the test expects no update dialog for it.
        State.setLatestVersion("1.3.10", false, "{base}/download/quaviren-1.3.10.apk", "旧版本");
        MainActivity main = main();
        // Absence cannot be awaited, so pending work is settled first and the fragments are then
        // checked once.
        PersonalCentreTest.settle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) assertFalse("update dialog", f instanceof UpdateDialog);
    }

    @Test
    public void tabsSwitchPagesAndTheLiveTabAsksForALogin() throws Exception {
        MainActivity main = main();
        ViewPager pager = main.findViewById(R.id.viewpager_main);
        assertEquals(5, pager.getAdapter().getCount());
        // The tabs pair up with the pages: tab 2 goes to page 1, tab 4 to page 3, tab 5 to page 4
        // and tab 1 back to page 0. The third tab is left out here because it depends on the
        // login.
        int[] tabs = {R.id.ll_bottom_02, R.id.ll_bottom_04, R.id.ll_bottom_05, R.id.ll_bottom_01};
        int[] pages = {1, 3, 4, 0};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(pages[i], pager.getCurrentItem());
        }
        // While logged out, the third tab leaves the pager on page 0 and starts JbLoginAty
        // instead.
        main.findViewById(R.id.ll_bottom_03).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, pager.getCurrentItem());
        assertEquals(JbLoginAty.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // With isLogin set, the same tab moves to page 2.
        Constant.isLogin = true;
        main.findViewById(R.id.ll_bottom_03).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void aLoginGoesBackToTheOneHomeWhichShowsTheUser() throws Exception {
        MainActivity main = main();
        // The login hint is visible while the session is logged out.
        assertEquals(View.VISIBLE, main.findViewById(R.id.login_ll_hint).getVisibility());
        main.findViewById(R.id.login_tv_hint).performClick();
        // The login screen is built from the intent that Main started, and it is recorded so
        // tearDown destroys it.
        ActivityController<JbLoginAty> screen = Robolectric.buildActivity(JbLoginAty.class, shadowOf(main).getNextStartedActivity()).setup();
        opened.add(screen);
        JbLoginAty login = screen.get();
        ((TextView) login.findViewById(com.quaviren.jubao.R.id.jb_aty_login_et_phone)).setText("13800000000");
        login.findViewById(com.quaviren.jubao.R.id.jb_aty_login_tv_request_code).performClick();
        // The backend records the SMS code it issued; the test reads it from State and types it
        // in.
        await("SMS code", () -> State.lastSmsCode("13800000000") != null);
        ((TextView) login.findViewById(com.quaviren.jubao.R.id.jb_aty_login_et_code)).setText(State.lastSmsCode("13800000000"));
        // The agreement checkbox is ticked before sending.
        login.findViewById(com.quaviren.jubao.R.id.jb_aty_login_iv_agreement).performClick();
        login.findViewById(com.quaviren.jubao.R.id.jb_aty_login_tv_send).performClick();
        await("login", login::isFinishing);
        // arrive delivers the intent the login screen started, the way Android would.
        MainActivity home = arrive(shadowOf(login).getNextStartedActivity());
        assertEquals(View.GONE, home.findViewById(R.id.login_ll_hint).getVisibility());
        home.findViewById(R.id.ll_bottom_05).performClick();
        // Uses PersonalCentreTest helpers to read the texts of the profile page.
        await("我的 shows the user", () -> PersonalCentreTest.texts(PersonalCentreTest.centreView(home)).contains("ID:10001"));

        home.findViewById(R.id.ll_bottom_01).performClick();
        ShopTest.find(home.findViewById(R.id.ll_home_sections), "直播间", TextView.class).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        int lists = 0;
        // Drains every activity start queued on the application and counts the live-list ones; the
        // test needs exactly one.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (i.getComponent().getClassName().equals(RvLiveListActivity.class.getName())) lists++;
        }
        assertEquals("one tap, one live list", 1, lists);
    }

    /**
     * Android's part of starting the home from a screen above it: declared singleTask, the open home (stopped
     * under that screen) gets the intent and comes back to the front; otherwise another home opens.
     */
    static MainActivity arrive(Intent intent) throws Exception {
        // The launch mode comes from the manifest through the package manager.
        ActivityInfo declared = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0);
        if (declared.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
            for (ActivityController<?> c : opened) {
                // The first MainActivity in opened is taken through pause, stop, newIntent,
                // restart and resume, which matches a singleTask home that gets onNewIntent and
                // comes back to the front.
                if (c.get() instanceof MainActivity) return (MainActivity) c.pause().stop().newIntent(intent).restart().resume().get();
            }
        }
        // Without singleTask, or with no open home, a fresh one is started from the intent and
        // recorded.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, intent).setup();
        opened.add(c);
        return c.get();
    }

    @Test
    public void backOnTheHomeTabAsksThenExitsAndEndsTheSession() throws Exception {
        Constant.ticket = login();
        Constant.isLogin = true;
        MainActivity main = main();
        main.findViewById(R.id.ll_bottom_02).performClick();
        // The first back press on another tab only returns the pager to page 0.
        main.onBackPressed();
        assertEquals("back on another tab goes home", 0, ((ViewPager) main.findViewById(R.id.viewpager_main)).getCurrentItem());

        // A second back press on the home tab shows a confirmation dialog rather than exiting.
        main.onBackPressed();
        android.app.Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        Button ok = findButton(exit.getWindow().getDecorView(), "确定");
        ok.performClick();
        // Confirming finishes Main and clears both isLogin and the ticket.
        await("exit", main::isFinishing);
        assertFalse(Constant.isLogin);
        assertEquals("", Constant.ticket);
    }

    /**
     * A depth-first search returning the first Button whose text has the same characters as text,
     * or null. contentEquals compares a CharSequence, so styled text still matches.
     */
    private static Button findButton(View v, String text) {
        if (v instanceof Button && text.contentEquals(((Button) v).getText())) return (Button) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                Button b = findButton(((android.view.ViewGroup) v).getChildAt(i), text);
                if (b != null) return b;
            }
        }
        return null;
    }
}
