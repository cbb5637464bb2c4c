/*
 * Drives the 橘宝 store screens under Robolectric against the local backend, from product list to
 * order confirmation, through order tracking, and through checkout refusals and the address book.
 * login signs a seeded user in through the app's own RequestBusApi and stores the ticket in
 * Constant, where the screens read it. Navigation goes through next(), which builds whatever
 * activity the previous screen last started from its intent, so each test follows the app's real
 * screen chain. Results are checked both on screen and in State's point balances; the seeded users
 * and products (phones 13800000000 and 13900000000, product ids 2 and 3) are assumed to exist in
 * the backend.
 */
package com.quaviren.jubao.ui.aty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.quaviren.common.Constant;
import com.quaviren.dldp.activity.ChangeAddressActivity;
import com.quaviren.dldp.activity.SwitchAddressActivity;
import com.quaviren.jubao.R;
import com.quaviren.jubao.bean.StoreBean;
import com.quaviren.jubao.bean.UserBean;
import com.quaviren.jubao.ui.dialog.OrdersDialog;
import com.quaviren.jubao.util.RequestBusApi;
import com.quaviren.server.BackendServer;
import com.quaviren.server.State;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The 橘宝 store and its orders, through the screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {

    /**
     * The backend is started once for the whole class, so users' points and orders carry over
     * between tests unless login resets the points.
     */
    @BeforeClass
    public static void startBackend() {
        Constant.BASE_URL = BackendServer.start();
    }

    /**
     * Up to 500 rounds of 10 ms real sleep followed by a looper drain, about 5 s in all; unlike
     * GamesTest.await, it does not move the looper clock forward, so only work that is already due
     * runs.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Logs the seeded user in through the login endpoint, holding `points` 橘宝. */
    static void login(String phone, long points) throws InterruptedException {
        // Resets the balance on the backend record before logging in, so each test starts from a
        // known number whatever earlier tests spent.
        State.userByPhone(phone).points = points;
        AtomicReference<UserBean> user = new AtomicReference<>();
        // The callback is a Kotlin function, so returning null from Java satisfies its Unit
        // result; waitFor then drains the main looper until the callback has run.
        RequestBusApi.Companion.getInstance().requestLogin("password", phone, "", "123456", u -> { user.set(u); return null; });
        waitFor(() -> user.get() != null);
        Constant.ticket = user.get().getTicket();
        Constant.StoreId = "4";
        Constant.isLogin = true;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The row of a list whose texts include the given one. */
    static View row(ViewGroup list, String containing) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(containing)) return list.getChildAt(i);
        }
        return null;
    }

    static String texts(View v) {
        // Same walk as GamesTest.texts, but each text is followed by "|".
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder s = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return s.toString();
    }

    /**
     * Takes the intent most recently started from the given activity, checks its target class and
     * builds that screen from it, which is how the tests move forward without a real back stack.
     */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Throws if no OrdersDialog is attached, since findFirst().get() has no fallback.
     */
    static View dialogView(FragmentActivity a) {
        return a.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof OrdersDialog)
                .findFirst().get().requireView();
    }

    /** Picks value `value` of spec row `row` in the order dialog's spec list. */
    static void pick(View dialog, int row, int value) {
        // Each row of the spec list holds its own AdapterView of values, and the click passes
        // value both as the position and as the id.
        ViewGroup specs = dialog.findViewById(R.id.jb_dialog_orders_lv);
        AdapterView<?> values = specs.getChildAt(row).findViewById(R.id.jb_item_orders_specification_lv);
        values.performItemClick(values.getChildAt(value), value, value);
    }

    @Test
    public void redeemADiscountedProductWithASpec() throws Exception {
        login("13800000000", 1000);
        StoreAty store = Robolectric.buildActivity(StoreAty.class).setup().get();
        ViewGroup discounts = store.findViewById(R.id.jb_aty_store_lv_discount);
        // Waits for both the discounted product and the balance set by login, shown with two
        // decimals.
        waitFor(() -> row(discounts, "橘宝保温杯") != null && "1000.00".equals(text(store, R.id.jb_aty_store_tv_point_balance)));
        row(discounts, "橘宝保温杯").performClick();

        CommodityInfoAty info = next(store, CommodityInfoAty.class);
        waitFor(() -> text(info, R.id.jb_aty_commodity_info_tv_name).equals("橘宝保温杯"));
        assertEquals(View.VISIBLE, info.findViewById(R.id.jb_aty_commodity_info_cl_discount).getVisibility());
        info.findViewById(R.id.jb_aty_commodity_info_tv_send).performClick();
        waitFor(() -> info.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof OrdersDialog));
        View dialog = dialogView(info);
        dialog.findViewById(R.id.jb_dialog_orders_tv_send).performClick();
        // Confirming before any spec is chosen is refused with a toast and opens nothing.
        assertEquals("请选择规格", ShadowToast.getTextOfLatestToast());
        pick(dialog, 0, 1); // 白色
        pick(dialog, 1, 0); // 350ml
        shadowOf(Looper.getMainLooper()).idle();
        // With white and 350ml chosen, the discounted unit price is 240.00.
        assertEquals("240.00", ((TextView) dialog.findViewById(R.id.jb_dialog_orders_tv_price)).getText().toString());
        // Raises the quantity from 1 to 2, so the order is for 2 × 240 = 480.
        dialog.findViewById(R.id.jb_dialog_orders_iv_add_num).performClick();
        dialog.findViewById(R.id.jb_dialog_orders_tv_send).performClick();

        OrderFormVerifyAty verify = next(info, OrderFormVerifyAty.class);
        // The confirmation screen shows the total for both items and the seeded user's default
        // address.
        waitFor(() -> text(verify, R.id.jb_aty_order_form_verify_tv_total).equals("480.00"));
        assertTrue(text(verify, R.id.jb_aty_order_form_verify_tv_address).contains("科技园路1号"));
        assertTrue(text(verify, R.id.jb_aty_order_form_verify_tv_sku).contains("白色350ml"));
        verify.findViewById(R.id.jb_aty_order_form_verify_tv_send).performClick();
        waitFor(verify::isFinishing);
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        // Redeeming takes the total from the balance: 1000 − 480 = 520.
        assertEquals(1000 - 480, State.userByPhone("13800000000").points);
    }

    @Test
    public void orderDialogRecreatedByTheSystemCloses() {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        OrdersDialog d = new OrdersDialog();
        // A minimal product parsed from JSON is enough for the dialog to show; no backend call is
        // needed.
        d.setInit(new Gson().fromJson("{\"name\":\"橘宝保温杯\",\"price\":\"300.00\",\"is_discount\":\"0\"}", StoreBean.CommodityBean.class));
        d.show(host.get());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.get().getSupportFragmentManager().getFragments().contains(d));
        host.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.get().getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof OrdersDialog));
    }

    @Test
    public void myOrdersConfirmReceiptAndShowLogistics() throws Exception {
        login("13800000000", 1000);
        AtomicReference<String> placed = new AtomicReference<>();
        // Places an order directly through the API so the list below has one to act on; waitFor
        // holds until the backend has replied.
        RequestBusApi.Companion.getInstance().requestAddOrder(Constant.ticket, Constant.StoreId, "2", "1", "1", "",
                "", "0", "", s -> { placed.set(s); return null; });
        waitFor(() -> placed.get() != null);

        StoreAty store = Robolectric.buildActivity(StoreAty.class).setup().get();
        store.findViewById(R.id.jb_aty_store_tv_order_list).performClick();
        OrderListAty orders = next(store, OrderListAty.class);
        ListView list = orders.findViewById(R.id.jb_aty_list_template_lv);
        waitFor(() -> row(list, "蓝牙耳机") != null);
        View order = row(list, "蓝牙耳机");
        assertTrue(texts(order).contains("待收货"));
        order.findViewById(R.id.jb_item_order_form_tv_confirm).performClick();
        // Confirming receipt moves the order to completed, and its confirm button is then hidden.
        waitFor(() -> texts(row(list, "蓝牙耳机")).contains("已完成"));
        assertEquals("确认收货成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, row(list, "蓝牙耳机").findViewById(R.id.jb_item_order_form_tv_confirm).getVisibility());

        row(list, "蓝牙耳机").findViewById(R.id.jb_item_order_form_tv_info).performClick();
        OrderFormInfoAty detail = next(orders, OrderFormInfoAty.class);
        ListView steps = detail.findViewById(R.id.jb_aty_order_form_info_lv);
        // Logistics for this order come back as three steps, newest first; the first step hides
        // the line above its marker.
        waitFor(() -> steps.getChildCount() == 3);
        assertEquals("已完成", text(detail, R.id.jb_aty_order_form_info_tv_status));
        assertTrue(text(detail, R.id.jb_aty_order_form_info_tv_express).startsWith("中通快递 ZT"));
        assertTrue(texts(steps.getChildAt(0)).startsWith("已签收"));
        assertEquals(View.INVISIBLE, steps.getChildAt(0).findViewById(R.id.jb_item_logistics_v_top).getVisibility());
    }

    @Test
    public void checkoutIsRefusedWithTooFewPointsOrNoAddress() throws Exception {
        login("13800000000", 1000);
        // Product 3 at quantity 1 totals 5000.00, more than the 1000 points just set, so checkout
        // is refused.
        Intent robot = new Intent().putExtra("SCORE_PRODUCT_ID", "3").putExtra("SCORE_PRODUCT_SKU_ID", "")
                .putExtra("IS_DISCOUNT", "0").putExtra("SCORE_PRODUCT_NUM", "1");
        OrderFormVerifyAty verify = Robolectric.buildActivity(OrderFormVerifyAty.class, robot).setup().get();
        waitFor(() -> text(verify, R.id.jb_aty_order_form_verify_tv_total).equals("5000.00"));
        verify.findViewById(R.id.jb_aty_order_form_verify_tv_send).performClick();
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("橘宝不足"));
        assertEquals(1000, State.userByPhone("13800000000").points);
        // The refusal keeps the confirmation screen open and leaves the balance at 1000.
        assertTrue(!verify.isFinishing());

        // The second seeded user has no saved address, so the address field shows the prompt and
        // checkout is refused until one is picked.
        login("13900000000", 1000);
        // Copies the first intent's extras and changes only the product id, to product 2 at
        // 800.00.
        Intent earphone = new Intent(robot).putExtra("SCORE_PRODUCT_ID", "2");
        OrderFormVerifyAty noAddress = Robolectric.buildActivity(OrderFormVerifyAty.class, earphone).setup().get();
        waitFor(() -> text(noAddress, R.id.jb_aty_order_form_verify_tv_total).equals("800.00"));
        assertEquals("请选择收货地址", text(noAddress, R.id.jb_aty_order_form_verify_tv_address));
        noAddress.findViewById(R.id.jb_aty_order_form_verify_tv_send).performClick();
        waitFor(() -> "请选择收货地址".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1000, State.userByPhone("13900000000").points);

        // Follows the address flow: the address book opens, then the add form is filled in and
        // saved.
        noAddress.findViewById(R.id.jb_aty_order_form_verify_tv_address).performClick();
        Intent pick = shadowOf(noAddress).getNextStartedActivity();
        SwitchAddressActivity book = Robolectric.buildActivity(SwitchAddressActivity.class, pick).setup().get();
        book.findViewById(com.quaviren.dldp.R.id.activity_switch_address_add).performClick();
        Intent add = shadowOf(book).getNextStartedActivity();
        ChangeAddressActivity form = Robolectric.buildActivity(ChangeAddressActivity.class, add).setup().get();
        int[] fields = {com.quaviren.dldp.R.id.et_address_name, com.quaviren.dldp.R.id.et_address_tel, com.quaviren.dldp.R.id.et_address_province,
                com.quaviren.dldp.R.id.et_address_city, com.quaviren.dldp.R.id.et_address_area, com.quaviren.dldp.R.id.et_address_detail};
        String[] values = {"赵六", "13900000003", "广东省", "广州市", "越秀区", "人民路8号"};
        for (int i = 0; i < fields.length; i++) ((EditText) form.findViewById(fields[i])).setText(values[i]);
        form.findViewById(com.quaviren.dldp.R.id.tv_address_save).performClick();
        waitFor(form::isFinishing);
        // Robolectric does not pass results between separately built activities, so they are
        // handed back by hand, innermost first: the form's result to the address book, then the
        // book's result to the confirmation screen.
        shadowOf(book).receiveResult(add, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        shadowOf(noAddress).receiveResult(pick, shadowOf(book).getResultCode(), shadowOf(book).getResultIntent());
        waitFor(() -> text(noAddress, R.id.jb_aty_order_form_verify_tv_name).equals("赵六 13900000003"));
        assertTrue(text(noAddress, R.id.jb_aty_order_form_verify_tv_address).contains("人民路8号"));
        noAddress.findViewById(R.id.jb_aty_order_form_verify_tv_send).performClick();
        waitFor(noAddress::isFinishing);
        // With an address chosen, checkout goes through and 800 is taken: 1000 − 800 = 200.
        assertEquals(1000 - 800, State.userByPhone("13900000000").points);
    }
}
