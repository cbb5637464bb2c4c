/*
 * Drives the app's shop screens end to end under Robolectric against a backend server started once
 * for the class, checking what each screen shows and which screen it opens next. Each test resets
 * the static login fields in Constant, and most then sign up a fresh user through the backend's
 * register call. Activities are built from the Intents that the previous screen queued, and await
 * polls until asynchronous loads show the expected text. Screen contents are compared as one
 * string: the visible TextView texts in depth-first order, joined by "|". Backend state that the
 * UI doesn't expose is set up or checked directly through call, which posts form data with the
 * current ticket.
 */
package com.quaviren.dldp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.pg.jj.rainiemall.wxapi.WXPayEntryActivity;
import com.quaviren.dldp.activity.AllOrderActivity;
import com.quaviren.dldp.activity.ClassifyActivity;
import com.quaviren.dldp.activity.ClassifyDetailsActivity;
import com.quaviren.dldp.activity.CouponRecieveActivity;
import com.quaviren.dldp.activity.CouponUserActivity;
import com.quaviren.dldp.activity.GoodsCollectActivity;
import com.quaviren.dldp.activity.MainActivity;
import com.quaviren.dldp.activity.NewEnjoyActivity;
import com.quaviren.dldp.activity.OpenVIPActivity;
import com.quaviren.dldp.activity.OrderDetailsXxmdActivity;
import com.quaviren.dldp.activity.OrderForGoodsActivity;
import com.quaviren.dldp.activity.PowerExplainActivity1;
import com.quaviren.dldp.activity.ProductDetailsActivity;
import com.quaviren.dldp.activity.RecommendProductActivity;
import com.quaviren.dldp.activity.RvLiveListActivity;
import com.quaviren.dldp.activity.SharePosterActivity;
import com.quaviren.dldp.activity.ShopDetailsActivity;
import com.quaviren.dldp.activity.ShopSearchActivity;
import com.quaviren.dldp.activity.ShoppingCartActivity;
import com.quaviren.dldp.activity.TextActivity;
import com.quaviren.dldp.activity.TuanListActivity;
import com.quaviren.dldp.activity.WholesaleListActivity;
import com.quaviren.dldp.arouter.ARouterConstants;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.Display;
import com.quaviren.dldp.order.OrdersTest;
import com.quaviren.dldp.utils.EventBusUtil;
import com.quaviren.dldp.utils.alert.AlertDialogShopping;
import com.quaviren.jubao.ui.aty.JbLoginAty;
import com.quaviren.server.BackendServer;
import com.squareup.picasso.PicassoProvider;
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

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The shop — home page, categories, products, specs and cart, favourites, coupons, sharing, posters, VIP. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    /**
     * Counter for sign-up phone numbers, shared by all tests so each signUp in a run gets a
     * different number. It starts at a random value below 900,000,000, so after increments it
     * still fits the nine digits signUp pads it to.
     */
    private static final AtomicInteger PHONES = new AtomicInteger(new Random().nextInt(900_000_000));

    /**
     * Starts the backend once for the whole class and points Constant.BASE_URL at the address it
     * returns; call and the physical-shop URL assertion both build on that value.
     */
    @BeforeClass
    public static void startBackend() {
        Constant.BASE_URL = BackendServer.start();
    }

    /**
     * Runs before every test: the login, store and membership flags in Constant are static, so
     * they are reset here, and a test that needs a user or a store type sets them itself
     * afterwards.
     */
    @Before
    public void loggedOut() {
        Constant.ticket = "";
        Constant.isLogin = false;
        Constant.isTourist = false;
        Constant.StoreId = "";
        Constant.storeType = 0;
        Constant.is_member = 0;
        Constant.wxAuthed = false;
    }

    @Test
    public void homeTabShowsTheStorePageWhoseProductsAndStoresOpen() throws Exception {
        // No user signs up here; the home page is opened with only the tourist flag set.
        Constant.isTourist = true;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> texts(main).contains("品牌好店"));
        assertTrue(texts(main), texts(main).contains("橘宝商城|今日推荐|赣南脐橙 5斤装"));
        assertTrue(texts(main), texts(main).contains("领券中心|¥10.00|满100减10|¥5.00|新人无门槛5元|新品上架|陈皮普洱茶 200g"));
        // The second child of the home sections container is taken as the product list; clicking
        // its first item must queue a product screen for id 101.
        RecyclerView goods = (RecyclerView) ((ViewGroup) main.findViewById(R.id.ll_home_sections)).getChildAt(1);
        click(goods.getChildAt(0));
        assertEquals("101", shadowOf(main).getNextStartedActivity().getStringExtra("PRODUCT_ID"));
        GridView stores = main.findViewById(R.id.shopstore_recommend_list_gridView02);
        // Position 1 selects the second store, which carries shop id "2" into the shop screen.
        stores.performItemClick(stores.getChildAt(1), 1, 1);
        Intent shop = shadowOf(main).getNextStartedActivity();
        assertEquals("2", shop.getStringExtra("SHOP_ID"));
        Activity page = Robolectric.buildActivity(ShopDetailsActivity.class, shop).setup().get();
        await(() -> texts(page).contains("全部商品|手作陶瓷茶杯"));
        // The shop page must begin with the back label and shop name, and the raw extra key must
        // not appear in its text.
        assertTrue(texts(page).startsWith("返回|橘里陶艺|") && !texts(page).contains("SHOP_ID"));
        click(find(main.findViewById(R.id.ll_home_sections), "直播间", TextView.class));
        Intent lives = shadowOf(main).getNextStartedActivity();
        assertEquals(RvLiveListActivity.class.getName(), lives.getComponent().getClassName());
        Activity list = Robolectric.buildActivity(RvLiveListActivity.class, lives).setup().get();
        await(() -> texts(list).contains("赣南脐橙产地直播"));
    }

    /**
     * Feeds Display.jumpParseUrl and Display.goActivity a table of link forms and checks only the
     * class of the next started activity, so each row is one routing rule.
     */
    @Test
    public void eachLinkPatternOpensItsScreen() throws Exception {
        signUp();
        Constant.isTourist = true;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Display d = new Display(main);
        String[][] links = {{"wap.php?c=product&a=index&id=101&store_id=1", "ProductDetailsActivity"},
                {"wap/pay.php?id=PIG20261201123456789012", "OrderForGoodsActivity"}, {"/product/recommend", "RecommendProductActivity"},
                {"membersDetails.php", "PowerExplainActivity1"}, {"store_coupon.php?store_id=1&couponid=2", "CouponRecieveActivity"},
                {"/user/order_list", "AllOrderActivity"}, {"shopProduct/list", "ClassifyDetailsActivity"}, {"/shopList", "OrderDetailsXxmdActivity"},
                {"new_user.php", "NewEnjoyActivity"}, {"ucenter.php", "UserCenterActivity"}, {"shoppingCat/index", "ShoppingCartActivity"},
                {"home.php", "MainActivity"}, {"good.php?id=102&store_id=1", "ProductDetailsActivity"}, {"https://example.com/a.html", "WebViewActivity"}};
        // The main looper is idled after each jump so a start posted to the main thread is queued
        // before it is read.
        for (String[] link : links) {
            d.jumpParseUrl(link[0], "活动");
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity pops the queue, so each row reads only its own start; the
            // greedy regex strips everything through the last dot, e.g.
            // ".activity.ProductDetailsActivity" becomes "ProductDetailsActivity", and link[0] is
            // the failure message.
            assertEquals(link[0], link[1], shadowOf(main).getNextStartedActivity().getComponent().getShortClassName().replaceAll(".*\\.", ""));
        }
        // Each row is a path, the second argument to goActivity, and the expected class; the same
        // path shape can route differently, e.g. "wap/page.php?id=4930" with "0" goes to
        // RuralRevitalizationAty while "wap/page.php?id=5" with "5" goes to ShopDetailsActivity.
        String[][] pages = {{"goodsSort.php?cid=12&fid=1", "0", "ClassifyDetailsActivity"}, {"goodcat.php?id=7&sele=1", "0", "ClassifyDetailsActivity"},
                {"wap/page.php?id=4930", "0", "RuralRevitalizationAty"}, {"/groupbuy/detail", "5", "TuanDetailActivity"},
                {"presale.php", "5", "PresaleActivity"}, {"seckill.php", "5", "SeckillActivity"}, {"bargain.php", "5", "BarginActivity"},
                {"wap/page.php?id=5", "5", "ShopDetailsActivity"}};
        for (String[] page : pages) {
            d.goActivity(page[0], page[1], "活动");
            assertEquals(page[0], page[2], shadowOf(main).getNextStartedActivity().getComponent().getShortClassName().replaceAll(".*\\.", ""));
        }
        d.goTuanList();
        assertEquals(TuanListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        d.goWholesale("1");
        // goWholesale passes its store id through the extra named by WholesaleListActivity's tag
        // constant.
        assertEquals("1", shadowOf(main).getNextStartedActivity().getStringExtra(WholesaleListActivity.wholesale_store_id_TAG));
    }

    @Test
    public void aCategoryListsItsProducts() throws Exception {
        ClassifyActivity a = Robolectric.buildActivity(ClassifyActivity.class).setup().get();
        await(() -> texts(a).contains("食品生鲜|家居日用|数码"));
        ListView left = a.findViewById(R.id.fragment_classify_listview);
        // Selecting the second top-level category replaces the right grid's sub-categories, which
        // await waits for before the grid is clicked.
        left.performItemClick(left.getChildAt(1), 1, 1);
        await(() -> texts(a).contains("杯壶|清洁"));
        GridView right = a.findViewById(R.id.fragment_classify_gridview);
        right.performItemClick(right.getChildAt(0), 0, 0);
        Intent next = shadowOf(a).getNextStartedActivity();
        // The first sub-category carries id "21" as GET_ID into the detail list.
        assertEquals("21", next.getStringExtra("GET_ID"));
        Activity list = Robolectric.buildActivity(ClassifyDetailsActivity.class, next).setup().get();
        await(() -> texts(list).contains("橘宝保温杯"));
        // The list must show only that sub-category's products; the cup from the other category
        // must be absent.
        assertTrue(texts(list), texts(list).startsWith("返回|杯壶|搜索|橘宝保温杯") && !texts(list).contains("手作陶瓷茶杯"));
    }

    @Test
    public void recommendedProductsOpenFromTheirLink() throws Exception {
        // Registers Picasso's content provider under this authority before any screen that loads
        // images starts.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.pg.jj.rainiemall.com.squareup.picasso");
        Constant.isTourist = true;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Posting the recommend event makes MainActivity start RecommendProductActivity, whose
        // Intent is then used to build that screen.
        EventBusUtil.sendEvent(MainActivity.event_recommend);
        Activity a = Robolectric.buildActivity(RecommendProductActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        await(() -> texts(a).contains("赣南脐橙 5斤装|￥39.90") && texts(a).contains("橘宝保温杯"));
        assertTrue(texts(a), texts(a).contains("销量:320") && texts(a).contains("销量:210"));
        // The adapter holds three products, although only two are checked by text.
        assertEquals(3, ((RecyclerView) a.findViewById(R.id.rv)).getAdapter().getItemCount());
    }

    @Test
    public void searchFindsProductsByKeyword() throws Exception {
        signUp();
        Activity host = Robolectric.buildActivity(TextActivity.class).setup().get();
        // goProlist opens the search screen with the keyword preset, so results appear without
        // typing.
        new Display(host).goProlist("橘");
        Activity a = Robolectric.buildActivity(ShopSearchActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        await(() -> texts(a).contains("橘子味苏打水 12瓶"));
        assertTrue(texts(a).contains("橘宝保温杯") && !texts(a).contains("陈皮普洱茶"));
        ((EditText) a.findViewById(R.id.et_search)).setText("茶");
        // A new keyword typed into the box replaces the results once the search button is tapped.
        click(a.findViewById(R.id.btn_search));
        await(() -> texts(a).contains("陈皮普洱茶 200g") && !texts(a).contains("橘宝保温杯"));
    }

    @Test
    public void productPageShowsPriceSpecsCouponsAndComments() throws Exception {
        signUp();
        ProductDetailsActivity a = product("101");
        await(() -> texts(a).contains("赣南脐橙 5斤装"));
        String shown = texts(a);
        // The spec line lists both spec names and the stock, and the coupon row must be visible
        // for this product.
        assertTrue(shown, shown.contains("¥39.90") && shown.contains("规格：5斤装、10斤装") && shown.contains("库存：100"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_coupon).getVisibility());
        // Switching to the reviews tab loads a count per rating and one review entry.
        click(a.findViewById(R.id.product_details_bottom_pj));
        await(() -> texts(a).contains("好评|(1)|中评|(1)|差评|(1)|有图|(1)|小橘|很甜，汁多"));
    }

    @Test
    public void aChosenSpecGoesToTheCartAndIsCounted() throws Exception {
        signUp();
        ProductDetailsActivity a = product("101");
        // Waiting for the cart icon to be GONE confirms the new user's cart is empty before
        // adding.
        await(() -> texts(a).contains("赣南脐橙 5斤装") && a.findViewById(R.id.activity_product_details_shopCard).getVisibility() == View.GONE);
        click(a.findViewById(R.id.activity_product_details_addShopCard));
        Dialog sheet = awaitDialog(AlertDialogShopping.class);
        // Picks the second spec, whose name and price then show in the cart line.
        click(find(sheet.getWindow().getDecorView(), "10斤装", RadioButton.class));
        click(find(sheet.getWindow().getDecorView(), "加入购物车", TextView.class));
        await(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, a.findViewById(R.id.activity_product_details_shopCard).getVisibility());
        click(a.findViewById(R.id.activity_product_details_shopCard));
        Intent next = shadowOf(a).getNextStartedActivity();
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class, next).setup().get();
        await(() -> texts(cart).contains("赣南脐橙 5斤装|规格:10斤装|¥69.90|-|1"));
        // A fresh product screen also shows the icon once loaded, so its visibility comes from
        // what the screen loads rather than from the earlier instance.
        ProductDetailsActivity again = product("101");
        await(() -> again.findViewById(R.id.activity_product_details_shopCard).getVisibility() == View.VISIBLE);
    }

    @Test
    public void theCartChangesCountsAndRemovesLines() throws Exception {
        signUp();
        // Product 106 is bought by reservation, so it is added through the reservation button
        // rather than the add-to-cart one.
        ProductDetailsActivity a = product("106");
        await(() -> texts(a).contains("¥10.00|预约"));
        click(a.findViewById(R.id.tv_yuyueTxt));
        click(find(awaitDialog(AlertDialogShopping.class).getWindow().getDecorView(), "预约", TextView.class));
        await(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        // The second cart line is added straight through the backend.
        call("order/add", "product_id", "102", "sku_id", "0", "quantity", "1", "is_add_cart", "1");
        Activity host = Robolectric.buildActivity(TextActivity.class).setup().get();
        new Display(host).goShoppingCart();
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // The reservation line comes first and the tea line second, which is why the buttons are
        // found on children 0 and 1.
        await(() -> texts(cart).contains("橘子味苏打水 12瓶|预约:定金|¥10.00|-|1|+|删除|陈皮普洱茶 200g|¥88.00|-|1"));
        ListView lines = cart.findViewById(R.id.lv_cart);
        // + then − on the second line must move its count from 1 to 2 and back to 1.
        click(lines.getChildAt(1).findViewById(R.id.btn_cart_plus));
        await(() -> texts(cart).contains("¥88.00|-|2"));
        click(lines.getChildAt(1).findViewById(R.id.btn_cart_minus));
        await(() -> texts(cart).contains("¥88.00|-|1"));
        // Both delete buttons are clicked before waiting; the empty-cart message must appear once
        // both lines are gone.
        click(lines.getChildAt(0).findViewById(R.id.btn_cart_delete));
        click(lines.getChildAt(1).findViewById(R.id.btn_cart_delete));
        await(() -> texts(cart).contains("购物车是空的"));
    }

    /** A new user checks a cart line out and buys a rural-page product now; both stand unpaid in 我的订单. */
    @Test
    public void aNewUserBuysThroughTheCartAndThroughBuyNow() throws Exception {
        signUp();
        // The address is saved before checkout so the order form can show it.
        call("address/save", "name", "王五", "tel", "13900000002", "province", "广东省", "city", "深圳市", "area", "南山区", "address", "科技园路9号");
        // Puts a reservation line in the cart first, so the cart holds two lines and the tea
        // becomes the second.
        call("order/add", "product_id", "106", "sku_id", "0", "quantity", "1", "is_add_cart", "1");
        ProductDetailsActivity a = product("102");
        await(() -> texts(a).contains("陈皮普洱茶 200g"));
        click(a.findViewById(R.id.activity_product_details_addShopCard));
        View one = awaitDialog(AlertDialogShopping.class).getWindow().getDecorView();
        // A product without specs shows its price once, then its second price and its stock.
        assertTrue("one price shows once", textsOf(one).contains("陈皮普洱茶 200g|¥88.00|¥128.00|库存：50"));
        click(find(one, "加入购物车", TextView.class));
        await(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        click(a.findViewById(R.id.activity_product_details_shopCard));
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        await(() -> texts(cart).contains("陈皮普洱茶 200g"));
        click(cart.findViewById(R.id.btn_cart_pay));
        // With nothing ticked, pay only toasts and starts nothing.
        assertEquals("请选择要结算的商品", ShadowToast.getTextOfLatestToast());
        click(((ListView) cart.findViewById(R.id.lv_cart)).getChildAt(1).findViewById(R.id.cb_cart_select));
        // Ticking the tea line alone makes the total ¥88.00.
        assertTrue(texts(cart), texts(cart).contains("合计：¥88.00|结算"));
        click(cart.findViewById(R.id.btn_cart_pay));
        // The order form starts after a backend round trip, so the start is awaited by peeking,
        // which leaves it queued for the next line.
        await(() -> shadowOf(cart).peekNextStartedActivity() != null);
        Intent pay = shadowOf(cart).getNextStartedActivity();
        OrderForGoodsActivity form = Robolectric.buildActivity(OrderForGoodsActivity.class, pay).setup().get();
        await(() -> texts(form).contains("合计：￥88.00") && texts(form).contains("科技园路9号"));
        click(form.findViewById(R.id.submit));
        await(() -> shadowOf(form).peekNextStartedActivity() != null);
        // Builds the payment result screen from the Intent the form queued; in this run it reports
        // the payment as cancelled.
        Robolectric.buildActivity(WXPayEntryActivity.class, shadowOf(form).getNextStartedActivity()).setup();
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        // Checkout removed only the ticked line, so the reservation line is the one left.
        assertEquals("only the unticked line stays", 1, call("cart/cart_list").getAsJsonObject().getAsJsonArray("cart_list").size());

        ProductDetailsActivity rural = product("3001");
        await(() -> texts(rural).contains("高山绿茶 250g"));
        // Buy-now on product 3001 confirms through the sheet's 确定 button and still reports through
        // the add-to-cart toast.
        click(rural.findViewById(R.id.activity_product_details_buyMyself_text));
        click(find(awaitDialog(AlertDialogShopping.class).getWindow().getDecorView(), "确定", TextView.class));
        await(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        // CURR_POSITION 1 opens the orders screen on its unpaid tab.
        AllOrderActivity orders = Robolectric.buildActivity(AllOrderActivity.class, new Intent().putExtra("CURR_POSITION", 1)).setup().get();
        ListView unpaid = OrdersTest.tab(orders, 1);
        // The first entry in the backend's type 1 order list is taken as the buy-now order.
        String bought = call("order/user_all", "type", "1").getAsJsonObject().getAsJsonArray("order_list").get(0).getAsJsonObject().get("order_no_txt").getAsString();
        // Both the checkout order, whose number came in the pay Intent's ORDER_NO extra, and the
        // buy-now order must have rows in the unpaid list.
        await(() -> OrdersTest.row(unpaid, pay.getStringExtra("ORDER_NO")) != null && OrdersTest.row(unpaid, bought) != null);
        assertEquals("待付款", ((TextView) OrdersTest.row(unpaid, bought).findViewById(R.id.tv_order_type)).getText().toString());
    }

    @Test
    public void favouritesListAndUnlistAProduct() throws Exception {
        signUp();
        ProductDetailsActivity a = product("102");
        await(() -> texts(a).contains("陈皮普洱茶 200g"));
        click(a.findViewById(R.id.activity_product_details_heart));
        await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // Opens the favourites list through the ARouter path constant, with the product screen as
        // the context whose started activities are then read.
        ARouter.getInstance().build(ARouterConstants.GOODSCOLLECTACTIVITY).navigation(a);
        Intent next = shadowOf(a).getNextStartedActivity();
        Activity list = Robolectric.buildActivity(GoodsCollectActivity.class, next).setup().get();
        // The favourite shows with price and sales, and a long press on its first row must then
        // remove it from the list.
        await(() -> texts(list).contains("陈皮普洱茶 200g|¥88.00|销量:45"));
        ((RecyclerView) list.findViewById(R.id.recyclerview)).getChildAt(0).performLongClick();
        await(() -> !texts(list).contains("陈皮普洱茶"));
    }

    @Test
    public void aReceivedCouponShowsInMyCoupons() throws Exception {
        signUp();
        ProductDetailsActivity a = product("101");
        await(() -> texts(a).contains("赣南脐橙 5斤装"));
        // tapShown requires the coupon row to be laid out with a height, not merely VISIBLE.
        tapShown(a.findViewById(R.id.rl_coupon));
        // The coupon dialog is found by the list view it holds, and the wait also covers its rows
        // loading their receive buttons.
        await(() -> shownWith(R.id.xlv_coupon) != null && find(shownWith(R.id.xlv_coupon).getWindow().getDecorView(), "领取", Button.class) != null);
        Dialog coupons = shownWith(R.id.xlv_coupon);
        assertTrue(textsOf(coupons.getWindow().getDecorView()), textsOf(coupons.getWindow().getDecorView()).contains("¥10.00|满100减10|领取|¥5.00|新人无门槛5元"));
        // find returns the first matching button in depth-first order, which is the ¥10 coupon's.
        click(find(coupons.getWindow().getDecorView(), "领取", Button.class));
        // Receiving closes the dialog as well as toasting.
        await(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()) && !coupons.isShowing());
        new Display(a).goCouponUser();
        Activity mine = Robolectric.buildActivity(CouponUserActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        await(() -> texts(mine).contains("¥10.00  满100减10"));
        // Only the received coupon is listed; the one not received is absent.
        assertFalse(texts(mine).contains("新人无门槛5元"));
    }

    @Test
    public void aCouponLinkShowsItsCouponAndReceivesItOnce() throws Exception {
        signUp();
        Activity host = Robolectric.buildActivity(TextActivity.class).setup().get();
        new Display(host).jumpParseUrl("store_coupon.php?store_id=1&couponid=1", "领券");
        Activity a = Robolectric.buildActivity(CouponRecieveActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        await(() -> texts(a).contains("领取优惠券|¥10.00|满100减10|满100.00元可用|立即领取"));
        // The page must show coupon fields, not the raw key.
        assertFalse(texts(a).contains("coupon_id"));
        click(a.findViewById(R.id.btn_coupon_receive));
        await(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        // A second tap on the same coupon is refused by the backend with the already-received
        // message.
        click(a.findViewById(R.id.btn_coupon_receive));
        await(() -> "您已领取过该优惠券".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theStoresPhysicalShopsOpenTheirPages() throws Exception {
        signUp();
        Activity host = Robolectric.buildActivity(TextActivity.class).setup().get();
        new Display(host).goPhysicalStore();
        Activity a = Robolectric.buildActivity(OrderDetailsXxmdActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // Each store row shows its name and address in one TextView, joined by a newline.
        await(() -> texts(a).contains("线下门店|深圳南山门店\n深圳市南山区科技园路1号|广州越秀门店\n广州市越秀区北京路2号"));
        ListView shops = a.findViewById(R.id.lv_xxmd);
        // The second row opens a web screen whose URL extra points at the backend page for id 12.
        shops.performItemClick(shops.getChildAt(1), 1, 1);
        String url = shadowOf(a).getNextStartedActivity().getStringExtra("URL");
        assertEquals(Constant.BASE_URL + "/wap/physical_detail.php?id=12", url);
        // The page is fetched from the backend directly to check that it describes the chosen
        // shop.
        assertTrue(new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8).contains("广州越秀门店"));
    }

    @Test
    public void sharingAProductSendsItsCardToWeChat() throws Exception {
        signUp();
        ProductDetailsActivity a = product("103");
        await(() -> texts(a).contains("橘宝保温杯"));
        tapShown(a.findViewById(R.id.iv_share));
        // ShadowLog records Log calls, so the share is checked through an entry under the WXAPI
        // tag whose message carries the product title.
        await(() -> ShadowLog.getLogsForTag("WXAPI").stream().anyMatch(l -> l.msg.contains("title=橘宝保温杯")));
    }

    @Test
    public void aMemberMakesAndSavesAProductPoster() throws Exception {
        signUp();
        // These flags are set before goOpenVIP; storeType 2 routes it to OpenVIPActivity, as the
        // VIP test shows.
        Constant.storeType = 2;
        Constant.is_member = 1;
        Constant.wxAuthed = true;
        Activity host = Robolectric.buildActivity(TextActivity.class).setup().get();
        new Display(host).goOpenVIP();
        Activity vip = Robolectric.buildActivity(OpenVIPActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        await(() -> texts(vip).contains("VIP礼包·家居清洁套装"));
        // With the member flags set, choosing the member product and tapping open starts
        // SharePosterActivity, where the VIP test without them gets a product screen.
        click(vip.findViewById(R.id.btn_open_vip_buy));
        click(vip.findViewById(R.id.btn_open_now));
        SharePosterActivity poster = Robolectric.buildActivity(SharePosterActivity.class, shadowOf(vip).getNextStartedActivity()).setup().get();
        await(() -> texts(poster).contains("VIP礼包·家居清洁套装|¥398.00"));
        click(poster.findViewById(R.id.btn_save_pic));
        assertEquals("图片已保存到相册", ShadowToast.getTextOfLatestToast());
        // Saving writes exactly one file into the app's external pictures directory.
        assertEquals(1, poster.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles().length);
    }

    @Test
    public void newUserSpecialsOpenTheirProducts() throws Exception {
        signUp();
        Activity host = Robolectric.buildActivity(TextActivity.class).setup().get();
        new Display(host).goNewEnjoy();
        Activity a = Robolectric.buildActivity(NewEnjoyActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        await(() -> texts(a).contains("赣南脐橙 5斤装|¥39.90|") && texts(a).contains("陈皮普洱茶 200g|¥88.00"));
        // The second new-user item opens product 102.
        click(((RecyclerView) a.findViewById(R.id.rv_newer_product)).getChildAt(1));
        assertEquals("102", shadowOf(a).getNextStartedActivity().getStringExtra("PRODUCT_ID"));
    }

    @Test
    public void aProductSoldOutOnlinePicksAPhysicalShop() throws Exception {
        signUp();
        ProductDetailsActivity a = product("104");
        // Product 104 shows the physical-shop picker with its shop list.
        await(() -> a.findViewById(R.id.cl_xzmd).getVisibility() == View.VISIBLE && texts(a).contains("深圳南山门店"));
        RecyclerView shops = a.findViewById(R.id.recyclerview);
        click(shops.getChildAt(0));
        // Choosing the first shop shows that shop's stock of 5.
        await(() -> texts(a).contains("库存：5"));
        assertEquals("the chosen shop's stock keeps the picker closed", View.GONE, a.findViewById(R.id.cl_xzmd).getVisibility());
        // Constant.physical_title keeps the chosen shop's name after the pick.
        assertEquals("深圳南山门店", Constant.physical_title);
    }

    @Test
    public void vipPageSellsTheMemberProductAndShowsItsRules() throws Exception {
        signUp();
        // storeType 0 routes goOpenVIP to the power explanation screen, while storeType 2 below
        // routes it to OpenVIPActivity.
        Constant.storeType = 0;
        Activity host = Robolectric.buildActivity(TextActivity.class).setup().get();
        new Display(host).goOpenVIP();
        assertEquals(PowerExplainActivity1.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        Constant.storeType = 2;
        new Display(host).goOpenVIP();
        Activity vip = Robolectric.buildActivity(OpenVIPActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        await(() -> texts(vip).contains("购买任一会员礼包即可开通") && texts(vip).contains("VIP礼包·家居清洁套装"));
        // Opening without choosing a member product only toasts.
        click(vip.findViewById(R.id.btn_open_now));
        assertEquals("请选择一件会员商品", ShadowToast.getTextOfLatestToast());
        click(vip.findViewById(R.id.btn_open_vip_buy));
        click(vip.findViewById(R.id.btn_open_now));
        assertEquals("105", shadowOf(vip).getNextStartedActivity().getStringExtra("PRODUCT_ID"));
        click(vip.findViewById(R.id.btn_rule_intro));
        Activity rules = Robolectric.buildActivity(TextActivity.class, shadowOf(vip).getNextStartedActivity()).setup().get();
        // The rules open in TextActivity, whose text starts with back, title and the numbered rule
        // lines.
        assertTrue(texts(rules), texts(rules).startsWith("返回|规则说明|1. 购买会员礼包即成为VIP会员；\n2. 会员全场享受会员价。"));
    }

    @Test
    public void loggedOutGatedActionsOpenTheLoginScreen() throws Exception {
        // No signUp here, so the reset before each test leaves isLogin false.
        ProductDetailsActivity a = product("101");
        await(() -> texts(a).contains("赣南脐橙 5斤装"));
        // Each gated control, tapped in turn, must queue the login screen instead of its own.
        for (int id : new int[]{R.id.activity_product_details_addShopCard, R.id.activity_product_details_heart, R.id.rl_coupon, R.id.iv_share}) {
            click(a.findViewById(id));
            assertEquals(JbLoginAty.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
        Display d = new Display(a);
        d.jumpParseUrl("good.php?id=101", "商品");
        d.goShoppingCart();
        d.goProlist("橘");
        // getNextStartedActivity pops one start per call, so the three reads match the three
        // Display calls in order.
        for (int i = 0; i < 3; i++) assertEquals(JbLoginAty.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void specStockAndOnceOnlyRules() throws Exception {
        signUp();
        ProductDetailsActivity a = product("103");
        await(() -> texts(a).contains("橘宝保温杯"));
        click(a.findViewById(R.id.activity_product_details_addShopCard));
        // Product 103 has several specs, so the sheet shows a price range until one is chosen.
        AlertDialogShopping sheet = awaitDialog(AlertDialogShopping.class);
        click(find(sheet.getWindow().getDecorView(), "加入购物车", TextView.class));
        // Adding without a spec toasts and leaves the sheet open.
        assertEquals("请选择商品规格", ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.isShowing());
        View shown = sheet.getWindow().getDecorView();
        assertTrue(textsOf(shown).contains("¥59.00-69.00|¥79.00|库存：30"));
        click(find(shown, "橙色 500ml", RadioButton.class));
        // Eleven taps on + end with the count at 10, the chosen spec's stock, so the count stops
        // at the stock.
        for (int i = 0; i < 11; i++) click(find(shown, "+", Button.class));
        assertTrue(textsOf(shown), textsOf(shown).contains("¥69.00|¥79.00|库存：10|") && textsOf(shown).contains("数量|-|10|+"));
        // The sheet's decor must be as wide as the activity's, and its + button must have a
        // laid-out width.
        assertTrue("the sheet spans the screen, its + shows", shown.getWidth() == a.getWindow().getDecorView().getWidth()
                && find(shown, "+", Button.class).getWidth() > 0);
        sheet.dismiss();
        click(a.findViewById(R.id.activity_product_details_buyMyself_text));
        AlertDialogShopping buy = awaitDialog(AlertDialogShopping.class);
        click(find(buy.getWindow().getDecorView(), "橙色 350ml", RadioButton.class));
        click(find(buy.getWindow().getDecorView(), "确定", TextView.class));
        await(() -> !buy.isShowing());
        // Buy-now with a spec leaves the cart empty.
        assertEquals("buy now is no cart line", 0, call("cart/cart_list").getAsJsonObject().getAsJsonArray("cart_list").size());
        // Backend rules checked directly, each refusal coming back from call with a "!" prefix:
        // sku 0 and sku 1011 ask for a spec, sku 1034 at quantity 1 and sku 1031 at quantity 11
        // fail on stock, 102 refuses reservation, and a second favourite or coupon receipt of the
        // same item is refused.
        assertEquals("!请选择商品规格", call("order/add", "product_id", "103", "sku_id", "0", "quantity", "1", "is_add_cart", "1").getAsString());
        assertEquals("!请选择商品规格", call("order/add", "product_id", "103", "sku_id", "1011", "quantity", "1", "is_add_cart", "1").getAsString());
        assertEquals("!库存不足", call("order/add", "product_id", "103", "sku_id", "1034", "quantity", "1", "is_add_cart", "1").getAsString());
        assertEquals("!库存不足", call("order/add", "product_id", "103", "sku_id", "1031", "quantity", "11", "is_add_cart", "1").getAsString());
        assertEquals("!该商品不支持预约", call("order/add", "product_id", "102", "quantity", "1", "is_add_cart", "1", "type", "10").getAsString());
        assertEquals("收藏成功", call("collect/add", "dataid", "101", "type", "1").getAsString());
        assertEquals("!已经收藏过了", call("collect/add", "dataid", "101", "type", "1").getAsString());
        assertEquals("领取成功", call("coupon/collect", "coupon_id", "2").getAsString());
        assertEquals("!您已领取过该优惠券", call("coupon/collect", "coupon_id", "2").getAsString());
    }

    // ---- helpers ----

    @After
    public void idle() {
        // Drains the main looper after every test so work a test posted last still runs before the
        // next test's setup.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap, then the main loop's turn (ButterKnife takes one tap per turn). */
    static void click(View v) {
        // performClick returns true only when a click listener ran; a CompoundButton passes
        // regardless, since its tap toggles the check state even when nothing listens.
        assertTrue(v.performClick() || v instanceof CompoundButton);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap on a control that the screen shows: one 0 px high can't be tapped. */
    static void tapShown(View v) {
        // isShown needs the view and each ancestor VISIBLE and attached to a window; height > 0
        // also rules out a visible but collapsed row.
        assertTrue("not shown", v.isShown() && v.getHeight() > 0);
        click(v);
    }

    /**
     * Builds ProductDetailsActivity for one product id, with the same name extra for every id.
     */
    private static ProductDetailsActivity product(String id) {
        Intent i = new Intent().putExtra("PRODUCT_ID", id).putExtra("PRODUCT_NAME", "商品");
        return Robolectric.buildActivity(ProductDetailsActivity.class, i).setup().get();
    }

    /** A new user, logged in as the login screen does. */
    private static State.User signUp() throws Exception {
        // Worked number: counter 42 gives "16" + "000000042" = "16000000042", an 11-digit number.
        String phone = "16" + String.format("%09d", PHONES.incrementAndGet());
        // check_user with type reg runs before State.lastSmsCode is read, and register then sends
        // that code with matching password fields and an empty invite code.
        call("user/check_user", "phone", phone, "type", "reg");
        JsonElement s = call("new_login/register", "phone", phone, "code", State.lastSmsCode(phone),
                "password", "123456", "confirm_password", "123456", "invite_code", "");
        // Stores the returned ticket and sets isLogin; every later call and screen in the test
        // uses this ticket.
        Constant.ticket = s.getAsJsonObject().get("ticket").getAsString();
        Constant.isLogin = true;
        return State.userByPhone(phone);
    }

    /** Posts to the backend with the session's ticket; answers err_msg, or "!" + the error. */
    static JsonElement call(String ca, String... kv) throws Exception {
        // "order/add" splits into c=order and a=add; a path without a slash throws here.
        String[] c = ca.split("/");
        HttpURLConnection h = (HttpURLConnection) new URL(Constant.BASE_URL + "/app.php?c=" + c[0] + "&a=" + c[1]).openConnection();
        h.setDoOutput(true);
        // The body starts with the ticket even when it is empty; values are URL-encoded, keys are
        // sent as given, and kv must alternate key and value or the missing value throws, e.g.
        // call("collect/add", "dataid", "101") posts "ticket=T&dataid=101".
        StringBuilder body = new StringBuilder("ticket=" + Constant.ticket);
        for (int i = 0; i < kv.length; i += 2) body.append('&').append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        try (OutputStream out = h.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // Reads the whole reply as one JSON object; err_code 0 returns err_msg as it stands
        // (object, array or string), otherwise a JSON string of "!" plus the message, so tests
        // compare refusals with assertEquals.
        com.google.gson.JsonObject o = JsonParser.parseString(new String(h.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        return o.get("err_code").getAsInt() == 0 ? o.get("err_msg") : JsonParser.parseString("\"!" + o.get("err_msg").getAsString() + "\"");
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds, each sleeping 20 ms of real time and advancing the main looper's clock
        // 50 ms, so at most about 4 s of wall time and 10 s of looper time before the assertion.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // On timeout, prints the text of the last activity passed to texts, showing what was on
        // screen.
        if (!done.getAsBoolean() && watched != null) System.out.println("SHOWN " + texts(watched));
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The showing dialog of the type. */
    static <T extends Dialog> T awaitDialog(Class<T> type) throws InterruptedException {
        // shown is queried again after the wait and returns the first showing dialog of the type
        // in ShadowDialog's order.
        await(() -> shown(type) != null);
        return shown(type);
    }

    private static <T extends Dialog> T shown(Class<T> type) {
        // isInstance also matches subclasses, and dialogs shown earlier but since dismissed are
        // skipped.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (type.isInstance(d) && d.isShowing()) return type.cast(d);
        return null;
    }

    /**
     * Set by texts and read only by await's timeout message.
     */
    static Activity watched;

    static String texts(Activity a) {
        watched = a;
        return textsOf(a.getWindow().getDecorView());
    }

    /**
     * Example: a visible layout holding TextViews "A", "" and "B" yields "A|B".
     */
    static String textsOf(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    /** The showing dialog that holds the view. */
    static Dialog shownWith(int id) {
        // Returns the first showing dialog whose window holds a view with the id, or null.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(id) != null) return d;
        return null;
    }

    static void collect(View v, StringBuilder out) {
        // An INVISIBLE or GONE view is skipped with its whole subtree, so hidden text never
        // appears.
        if (v.getVisibility() != View.VISIBLE) return;
        // Empty texts add nothing, not even a separator; "|" goes only between entries.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.append(out.length() > 0 ? "|" : "").append(((TextView) v).getText());
        // An AdapterView with no adapter is not descended; one with an adapter contributes its
        // current child rows.
        if (v instanceof ViewGroup && !(v instanceof AdapterView && ((AdapterView<?>) v).getAdapter() == null)) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The visible view of the type showing exactly the text. */
    static <T extends View> T find(View root, String text, Class<T> type) {
        // contentEquals compares characters, so styled text still matches; the view must also be
        // of the requested type, so a "+" Button is found only when Button or a supertype is asked
        // for.
        if (type.isInstance(root) && root instanceof TextView && text.contentEquals(((TextView) root).getText())) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                // Depth-first in child order; the first match wins.
                T found = find(((ViewGroup) root).getChildAt(i), text, type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
