/*
 * End-to-end Robolectric tests that drive the app's order, payment, after-sales and address
 * screens against a local backend whose base URL is written into Constant before any screen is
 * built. Each test first logs in through RequestBusApi and stores the ticket, store id and login
 * flag in Constant, and every later screen request and every direct post carries that ticket.
 * Screens are built one at a time with Robolectric, and each next screen is built from the Intent
 * the previous one started. The static helpers wait on the main looper, lay out views so that list
 * rows exist, and call the backend directly to check or set server state.
 */
package com.quaviren.dldp.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pg.jj.rainiemall.wxapi.WXPayEntryActivity;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.AllOrderActivity;
import com.quaviren.dldp.activity.AllOrderApplyReturnActivity;
import com.quaviren.dldp.activity.ChangeAddressActivity;
import com.quaviren.dldp.activity.MapViewActivity;
import com.quaviren.dldp.activity.SwitchAddressActivity;
import com.quaviren.dldp.activity.LookReturnActivity;
import com.quaviren.dldp.activity.PersonalCenterShglActivity;
import com.quaviren.dldp.activity.OrderDetailsActivity;
import com.quaviren.dldp.activity.OrderForGoodsActivity;
import com.quaviren.dldp.activity.WebViewActivity;
import com.quaviren.dldp.activity.OrderOrGoodsWlcxActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.AllOrderListOrderListVo;
import com.quaviren.dldp.entity.UserAddressVo;
import com.quaviren.jubao.util.RequestBusApi;
import com.quaviren.server.BackendServer;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Orders, payment, after-sales and addresses through the screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    @BeforeClass
    public static void startBackend() {
        // BackendServer.start returns the base URL; the static field is shared by every screen and
        // by post, so it must be set before any activity or login request runs.
        Constant.BASE_URL = BackendServer.start();
    }

    /**
     * Runs before each test, so each test starts with a fresh ticket and the same store id.
     */
    @Before
    public void logIn() throws Exception {
        // Screens of earlier test classes (never destroyed) stay on the process-wide EventBus; events go to this test's screens only.
        Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
        // typesBySubscriber is private in EventBus, so the registered subscribers can only be
        // reached through reflection.
        subscribers.setAccessible(true);
        // The key set is copied first because unregister removes entries from the same map, and
        // iterating it directly would throw ConcurrentModificationException.
        for (Object s : new ArrayList<>(((Map<?, ?>) subscribers.get(EventBus.getDefault())).keySet())) EventBus.getDefault().unregister(s);
        AtomicReference<String> ticket = new AtomicReference<>();
        // The login answers on a callback; the lambda returns null because the callback type
        // expects a return value, and the ticket is handed out through the AtomicReference.
        RequestBusApi.Companion.getInstance().requestLogin("password", "13800000000", "", "123456", u -> {
            ticket.set(u.getTicket());
            return null;
        });
        // Polls until the callback has run; if no ticket arrives within the waitFor limit, the
        // test fails here with a timeout.
        waitFor(() -> ticket.get() != null);
        Constant.ticket = ticket.get();
        // The store id and login flag are read by the screens, and the store id is "4" for every
        // test.
        Constant.StoreId = "4";
        Constant.isLogin = true;
    }

    /** An order sits under its status tab; cancel, confirm receipt and complete move it; a pick-up code opens decoded. */
    @Test
    public void myOrdersByStatus() throws Exception {
        // CURR_POSITION 1 opens the screen on the unpaid tab.
        AllOrderActivity a = Robolectric.buildActivity(AllOrderActivity.class, new Intent().putExtra("CURR_POSITION", 1)).setup().get();
        ListView unpaid = tab(a, 1);
        waitFor(() -> row(unpaid, "E20240501000001") != null);
        assertEquals("待付款", text(row(unpaid, "E20240501000001"), R.id.tv_order_type));
        row(unpaid, "E20240501000001").findViewById(R.id.adapter_all_order_btn1).performClick();
        // Cancelling shows a progress dialog; the test waits for both the toast and the closed
        // dialog, so the list has reloaded before the row is checked.
        waitFor(() -> "订单已取消".equals(ShadowToast.getTextOfLatestToast()) && !ShadowDialog.getLatestDialog().isShowing());
        // Once cancelled, the order no longer appears on the unpaid tab and shows up only under
        // the all tab.
        assertNull(row(unpaid, "E20240501000001"));
        ListView all = tab(a, 0);
        waitFor(() -> row(all, "E20240501000001") != null);
        assertEquals("已取消", text(row(all, "E20240501000001"), R.id.tv_order_type));

        ListView shipped = tab(a, 3);
        waitFor(() -> row(shipped, "E20240501000003") != null);
        row(shipped, "E20240501000003").findViewById(R.id.adapter_all_order_btn2).performClick();
        // After receipt is confirmed, the order leaves the shipped tab and is looked for on the
        // completed tab.
        waitFor(() -> "已确认收货".equals(ShadowToast.getTextOfLatestToast()) && !ShadowDialog.getLatestDialog().isShowing());
        ListView done = tab(a, 4);
        waitFor(() -> row(done, "E20240501000003") != null && row(done, "E20240501000005") != null);
        assertEquals("已收货", text(row(done, "E20240501000003"), R.id.tv_order_type));
        row(done, "E20240501000005").findViewById(R.id.adapter_all_order_btn2).performClick();
        // The same button on a received order completes it; the row stays on the completed tab,
        // and only its status text changes.
        waitFor(() -> "交易已完成".equals(ShadowToast.getTextOfLatestToast()) && row(done, "E20240501000005") != null
                && "已完成".equals(text(row(done, "E20240501000005"), R.id.tv_order_type)));

        ListView toShip = tab(a, 2);
        waitFor(() -> row(toShip, "E20240501000004") != null);
        row(toShip, "E20240501000004").findViewById(R.id.adapter_all_order_code).performClick();
        // The pick-up code opens as a panel on the same screen, not as a new activity.
        waitFor(() -> a.findViewById(R.id.cl_hxcode).getVisibility() == View.VISIBLE);
        assertEquals("ZT20240501000004", ((TextView) a.findViewById(R.id.tv_code)).getText().toString());
    }

    /** An order's details open from its row, and its package's logistics from the details. */
    @Test
    public void orderDetailsAndLogistics() throws Exception {
        AllOrderActivity list = Robolectric.buildActivity(AllOrderActivity.class).setup().get();
        // The unpaid tab is selected first, so the later check can see that the unpaid list holds
        // only unpaid orders, with the shipped order absent.
        list.findViewById(R.id.all_order_dfk).performClick();
        ListView all = tab(list, 0);
        waitFor(() -> row(all, "E20240501000003") != null);
        ListView unpaid = tab(list, 1);
        waitFor(() -> row(unpaid, "E20240501000007") != null && row(unpaid, "E20240501000003") == null);
        row(all, "E20240501000003").findViewById(R.id.adapter_all_order_btn3).performClick();
        // The details screen is built from the Intent the row's button started, so the extras the
        // list passes are what the details screen reads.
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        waitFor(() -> text(details, R.id.tv_total_money).contains("49.90"));
        assertEquals("广东省深圳市南山区科技园路1号A栋101", text(details, R.id.tv_addr_address));
        RecyclerView products = details.findViewById(R.id.lv_order_details_product);
        assertEquals(1, products.getAdapter().getItemCount());
        details.findViewById(R.id.btn_look_logistics).performClick();
        // The logistics panel is shown straight away, with no request to wait for.
        assertEquals(View.VISIBLE, details.findViewById(R.id.rl_logistics).getVisibility());
        ListView packages = details.findViewById(R.id.lv_logistics);
        // A click on the first package opens the tracking screen for that package.
        packages.performItemClick(null, 0, 0);
        OrderOrGoodsWlcxActivity logistics = Robolectric.buildActivity(OrderOrGoodsWlcxActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
        ListView steps = logistics.findViewById(R.id.activity_order_or_goods_wlcx_list);
        // The tracking list fills asynchronously, so the test waits for the adapter and for the
        // two tracking steps.
        waitFor(() -> steps.getAdapter() != null && steps.getCount() == 2);
        assertTrue(steps.getItemAtPosition(0).toString().endsWith("到达深圳南山营业部，派送中"));
        assertEquals("顺丰速运  SF1000000003", text(logistics, R.id.tv_wlcx_express));
    }

    /** Paying an unpaid order hands it to WeChat Pay, whose stand-in answers unpaid; a paid answer (test only) and WeChat's notify pay it. */
    @Test
    public void payAnOrderWithWeChatPay() throws Exception {
        AllOrderActivity list = Robolectric.buildActivity(AllOrderActivity.class, new Intent().putExtra("CURR_POSITION", 1)).setup().get();
        ListView unpaid = tab(list, 1);
        waitFor(() -> row(unpaid, "E20240501000002") != null);
        row(unpaid, "E20240501000002").findViewById(R.id.adapter_all_order_btn2).performClick();
        // The order form is built from the Intent the unpaid row's pay button started.
        OrderForGoodsActivity form = Robolectric.buildActivity(OrderForGoodsActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        waitFor(() -> text(form, R.id.heji).equals("合计：￥148.80"));
        assertTrue(text(form, R.id.address).endsWith("科技园路1号A栋101"));
        form.findViewById(R.id.submit).performClick();
        // Submitting posts the order and starts the payment screen only after the reply, so the
        // test waits for a started activity.
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        Intent answer = shadowOf(form).getNextStartedActivity();
        assertEquals(WXPayEntryActivity.class.getName(), answer.getComponent().getClassName());
        // With no error code in the Intent, the payment screen treats the payment as cancelled: it
        // toasts, finishes the order form and opens the order's details.
        WXPayEntryActivity unpaidAnswer = Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup().get();
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        Intent details = shadowOf(unpaidAnswer).getNextStartedActivity();
        assertEquals("E20240501000002", details.getStringExtra("ORDER_NO"));
        OrderDetailsActivity order = Robolectric.buildActivity(OrderDetailsActivity.class, details).setup().get();
        waitFor(() -> text(order, R.id.tv_order_staus).equals("待付款"));

        // The extra key is the WeChat SDK's response error code, and 0 is the SDK's success code;
        // the copy of the Intent shows the payment screen a paid answer.
        Intent paid = new Intent(answer).putExtra("_wxapi_baseresp_errcode", 0);
        WXPayEntryActivity paidAnswer = Robolectric.buildActivity(WXPayEntryActivity.class, paid).setup().get();
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(WebViewActivity.class.getName(), shadowOf(paidAnswer).getNextStartedActivity().getComponent().getClassName());
        // OrderForGoodsActivity.pay is static, so it is reset to 0 after the check to keep it from
        // carrying into later tests.
        assertEquals(100, OrderForGoodsActivity.pay);
        OrderForGoodsActivity.pay = 0;
        // Only the notify call changes the order's state on the server; after it, opening the pay
        // form again is refused because the order awaits shipping.
        assertEquals("SUCCESS", post("order/wxpay_notify", "out_trade_no", "E20240501000002").get("err_msg").getAsString());
        order.findViewById(R.id.btn_order_details_status2).performClick();
        OrderForGoodsActivity again = Robolectric.buildActivity(OrderForGoodsActivity.class, shadowOf(order).getNextStartedActivity()).setup().get();
        waitFor(() -> "订单待发货，无需支付".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A return from an order's details, seen and cancelled in after-sales; a completed order's rights claim and review. */
    @Test
    public void returnsRightsAndReviews() throws Exception {
        OrderDetailsActivity paid = details("E20240501000004");
        // The screen is measured and laid out before the return button is looked up.
        TextView button = laidOut(paid).findViewById(R.id.tv_tuihuo);
        assertEquals("申请退货", button.getText().toString());
        button.performClick();
        AllOrderApplyReturnActivity apply = Robolectric.buildActivity(AllOrderApplyReturnActivity.class, shadowOf(paid).getNextStartedActivity()).setup().get();
        waitFor(() -> text(apply, R.id.tv_return_product).equals("橘宝保温杯  ￥59.00  x1"));
        apply.findViewById(R.id.tv_return_submit).performClick();
        // Submitting with the reason and phone empty is refused by a toast before any request.
        waitFor(() -> "请填写原因和联系电话".equals(ShadowToast.getTextOfLatestToast()));
        submitAfterSale(apply);

        OrderDetailsActivity completed = details("E20240501000006");
        // On a completed order the same button leads to a rights claim instead of a return, as the
        // title checked next shows.
        laidOut(completed).findViewById(R.id.tv_tuihuo).performClick();
        AllOrderApplyReturnActivity claim = Robolectric.buildActivity(AllOrderApplyReturnActivity.class, shadowOf(completed).getNextStartedActivity()).setup().get();
        waitFor(() -> text(claim, R.id.webview_title_text).equals("申请维权"));
        submitAfterSale(claim);
        assertEquals("评价", text(completed, R.id.btn_order_details_status2));
        completed.findViewById(R.id.btn_order_details_status2).performClick();
        // The review dialog's content view is a single EditText, and its positive button sends the
        // review.
        AlertDialog review = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(review).getView()).setText("保温效果很好");
        review.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // After a successful review the review button is hidden.
        waitFor(() -> "评价成功".equals(ShadowToast.getTextOfLatestToast()) && completed.findViewById(R.id.btn_order_details_status2).getVisibility() == View.GONE);

        PersonalCenterShglActivity afterSales = Robolectric.buildActivity(PersonalCenterShglActivity.class).setup().get();
        ListView rows = afterSales.findViewById(R.id.lv_shgl);
        afterSales.findViewById(R.id.tv_shgl_rights).performClick();
        // The rights tab and the return tab share one list; each click reloads it, so the test
        // waits for the row count and the text of each tab.
        waitFor(() -> rows.getCount() == 1 && rows.getItemAtPosition(0).toString().endsWith("E20240501000006"));
        afterSales.findViewById(R.id.tv_shgl_return).performClick();
        waitFor(() -> rows.getCount() == 1 && rows.getItemAtPosition(0).toString().equals("橘宝保温杯  申请中\nE20240501000004"));
        rows.performItemClick(null, 0, 0);
        LookReturnActivity look = Robolectric.buildActivity(LookReturnActivity.class, shadowOf(afterSales).getNextStartedActivity()).setup().get();
        waitFor(() -> text(look, R.id.tv_look_return_status).equals("申请中"));
        // Cancelling the return updates the status on the same screen.
        look.findViewById(R.id.tv_look_return_cancel).performClick();
        waitFor(() -> text(look, R.id.tv_look_return_status).equals("已取消"));
    }

    /** An address is added (an empty name refused, the street taken from the map), edited, made the default and deleted; a prize picks one. */
    @Test
    public void shippingAddresses() throws Exception {
        SwitchAddressActivity book = Robolectric.buildActivity(SwitchAddressActivity.class).setup().get();
        ListView rows = book.findViewById(R.id.activity_switch_address_list);
        // The book holds at least one saved address before the add starts.
        waitFor(() -> rows.getCount() > 0);
        book.findViewById(R.id.activity_switch_address_add).performClick();
        Intent add = shadowOf(book).getNextStartedActivity();
        ChangeAddressActivity form = Robolectric.buildActivity(ChangeAddressActivity.class, add).setup().get();
        fill(form, R.id.et_address_tel, "13900000001");
        fill(form, R.id.et_address_province, "广东省");
        fill(form, R.id.et_address_city, "广州市");
        fill(form, R.id.et_address_area, "越秀区");
        fill(form, R.id.et_address_detail, "人民路");
        form.findViewById(R.id.tv_address_save).performClick();
        // Every field except the name is filled, so the save is refused for the missing name
        // alone.
        waitFor(() -> "请填写收货人姓名".equals(ShadowToast.getTextOfLatestToast()));
        fill(form, R.id.et_address_name, "李四");
        form.findViewById(R.id.tv_address_map).performClick();
        Intent mapIntent = shadowOf(form).getNextStartedActivity();
        MapViewActivity map = Robolectric.buildActivity(MapViewActivity.class, mapIntent).setup().get();
        // The map screen shows province, city and district joined by spaces, taken from the form.
        assertEquals("广东省 广州市 越秀区", text(map, R.id.tv_map_place));
        fill(map, R.id.et_map_search, "人民路8号");
        map.findViewById(R.id.tv_map_confirm).performClick();
        // Robolectric does not pass results between activities built separately, so the map's
        // result is handed to the form by hand; the street then replaces the detail field.
        shadowOf(form).receiveResult(mapIntent, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        assertEquals("人民路8号", ((EditText) form.findViewById(R.id.et_address_detail)).getText().toString());
        form.findViewById(R.id.tv_address_save).performClick();
        waitFor(form::isFinishing);
        // The form's result is passed back to the book the same way, which makes it reload its
        // list.
        shadowOf(book).receiveResult(add, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        waitFor(() -> address(book, "李四") != null);

        address(book, "李四").findViewById(R.id.adapter_switch_address_edit_text).performClick();
        Intent edit = shadowOf(book).getNextStartedActivity();
        ChangeAddressActivity editing = Robolectric.buildActivity(ChangeAddressActivity.class, edit).setup().get();
        // The edit form opens with the saved street already filled in.
        assertEquals("人民路8号", ((EditText) editing.findViewById(R.id.et_address_detail)).getText().toString());
        fill(editing, R.id.et_address_name, "李小四");
        editing.findViewById(R.id.tv_address_save).performClick();
        waitFor(editing::isFinishing);
        shadowOf(book).receiveResult(edit, shadowOf(editing).getResultCode(), shadowOf(editing).getResultIntent());
        waitFor(() -> address(book, "李小四") != null);
        // CHOOSE_ADDRESS_POSITION carries the server's address id; the back button then returns
        // the chosen address as a UserAddressVo.
        SwitchAddressActivity choosing = Robolectric.buildActivity(SwitchAddressActivity.class, new Intent().putExtra("CHOOSE_ADDRESS_POSITION", saved("李小四").get("address_id").getAsString())).setup().get();
        waitFor(() -> address(choosing, "李小四") != null);
        choosing.findViewById(R.id.webview_title_leftLin).performClick();
        assertEquals("李小四", ((UserAddressVo) shadowOf(choosing).getResultIntent().getSerializableExtra("USER_ADDRESS_VO")).getName());
        address(book, "李小四").findViewById(R.id.adapter_switch_address_default).performClick();
        // Default status is checked on the server through saved, not on the screen.
        waitFor(() -> "1".equals(saved("李小四").get("is_default").getAsString()));
        address(book, "李小四").findViewById(R.id.adapter_switch_address_del).performClick();
        waitFor(() -> address(book, "李小四") == null);
        // After the default address is deleted, the server marks the other address as the default
        // again.
        assertEquals("1", saved("张三").get("is_default").getAsString());

        // The TheWinningDetailAct extra switches the book into picking an address for a prize: a
        // row click returns result code 88 and the province.
        SwitchAddressActivity prize = Robolectric.buildActivity(SwitchAddressActivity.class, new Intent().putExtra("TheWinningDetailAct", "TheWinningDetailAct")).setup().get();
        waitFor(() -> address(prize, "张三") != null);
        ListView prizeRows = prize.findViewById(R.id.activity_switch_address_list);
        prizeRows.performItemClick(address(prize, "张三"), 0, 0);
        assertEquals(88, shadowOf(prize).getResultCode());
        assertEquals("广东省", shadowOf(prize).getResultIntent().getStringExtra("PROVINCE"));
    }

    /** Rules: cancel only an unpaid order, confirm receipt only a shipped one, return only a paid one; a pick-up order names who picks it up. */
    @Test
    public void orderRules() throws Exception {
        // The state rules are checked straight against the server, with no screen: cancel, confirm
        // receipt and return each name the state that blocks them.
        assertEquals("订单待发货，不能操作", post("order/cancel", "order_no", "E20240501000004").get("err_msg").getAsString());
        assertEquals("订单待付款，不能操作", post("order/receive", "order_no", "E20240501000007").get("err_msg").getAsString());
        assertEquals("订单待付款，不能退货", post("return/save", "order_no", "E20240501000007", "quaviren_id", "701",
                "content", "不想要了", "phone", "13800000000").get("err_msg").getAsString());
        OrderForGoodsActivity form = Robolectric.buildActivity(OrderForGoodsActivity.class, new Intent().putExtra("ORDER_NO", "E20240501000007")).setup().get();
        // The pick-up section appears once the form has loaded a pick-up order.
        waitFor(() -> form.findViewById(R.id.ll_ddzt).getVisibility() == View.VISIBLE);
        form.findViewById(R.id.submit).performClick();
        waitFor(() -> "请填写提货人姓名和电话".equals(ShadowToast.getTextOfLatestToast()));
        // The refused submit starts no payment screen.
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    /**
     * Sets an EditText's text directly; the id must refer to an EditText, or the cast throws.
     */
    static void fill(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The row of the address book showing the name, or null. */
    static View address(SwitchAddressActivity a, String name) {
        // The list only has child views after layout, so the screen is laid out first; only rows
        // in the laid-out area of the screen are searched.
        ListView list = laidOut(a).findViewById(R.id.activity_switch_address_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.equals(text(list.getChildAt(i), R.id.adapter_switch_address_name))) return list.getChildAt(i);
        }
        return null;
    }

    /** The user's address of that name as the server keeps it, or null. */
    static JsonObject saved(String name) {
        try {
            // The envelope's err_msg field holds the address array on success.
            for (JsonElement a : post("address/all").getAsJsonArray("err_msg")) {
                if (a.getAsJsonObject().get("name").getAsString().equals(name)) return a.getAsJsonObject();
            }
            return null;
        } catch (Exception e) {
            // Checked exceptions become AssertionError so that saved can be called inside the
            // BooleanSupplier lambdas given to waitFor.
            throw new AssertionError(e);
        }
    }

    /**
     * Opens an order's details by number and returns once the screen shows that number, that is,
     * once its data has loaded.
     */
    static OrderDetailsActivity details(String orderNo) throws InterruptedException {
        OrderDetailsActivity a = Robolectric.buildActivity(OrderDetailsActivity.class, new Intent().putExtra("ORDER_NO", orderNo)).setup().get();
        waitFor(() -> text(a, R.id.tv_order_no).equals(orderNo));
        return a;
    }

    /**
     * Fills the reason and phone, submits, and waits for the screen to finish, which happens only
     * after the server accepts.
     */
    static void submitAfterSale(AllOrderApplyReturnActivity a) throws InterruptedException {
        ((EditText) a.findViewById(R.id.et_return_content)).setText("不想要了");
        ((EditText) a.findViewById(R.id.et_return_phone)).setText("13800000000");
        a.findViewById(R.id.tv_return_submit).performClick();
        waitFor(a::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    /** The activity's views, measured and laid out on a phone-sized screen. */
    static View laidOut(Activity a) {
        View root = a.getWindow().getDecorView();
        // Robolectric does not lay views out by itself; measuring at exactly 1080 by 1920 and
        // laying out gives lists and pagers their children.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    /** Posts to the backend as the logged-in user; answers the reply envelope. */
    static JsonObject post(String ca, String... kv) throws Exception {
        // The path is split into the c and a query parameters, so "order/cancel" becomes
        // c=order&a=cancel; a path without a slash throws ArrayIndexOutOfBoundsException.
        String[] c = ca.split("/");
        HttpURLConnection h = (HttpURLConnection) new URL(Constant.BASE_URL + "/app.php?c=" + c[0] + "&a=" + c[1]).openConnection();
        h.setDoOutput(true);
        // The ticket goes first and unencoded; keys and values then alternate in kv, and only the
        // values are URL-encoded, so kv must have an even length.
        StringBuilder body = new StringBuilder("ticket=" + Constant.ticket);
        for (int i = 0; i < kv.length; i += 2) body.append('&').append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        try (OutputStream out = h.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // Reads the whole reply as UTF-8 and parses it as one JSON object; the callers read
        // err_msg from it.
        return JsonParser.parseString(new String(h.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /**
     * Runs the main looper between checks, so queued callbacks and posted responses are delivered
     * while the test waits.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 600 rounds with a 10 ms sleep each, about six seconds plus the time spent
        // idling.
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checks once more, so a condition that became true on the last round still passes.
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The shown list of the order tab (0..4). */
    public static ListView tab(AllOrderActivity a, int index) throws Exception {
        // Indexes 0 to 4 map to the tab buttons in order: all, unpaid, to ship, shipped and
        // completed; any other index throws ArrayIndexOutOfBoundsException.
        a.findViewById(new int[]{R.id.all_order_qb, R.id.all_order_dfk, R.id.all_order_dfh, R.id.all_order_dsh, R.id.all_order_ywc}[index]).performClick();
        // Advancing the clock by one second lets the pager finish scrolling and run any delayed
        // work before layout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        laidOut(a);
        ViewPager pager = a.findViewById(R.id.all_order_viewPage);
        for (int i = 0; i < pager.getChildCount(); i++) {
            // ViewPager.LayoutParams.position is not public, so it is read through reflection to
            // match a page view to its tab index.
            Field position = ViewPager.LayoutParams.class.getDeclaredField("position");
            position.setAccessible(true);
            if (position.getInt(pager.getChildAt(i).getLayoutParams()) == index) return pager.getChildAt(i).findViewById(R.id.view_all_order_qb_list);
        }
        // Only pages the pager currently keeps have child views; a page it has dropped fails here.
        throw new AssertionError("no page " + index);
    }

    /** The row of the order in the list, or null when the list does not hold it. */
    public static View row(ListView list, String orderNo) {
        // A 4000 pixel tall list lays out more rows than a screen-sized one, so rows further down
        // can be found without scrolling.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            // A child's adapter position is the first visible position plus its child index; items
            // that are not orders are skipped.
            Object item = list.getItemAtPosition(list.getFirstVisiblePosition() + i);
            if (item instanceof AllOrderListOrderListVo && orderNo.equals(((AllOrderListOrderListVo) item).getOrder_no_txt())) return list.getChildAt(i);
        }
        return null;
    }

    /**
     * The id must refer to a TextView or a subclass of one, or the cast throws.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
