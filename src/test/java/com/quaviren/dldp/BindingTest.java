/*
 * Drives the inviter-code binding screen against a locally started backend. setUp points the app
 * at that backend, clears its state and stores a login ticket, but leaves isLogin false. The
 * single test first submits an unknown code and expects a refusal toast, with isLogin still false.
 * It then submits a valid code and expects the screen to finish, the user to be logged in,
 * MainActivity to start, and the inviter to be recorded on the server.
 */
package com.quaviren.dldp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.quaviren.dldp.activity.BindingActivity;
import com.quaviren.dldp.activity.MainActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.server.BackendServer;
import com.quaviren.server.State;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The legacy sign-up step that binds an inviter's code. */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    @Before
    public void setUp() throws Exception {
        Constant.BASE_URL = BackendServer.start();
        State.reset();
        Constant.ticket = StartTest.login();
        // Cleared so that the later assertTrue can only pass if binding itself sets the flag.
        Constant.isLogin = false;
    }

    @After
    public void tearDown() {
        State.reset();
    }

    @Test
    public void aWrongCodeIsRefusedAndAnInvitersCodeLogsIn() throws Exception {
        BindingActivity a = Robolectric.buildActivity(BindingActivity.class).setup().get();
        TextView hint = a.findViewById(R.id.tv_get_invite_code);
        // The suggested code arrives asynchronously, so the test waits for it before typing. This
        // ensures the screen's first request has been answered.
        StartTest.await("suggested code", () -> hint.getText().toString().contains("QV10001"));

        ((EditText) a.findViewById(R.id.et_binding_edit)).setText("NOPE");
        a.findViewById(R.id.btn_tijiao).performClick();
        StartTest.await("refused", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("邀请码不存在"));
        assertFalse(Constant.isLogin);

        ((EditText) a.findViewById(R.id.et_binding_edit)).setText("QV10002");
        a.findViewById(R.id.btn_tijiao).performClick();
        StartTest.await("accepted", a::isFinishing);
        assertTrue(Constant.isLogin);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Entering QV10002 is expected to store inviter 10002 on the server record of the
        // logged-in phone.
        assertEquals("10002", State.userByPhone("13800000000").inviter);
    }
}
