/*
 * Builds the live list page. The RecyclerView adapter shares the lives list, which load() refills
 * in place on each reply. A row of tag buttons filters the list by setting tagId and then
 * reloading. The tag row is filled once from the classify request, with a fixed 全部 tag of id 0
 * ahead of the server's tags. The list itself is requested right away with the current tag. Both
 * tap handlers read lives at the tapped position, so they rely on the adapter and this list
 * staying in step.
 */
package com.quaviren.dldp.fragment;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.adapter.NewLiveListRvAdap;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.LiveController;
import com.quaviren.dldp.entity.NewLiveList;
import com.quaviren.dldp.fragment.base.BaseFragment2;
import com.quaviren.dldp.utils.ToastTools;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The live list (tab 2, and RvLiveListActivity), from tencent_live/get_live_list, by the tags of
 * tencent_live/get_livetags ("全部" first). It loads when first shown and again whenever
 * MainActivity selects tab 2 (startRefresh, as jubao's MainFragment). Tapping a show enters its
 * room, or the summary page of a finished one; its state button reserves an upcoming show or plays
 * the replay of a finished one.
 */
public class RvLiveListFragment extends BaseFragment2 {
    /**
     * Compared with the index passed to startRefresh; any other index is ignored.
     */
    private static final int TAB_POSITION = 2;
    private final List<NewLiveList.ErrMsgBean.ListBean> lives = new ArrayList<>();
    private NewLiveListRvAdap adapter;
    private LiveController controller;
    private LinearLayout tags;
    /**
     * Id of the selected tag. It starts as 0, the id given to the 全部 tag, so that tag is the one
     * highlighted once the tags arrive.
     */
    private String tagId = "0";

    @Override
    public int getMianLayout() {
        return R.layout.fragment_rv_live_list;
    }

    @Override
    public void initView() {
        RecyclerView list = (RecyclerView) mainView.findViewById(R.id.rv_live_list);
        adapter = new NewLiveListRvAdap(lives, getContext());
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        adapter.setItemClick((view, position) -> {
            NewLiveList.ErrMsgBean.ListBean live = lives.get(position);
            // Status 2 opens the summary page of a finished show; any other status enters the
            // room, passing the cover image along.
            if ("2".equals(live.getStatus())) {
                display.goLiveFinish(live.getLive_id());
            } else {
                display.goLiveWatch(live.getLive_id(), live.getCover_img());
            }
        });
        adapter.setCallBackListener((position, str) -> {
            NewLiveList.ErrMsgBean.ListBean live = lives.get(position);
            // A value of 1 reserves the show. Any other value plays the first recorded replay.
            if ("1".equals(str)) {
                display.goLiveBook(live.getLive_id());
            } else {
                Object replay = live.getRecord_replay().get(0);
                // The replay entry is read as a map and its video_url turned into text. The
                // trailing 0 is passed to goLiveVideo unchanged.
                display.goLiveVideo(live.getLive_id(), String.valueOf(((Map<?, ?>) replay).get("video_url")), live.getAnchor_id(), 0);
            }
        });
        tags = (LinearLayout) mainView.findViewById(R.id.ll_live_tags);
        controller = new LiveController();
        // The tag request and the list request run independently, so the list may arrive before
        // the tags are shown.
        controller.send(ServiceUrlManager.get_live_classify, new IServiece.IJson() {
            @Override
            public void success(JsonObject msg) {
                addTag("0", "全部");
                for (JsonElement tag : msg.getAsJsonArray("list")) {
                    addTag(tag.getAsJsonObject().get("id").getAsString(), tag.getAsJsonObject().get("name").getAsString());
                }
                // Highlights the current tagId among the buttons just added.
                showTag();
            }

            @Override
            public void faied(String msg) {
                ToastTools.showShort(msg);
            }
        });
        load();
    }

    public void startRefresh(int index) {
        // controller is only set in initView, so a call that comes before the view is built is
        // ignored rather than loading.
        if (index == TAB_POSITION && controller != null) load();
    }

    private void addTag(String id, String name) {
        TextView tag = new TextView(getContext());
        tag.setText(name);
        // The tag id is stored on the view so showTag can compare it with tagId.
        tag.setTag(id);
        tag.setGravity(Gravity.CENTER);
        tag.setPadding(30, 16, 30, 16);
        tag.setOnClickListener(v -> {
            // Selecting a tag recolours the row first, then refetches the list for that tag.
            tagId = id;
            showTag();
            load();
        });
        tags.addView(tag);
    }

    /** The chosen tag in the main colour. */
    private void showTag() {
        for (int i = 0; i < tags.getChildCount(); i++) {
            TextView tag = (TextView) tags.getChildAt(i);
            // Tags that are not selected are drawn in opaque dark grey, 0xff333333.
            tag.setTextColor(tagId.equals(tag.getTag()) ? Constant.getMaincolor() : 0xff333333);
        }
    }

    private void load() {
        // Always page 1. Each reply replaces the list rather than appending to it.
        controller.getLiveList(1, tagId, new IServiece.NewILiveList() {
            @Override
            public void onSuccess(NewLiveList.ErrMsgBean page) {
                // The list is cleared before the null checks, so a missing page or missing list
                // leaves it empty.
                lives.clear();
                if (page != null && page.getList() != null) lives.addAll(page.getList());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(msg);
            }
        });
    }
}
