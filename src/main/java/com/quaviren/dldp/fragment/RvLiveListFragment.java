package com.quaviren.dldp.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.adapter.NewLiveListRvAdap;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.LiveController;
import com.quaviren.dldp.entity.NewLiveList;
import com.quaviren.dldp.fragment.base.BaseFragment2;
import com.quaviren.dldp.utils.ToastTools;

import java.util.ArrayList;
import java.util.List;

/**
 * The live list (tab 2, and RvLiveListActivity), from tencent_live/get_live_list. It loads when
 * first shown and again whenever MainActivity selects tab 2 (startRefresh, as jubao's
 * MainFragment). Tapping a show enters its room; its state button reserves an upcoming show or
 * opens the end page of a finished one.
 */
public class RvLiveListFragment extends BaseFragment2 {
    private static final int TAB_POSITION = 2;
    private final List<NewLiveList.ErrMsgBean.ListBean> lives = new ArrayList<>();
    private NewLiveListRvAdap adapter;
    private LiveController controller;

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
        adapter.setItemClick((view, position) ->
                display.goLiveWatch(lives.get(position).getLive_id(), lives.get(position).getCover_img()));
        adapter.setCallBackListener((position, str) -> {
            if ("1".equals(str)) {
                display.goLiveBook(lives.get(position).getLive_id());
            } else {
                display.goLiveFinish(lives.get(position).getLive_id());
            }
        });
        controller = new LiveController();
        load();
    }

    public void startRefresh(int index) {
        if (index == TAB_POSITION && controller != null) load();
    }

    private void load() {
        controller.getLiveList(1, new IServiece.NewILiveList() {
            @Override
            public void onSuccess(NewLiveList.ErrMsgBean page) {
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
