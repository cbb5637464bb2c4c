package com.quaviren.dldp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.quaviren.dldp.activity.ProductDetailsActivity;
import com.quaviren.dldp.activity.ShoppingCartActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.utils.alert.AlertDialogShopping;
import com.quaviren.server.BackendServer;
import com.quaviren.server.State;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Issue 11: the shop — home page, categories, products, specs and cart, favourites, coupons, sharing, posters, VIP. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    private static final AtomicInteger PHONES = new AtomicInteger(new Random().nextInt(900_000_000));

    @BeforeClass
    public static void startBackend() {
        Constant.BASE_URL = BackendServer.start();
    }

    @Before
    public void loggedOut() {
        Constant.ticket = "";
        Constant.isLogin = false;
        Constant.StoreId = "";
    }

    @Test
    public void productPageShowsPriceSpecsCouponsAndComments() throws Exception {
        signUp();
        ProductDetailsActivity a = product("101");
        await(() -> texts(a).contains("赣南脐橙 5斤装"));
        String shown = texts(a);
        assertTrue(shown, shown.contains("¥39.90") && shown.contains("规格：5斤装、10斤装") && shown.contains("库存：100"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_coupon).getVisibility());
        a.findViewById(R.id.product_details_bottom_pj).performClick();
        await(() -> texts(a).contains("很甜，汁多"));
        assertTrue(texts(a).contains("(1)"));
    }

    @Test
    public void aChosenSpecGoesToTheCartAndIsCounted() throws Exception {
        signUp();
        ProductDetailsActivity a = product("101");
        await(() -> texts(a).contains("赣南脐橙 5斤装"));
        assertEquals(View.GONE, a.findViewById(R.id.activity_product_details_shopCard).getVisibility());
        a.findViewById(R.id.activity_product_details_addShopCard).performClick();
        Dialog sheet = awaitDialog(AlertDialogShopping.class);
        RadioButton big = find(sheet.getWindow().getDecorView(), "10斤装", RadioButton.class);
        big.performClick();
        find(sheet.getWindow().getDecorView(), "加入购物车", TextView.class).performClick();
        await(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, a.findViewById(R.id.activity_product_details_shopCard).getVisibility());
        a.findViewById(R.id.activity_product_details_shopCard).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class, next).setup().get();
        await(() -> texts(cart).contains("赣南脐橙 5斤装|规格:10斤装|¥69.90|-|1"));
    }

    // ---- helpers ----

    private static ProductDetailsActivity product(String id) {
        Intent i = new Intent().putExtra("PRODUCT_ID", id).putExtra("PRODUCT_NAME", "商品");
        return Robolectric.buildActivity(ProductDetailsActivity.class, i).setup().get();
    }

    /** A new user, logged in as the login screen does. */
    private static State.User signUp() throws Exception {
        String phone = "16" + String.format("%09d", PHONES.incrementAndGet());
        call("user/check_user", "phone", phone, "type", "reg");
        JsonElement s = call("new_login/register", "phone", phone, "code", State.lastSmsCode(phone),
                "password", "123456", "confirm_password", "123456", "invite_code", "");
        Constant.ticket = s.getAsJsonObject().get("ticket").getAsString();
        Constant.isLogin = true;
        return State.userByPhone(phone);
    }

    /** Posts to the backend with the session's ticket; answers err_msg, or "!" + the error. */
    static JsonElement call(String ca, String... kv) throws Exception {
        String[] c = ca.split("/");
        HttpURLConnection h = (HttpURLConnection) new URL(Constant.BASE_URL + "/app.php?c=" + c[0] + "&a=" + c[1]).openConnection();
        h.setDoOutput(true);
        StringBuilder body = new StringBuilder("ticket=" + Constant.ticket);
        for (int i = 0; i < kv.length; i += 2) body.append('&').append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        try (OutputStream out = h.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        com.google.gson.JsonObject o = JsonParser.parseString(new String(h.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        return o.get("err_code").getAsInt() == 0 ? o.get("err_msg") : JsonParser.parseString("\"!" + o.get("err_msg").getAsString() + "\"");
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The showing dialog of the type. */
    static <T extends Dialog> T awaitDialog(Class<T> type) throws InterruptedException {
        await(() -> shown(type) != null);
        return shown(type);
    }

    private static <T extends Dialog> T shown(Class<T> type) {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (type.isInstance(d) && d.isShowing()) return type.cast(d);
        return null;
    }

    static String texts(Activity a) {
        StringBuilder out = new StringBuilder();
        collect(a.getWindow().getDecorView(), out);
        return out.toString();
    }

    static void collect(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.append(out.length() > 0 ? "|" : "").append(((TextView) v).getText());
        if (v instanceof ViewGroup && !(v instanceof AdapterView && ((AdapterView<?>) v).getAdapter() == null)) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The visible view of the type showing exactly the text. */
    static <T extends View> T find(View root, String text, Class<T> type) {
        if (type.isInstance(root) && root instanceof TextView && text.contentEquals(((TextView) root).getText())) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), text, type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
