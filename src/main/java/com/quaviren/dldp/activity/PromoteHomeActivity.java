/*
 * Shows a paged list of income records with three totals, filtered by one of five tabs and by a
 * time range picked from a popup. Each tab click or range pick resets the page to 1 and calls
 * getInCome, which asks UserController for one page and either replaces the list behind
 * MyInComeAdapter (page 1) or appends to it. The fields type, time_type, page and hasNextPage
 * carry the current query between tab clicks, pull-to-refresh and load-more, so those listeners
 * resend the same filter. The time-range popup opens from im_pop through a listener that
 * getOnclicl installs for the current tab code.
 */
package com.quaviren.dldp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaviren.ProfitDescriptionActivity;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.MyInComeAdapter;
import com.quaviren.dldp.bean.InComeBean;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.UserController;
import com.quaviren.dldp.utils.ToastTools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class PromoteHomeActivity extends BABaseActivity {

    @BindView(R.id.webview_title_text)
    TextView webviewTitleText;
    @BindView(R.id.line_l1)
    LinearLayout l1;
    @BindView(R.id.line_l2)
    LinearLayout l2;
    @BindView(R.id.line_l3)
    LinearLayout l3;
    @BindView(R.id.line_l4)
    LinearLayout l4;
    @BindView(R.id.line_l5)
    LinearLayout l5;
    @BindView(R.id.tv_t1)
    TextView tv_t1;
    @BindView(R.id.tv_t2)
    TextView tv_t2;
    @BindView(R.id.tv_t3)
    TextView tv_t3;
    @BindView(R.id.tv_t4)
    TextView tv_t4;
    @BindView(R.id.tv_t5)
    TextView tv_t5;
    @BindView(R.id.view_v1)
    View view_v1;
    @BindView(R.id.view_v2)
    View view_v2;
    @BindView(R.id.view_v3)
    View view_v3;
    @BindView(R.id.view_v4)
    View view_v4;
    @BindView(R.id.view_v5)
    View view_v5;
    @BindView(R.id.tv_countmoney)
    TextView tv_countmoney;
    @BindView(R.id.tv_leiji)
    TextView tv_leiji;
    @BindView(R.id.tv_ktx)
    TextView tv_ktx;
    @BindView(R.id.myteam_rv)
    RecyclerView myteam_rv;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.tv_sm)
    TextView tv_sm;
    @BindView(R.id.im_pop)
    ImageView im_pop;
    @BindView(R.id.line_all)
    LinearLayout line_all;
    @BindView(R.id.tv_popall)
    TextView tv_popall;
    private MyInComeAdapter adap;
    /**
     * Backing list shared with adap: getInCome clears it on page 1, appends later pages, then
     * hands it back through setList.
     */
    private List<InComeBean.ErrMsgBean.ProfitListBean> list;
    private UserController controller;
    /**
     * Taken from the server's next-page flag after each successful load; load-more sends a request
     * only while this is true.
     */
    private boolean hasNextPage = false; // 判断是否有下一页
    /**
     * Page last requested: refresh sets it to 1, load-more increments it, and a failed load-more
     * rolls it back by one.
     */
    private int page = 1; // 当前页
    /**
     * Tab code sent as the income type; tabs line_l1 to line_l5 map to 4, 3, 2, 0 and 1, and
     * initData starts on 4.
     */
    private int type = 0;

    /**
     * Time range sent with every request; the popup sets it to "week", "month", "year" or "all",
     * and it is kept when the tab changes.
     */
    private String time_type = "all"; // 显示全部

    @Override
    protected void initGui() {
        // Must run before any bound field is touched, because the views stay null until binding.
        ButterKnife.bind(this);
        webviewTitleText.setText("收益");

        // The list is created once and given to the adapter, so getInCome edits it in place rather
        // than replacing it.
        list = new ArrayList<>();
        adap = new MyInComeAdapter(this, list);
        myteam_rv.setLayoutManager(new LinearLayoutManager(this));
        myteam_rv.setAdapter(adap);

    }

    @Override
    protected void initAction() {
        // getInCome calls through this controller, so it cannot run before initAction has created
        // it.
        controller = new UserController();

        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts at page 1, which makes getInCome's success path clear
                // the list before refilling it.
                page = 1;
                getInCome(type, time_type, page);
            }
        });
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With no next page, no request is sent; finishLoadMore stops the footer spinner
                // straight away.
                if (hasNextPage) {
                    page++;
                    getInCome(type, time_type, page);
                } else {
                    ToastTools.showShort("没有更多了");
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Opens on code 4, the same as line_l1, and stores it in the field so refresh and
        // load-more use it too.
        type = 4;
        getInCome(4, time_type, 1);
        // Installs the popup listener on im_pop for the starting code 4.
        getOnclicl(4);
    }

    /**
     * Each tab case colours its own title and shows its underline, greys and hides the other four,
     * resets page, stores its code in type, reinstalls the popup listener and reloads page 1 with
     * the current time_type.
     */
    @OnClick({R.id.line_l1, R.id.line_l2, R.id.line_l3, R.id.line_l4, R.id.line_l5, R.id.tv_sm, R.id.im_pop, R.id.line_money})
    public void SetOnclick(View v) {

        switch (v.getId()) {
            case R.id.tv_sm:
                startActivity(new Intent(this, ProfitDescriptionActivity.class));
                break;
            case R.id.line_money:

                startActivity(new Intent(this, withdrawActivity.class));

                break;
            case R.id.line_l1:
                tv_t1.setTextColor(Color.parseColor("#F36A3C"));
                tv_t2.setTextColor(Color.parseColor("#444444"));
                tv_t3.setTextColor(Color.parseColor("#444444"));
                tv_t4.setTextColor(Color.parseColor("#444444"));
                tv_t5.setTextColor(Color.parseColor("#444444"));
                view_v1.setVisibility(View.VISIBLE);
                view_v2.setVisibility(View.INVISIBLE);
                view_v3.setVisibility(View.INVISIBLE);
                view_v4.setVisibility(View.INVISIBLE);
                view_v5.setVisibility(View.INVISIBLE);
                page = 1;
                type = 4;
                getOnclicl(4);
                // line_l1 calls getOnclicl before getInCome while the other tabs do the reverse;
                // the order does not matter because getOnclicl only swaps a listener.
                getInCome(type, time_type, 1);
                myteam_rv.setVisibility(View.VISIBLE);
                break;
            case R.id.line_l2:
                tv_t2.setTextColor(Color.parseColor("#F36A3C"));
                tv_t1.setTextColor(Color.parseColor("#444444"));
                tv_t3.setTextColor(Color.parseColor("#444444"));
                tv_t4.setTextColor(Color.parseColor("#444444"));
                tv_t5.setTextColor(Color.parseColor("#444444"));
                view_v2.setVisibility(View.VISIBLE);
                view_v1.setVisibility(View.INVISIBLE);
                view_v3.setVisibility(View.INVISIBLE);
                view_v4.setVisibility(View.INVISIBLE);
                view_v5.setVisibility(View.INVISIBLE);
                page = 1;
                type = 3;
                getInCome(3, time_type, 1);
                getOnclicl(type);
                myteam_rv.setVisibility(View.VISIBLE);

                break;
            case R.id.line_l3:
                tv_t3.setTextColor(Color.parseColor("#F36A3C"));
                tv_t1.setTextColor(Color.parseColor("#444444"));
                tv_t2.setTextColor(Color.parseColor("#444444"));
                tv_t4.setTextColor(Color.parseColor("#444444"));
                tv_t5.setTextColor(Color.parseColor("#444444"));
                view_v3.setVisibility(View.VISIBLE);
                view_v1.setVisibility(View.INVISIBLE);
                view_v2.setVisibility(View.INVISIBLE);
                view_v4.setVisibility(View.INVISIBLE);
                view_v5.setVisibility(View.INVISIBLE);
                page = 1;
                type = 2;
                getInCome(2, time_type, 1);
                getOnclicl(type);
                myteam_rv.setVisibility(View.VISIBLE);

                break;
            case R.id.line_l4:
                tv_t4.setTextColor(Color.parseColor("#F36A3C"));
                tv_t1.setTextColor(Color.parseColor("#444444"));
                tv_t3.setTextColor(Color.parseColor("#444444"));
                tv_t2.setTextColor(Color.parseColor("#444444"));
                tv_t5.setTextColor(Color.parseColor("#444444"));
                view_v4.setVisibility(View.VISIBLE);
                view_v1.setVisibility(View.INVISIBLE);
                view_v3.setVisibility(View.INVISIBLE);
                view_v2.setVisibility(View.INVISIBLE);
                view_v5.setVisibility(View.INVISIBLE);
                page = 1;
                // line_l4 uses code 0, the same value the field starts with.
                type = 0;
                getInCome(0, time_type, 1);
                getOnclicl(type);
                myteam_rv.setVisibility(View.VISIBLE);
                break;
            case R.id.line_l5:
                tv_t5.setTextColor(Color.parseColor("#F36A3C"));
                tv_t1.setTextColor(Color.parseColor("#444444"));
                tv_t3.setTextColor(Color.parseColor("#444444"));
                tv_t4.setTextColor(Color.parseColor("#444444"));
                tv_t2.setTextColor(Color.parseColor("#444444"));
                view_v5.setVisibility(View.VISIBLE);
                view_v1.setVisibility(View.INVISIBLE);
                view_v3.setVisibility(View.INVISIBLE);
                view_v4.setVisibility(View.INVISIBLE);
                view_v2.setVisibility(View.INVISIBLE);
                page = 1;
                type = 1;
                getInCome(1, time_type, 1);
                getOnclicl(type);
                myteam_rv.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Replaces im_pop's click listener, including the one the binding class set, because a View
     * holds one click listener. The parameter shadows the field and is captured, so the popup uses
     * the tab code from the last call.
     */
    public void getOnclicl(int type) {

        im_pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPop(type);
            }
        });

    }

    // 获取用户收益
    public void getInCome(int type, String time_type, int page) {

        // Both callbacks hide this dialog. The type, time_type and page parameters shadow the
        // fields of the same names.
        showProgressDialog();

        // The controller takes time_type first, then type, then page, which is a different order
        // from this method.
        controller.getIncome(time_type, type, page, new IServiece.InCome() {
            @Override
            public void onSuccess(InComeBean data) {

                hideProgressDialog();
                // Uses the page argument captured by this callback, not the field, so each
                // response is handled against the request that produced it.
                if (page == 1) {
                    list.clear();
                    refresh_layout.finishRefresh();
                } else {
                    refresh_layout.finishLoadMore();
                }

                if (data != null) {
                    // Each of the three totals falls back to "..." when the server sends null.
                    tv_countmoney.setText(data.getErr_msg().getTotal_profit() != null ? data.getErr_msg().getTotal_profit() : "...");
                    tv_leiji.setText(data.getErr_msg().getTotal_withdrawal() != null ? data.getErr_msg().getTotal_withdrawal() : "...");
                    tv_ktx.setText(data.getErr_msg().getBalance() != null ? data.getErr_msg().getBalance() : "...");
                    hasNextPage = data.isNext_page();
                    // An empty page adds nothing and leaves the load-more switch as it was;
                    // setList still runs, so a cleared page-1 list shows empty.
                    if (data.getErr_msg() != null && data.getErr_msg().getProfit_list().size() > 0) {
                        refresh_layout.setEnableLoadMore(hasNextPage);
                        list.addAll(data.getErr_msg().getProfit_list());
                    }
                    adap.setList(list);
                }

            }

            @Override
            public void onFailure(String errorMessage) {
                hideProgressDialog();
                // A failed later page rolls the field back: if page 3 fails, the field becomes 2,
                // and the next load-more asks for 3 again.
                if (page == 1) {
                    refresh_layout.finishRefresh();
                } else {
                    refresh_layout.finishLoadMore();
                    PromoteHomeActivity.this.page = page - 1;
                }
                ToastTools.showShort(errorMessage);
            }
        });
    }


    @Override
    protected int getContentLayout() {
        // Layout that the base class inflates and that the binding class searches for every bound
        // id.
        return R.layout.activity_promote_home;
    }


    /**
     * 加载时间选择弹窗
     */
    public void getPop(final int type) {

        ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        // Inflates a new popup view on every call, so the four option listeners below are fresh
        // each time.
        View view = View.inflate(this, R.layout.alert_pop_day, null);
        TextView tv_week = (TextView) view.findViewById(R.id.tv_week);
        TextView tv_moth = (TextView) view.findViewById(R.id.tv_moth);
        TextView tv_year = (TextView) view.findViewById(R.id.tv_year);
        TextView tv_all = (TextView) view.findViewById(R.id.tv_all);

        // Dims the activity window to 40% opacity; each option handler restores it with
        // backgroundAlpha1.
        backgroundAlpha(); // 启动背景处理

        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        // Popup width is one fifth of the display width; for example, a 1080 px screen gives 216
        // px.
        int width = wm.getDefaultDisplay().getWidth() / 5; // 屏幕宽度的五分之一

        // Fixed height of 200 px; focusable is passed as true here and then turned off just below.
        final PopupWindow popupWindow = new PopupWindow(view, width, 200, true); // 初始化pop
        popupWindow.setAnimationStyle(R.style.AnimBottom); // 设置pop显示风格

        popupWindow.setOutsideTouchable(false); // 外面点击不关闭
        popupWindow.setFocusable(false);
        // Anchored under line_all and shifted 50 px down.
        popupWindow.showAsDropDown(line_all, 0, 50);

        tv_week.setOnClickListener(new View.OnClickListener() { // 周
            @Override
            public void onClick(View v) {
                // Every option follows the same steps: dismiss, restore opacity, reset page, store
                // the range, then reload page 1 with the captured tab code.
                popupWindow.dismiss();
                backgroundAlpha1();
                page = 1;
                // The toast joins the tab code and the range, for example "4week".
                Toast.makeText(PromoteHomeActivity.this, type + "week", Toast.LENGTH_SHORT).show();
                // The chosen range is stored in the time_type field, so later refresh and
                // load-more calls send it too.
                time_type = "week";
                getInCome(type, time_type, 1);
                myteam_rv.setVisibility(View.VISIBLE);
            }
        });

        tv_moth.setOnClickListener(new View.OnClickListener() { // 月
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                backgroundAlpha1();
                page = 1;
                Toast.makeText(PromoteHomeActivity.this, type + "month", Toast.LENGTH_SHORT).show();
                time_type = "month";
                getInCome(type, time_type, 1);
                myteam_rv.setVisibility(View.VISIBLE);
            }
        });

        tv_year.setOnClickListener(new View.OnClickListener() { // 年
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                backgroundAlpha1();
                page = 1;
                Toast.makeText(PromoteHomeActivity.this, type + "year", Toast.LENGTH_SHORT).show();
                time_type = "year";
                getInCome(type, time_type, 1);
                myteam_rv.setVisibility(View.VISIBLE);
            }
        });

        tv_all.setOnClickListener(new View.OnClickListener() { // 全部
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                backgroundAlpha1();
                page = 1;
                Toast.makeText(PromoteHomeActivity.this, type + "all", Toast.LENGTH_SHORT).show();
                time_type = "all";
                getInCome(type, time_type, 1);
                myteam_rv.setVisibility(View.VISIBLE);
            }
        });

    }

    // 修改当前背景
    public void backgroundAlpha() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // 0.4 alpha makes the whole activity window translucent while the popup is shown.
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);
    }

    public void backgroundAlpha1() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Returns the window to full opacity after a popup option is chosen.
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
    }


}
