/*
 * Drives the login, registration, password-reset and add-inviter screens under Robolectric against
 * a BackendServer that is started once for the class. Each test types into views, clicks, then
 * polls with waitFor, which sleeps and idles the main looper so that callbacks posted there by
 * requests can run. SMS codes and user records are read back from State. Each registering test
 * uses its own phone number. Constant's login fields are cleared before each test and the shared
 * view-model is released after it, because both are static and outlive a single test.
 */
package com.quaviren.jubao.ui.aty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.quaviren.common.Constant;
import com.quaviren.jubao.R;
import com.quaviren.jubao.base.BaseActivity;
import com.quaviren.jubao.bean.UserBean;
import com.quaviren.jubao.ui.dialog.CheckCodeDialog;
import com.quaviren.jubao.ui.dialog.SimpleDialog;
import com.quaviren.jubao.util.RequestBusApi;
import com.quaviren.server.BackendServer;
import com.quaviren.server.State;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The accounts jobs through the jubao screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest {
    /**
     * Held as a string and matched by name, both in ClassNotFoundException messages and in the
     * component of the intent the login screen starts.
     */
    private static final String MAIN = "com.quaviren.dldp.activity.MainActivity";
    /** Set when JbLoginAty's Class.forName(MAIN) failed: dldp's MainActivity is not in the build yet. */
    private boolean mainMissing;

    @BeforeClass
    public static void startBackend() {
        // BASE_URL is static, so every request made by any screen in any test goes to this one
        // server.
        Constant.BASE_URL = BackendServer.start();
    }

    @Before
    public void loggedOut() {
        // Clearing these lets each test begin logged out, whatever the previous test left behind.
        Constant.isLogin = false;
        Constant.ticket = "";
        Constant.uid = "";
    }

    /** Screens left open would keep the shared view-model slot that every request's errors go to. */
    @After
    public void releaseScreens() {
        // JUnit runs @After even when the test failed, so a failing test still releases its
        // screen's view-model.
        BaseActivity.Companion.cleanBaseViewModel();
    }

    /** Idles the main looper until cond holds; a login that reaches Class.forName(MAIN) without it is noted. */
    private void waitFor(BooleanSupplier cond) throws InterruptedException {
        // Polls at most 500 times with a 10 ms sleep, about 5 s in all. The condition is checked
        // before each sleep, so a condition that is already true returns without any idle.
        for (int i = 0; i < 500 && !cond.getAsBoolean(); i++) {
            Thread.sleep(10);
            try {
                // Idling runs whatever request callbacks posted to the main thread, so exceptions
                // thrown inside those callbacks surface here.
                shadowOf(Looper.getMainLooper()).idle();
            } catch (Exception e) {
                noteMissingMain(e);
            }
        }
        // One last check, so a condition that became true on the final idle still passes.
        assertTrue("timed out", cond.getAsBoolean());
    }

    private void noteMissingMain(Exception e) {
        // Walks the cause chain so that a ClassNotFoundException naming MAIN is found even when it
        // is wrapped in other exceptions.
        for (Throwable t = e; t != null; t = t.getCause()) {
            if (t instanceof ClassNotFoundException && t.getMessage().contains(MAIN)) {
                mainMissing = true;
                return;
            }
        }
        // Any other failure is rethrown as an AssertionError, so it fails the test instead of
        // being swallowed.
        throw new AssertionError(e);
    }

    private void waitForToast(String text) throws InterruptedException {
        // Only the latest toast is compared, so an earlier toast with the same text would satisfy
        // the wait at once.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private void assertStartedMain(Activity login) {
        // getNextStartedActivity removes the intent from the started queue, so this check consumes
        // it.
        if (!mainMissing) assertEquals(MAIN, shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /** Asks for an SMS code on the screen and reads it from the server's log (State). */
    private String requestCode(Activity a, int phoneId, int buttonId, String phone) throws InterruptedException {
        type(a, phoneId, phone);
        // Resetting before the click stops the wait below from passing on a success toast left by
        // an earlier request.
        ShadowToast.reset();
        click(a, buttonId);
        waitForToast("发送成功");
        // Read only after the success toast, once the code for this phone has been recorded.
        return State.lastSmsCode(phone);
    }

    /** A user with a letters+digits password, made through the real endpoints. */
    private UserBean registerViaApi(String phone, String password) throws InterruptedException {
        // Requests a code with a no-op callback. The code is then polled from State rather than
        // taken from the response.
        RequestBusApi.Companion.getInstance().requestCheckUser(phone, "reg", s -> null);
        waitFor(() -> State.lastSmsCode(phone) != null);
        AtomicReference<UserBean> user = new AtomicReference<>();
        // The password goes in as both password and confirmation, with an empty invite code. The
        // callback stores the user so the wait below can see it.
        RequestBusApi.Companion.getInstance().requestRegister(phone, State.lastSmsCode(phone), password, password, "", u -> {
            user.set(u);
            return null;
        });
        waitFor(() -> user.get() != null);
        return user.get();
    }

    private void loginWithPassword(Activity a, String phone, String password) {
        type(a, R.id.jb_aty_login_et_phone, phone);
        type(a, R.id.jb_aty_login_et_pwd, password);
        click(a, R.id.jb_aty_login_tv_send);
    }

    private static JbLoginAty openLogin() {
        JbLoginAty a = Robolectric.buildActivity(JbLoginAty.class).setup().get();
        // Ticks the agreement box; every test that sends from the login screen does this first.
        click(a, R.id.jb_aty_login_iv_agreement);
        return a;
    }

    @Test
    public void logInWithSmsCode() throws Exception {
        JbLoginAty a = openLogin();
        String code = requestCode(a, R.id.jb_aty_login_et_phone, R.id.jb_aty_login_tv_request_code, "13800000000");
        // Appending a digit makes the code wrong but keeps the send button enabled, so this
        // attempt reaches the server and is refused there.
        type(a, R.id.jb_aty_login_et_code, code + "9");
        assertTrue(a.findViewById(R.id.jb_aty_login_tv_send).isEnabled());
        click(a, R.id.jb_aty_login_tv_send);
        waitForToast("验证码错误");
        assertFalse(Constant.isLogin);

        type(a, R.id.jb_aty_login_et_code, code);
        click(a, R.id.jb_aty_login_tv_send);
        waitFor(() -> Constant.isLogin);
        // A successful login writes the uid and a non-empty ticket into Constant.
        assertEquals("10001", Constant.uid);
        assertTrue(Constant.ticket.length() > 0);
        waitForToast("登陆成功");
        assertStartedMain(a);
    }

    @Test
    public void logInWithPasswordAndRememberIt() throws Exception {
        registerViaApi("13700000005", "abc12345");
        JbLoginAty a = openLogin();
        click(a, R.id.jb_aty_login_tv_login_type);
        // Ticks remember-me; the final asserts check that a new login screen comes up prefilled
        // with the phone and password.
        click(a, R.id.jb_aty_login_iv_select_rem);
        loginWithPassword(a, "23800000000", "abc12345");
        // Asserted with no wait, so this phone check happens on the click itself, before any
        // request.
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        loginWithPassword(a, "13700000005", "abc123");
        // Six characters fail the at-least-eight letters-and-digits rule, which is also checked on
        // the click.
        assertEquals("必须至少为8位数字、字母组合", ShadowToast.getTextOfLatestToast());
        loginWithPassword(a, "13700000005", "abc12345");
        waitFor(() -> Constant.isLogin);
        assertEquals(State.userByPhone("13700000005").id, Constant.uid);
        assertStartedMain(a);

        JbLoginAty again = Robolectric.buildActivity(JbLoginAty.class).setup().get();
        assertEquals("13700000005", text(again, R.id.jb_aty_login_et_phone));
        assertEquals("abc12345", text(again, R.id.jb_aty_login_et_pwd));
    }

    @Test
    public void registerWithInviteCodeFromTheLoginScreen() throws Exception {
        ActivityController<JbLoginAty> login = Robolectric.buildActivity(JbLoginAty.class).setup();
        click(login.get(), R.id.jb_aty_login_tv_register);
        // The register screen is built from this same intent, so the result sent back later can be
        // matched to it.
        Intent start = shadowOf(login.get()).getNextStartedActivity();
        assertEquals(JbRegisterAty.class.getName(), start.getComponent().getClassName());
        // Pausing the login screen mirrors it being covered while the register screen runs.
        login.pause();

        ActivityController<JbRegisterAty> reg = Robolectric.buildActivity(JbRegisterAty.class, start).setup();
        JbRegisterAty r = reg.get();
        String code = requestCode(r, R.id.jb_aty_register_et_phone, R.id.jb_aty_register_tv_request_code, "13700000006");
        type(r, R.id.jb_aty_register_et_code, code);
        type(r, R.id.jb_aty_register_et_pwd, "abc12345");
        type(r, R.id.jb_aty_register_et_confirm_pwd, "abc12345");
        type(r, R.id.jb_aty_register_et_invite_code, "QV10002");
        click(r, R.id.jb_aty_register_iv_agreement);
        assertTrue(r.findViewById(R.id.jb_aty_register_tv_send).isEnabled());
        click(r, R.id.jb_aty_register_tv_send);
        // The register screen finishes on success, so isFinishing signals that the request
        // completed.
        waitFor(r::isFinishing);

        State.User u = State.userByPhone("13700000006");
        assertEquals("10002", u.inviter);
        assertEquals(u.id, Constant.uid);
        // Result code 1 and the PHONE extra are what receiveResult hands to the login screen
        // below.
        assertEquals(1, shadowOf(r).getResultCode());
        Intent result = shadowOf(r).getResultIntent();
        assertEquals("13700000006", result.getStringExtra("PHONE"));
        reg.pause().stop().destroy();
        login.resume();
        try {
            // Handling the result can lead the login screen to start MAIN, so a class-not-found
            // error is noted here as well.
            shadowOf(login.get()).receiveResult(start, 1, result);
        } catch (Exception e) {
            noteMissingMain(e);
        }
        // After handling the result, the login screen has stored the returned phone in its
        // preferences.
        assertEquals("13700000006", login.get().getSharedPreferences("SP_NAME_INFO", Context.MODE_PRIVATE).getString("USER_NAME", ""));
        assertStartedMain(login.get());
    }

    @Test
    public void resetPasswordThenLogInWithTheNewOne() throws Exception {
        registerViaApi("13700000007", "abc12345");
        ActivityController<JbLoginAty> login = Robolectric.buildActivity(JbLoginAty.class).setup();
        click(login.get(), R.id.jb_aty_login_tv_forget);
        Intent start = shadowOf(login.get()).getNextStartedActivity();
        login.pause();

        ActivityController<JbForgetPwdAty> forget = Robolectric.buildActivity(JbForgetPwdAty.class, start).setup();
        JbForgetPwdAty f = forget.get();
        String code = requestCode(f, R.id.jb_aty_forget_et_phone, R.id.jb_aty_forget_tv_request_code, "13700000007");
        type(f, R.id.jb_aty_forget_et_code, code);
        type(f, R.id.jb_aty_forget_et_pwd, "xyz98765");
        type(f, R.id.jb_aty_forget_et_confirm_pwd, "xyz98765");
        click(f, R.id.jb_aty_forget_tv_send);
        waitFor(f::isFinishing);
        // The reset screen shows this toast as it finishes.
        assertEquals("密码已重置,请重新登陆.", ShadowToast.getTextOfLatestToast());
        forget.pause().stop().destroy();
        login.resume();

        JbLoginAty a = login.get();
        // Returning from the reset screen does not keep the agreement tick or the login type, so
        // both are set again.
        click(a, R.id.jb_aty_login_iv_agreement);
        click(a, R.id.jb_aty_login_tv_login_type);
        loginWithPassword(a, "13700000007", "abc12345");
        // The old password is now refused.
        waitForToast("密码错误");
        assertFalse(Constant.isLogin);
        loginWithPassword(a, "13700000007", "xyz98765");
        waitFor(() -> Constant.isLogin);
        assertStartedMain(a);
    }

    @Test
    public void addAnInviterAfterRegistering() throws Exception {
        // The add-invite screen uses the global ticket, so it is set from the newly registered
        // user.
        Constant.ticket = registerViaApi("13700000009", "abc12345").getTicket();
        AddInviteCodeAty a = Robolectric.buildActivity(AddInviteCodeAty.class).setup().get();
        type(a, R.id.jb_aty_add_invite_code_et_pwd, "abc12345x");
        type(a, R.id.jb_aty_add_invite_code_et_code, "QV10002");
        click(a, R.id.jb_aty_add_invite_code_tv_send);
        // A refusal appears as a SimpleDialog titled with the error text, not as a toast.
        waitFor(() -> "密码错误".equals(simpleTitle(a)));
        // Clicking the dialog's root view and then idling clears it before the second attempt.
        dialog(a, SimpleDialog.class).getView().performClick();
        shadowOf(Looper.getMainLooper()).idle();

        type(a, R.id.jb_aty_add_invite_code_et_pwd, "abc12345");
        click(a, R.id.jb_aty_add_invite_code_tv_send);
        // Also waits for the view, because the fragment can be in the manager before its view
        // exists.
        waitFor(() -> dialog(a, CheckCodeDialog.class) != null && dialog(a, CheckCodeDialog.class).getView() != null);
        DialogFragment check = dialog(a, CheckCodeDialog.class);
        assertEquals("邀请人", ((TextView) check.getView().findViewById(R.id.jb_dialog_check_code_tv_name)).getText().toString());
        // The right-hand button confirms the inviter the dialog shows.
        check.getView().findViewById(R.id.jb_dialog_check_code_tv_right).performClick();
        waitFor(() -> "提交成功".equals(simpleTitle(a)));
        assertEquals("10002", State.userByPhone("13700000009").inviter);
    }

    @Test
    public void aRefusalShownWhenTheScreenTurnsStaysARefusal() throws Exception {
        Constant.ticket = registerViaApi("13700000010", "abc12345").getTicket();
        ActivityController<AddInviteCodeAty> c = Robolectric.buildActivity(AddInviteCodeAty.class).setup();
        type(c.get(), R.id.jb_aty_add_invite_code_et_pwd, "abc12345x");
        type(c.get(), R.id.jb_aty_add_invite_code_et_code, "QV10002");
        click(c.get(), R.id.jb_aty_add_invite_code_tv_send);
        waitFor(() -> "密码错误".equals(simpleTitle(c.get())));
        // Recreate builds a new activity instance; the refusal dialog must show again on it.
        c.recreate();
        waitFor(() -> "密码错误".equals(simpleTitle(c.get())));
        Thread.sleep(3500); // both dialogs' 3 s timers run out
        shadowOf(Looper.getMainLooper()).idle();
        // Once the dialogs' timers have run out, the screen must still be open.
        assertFalse("a refusal does not close the screen", c.get().isFinishing());
    }

    private static String simpleTitle(AddInviteCodeAty a) {
        DialogFragment d = dialog(a, SimpleDialog.class);
        // Returns null both when no dialog is present and when its view is not yet created, so
        // waitFor keeps polling in either case.
        return d == null || d.getView() == null ? null
                : ((TextView) d.getView().findViewById(R.id.jb_dialog_simple_tv_title)).getText().toString();
    }

    private static DialogFragment dialog(AddInviteCodeAty a, Class<?> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Returns the first matching fragment in the manager's order, or null if there is
            // none.
            if (type.isInstance(f)) return (DialogFragment) f;
        }
        return null;
    }
}
