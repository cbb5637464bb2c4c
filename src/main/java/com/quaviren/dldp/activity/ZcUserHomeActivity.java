package com.quaviren.dldp.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quaviren.dldp.activity.LiveWatchActivity.LineAdapter;
import com.quaviren.dldp.activity.base.LivePageActivity;
import com.quaviren.dldp.arouter.ARouterConstants;
import com.quaviren.dldp.constants.ServiceUrlManager;

import java.util.ArrayList;
import java.util.List;

/**
 * A user's 种草 page (ARouter /app/zcuserhomeactivity with society_id, uid and from; the personal
 * centre passes its own id): the posts of uid from society/mylist; a post opens the short-video feed.
 */
public class ZcUserHomeActivity extends LivePageActivity {

    @Override
    protected String getScreenTitle() {
        return "我的种草";
    }

    @Override
    protected void initData() {
        send(ServiceUrlManager.societymylist, msg -> {
            List<String> lines = new ArrayList<>();
            for (JsonElement e : msg.getAsJsonArray("list")) {
                JsonObject post = e.getAsJsonObject();
                lines.add(post.get("title").getAsString() + "\n点赞 " + post.get("like_num").getAsString() + " · 评论 " + post.get("comment_num").getAsString());
            }
            text.setText(lines.isEmpty() ? "还没有发布种草" : "共 " + lines.size() + " 条种草");
            LineAdapter adapter = new LineAdapter(lines);
            adapter.setItemClick((view, position) -> ARouter.getInstance().build(ARouterConstants.ZCVEDIOACTIVITY).navigation(this));
            list.setAdapter(adapter);
        }, "uid", getIntent().getStringExtra("uid"), "page", "1");
    }
}
