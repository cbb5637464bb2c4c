/*
 * Sends one request with no extra fields and fills the page from its answer: a header text and one
 * row per live, shown with LiveWatchActivity's LineAdapter.
 */
package com.quaviren.dldp.activity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quaviren.dldp.activity.LiveWatchActivity.LineAdapter;
import com.quaviren.dldp.activity.base.LivePageActivity;
import com.quaviren.dldp.constants.ServiceUrlManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Live earnings: the coins the gifts of the user's own lives brought, in total and per live
 * (tencent_live/anchor_record_list).
 */
public class LiveEarningActivity extends LivePageActivity {

    @Override
    protected String getScreenTitle() {
        return "直播收益";
    }

    @Override
    protected void initData() {
        send(ServiceUrlManager.anchor_record_list, msg -> {
            List<String> lines = new ArrayList<>();
            for (JsonElement e : msg.getAsJsonArray("list")) {
                JsonObject live = e.getAsJsonObject();
                // Row format: title, two spaces, live time, two spaces, then the gift coin count
                // between the gift and coin words.
                lines.add(live.get("title").getAsString() + "  " + live.get("live_time").getAsString() + "  礼物 " + live.get("gift_coin").getAsString() + " 金币");
            }
            // The total is shown only when at least one live is listed; with an empty list the
            // header is the no-record text and total_coin is not read.
            text.setText(lines.isEmpty() ? "暂无直播记录" : "礼物收益 " + msg.get("total_coin").getAsString() + " 金币");
            list.setAdapter(new LineAdapter(lines));
        });
    }
}
