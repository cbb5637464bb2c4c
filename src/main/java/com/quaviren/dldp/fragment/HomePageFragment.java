/*
 * Builds the store home page at run time as a vertical stack of views. With no arguments it
 * registers on the event bus and waits for the sticky JsonObject; with a store_id argument it
 * posts that id to ServiceUrlManager.SHOP_MAIN itself and feeds the reply's err_msg object into
 * onShopMsg. onShopMsg clears the container and adds a heading plus the matching block for each
 * section, passing goods to addGoods and list-adapter blocks to addRows.
 */
package com.quaviren.dldp.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.google.gson.reflect.TypeToken;
import com.quaviren.dldp.R;
import com.quaviren.dldp.adapter.C_GroupGood4Adapter;
import com.quaviren.dldp.adapter.CouponGridViewAdapter;
import com.quaviren.dldp.adapter.ShopListAdapter;
import com.quaviren.dldp.buy.BuyUtils;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.ContentCouponsVo;
import com.quaviren.dldp.entity.GoodsGroup4;
import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.entity.shoprecommend.ShopStoreRecommendVo01;
import com.quaviren.dldp.event.RvItemClick;
import com.quaviren.dldp.fragment.base.BaseFragment2;
import com.quaviren.dldp.utils.EventBusUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.service.APPRestClient;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Collections;
import java.util.List;

/**
 * The store's home page (tab 0). MainActivity posts the store's micro-page (the err_msg of
 * store/index) as a sticky JsonObject; this page shows the store's name (store.name) as the title,
 * then each section of custom_field_list under its title: a goods group (product_list, drawn by
 * C_GroupGood4Adapter with the section's content settings; a product opens its detail, its buy
 * button the buy sheet), a coupon cell (coupon_list, CouponGridViewAdapter: tapping a name receives
 * it), a group of recommended stores (ShopListAdapter: a store opens its page) or a nav (nav_list: each
 * link goes through Display.goActivity). A newer post
 * replaces the sections. Made by forStore(id), it shows that store's page instead (store/index with
 * its store_id, as on ShopDetailsActivity).
 */
public class HomePageFragment extends BaseFragment2 {
    /**
     * One Gson instance, reused for every section's nested lists and objects.
     */
    private final Gson gson = new Gson();
    /**
     * Both views are looked up in initView before any registration or request, since onShopMsg
     * writes to them.
     */
    private TextView title;
    private LinearLayout sections;

    /**
     * Setting arguments switches initView to the fetching branch; the page then never registers
     * for the sticky post.
     */
    public static HomePageFragment forStore(String storeId) {
        HomePageFragment page = new HomePageFragment();
        Bundle args = new Bundle();
        args.putString("store_id", storeId);
        page.setArguments(args);
        return page;
    }

    @Override
    public int getMianLayout() {
        return R.layout.fragment_home_page;
    }

