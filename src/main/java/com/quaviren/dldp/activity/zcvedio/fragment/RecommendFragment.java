/*
 * Runs a short-video feed and its comment panel through one send helper that wraps LiveController.
 * load fills the video list from page 1, and showComments records the chosen video's society_id
 * and fills the comment list. The send button posts a comment under that recorded id, then
 * refreshes both lists. Both RecyclerViews read this fragment's own lists, so each callback clears
 * and refills a list before notifying its adapter.
 */
package com.quaviren.dldp.activity.zcvedio.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quaviren.dldp.R;
import com.quaviren.dldp.adapter.RvRowAdapter;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.LiveController;
import com.quaviren.dldp.utils.ToastTools;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import com.quaviren.dldp.datepicker.CustomEdittext;
import com.quaviren.dldp.fragment.base.BaseFragment2;
import com.quaviren.dldp.utils.CircularImage;

/**
 * The recommended page of the short-video feed: the videos of society/get_video_society (pull to
 * reload) and a comment panel. Tapping a video's comment line opens the panel with its comments;
 * the send button adds one. Back closes the feed, home goes to the store's home page, and the
 * close button or the dimmed area hides the comment panel.
 */
public class RecommendFragment extends BaseFragment2 {
    RecyclerView recyclerView;
    SwipeRefreshLayout refreshLayout;
    RecyclerView rcvComment;
    LinearLayout ll_comment;
    TextView tv_comment_num;
    ConstraintLayout cl_comment;
    CircularImage iv_detail_comment_pic;
    CustomEdittext et_detail_comment;
    View view_dismiss;
    Button bt_pinglun;

    @Override
    public int getMianLayout() {
        return R.layout.fragment_recommend;
    }

    /**
     * Backing list of the video adapter; the same instance is kept, so load clears and refills it
     * rather than replacing it.
     */
    private final List<JsonObject> videos = new ArrayList<>();
    private final List<JsonObject> lines = new ArrayList<>();
    private final LiveController controller = new LiveController();
    /**
     * society_id of the video whose comments were opened last; the send button posts under this
     * id, so showComments must run before a comment can be tied to a video.
     */
    private String societyId;

    @Override
    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each video item is read by key: video_url, title, nickname, like_num, comment_num and
        // society_id must all be present, since each is fetched with getAsString.
        recyclerView.setAdapter(new RvRowAdapter<JsonObject>(videos, R.layout.item_zc_video) {
            @Override
            protected void bind(View row, int position, JsonObject item) {
                ((StandardGSYVideoPlayer) row.findViewById(R.id.gsy_zc_video)).setUp(item.get("video_url").getAsString(), true, item.get("title").getAsString());
                ((TextView) row.findViewById(R.id.tv_zc_title)).setText(item.get("nickname").getAsString() + "：" + item.get("title").getAsString());
                TextView comment = row.findViewById(R.id.tv_zc_comment);
                comment.setText("点赞 " + item.get("like_num").getAsString() + " · 评论 " + item.get("comment_num").getAsString());
                // The listener is set on every bind because rows are reused, so a tap opens the
                // comments of the item bound last to that row.
                comment.setOnClickListener(v -> showComments(item.get("society_id").getAsString()));
            }
        });
        rcvComment.setLayoutManager(new LinearLayoutManager(getContext()));
        rcvComment.setAdapter(new RvRowAdapter<JsonObject>(lines, R.layout.item_live_line) {
            @Override
            protected void bind(View row, int position, JsonObject item) {
                ((TextView) row.findViewById(R.id.tv_live_line)).setText(item.get("nickname").getAsString() + "：" + item.get("content").getAsString());
            }
        });
        refreshLayout.setOnRefreshListener(this::load);
        bt_pinglun.setOnClickListener(v -> {
            String text = et_detail_comment.getText().toString().trim();
            // Text that is blank after trimming sends nothing.
            if (text.isEmpty()) return;
            // After a successful post the input is emptied, the same video's comments are fetched
            // again, and the feed reloads so its comment count updates.
            send(ServiceUrlManager.add_comment, msg -> {
                et_detail_comment.setText("");
                showComments(societyId);
                load();
            }, "society_id", societyId, "content", text);
        });
        load();
    }

    private void load() {
        // Always asks for page 1 and replaces the whole list, so pull-to-refresh and reloads never
        // append.
        send(ServiceUrlManager.getVideoSociety, msg -> {
            refreshLayout.setRefreshing(false);
            videos.clear();
            for (JsonElement e : msg.getAsJsonArray("list")) videos.add(e.getAsJsonObject());
            recyclerView.getAdapter().notifyDataSetChanged();
        }, "page", "1");
    }

    private void showComments(String id) {
        societyId = id;
        ll_comment.setVisibility(View.VISIBLE);
        view_dismiss.setVisibility(View.VISIBLE);
        // The panel becomes visible before the reply arrives; the previous video's lines stay
        // shown until the new list replaces them.
        send(ServiceUrlManager.getCommentList, msg -> {
            tv_comment_num.setText(msg.get("count").getAsString() + "条评论");
            lines.clear();
            for (JsonElement e : msg.getAsJsonArray("list")) lines.add(e.getAsJsonObject());
            rcvComment.getAdapter().notifyDataSetChanged();
        }, "society_id", id);
    }

    /**
     * pairs are name/value strings in alternation, e.g. "society_id", id. A failure stops the
     * refresh spinner for every request, not only load, and shows the message.
     */
    private void send(String url, Consumer<JsonObject> then, String... pairs) {
        controller.send(url, new IServiece.IJson() {
            @Override
            public void success(JsonObject msg) {
                then.accept(msg);
            }

            @Override
            public void faied(String msg) {
                refreshLayout.setRefreshing(false);
                ToastTools.showShort(msg);
            }
        }, pairs);
    }

    /**
     * Ids other than these four are ignored.
     */
    public void onButterClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            getActivity().finish();
        } else if (id == R.id.iv_home) {
            display.goHomePage();
        } else if (id == R.id.iv_close_comment || id == R.id.view_dismiss) {
            // Hides the panel and its dim layer together; the comment list and societyId are left
            // as they were.
            ll_comment.setVisibility(View.GONE);
            view_dismiss.setVisibility(View.GONE);
        }
    }
}
