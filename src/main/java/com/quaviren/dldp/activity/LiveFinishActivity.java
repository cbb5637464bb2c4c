/*
 * Loads one live's detail by its live_id extra, shows a summary in the page text and offers the
 * replay through the button.
 */
package com.quaviren.dldp.activity;

import android.view.View;

import com.google.gson.JsonObject;
import com.quaviren.dldp.activity.base.LivePageActivity;
import com.quaviren.dldp.constants.ServiceUrlManager;

/**
 * The summary of a finished live (live_id): title, anchor, viewers and likes, and the button that
 * plays its replay when it has one.
 */
public class LiveFinishActivity extends LivePageActivity {

    @Override
    protected String getScreenTitle() {
        return "直播已结束";
    }

    @Override
    protected void initData() {
        String liveId = getIntent().getStringExtra("live_id");
        send(ServiceUrlManager.get_live_detail, msg -> {
            JsonObject live = msg.getAsJsonObject("living_micro_bean");
            text.setText(live.get("title").getAsString() + "\n主播：" + live.get("nickname").getAsString()
                    + "\n观看 " + live.get("view_num").getAsString() + " · 点赞 " + live.get("like_num").getAsString());
            // An empty video_url hides the button, so the listener set below cannot be reached in
            // that case.
            String video = live.get("video_url").getAsString();
            button.setText("观看回放");
            button.setVisibility(video.isEmpty() ? View.GONE : View.VISIBLE);
            // The replay receives the live id, the video URL, the anchor id and the follow state,
            // all from the same answer.
            button.setOnClickListener(v -> display.goLiveVideo(liveId, video, live.get("anchor_id").getAsString(), live.get("subscribe").getAsInt()));
        }, "live_id", liveId);
    }
}
