/*
 * Shows the paged planting records in a RecyclerView under a SmartRefreshLayout. initGui hands the
 * shared records list to PlanAdapter. initData and a pull-down both request page 1, and a pull-up
 * requests page + 1. Only load's success callback changes page and records, so a failed request
 * leaves both as they were.
 */
package com.quaviren;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.PlanAdapter;
import com.quaviren.dldp.bean.PlanBean;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.UserController;
import com.quaviren.dldp.utils.ToastTools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The orange manor's planting records (UserController.getPlan), ten a page: pulling down reloads
 * page 1, pulling up appends the next page.
 */
public class PlantingRecordActivity extends BABaseActivity implements OnRefreshListener, OnLoadMoreListener {
    TextView webviewTitleText;
    RecyclerView reviview;
    SmartRefreshLayout refresh_layout;

    /**
     * Backing list, handed to the adapter in initGui and passed again to setList after every
     * answer; it is emptied only when page 1 arrives.
     */
    private final List<PlanBean.ErrMsgBean.ListBean> records = new ArrayList<>();
    private PlanAdapter adapter;
    private UserController controller;
    /**
     * Last page that loaded successfully. If page 3 is loaded and the load-more for page 4 fails,
     * page stays 3, so the next pull-up asks for page 4 again.
     */
    private int page = 1;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_planting_record;
    }

    @Override
    protected void initGui() {
        ButterKnife.bind(this);
        webviewTitleText.setText("种植记录");
        adapter = new PlanAdapter(this, records);
        reviview.setLayoutManager(new LinearLayoutManager(this));
        reviview.setAdapter(adapter);
        controller = new UserController();
    }

    @Override
    protected void initAction() {
        refresh_layout.setOnRefreshListener(this);
        refresh_layout.setOnLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        load(1);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        load(1);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        load(page + 1);
    }

    /**
     * wanted is the page to request; it becomes page only once the server answers.
     */
    private void load(int wanted) {
        controller.getPlan(wanted, new IServiece.Pla() {
            @Override
            public void onSuccess(PlanBean planBean) {
                page = wanted;
                // Page 1 replaces the list: a pull-down after pages 1 to 3 have loaded clears 30
                // rows before adding the fresh 10.
                if (wanted == 1) records.clear();
                // A missing err_msg or list adds no rows, but the adapter is still refreshed and
                // the spinners still stop.
                if (planBean.getErr_msg() != null && planBean.getErr_msg().getList() != null) {
                    records.addAll(planBean.getErr_msg().getList());
                }
                adapter.setList(records);
                // Both finishers are called because load does not know whether a refresh or a
                // load-more started it.
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }

            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(msg);
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }
        });
    }
}
