/*
 * Shows a member list in two tabs, with paged loading and three member counters above the list.
 * Tab 1 loads type 1 members into list, which rvFans1 shows through adap. Tab 2 loads members of
 * the current userType into list2, which rvFans shows through adap2. Both tabs share one
 * SmartRefreshLayout and the fields page, hasNextPage and userType, so pull-to-refresh and
 * load-more act on whichever tab userType names. A tab click resets page to 1 and requests both
 * the list and the counters; each reply ends the refresh layout's animation and updates the
 * adapter.
 */
package com.quaviren.dldp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.MyTeam2Adapter;
import com.quaviren.dldp.adapter.MyTeamAdapter;
import com.quaviren.dldp.bean.TeamBean;
import com.quaviren.dldp.bean.TeamCountBean;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.UserController;
import com.quaviren.dldp.utils.ToastTools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyTeamActivity extends BABaseActivity {
    /**
     * Tab headers; their clicks reach Onclick through the generated binding.
     */
    @BindView(R.id.tv_btn_1)
    TextView tv_btn_1;
    @BindView(R.id.tv_btn_2)
    TextView tv_btn_2;

    /**
     * The pairing is crossed: rvFans (myteam_rv) shows adap2 and tab 2, while rvFans1 (myteam_rv2)
     * shows adap and tab 1.
     */
    @BindView(R.id.myteam_rv)
    RecyclerView rvFans;
    @BindView(R.id.myteam_rv2)
    RecyclerView rvFans1;

    /**
     * Tab underlines. The selected tab's underline is VISIBLE and the other is INVISIBLE, so it
     * still keeps its space in the layout.
     */
    @BindView(R.id.v_1)
    View v_1;
    @BindView(R.id.v_2)
    View v_2;
    @BindView(R.id.tv_fan1)
    TextView tvFan1;
    @BindView(R.id.tv_fan2)
    TextView tvFan2;
    @BindView(R.id.tv_fan3)
    TextView tvFan3;
    /**
     * Counter values filled by getCount; tvFan1 to tvFan3 above them hold the labels.
     */
    @BindView(R.id.tv_fans_today1)
    TextView tvFansToday;
    @BindView(R.id.tv_fans_month1)
    TextView tvFansMonth;
    @BindView(R.id.tv_fans_all1)
    TextView tvFansAll;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;

    /**
     * Backing lists of adap and adap2; each list request clears or appends to its own.
     */
    private List<TeamBean.ErrMsgBean.ListBean> list;
    private List<TeamBean.ErrMsgBean.ListBean> list2;

    private MyTeamAdapter adap;
    private MyTeam2Adapter adap2;
    /**
     * next_page flag from the last list reply of either tab, read by onLoadMore before it
     * increments page. It starts false, so a load-more before the first reply only shows the
     * toast.
     */
    private boolean hasNextPage = false;

    private UserController controller;
    /**
     * Either 1 or 2, set by Onclick. It picks which request the refresh and load-more listeners
     * send, and getMyFans2 sends it as the team type.
     */
    private int userType = 1;
    private int usertype1 = 1;
    /**
     * Current page of the visible tab, reset to 1 by tab clicks and by refresh. The reply handlers
     * read this field, not their pageNum argument, to choose between clearing the list and
     * appending to it.
     */
    private int page = 1;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_my_team;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initGui() {
        // Must run before any bound field is used, since the fields below are null until then.
        ButterKnife.bind(this);

        // Each adapter has its own list, so one tab's request does not change the other tab.
        list = new ArrayList<>();
        list2 = new ArrayList<>();
        controller = new UserController();
        // adap with list goes to rvFans1 and adap2 with list2 goes to rvFans, matching the view
        // each tab makes visible.
        adap = new MyTeamAdapter(this, list);
        rvFans1.setLayoutManager(new LinearLayoutManager(this));
        rvFans1.setAdapter(adap);
        adap2 = new MyTeam2Adapter(this, list2);
        rvFans.setLayoutManager(new LinearLayoutManager(this));
        rvFans.setAdapter(adap2);
    }

    @Override
    protected void initAction() {
            webview_title_text.setText("我的团队");
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
                    @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting page to 1 makes the reply handler clear the list instead of appending
                // to it.
                page = 1;
                if (userType == 1) {
                    getMyFans1(page);
                } else {
                    // Only the list of the visible tab is reloaded.
                    getMyFans2(page);
                }
            }
        });
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // When no next page exists, no request is sent, and finishLoadMore stops the
                // loading animation that the gesture started.
                if(hasNextPage){
                    // Example: after page 1 came back with next_page true, page becomes 2 and the
                    // reply appends to the visible tab's list.
                    page++;
                    if (userType == 1) {
                        getMyFans1(page);
                    } else {
                        getMyFans2(page);
                    }
                }else{
                    ToastTools.showShort("没有更多了");
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The first load matches the default state: tab 1, with userType 1 and page 1.
        getMyFans1(1);
        getCount(1);
        rvFans1.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.tv_btn_1, R.id.tv_btn_2})
    public void Onclick(View v) {
        switch (v.getId()) {
            case R.id.tv_btn_1:
                v_1.setVisibility(View.VISIBLE);
                v_2.setVisibility(View.INVISIBLE);
                tvFan1.setText("今日新增");
                tvFan2.setText("本月新增");
                tvFan3.setText("累计成员");
                userType = 1;
                page = 1;
                getMyFans1(1);
                getCount(1);
                rvFans1.setVisibility(View.VISIBLE);
                rvFans.setVisibility(View.GONE);
                break;
            case R.id.tv_btn_2:
                v_1.setVisibility(View.INVISIBLE);
                v_2.setVisibility(View.VISIBLE);
                tvFan1.setText("今日新增");
                tvFan2.setText("本月新增");
                tvFan3.setText("累计成员");
                // Must be set before getMyFans2, which reads userType as the team type of its
                // request.
                userType = 2;
                page = 1;
                getMyFans2(1);
                getCount(2);
                rvFans.setVisibility(View.VISIBLE);
                rvFans1.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * rv1 一级成员 adap
     * @param pageNum
     */
    private void getMyFans1(int pageNum) {
        showProgressDialog();
        // Team type is fixed at 1 here, while getMyFans2 sends userType.
        controller.getyTeam(Constant.StoreId,1,pageNum, new IServiece.MyTeam() {
            @Override
            public void onSuccess(TeamBean teamBean) {
                hideProgressDialog();
                // page 1 means a first load or a refresh: old rows are dropped and the refresh
                // animation ends. Any later page only ends the load-more animation and appends.
                if(page == 1){
                    list.clear();
                    refresh_layout.finishRefresh();
                }else{
                    refresh_layout.finishLoadMore();
                }
                if(teamBean != null){
                    hasNextPage = teamBean.isNext_page();
                    // Load-more is enabled or disabled only on a non-empty page; after an empty
                    // page it stays as it was, though hasNextPage is still updated.
                    if(teamBean.getErr_msg() != null && teamBean.getErr_msg().getList().size() > 0){
                        refresh_layout.setEnableLoadMore(hasNextPage);
                        list.addAll(teamBean.getErr_msg().getList());
                    }
                    // Hands the adapter the same list instance it was built with, after that list
                    // was cleared or extended.
                    adap.setList(list);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                hideProgressDialog();
                // Both animations are ended, since the failed request may have been either a
                // refresh or a load-more.
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
                ToastTools.showShort(errorMsg);
            }
        });
    }

    /**
     * rv2 成员列表 adap2，按当前 userType 加载
     * @param pageNum
     */
    private void getMyFans2(int pageNum) {
        showProgressDialog();
        // The team type follows userType, which Onclick sets to 2 before calling this method.
        controller.getyTeam(Constant.StoreId,userType,pageNum, new IServiece.MyTeam() {
            @Override
            public void onSuccess(TeamBean teamBean) {
                hideProgressDialog();
                if(page == 1){
                    list2.clear();
                    refresh_layout.finishRefresh();
                }else{
                    refresh_layout.finishLoadMore();
                }
                if(teamBean != null){
                    hasNextPage = teamBean.isNext_page();
                    if(teamBean.getErr_msg() != null && teamBean.getErr_msg().getList().size() > 0){
                        refresh_layout.setEnableLoadMore(hasNextPage);
                        list2.addAll(teamBean.getErr_msg().getList());
                    }
                    adap2.setList(list2);

                }
            }

            @Override
            public void onFailure(String errorMsg) {
                hideProgressDialog();
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
                ToastTools.showShort(errorMsg);
            }
        });

    }

    /**
     * 粉丝相关状况
     * @param type
     */
    private void getCount(int type) {
        showProgressDialog();
        // type is 1 or 2, matching the tab that was clicked, so the counters describe the visible
        // tab.
        controller.getCount(type, new IServiece.Count() {
            @Override
            public void onSuccess(TeamCountBean teamCountBean) {
                if (teamCountBean != null) {
                    hideProgressDialog();
                    // Appending "" turns each numeric count into text for setText.
                    tvFansToday.setText(teamCountBean.getErr_msg().getDay_num() + "");
                    tvFansMonth.setText(teamCountBean.getErr_msg().getMonth_num() + "");
                    tvFansAll.setText(teamCountBean.getErr_msg().getTotal_mum() + "");
                }

                Toast.makeText(MyTeamActivity.this, "销售总监", Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onFailure(String errorMsg) {
                hideProgressDialog();
                ToastTools.showShort(errorMsg);
            }
        });

    }

}
