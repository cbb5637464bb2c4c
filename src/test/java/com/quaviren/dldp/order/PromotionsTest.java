/*
 * End-to-end Robolectric tests for the promotion screens, using OrdersTest's backend start, login
 * and helpers. Each promotion screen is opened by passing a link to Display from a plain host
 * activity, then driven until it starts an order form, whose total is checked and whose order
 * number is kept. The order numbers are then looked up on the unpaid tab of the order list.
 * Refusals for repeat joins, low stock, ended sales and a second bargain cut are checked by
 * posting to the server directly.
 */
package com.quaviren.dldp.order;

import static com.quaviren.dldp.order.OrdersTest.post;
import static com.quaviren.dldp.order.OrdersTest.row;
import static com.quaviren.dldp.order.OrdersTest.tab;
import static com.quaviren.dldp.order.OrdersTest.text;
import static com.quaviren.dldp.order.OrdersTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.AllOrderActivity;
import com.quaviren.dldp.activity.BarginActivity;
import com.quaviren.dldp.activity.OrderForGoodsActivity;
import com.quaviren.dldp.activity.PresaleActivity;
import com.quaviren.dldp.activity.ProductDetailsActivity;
import com.quaviren.dldp.activity.SeckillActivity;
import com.quaviren.dldp.activity.TextActivity;
import com.quaviren.dldp.activity.TuanDetailActivity;
import com.quaviren.dldp.activity.TuanJoinActivity;
import com.quaviren.dldp.activity.TuanListActivity;
import com.quaviren.dldp.activity.WholesaleListActivity;
import com.quaviren.dldp.controller.Display;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Presales, seckills, bargains, group-buys and wholesale, from their links, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PromotionsTest {

    @BeforeClass
    public static void startBackend() {
        // The base URL lives in a static field, so this class starts the backend and sets
        // Constant.BASE_URL the same way OrdersTest does.
        OrdersTest.startBackend();
    }

    @Before
    public void logIn() throws Exception {
        // A throwaway OrdersTest instance runs the same EventBus cleanup and login, which fills
        // Constant before each test.
        new OrdersTest().logIn();
    }

    /** A presale, a seckill and a group-buy each end in an unpaid order in 我的订单; sold out, ended and joined twice are refused. */
    @Test
    public void presaleSeckillAndGroupBuyOrders() throws Exception {
        PresaleActivity presale = open(PresaleActivity.class, "https://m.example/wap/presale.php?id=1");
        waitFor(() -> text(presale, R.id.tv_presale_pro_name).equals("赣南脐橙 5斤装"));
        assertEquals("定金 ¥10.00", text(presale, R.id.tv_presale_front_money));
        assertEquals("库存18件", text(presale, R.id.tv_presale_stock));
        click(presale, R.id.tv_go_presale);
        // Paying before a spec is picked is refused with a toast.
        click(presale, R.id.btn_final_payment);
        assertEquals("请选择商品规格", ShadowToast.getTextOfLatestToast());
        ExpandableListView specs = presale.findViewById(R.id.eplv_property);
        // Picks the spec at position 2 of the expandable list.
        specs.performItemClick(null, 2, 0);
        click(presale, R.id.btn_add);
        // With two units the presale price is ¥129.80; the order total of ¥20.00 is two ¥10.00
        // deposits, and the tail of ¥109.80 is ¥129.80 less that ¥20.00.
        assertEquals("预售价：¥129.80", text(presale, R.id.tv_alert_zongjia));
        assertEquals("尾款：¥109.80", text(presale, R.id.tv_alert_daoshoujia));
        click(presale, R.id.btn_final_payment);
        String presaleOrder = orderForm(presale, "合计：￥20.00");

        SeckillActivity seckill = open(SeckillActivity.class, "https://m.example/wap/seckill.php?id=1");
        waitFor(() -> text(seckill, R.id.btn_promo).equals("立即抢购"));
        assertEquals("秒杀价 ¥19.90", text(seckill, R.id.tv_promo_price));
        click(seckill, R.id.btn_promo);
        String seckillOrder = orderForm(seckill, "合计：￥19.90");

        TuanDetailActivity tuan = open(TuanDetailActivity.class, "https://m.example/groupbuy/index.html?id=1");
        ListView rows = tuan.findViewById(R.id.lv_promo);
        // The group-buy's list holds three rows; the third is an open team still one member short,
        // and clicking it opens the join screen.
        waitFor(() -> rows.getCount() == 3);
        assertEquals("邀请人的团  拼团中，还差1人  去参团", rows.getItemAtPosition(2));
        rows.performItemClick(null, 2, 0);
        TuanJoinActivity join = Robolectric.buildActivity(TuanJoinActivity.class, shadowOf(tuan).getNextStartedActivity()).setup().get();
        waitFor(() -> text(join, R.id.btn_promo).equals("立即参团"));
        assertEquals("2人团 ¥39.00", text(join, R.id.tv_promo_price));
        click(join, R.id.btn_promo);
        String tuanOrder = orderForm(join, "合计：￥39.00");
        Activity host = Robolectric.buildActivity(TextActivity.class).setup().get();
        // Display.goTuanList opens the user's team list from the host screen.
        new Display(host).goTuanList();
        TuanListActivity mine = Robolectric.buildActivity(TuanListActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ListView teams = mine.findViewById(R.id.lv_promo_list);
        waitFor(() -> teams.getCount() == 1);
        // The row view is built straight from the adapter, so no list layout is needed to read its
        // text.
        assertEquals("拼团成功", text(teams.getAdapter().getView(0, null, teams), R.id.classify_details_list_adapter_third_text));

        AllOrderActivity orders = Robolectric.buildActivity(AllOrderActivity.class, new Intent().putExtra("CURR_POSITION", 1)).setup().get();
        ListView unpaid = tab(orders, 1);
        for (String no : new String[]{presaleOrder, seckillOrder, tuanOrder}) {
            // The order numbers are kept from each order form; all three must show as unpaid.
            waitFor(() -> row(unpaid, no) != null);
            assertEquals("待付款", text(row(unpaid, no), R.id.tv_order_type));
        }

        // Joining the same group-buy again is refused, as is buying 9 of seckill 1 and buying from
        // seckill 2.
        assertEquals("您已参加过该团购", post("tuan/order", "tuan_id", "1", "team_id", "0", "item_id", "2").get("err_msg").getAsString());
        assertEquals("库存不足", post("seckill/save_order", "seckill_id", "1", "quantity", "9").get("err_msg").getAsString());
        assertEquals("秒杀已结束", post("seckill/save_order", "seckill_id", "2", "quantity", "1").get("err_msg").getAsString());
    }

    /** A bargain's link opens it filled; the first cut takes a fifth of the way to the base price, once. */
    @Test
    public void bargainFirstCut() throws Exception {
        BarginActivity bargain = open(BarginActivity.class, "https://m.example/wap/bargain.php?id=1");
        waitFor(() -> text(bargain, R.id.btn_color).equals("砍一刀"));
        assertEquals("陈皮普洱茶 200g", text(bargain, R.id.tv_bargain_pro_name));
        assertEquals("当前价 ¥88.00", text(bargain, R.id.tv_now_pirce));
        click(bargain, R.id.btn_color);
        // After the cut, the button shows the price cut from ¥88.00 to ¥82.00, a cut of ¥6.00.
        waitFor(() -> text(bargain, R.id.btn_color).equals("¥82.00 立即购买"));
        assertEquals("您砍掉了¥6.00，当前价¥82.00", text(bargain, R.id.tv_self_kan_num));
        assertEquals(View.VISIBLE, bargain.findViewById(R.id.btn_close_share).getVisibility());
        // A second first cut on the same bargain is refused by the server.
        assertEquals("您已经砍过一刀了", post("bargain/new_firstblood", "bargain_id", "1").get("err_msg").getAsString());
    }

    /** A store's wholesale list shows its products at the wholesale price; a row opens the product. */
    @Test
    public void wholesaleList() throws Exception {
        Activity host = Robolectric.buildActivity(TextActivity.class).setup().get();
        // The store id "1" is passed to Display.goWholesale, which starts the wholesale list.
        new Display(host).goWholesale("1");
        WholesaleListActivity list = Robolectric.buildActivity(WholesaleListActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ListView rows = list.findViewById(R.id.lv_promo_list);
        waitFor(() -> rows.getCount() == 2);
        View first = rows.getAdapter().getView(0, null, rows);
        assertEquals("陈皮普洱茶 200g", text(first, R.id.classify_details_list_adapter_first_text));
        assertEquals("批发价 ¥70.00", text(first, R.id.classify_details_list_adapter_second_text));
        // The row click opens the product details screen rather than an order form.
        rows.performItemClick(first, 0, 0);
        Intent details = shadowOf(list).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), details.getComponent().getClassName());
    }

    /** Follows a Display.goActivity link (id 1) from a plain screen into the screen it opens. */
    private static <T extends Activity> T open(Class<T> type, String url) {
        Activity host = Robolectric.buildActivity(TextActivity.class).setup().get();
        // Display.goActivity chooses the screen from the link; the assertion checks that the
        // Intent targets the expected class before it is built.
        new Display(host).goActivity(url, "1", "");
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /**
     * Clicks and then runs the main looper once, so work the click queued runs before the next
     * assertion.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the order form the screen opens, with its total; answers the order's number. */
    private static String orderForm(Activity from, String total) throws InterruptedException {
        // The order form is started only after the server replies, so the test waits for a started
        // activity before taking it.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        OrderForGoodsActivity form = Robolectric.buildActivity(OrderForGoodsActivity.class, next).setup().get();
        waitFor(() -> text(form, R.id.heji).equals(total));
        // The order number comes from the starting Intent's ORDER_NO extra, not from the form, and
        // must begin with E.
        assertTrue(next.getStringExtra("ORDER_NO").startsWith("E"));
        return next.getStringExtra("ORDER_NO");
    }
}
