/*
 * Drives two RequestBusApi calls against the local backend and checks how the response envelope is
 * routed. A successful answer reaches the success callback as a parsed VersionInfoBean. An error
 * answer reaches the error callback as an ApiError with code 1000 and a non-empty message. Each
 * test stores its outcome in an AtomicReference and polls it with await, because the callbacks
 * only run when the Robolectric main looper is idled.
 */
package com.quaviren.httplib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.quaviren.common.Constant;
import com.quaviren.httplib.bean.ApiError;
import com.quaviren.jubao.bean.UserBean;
import com.quaviren.jubao.bean.VersionInfoBean;
import com.quaviren.jubao.util.RequestBusApi;
import com.quaviren.server.BackendServer;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** RequestBusApi → RequestApi → the loopback backend stand-in, and back through the envelope. */
@RunWith(RobolectricTestRunner.class)
public class RequestApiTest {

    @BeforeClass
    public static void startBackend() {
        // The base address returned here is written to the shared Constant.BASE_URL before any
        // test runs, so the requests in this class go to that server.
        Constant.BASE_URL = BackendServer.start();
    }

    /** Idles the main looper until the request has called back. */
    static <T> T await(AtomicReference<T> result) throws InterruptedException {
        // Up to 500 rounds of 10 ms each, so about five seconds, stopping early once a callback
        // has stored a value. On timeout it returns null, which then fails the callers' instanceof
        // checks.
        for (int i = 0; i < 500 && result.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result.get();
    }

    @Test
    public void errCodeZeroHandsTheParsedBeanToTheCallback() throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        // Both lambdas write to one reference, so whichever path fires decides the outcome.
        // String.valueOf puts an unexpected value into the assertion message.
        RequestBusApi.Companion.getInstance().requestVersionInfo(bean -> { result.set(bean); return null; },
                error -> { result.set(error); return null; });
        Object got = await(result);
        assertTrue(String.valueOf(got), got instanceof VersionInfoBean);
        assertEquals("1.4.1", ((VersionInfoBean) got).getInfo().getVersion());
    }

    @Test
    public void nonZeroErrCodeReachesTheErrorPathAsApiError() throws Exception {
        AtomicReference<Throwable> error = new AtomicReference<>();
        // The success callback stores an AssertionError, so a wrong success still ends the wait
        // and then fails the instanceof ApiError check. The TypeToken subclass carries the generic
        // Response<UserBean> type for parsing.
        RequestBusApi.Companion.getInstance().baseRequest(RequestBusApi.LOGIN,
                new java.util.HashMap<>(java.util.Map.of("login_type", "password", "phone", "13800000000",
                        "code", "", "password", "wrong", "store_id", 4)),
                new com.google.gson.reflect.TypeToken<com.quaviren.httplib.bean.Response<UserBean>>() {}.getType(),
                bean -> { error.set(new AssertionError("no error for a wrong password")); return null; },
                e -> { error.set(e); return null; }, null, null);
        Throwable got = await(error);
        assertTrue(String.valueOf(got), got instanceof ApiError);
        assertEquals(1000, ((ApiError) got).getCode());
        assertTrue(((ApiError) got).getMsg().length() > 0);
    }
}
