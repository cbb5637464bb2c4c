/*
 * Shows an upcoming live and lets the user book it. initAction reads live_id and wires the product
 * adapter and the book button. initData then sends two requests with that id: one for the live's
 * detail and booking state, one for its products. A successful booking reruns initData, so the
 * button's state always comes from the server.
 */
package com.quaviren.dldp.activity;

import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.quaviren.dldp.activity.base.LivePageActivity;
import com.quaviren.dldp.adapter.LiveListProRvAdap;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.utils.ToastTools;

import java.util.ArrayList;
import java.util.List;

/**
 * Reservation of an upcoming live (live_id): its title, anchor, start time and how many booked,
 * the products it will show (tap: product details), and the button that books it once.
 */
public class LiveBookActivity extends LivePageActivity {
    /**
     * Set in initAction and sent by initData, so initAction has to run before initData.
     */
    private String liveId;
    private final List<ProductListBean> products = new ArrayList<>();
    private LiveListProRvAdap adapter;

    @Override
    protected String getScreenTitle() {
        return "直播预约";
    }

    @Override
    protected void initAction() {
        super.initAction();
        liveId = getIntent().getStringExtra("live_id");
        adapter = new LiveListProRvAdap(products, this, LiveListProRvAdap.type_book);
        list.setAdapter(adapter);
        // All three product callbacks open the product detail, and the live id is passed along
        // with it.
        adapter.setLiveProClick(new LiveListProRvAdap.ILiveProClick() {
            @Override
            public void showShopping(View v, int position) {
                goProDetail(v, position);
            }

            @Override
            public void goLiveVideo(View v, int position) {
                goProDetail(v, position);
            }

            @Override
            public void goProDetail(View v, int position) {
                display.goProDetail(products.get(position).getProduct_id(), products.get(position).getName(), liveId);
            }
        });
        button.setVisibility(View.VISIBLE);
        // Shows the server's msg, then initData reloads the detail, which disables the button once
        // is_advance comes back as 1.
        button.setOnClickListener(v -> send(ServiceUrlManager.book_live, msg -> {
            ToastTools.showShort(msg.get("msg").getAsString());
            initData();
        }, "live_id", liveId));
    }

    @Override
    protected void initData() {
        send(ServiceUrlManager.get_live_detail, msg -> {
            JsonObject live = msg.getAsJsonObject("living_micro_bean");
            // Four lines: title, anchor, start time and booking count; for example, advance_total
            // 12 ends the text with 12 and the booked wording.
            text.setText(live.get("title").getAsString() + "\n主播：" + live.get("nickname").getAsString()
                    + "\n开播时间：" + live.get("live_time").getAsString() + "\n" + live.get("advance_total").getAsString() + "人已预约");
            // Only is_advance 1 counts as booked; any other value leaves the button enabled.
            boolean booked = live.get("is_advance").getAsInt() == 1;
            button.setText(booked ? "已预约" : "预约直播");
            button.setEnabled(!booked);
        }, "live_id", liveId);
        send(ServiceUrlManager.get_live_pro, msg -> {
            // Cleared before adding so that a reload after booking replaces the list instead of
            // doubling it.
            products.clear();
            products.addAll(gson().fromJson(msg.get("list"), new TypeToken<List<ProductListBean>>() {}.getType()));
            adapter.setList2(products);
        }, "live_id", liveId);
    }

    /**
     * Builds a new Gson on each call; it is used only to parse the product list answer.
     */
    private static com.google.gson.Gson gson() {
        return new com.google.gson.Gson();
    }
}
