/*
 * Shows a paged list of entries on two tabs (type 1 and type 2), each with its own RecyclerView,
 * adapter, list, next-page flag and SmartRefreshLayout, filled by getAll and getAll2 through
 * UserController.getDetails. The two tabs share the filter fields type, score_type and time_type,
 * the page field and the empty-state view. The tv_status arrow opens a two-step popup built by
 * getStatus. The user first picks a score filter and then a time filter. The time pick reloads
 * page 1 of whichever tab currPosition04 names. Pull-to-refresh reloads page 1; load-more asks for
 * the page after the last one loaded.
 */
package com.quaviren.dldp.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.DeatailsAdapter;
import com.quaviren.dldp.adapter.DeatailsAdapter2;
import com.quaviren.dldp.bean.DetailsBean;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.UserController;
import com.quaviren.dldp.utils.ToastTools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class JubaoDetailsActivity extends BABaseActivity {
    @BindView(R.id.webview_title_text)
    TextView webviewTitleText;
    @BindView(R.id.tv_status)
    ImageView tv_status;
    @BindView(R.id.tv_status1)
    ImageView tv_status1;
    @BindView(R.id.tv_status20)
    ImageView tv_status20;
    @BindView(R.id.tv_status21)
    ImageView tv_status21;
    @BindView(R.id.line_all)
    LinearLayout line_all;
    @BindView(R.id.tv_szDetail)
    TextView tv_szDetail;
    @BindView(R.id.tv_hzDetail)
    TextView tv_hzDetail;
    @BindView(R.id.v1)
    View v1;
    @BindView(R.id.v2)
    View v2;
    @BindView(R.id.rececleview1)
    RecyclerView rececleview1;
    @BindView(R.id.refresh_layout1)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.rececleview2)
    RecyclerView rececleview2;
    @BindView(R.id.refresh_layout2)
    SmartRefreshLayout refresh_layout2;
    private UserController controller;
    /**
     * Next-page flags from each tab's last successful response. Load-more only requests another
     * page while its flag is set; otherwise it toasts and closes the footer at once.
     */
    private boolean hasNextPage = false;
    private boolean hasNextPage2 = false;
    private DeatailsAdapter adapter;
    private DeatailsAdapter2 adapter2;
    private List<DetailsBean.ErrMsgBean.ListBean> list;
    private List<DetailsBean.ErrMsgBean.ListBean> list2;
    private PopupWindow statusPopup;
    private int type = 1;//1->tv_szDetail  2->tv_hzDetail
    private int score_type = 0;//(0所有、1增加、2消费、)
    private String time_type = "all";//(all所有、week一周、month一月、year一年、)
    /**
     * Only ever assigned 1 in this class, so every refresh, tab switch and filter pick asks for
     * the first page. Deeper pages go through loadedPage + 1 instead.
     */
    private int page = 1;
    /**
     * Last page each tab received, taken from the callback's page argument. Example: after pages 1
     * and 2 load, load-more asks for 3, and on success this becomes 3.
     */
    private int loadedPage = 1;
    private int loadedPage2 = 1;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected void initGui() {
        // Must run before any bound field is touched; the lines below use the title and both
        // RecyclerViews.
        ButterKnife.bind(this);
        webviewTitleText.setText("橘宝明细");
        list = new ArrayList<>();
        adapter = new DeatailsAdapter(this, list);
        rececleview1.setLayoutManager(new LinearLayoutManager(this));
        rececleview1.setAdapter(adapter);
        // Tab 2 keeps its own list, so getAll fills `list` and getAll2 fills `list2`.
        list2 = new ArrayList<>();
        adapter2 = new DeatailsAdapter2(this, list2);
        rececleview2.setLayoutManager(new LinearLayoutManager(this));
        rececleview2.setAdapter(adapter2);
    }

    @Override
    protected void initAction() {
        // getAll and getAll2 call this controller without a null check, so it has to exist before
        // either fetch runs.
        controller = new UserController();
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarts at page 1 with the stored filters, so onSuccess clears the list instead
                // of appending to it.
                page = 1;
                getAll(type,score_type,time_type,page);
            }
        });
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (hasNextPage) {
                    getAll(type,score_type,time_type,loadedPage + 1);
                } else {
                    ToastTools.showShort("没有更多了");
                    refreshLayout.finishLoadMore();
                }
            }
        });
        refresh_layout2.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getAll2(type,score_type,time_type,page);
            }
        });
        refresh_layout2.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (hasNextPage2) {
                    getAll2(type,score_type,time_type,loadedPage2 + 1);
                } else {
                    ToastTools.showShort("没有更多了");
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The first load is tab 1 with no score filter (0) and time_type at its default "all".
        getAll(1,0,time_type,page);
        tv_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling the arrow stops a second popup from being built over the first until a
                // time is picked or a tab is switched. tv_status1 takes its place as the
                // open-state icon.
                tv_status.setEnabled(false);
                tv_status1.setVisibility(View.VISIBLE);
                tv_status.setVisibility(View.GONE);
                getStatus();
            }
        });
    }

    /**
     * Tells the popup's time choices which tab to reload: 1 calls getAll, 2 calls getAll2. It is
     * set together with type in getonclick.
     */
    private int currPosition04 = 1;

    @OnClick({R.id.tv_status, R.id.tv_szDetail, R.id.tv_hzDetail})
    public void getonclick(View view) {
        // tv_status is bound to this handler too, but the switch has no case for it, so a click
        // routed here changes nothing.
        switch (view.getId()) {
            case R.id.tv_szDetail:
                v1.setVisibility(View.VISIBLE);
                v2.setVisibility(View.INVISIBLE);
                type = 1;
                currPosition04 = 1;
                rececleview1.setVisibility(View.VISIBLE);
                rececleview2.setVisibility(View.GONE);
                tv_status.setEnabled(true);
                // Passes score 0 and "all" literally while the score_type and time_type fields
                // keep their values, so a later refresh or load-more on this tab reuses the stored
                // filters.
                getAll(type,0,"all",page);
                break;
            case R.id.tv_hzDetail:
                v2.setVisibility(View.VISIBLE);
                v1.setVisibility(View.INVISIBLE);
                type = 2;
                currPosition04 = 2;
                tv_status.setEnabled(true);
                rececleview1.setVisibility(View.GONE);
                rececleview2.setVisibility(View.VISIBLE);
                // Passes score 0 but the stored time_type, unlike tab 1, which passes "all".
                getAll2(type,0,time_type,page);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // statusPopup is the latest popup from getStatus. Dismissing it while it is still showing
        // avoids leaking its window past the activity.
        if (statusPopup != null && statusPopup.isShowing()) {
            statusPopup.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_jubao_details;
    }

    /**
     * Fetches one page for tab 1. Page 1 replaces list and any other page appends to it; the
     * callbacks read this page argument, not the field. Both callbacks close the progress dialog
     * and the matching refresh or load-more animation.
     */
    public void getAll(int type,int score_type,String time_type,int page) {
        showProgressDialog();
        controller.getDetails(type,score_type,time_type,page, new IServiece.Details() {
            @Override
            public void onSuccess(DetailsBean bean) {
                hideProgressDialog();
                if (page == 1) {
                    list.clear();
                    refresh_layout.finishRefresh();
                } else {
                    refresh_layout.finishLoadMore();
                }
                // A null bean leaves list, hasNextPage and loadedPage unchanged; only the
                // animations are closed.
                if (null != bean) {
                    hasNextPage = bean.isNext_page();
                    loadedPage = page;
                    // Load-more enabling is only updated when entries arrived, so an empty page
                    // keeps the previous setting but still updates the empty view.
                    if (null != bean.getErr_msg() && bean.getErr_msg().getList().size() > 0) {
                        refresh_layout.setEnableLoadMore(hasNextPage);
                        list.addAll(bean.getErr_msg().getList());
                    }
                    // tvEmpty is shared with tab 2, so whichever tab's response arrived last
                    // decides whether it shows.
                    tvEmpty.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                    adapter.setList(list);
                }
            }

            @Override
            public void onFailure(String msg) {
                hideProgressDialog();
                // The failure callback does not know which gesture started the request, so it ends
                // both animations.
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
                ToastTools.showShort(msg);
            }
        });
    }

    /**
     * Same flow as getAll but against list2, adapter2, hasNextPage2, loadedPage2 and
     * refresh_layout2, so the two tabs page independently.
     */
    public void getAll2(int type,int score_type,String time_type,int page) {
        showProgressDialog();
        controller.getDetails(type,score_type,time_type,page, new IServiece.Details() {
            @Override
            public void onSuccess(DetailsBean bean) {
                hideProgressDialog();
                if (page == 1) {
                    list2.clear();
                    refresh_layout2.finishRefresh();
                } else {
                    refresh_layout2.finishLoadMore();
                }
                if (null != bean) {
                    hasNextPage2 = bean.isNext_page();
                    loadedPage2 = page;
                    if (null != bean.getErr_msg() && bean.getErr_msg().getList().size() > 0) {
                        refresh_layout2.setEnableLoadMore(hasNextPage2);
                        list2.addAll(bean.getErr_msg().getList());
                    }
                    tvEmpty.setVisibility(list2.size() == 0 ? View.VISIBLE : View.GONE);
                    adapter2.setList(list2);
                }
            }

            @Override
            public void onFailure(String msg) {
                hideProgressDialog();
                refresh_layout2.finishRefresh();
                refresh_layout2.finishLoadMore();
                ToastTools.showShort(msg);
            }
        });
    }

    /**
     * Builds a new popup on each call. The status section shows first. A status pick records
     * score_type and switches to the time section without fetching. A time pick records time_type,
     * closes the popup and reloads page 1 of the current tab with both filters.
     */
    public void getStatus() {
        //显示PopupWindow
        //自定义布局
        View contentView;
        ViewGroup the = findViewById(android.R.id.content);
        View mRootView = the.getChildAt(0);
        contentView = View.inflate(this, R.layout.alert_jubaodetails_status, null);
        LinearLayout line_status = contentView.findViewById(R.id.line_status);
        LinearLayout line_time = contentView.findViewById(R.id.line_time);
        TextView tv_all = contentView.findViewById(R.id.tv_all);
        TextView tv_alltime = contentView.findViewById(R.id.tv_alltime);
        TextView tv_jian = contentView.findViewById(R.id.tv_jian);
        TextView tv_add = contentView.findViewById(R.id.tv_add);
        TextView tv_week = contentView.findViewById(R.id.tv_week);
        TextView tv_year = contentView.findViewById(R.id.tv_year);
        TextView tv_month = contentView.findViewById(R.id.tv_month);
        line_status.setVisibility(View.VISIBLE);
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        int width2 = width/4;
        //创建PopupWindow实例
        final PopupWindow popupWindow = new PopupWindow(
                contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Kept only so onDestroy can dismiss it; each call overwrites it, so just the most recent
        // popup is tracked.
        statusPopup = popupWindow;
        //设置动画
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        //不允许点击弹出框以外的区域关闭
        popupWindow.setOutsideTouchable(false);
        //不获取焦点
        popupWindow.setFocusable(false);
        // 以下拉的方式显示
        popupWindow.showAsDropDown(tv_status, 0, 10);
        // line_all is greyed while the popup is open; every time choice sets it back to #F2F2F2.
        line_all.setBackgroundColor(Color.parseColor("#A3A3A3"));
        tv_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A status pick fetches nothing: it records score_type (0 here), hides the status
                // section and reveals the time section. It also swaps tv_status20 for tv_status21.
                // tv_status reappears but stays disabled until a time is chosen.
                line_time.setVisibility(View.VISIBLE);
                line_status.setVisibility(View.GONE);
                score_type = 0;
                tv_status1.setVisibility(View.GONE);
                tv_status.setVisibility(View.VISIBLE);
                tv_status20.setVisibility(View.GONE);
                tv_status21.setVisibility(View.VISIBLE);
            }
        });
        tv_jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                line_time.setVisibility(View.VISIBLE);
                line_status.setVisibility(View.GONE);
                // Code 2 in the score_type legend; tv_add below sets 1.
                score_type = 2;
                tv_status1.setVisibility(View.GONE);
                tv_status.setVisibility(View.VISIBLE);
                tv_status20.setVisibility(View.GONE);
                tv_status21.setVisibility(View.VISIBLE);
            }
        });
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                line_time.setVisibility(View.VISIBLE);
                line_status.setVisibility(View.GONE);
                score_type = 1;
                tv_status1.setVisibility(View.GONE);
                tv_status.setVisibility(View.VISIBLE);
                tv_status20.setVisibility(View.GONE);
                tv_status21.setVisibility(View.VISIBLE);
            }
        });
        tv_alltime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each time choice ends the popup the same way. It re-enables the arrow, undims
                // line_all, dismisses, then reloads page 1 of the tab named by currPosition04
                // using the stored type and score_type.
                time_type = "all";
                tv_status.setEnabled(true);
                line_all.setBackgroundColor(Color.parseColor("#F2F2F2"));
                popupWindow.dismiss();
                tv_status20.setVisibility(View.VISIBLE);
                tv_status21.setVisibility(View.GONE);
                if (currPosition04 == 1) {
                    getAll(type,score_type,time_type,page);
                } else if (currPosition04 == 2) {
                    getAll2(type,score_type,time_type,page);
                }
            }
        });
        tv_week.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same finish as the "all" choice, with the week window.
                time_type = "week";
                tv_status.setEnabled(true);
                line_all.setBackgroundColor(Color.parseColor("#F2F2F2"));
                popupWindow.dismiss();
                tv_status20.setVisibility(View.VISIBLE);
                tv_status21.setVisibility(View.GONE);
                if (currPosition04 == 1) {
                    getAll(type,score_type,time_type,page);
                } else if (currPosition04 == 2) {
                    getAll2(type,score_type,time_type,page);
                }
            }
        });
        tv_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                time_type = "month";
                tv_status.setEnabled(true);
                line_all.setBackgroundColor(Color.parseColor("#F2F2F2"));
                popupWindow.dismiss();
                tv_status20.setVisibility(View.VISIBLE);
                tv_status21.setVisibility(View.GONE);
                if (currPosition04 == 1) {
                    getAll(type,score_type,time_type,page);
                } else if (currPosition04 == 2) {
                    getAll2(type,score_type,time_type,page);
                }
            }
        });
        tv_year.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                time_type = "year";
                tv_status.setEnabled(true);
                line_all.setBackgroundColor(Color.parseColor("#F2F2F2"));
                popupWindow.dismiss();
                tv_status20.setVisibility(View.VISIBLE);
                tv_status21.setVisibility(View.GONE);
                if (currPosition04 == 1) {
                    getAll(type,score_type,time_type,page);
                } else if (currPosition04 == 2) {
                    getAll2(type,score_type,time_type,page);
                }
            }
        });
    }

    // 设置屏幕背景透明效果
    public void backgroundAlpha() {
        // Drops the whole activity window to 40% opacity by rewriting its layout params.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.4f;
        getWindow().setAttributes(params);
    }

    // 设置屏幕背景透明效果
    public void backgroundAlpha1() {
        // Puts window opacity back to 1, undoing backgroundAlpha.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 1f;
        getWindow().setAttributes(params);
    }
}