    @Override
    public void initView() {
        title = (TextView) mainView.findViewById(R.id.webview_title_text);
        sections = (LinearLayout) mainView.findViewById(R.id.ll_home_sections);
        // Registration comes after the view lookups because a sticky event that was already posted
        // can be delivered during register, calling onShopMsg at once.
        if (getArguments() == null) {
            EventBusUtil.register(this);
            return;
        }
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", getArguments().getString("store_id"));
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.SHOP_MAIN, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> info) {
                // err_msg carries the page object on success and a message string otherwise, so
                // its shape picks the branch.
                JsonObject body = JsonParser.parseString(info.result).getAsJsonObject();
                if (body.get("err_msg").isJsonObject()) onShopMsg(body.getAsJsonObject("err_msg"));
                else ToastTools.showShort(body.get("err_msg").getAsString());
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                ToastTools.showShort(msg);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onShopMsg(JsonObject shop) {
        // Clearing first is what lets a newer post replace the sections instead of stacking below
        // the old ones.
        sections.removeAllViews();
        JsonElement store = shop.get("store");
        // A missing or non-object store leaves the title empty.
        title.setText(store != null && store.isJsonObject() ? store.getAsJsonObject().get("name").getAsString() : "");
        JsonElement list = shop.get("custom_field_list");
        // Without a section array the page keeps only its title.
        if (list == null || !list.isJsonArray()) return;
        for (JsonElement element : list.getAsJsonArray()) {
            JsonObject section = element.getAsJsonObject();
            TextView head = (TextView) getLayoutInflater().inflate(R.layout.item_text_line, sections, false);
            // The heading falls back to field_type when the section has no title.
            head.setText(section.has("title") ? section.get("title").getAsString() : section.get("field_type").getAsString());
            sections.addView(head);
            // The checks are independent, so a section holding several of these keys gets each
            // block, in the order goods, coupons, nav links, stores.
            if (section.has("product_list")) addGoods(section);
            if (section.has("coupon_list")) {
                // TypeToken keeps the element type, so Gson builds ContentCouponsVo objects
                // instead of generic maps.
                List<ContentCouponsVo> coupons = gson.fromJson(section.get("coupon_list"), new TypeToken<List<ContentCouponsVo>>() {}.getType());
                // One row per coupon: three coupons add three views.
                addRows(new CouponGridViewAdapter(getContext(), coupons), coupons.size());
            }
            if (section.has("nav_list")) {
                for (JsonElement nav : section.getAsJsonArray("nav_list")) {
                    JsonObject item = nav.getAsJsonObject();
                    TextView link = (TextView) getLayoutInflater().inflate(R.layout.item_text_line, sections, false);
                    link.setText(item.get("title").getAsString());
                    // Each listener captures its own item, so a tap sends that link's page_url, id
                    // and title.
                    link.setOnClickListener(v -> display.goActivity(item.get("page_url").getAsString(), item.get("id").getAsString(), item.get("title").getAsString()));
                    sections.addView(link);
                }
            }
            if (section.has("store_list")) {
                // The whole section, not one key, is parsed as a single group and drawn as one
                // row.
                addRows(new ShopListAdapter(getContext(), Collections.singletonList(gson.fromJson(section, ShopStoreRecommendVo01.class))), 1);
            }
        }
    }

    private void addGoods(JsonObject section) {
        List<ProductListBean> products = gson.fromJson(section.get("product_list"), new TypeToken<List<ProductListBean>>() {}.getType());
        // A section without content uses a default ContentBean, so the adapter and the column
        // count always get one.
        GoodsGroup4.ContentBean content = section.has("content")
                ? gson.fromJson(section.get("content"), GoodsGroup4.ContentBean.class) : new GoodsGroup4.ContentBean();
        C_GroupGood4Adapter adapter = new C_GroupGood4Adapter(true, getActivity(), products, content);
        adapter.setItemClickLitener(new RvItemClick() {
            @Override
            public void itemClick(View view, int position) {
                // Looks up the product by adapter position in the same list that was given to the
                // adapter.
                display.goProDetail(products.get(position).getProduct_id(), products.get(position).getName(), "");
            }

            @Override
            public void btn1Click(View view, int position) {
                // Passes true and the product id to BuyUtils with the host activity.
                new BuyUtils().getBuyProductMsg(getActivity(), true, products.get(position).getProduct_id());
            }
        });
        RecyclerView rv = new RecyclerView(getContext());
        // Nested scrolling is off so the grid does not scroll on its own inside the page.
        rv.setNestedScrollingEnabled(false);
        // The column count comes from content size: size 0 gives one column, and any other value,
        // such as 1 or 2, gives two.
        rv.setLayoutManager(new GridLayoutManager(getContext(), content.getSize() == 0 ? 1 : 2));
        rv.setAdapter(adapter);
        sections.addView(rv);
    }

    /** A list adapter's rows, one under another (the page scrolls as a whole). */
    private void addRows(android.widget.BaseAdapter adapter, int count) {
        // Each row is made fresh with no view to recycle, so all rows exist at once; count must
        // not exceed the adapter's size.
        for (int i = 0; i < count; i++) sections.addView(adapter.getView(i, null, sections));
    }

    @Override
    public void onDestroy() {
        // Unregisters on destroy so the bus stops calling onShopMsg on a dead fragment.
        EventBusUtil.unregister(this);
        super.onDestroy();
    }
}
