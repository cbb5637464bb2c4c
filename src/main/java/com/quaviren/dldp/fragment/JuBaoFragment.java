/*
 * Shows a points home page made of a header, a task list filtered by tab, a four-column grid of
 * video tasks and a list of activity cards. initView builds the three adapters, starts three
 * UserController requests and registers the card click handler. Each request callback fills a list
 * and then notifies the adapters. The task list and the video grid read one shared list,
 * listBeans, and a tab click changes only which task_type Adapter shows. BannerAdapter reports
 * button clicks back by their label, and the fragment routes each click by that text.
 */
package com.quaviren.dldp.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.AllVideoActivity;
import com.quaviren.dldp.activity.BigTurntableActivity;
import com.quaviren.dldp.activity.GiveAwayActivity;
import com.quaviren.dldp.activity.JubaoDetailsActivity;
import com.quaviren.dldp.activity.MoreTasksActivity;
import com.quaviren.dldp.bean.JuBaoBanner;
import com.quaviren.dldp.bean.JuBaoBean;
import com.quaviren.dldp.bean.JuBaoHomeBean;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.UserController;
import com.quaviren.dldp.fragment.base.BaseFragment2;
import com.quaviren.dldp.utils.CircularImage;
import com.quaviren.dldp.utils.ToastTools;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class JuBaoFragment extends BaseFragment2 {
    @BindView(R.id.all_tasks)
    LinearLayout all_tasks;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.videorecy)
    RecyclerView videorecy;
    @BindView(R.id.icon)
    CircularImage icon;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_price1)
    TextView tv_price1;
    @BindView(R.id.tv_price2)
    TextView tv_price2;
    @BindView(R.id.line_xinshou)
    LinearLayout line_xinshou;
    /**
     * tv1/v1, tv2/v2 and tv3/v3 are the label and underline of the three task tabs. getlick shows
     * one underline and colours its label #F25C16, while the other two get #444444.
     */
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.v1)
    View v1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.v2)
    View v2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.v3)
    View v3;//选中
    /**
     * Runs the three requests started in initView. It is created there before any of them.
     */
    private UserController controller;
    /**
     * This single list instance is given to both Adapter and VidewAdapter. getBanner appends to
     * it, so a change made through either adapter is seen by both.
     */
    private List<JuBaoBean.ErrMsgBean.TaskConfigListBean> listBeans;
    private Adapter adapter;
    private VidewAdapter videwAdapter;
    @BindView(R.id.banner)
    RecyclerView banner;
    private BannerAdapter bannerAdapter;
    /**
     * Holds the card rows for BannerAdapter, filled by getBanner1.
     */
    private List<JuBaoBanner.ErrMsgBean.ScoreConfigListBean.ValueBean> listBanner;
    @BindView(R.id.tv_video)
    TextView tv_video;
    @BindView(R.id.webview_title_text)
    TextView webviewTitleText;

    @Override
    public int getMianLayout() {
        return R.layout.fragment_jubao;
    }

    @Override
    public void initView() {

        ButterKnife.bind(getActivity());
        webviewTitleText.setText("橘宝");
        controller = new UserController();
        listBeans = new ArrayList<>();
        adapter = new Adapter(getActivity(), listBeans);
        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleview.setAdapter(adapter);


        // Gets the same listBeans as adapter, so one fill in getBanner serves both views. The grid
        // lays out four cells per row.
        videwAdapter = new VidewAdapter(getActivity(), listBeans);
        // 创建竖直方向的 RecyclerView
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
        videorecy.setLayoutManager(manager);
        videorecy.setAdapter(videwAdapter);


        listBanner = new ArrayList<>();
        bannerAdapter = new BannerAdapter(getActivity(), listBanner);
        banner.setLayoutManager(new LinearLayoutManager(getActivity()));
        banner.setAdapter(bannerAdapter);
        // The card list stops passing nested scroll events to its parent.
        banner.setNestedScrollingEnabled(false);

        // The three requests start one after another, and none waits for the others. Each one
        // shows the progress dialog and hides it again on success or on failure.
        getHome();


        getBanner();

        getBanner1();
        // Sets type 1 so the task list starts on the first tab, matching the visible v1 underline.
        // While type is still 0, onBindViewHolder leaves every row untouched.
        adapter.setList11111(listBeans, 1);


        // BannerAdapter passes the card's button label. The label is always non-null text, because
        // a null button arrives as the string "null", and that reaches the final branch.
        bannerAdapter.setonclick(new BannerAdapter.Onclickll() {
            @Override
            public void onclick(String data) {
                // Labels are compared exactly, so any other wording from the server ends in the
                // last branch, which shows +++++.
                if (data.equals("种一种")) {
                    //橘宝庄园
                    display.getOrange();
                } else if (data.equals("转一转")) {
                    //大转盘
                    Intent intent = new Intent(getActivity(), BigTurntableActivity.class);
                    startActivity(intent);
                } else if (data.equals("翻一翻")) {
                    Toast.makeText(getActivity(), "翻一翻", Toast.LENGTH_SHORT).show();
                } else if (data.equals("换一换")) {
                    Toast.makeText(getActivity(), "换一换", Toast.LENGTH_SHORT).show();
                } else if (data.equals("玩一玩")) {
                    Toast.makeText(getActivity(), "玩一玩", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getActivity(), "+++++", Toast.LENGTH_SHORT).show();
                }
            }
        });


    }

    /**
     * One handler serves seven ids. line_hz, line_mx, all_tasks and tv_video open activities. The
     * three tab ids redraw the task list with type 1, 2 or 3 and move the underline.
     */
    @OnClick({R.id.line_hz, R.id.line_mx, R.id.line_day, R.id.line_xun, R.id.line_xinshou, R.id.all_tasks, R.id.tv_video})
    public void getlick(View view) {
        switch (view.getId()) {
            case R.id.line_hz:
                startActivity(new Intent(getActivity(), GiveAwayActivity.class));
                break;
            case R.id.line_mx:
                startActivity(new Intent(getActivity(), JubaoDetailsActivity.class));
                break;

            case R.id.all_tasks:
                //全部任务
                startActivity(new Intent(getActivity(), MoreTasksActivity.class));
                break;
            case R.id.tv_video:
                //视频
                startActivity(new Intent(getActivity(), AllVideoActivity.class));
                break;
            case R.id.line_xinshou:
                //新手
                adapter.setList11111(listBeans, 1);
                v1.setVisibility(View.VISIBLE);
                v2.setVisibility(View.INVISIBLE);
                v3.setVisibility(View.INVISIBLE);
                tv1.setTextColor(Color.parseColor("#F25C16"));
                tv2.setTextColor(Color.parseColor("#444444"));
                tv3.setTextColor(Color.parseColor("#444444"));
                break;

            case R.id.line_day:
                //每日
                adapter.setList11111(listBeans, 2);
                v2.setVisibility(View.VISIBLE);
                v1.setVisibility(View.INVISIBLE);
                v3.setVisibility(View.INVISIBLE);
                tv2.setTextColor(Color.parseColor("#F25C16"));
                tv1.setTextColor(Color.parseColor("#444444"));
                tv3.setTextColor(Color.parseColor("#444444"));
                break;

            case R.id.line_xun:
                //寻宝
                adapter.setList11111(listBeans, 3);
                v3.setVisibility(View.VISIBLE);
                v1.setVisibility(View.INVISIBLE);
                v2.setVisibility(View.INVISIBLE);
                tv3.setTextColor(Color.parseColor("#F25C16"));
                tv2.setTextColor(Color.parseColor("#444444"));
                tv1.setTextColor(Color.parseColor("#444444"));
                break;
        }
    }

    /**
     * Fetches the task configuration and appends it to listBeans, which feeds both the tab list
     * and the video grid.
     */
    private void getBanner() {
        showProgressDialog();
        controller.getBanner(new IServiece.Banner() {
            @Override
            public void onSuccess(JuBaoBean juBaoBean) {
                hideProgressDialog();
                if (juBaoBean != null) {
                    // Rows are appended rather than replaced. An empty list adds nothing, but both
                    // adapters are still redrawn below.
                    if (juBaoBean.getErr_msg() != null && juBaoBean.getErr_msg().getTask_config_list().size() > 0) {
                        listBeans.addAll(juBaoBean.getErr_msg().getTask_config_list());
                    }
                    // Both adapters already hold listBeans, so these calls re-set the same list
                    // and redraw. setList leaves Adapter's current tab type as it was.
                    adapter.setList(listBeans);
                    videwAdapter.setList(listBeans);
                }
            }

            @Override
            public void onFailure(String reason) {
                hideProgressDialog();
                ToastTools.showShort(reason);

            }
        });
    }

    /**
     * Fetches the activity cards and appends them to listBanner for BannerAdapter.
     */
    private void getBanner1() {
        showProgressDialog();
        controller.getBanner1(new IServiece.BannerTitle() {
            @Override
            public void onSuccess(JuBaoBanner juBaoBanner) {
                hideProgressDialog();
                if (juBaoBanner != null) {
                    // The card values sit under score_config_list. Only a non-empty value list is
                    // appended.
                    if (juBaoBanner.getErr_msg() != null && juBaoBanner.getErr_msg().getScore_config_list().getValue().size() > 0) {
                        listBanner.addAll(juBaoBanner.getErr_msg().getScore_config_list().getValue());
                    }
                    bannerAdapter.setList(listBanner);
                }

            }

            @Override
            public void onFailure(String reason) {
                hideProgressDialog();
                ToastTools.showShort(reason);

            }
        });
    }


    /**
     * Fills the header: name, phone, available and frozen points, avatar, and the two section
     * titles.
     */
    private void getHome() {
        showProgressDialog();
        controller.getJBHome(new IServiece.Home() {
            @Override
            public void onSuccess(JuBaoHomeBean juBaoHomeBean) {
                hideProgressDialog();
                // A page already left (no activity any more) skips the update.
                if (juBaoHomeBean != null && getActivity() != null) {
                    // Prefixing "" turns any returned value into text. A balance of 12.5 shows as
                    // 12.5, and a null field shows as null.
                    tv_name.setText("" + juBaoHomeBean.getErr_msg().getNickname());
                    tv_phone.setText("" + juBaoHomeBean.getErr_msg().getPhone());
                    tv_price1.setText("" + juBaoHomeBean.getErr_msg().getPoint_balance());
                    // The frozen amount follows its label; for example, 3 shows as 冻结中：3.
                    tv_price2.setText("冻结中：" + juBaoHomeBean.getErr_msg().getPoint_unbalance());
                    // The avatar image from the returned address is loaded into the header icon.
                    Glide.with(getActivity()).load(juBaoHomeBean.getErr_msg().getAvatar()).into(icon);

                    // title and title1 are the fragment's own fields, declared at the end of the
                    // class. They are not the row fields of the same name in Adapter.
                    title.setText(juBaoHomeBean.getErr_msg().getTitle());
                    title1.setText(juBaoHomeBean.getErr_msg().getScore_title());


                }

            }

            @Override
            public void onFailure(String reason) {
                hideProgressDialog();
                ToastTools.showShort(reason);

            }
        });
    }


    //保留两位小数
    public static String doubleToString(double num) {
//使用0.00不足位补0，#.##仅保留有效位
        return new DecimalFormat("0.00").format(num);
    }

    /**
     * Shows listBeans as the task list. Every row is inflated, but only rows whose task_type
     * matches the current tab type show content. type 1 matches "1", type 2 matches "2", and type
     * 3 matches "3".
     */
    public class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {
        private Context context;
        private List<JuBaoBean.ErrMsgBean.TaskConfigListBean> list;
        /**
         * Stays 0 until setList11111 sets 1, 2 or 3. With 0, onBindViewHolder changes nothing on
         * any row.
         */
        private int type = 0;

        public Adapter(Context context, List<JuBaoBean.ErrMsgBean.TaskConfigListBean> list) {
            this.context = context;
            this.list = list;

        }


        /**
         * Replaces the list and redraws without touching type.
         */
        public void setList(List<JuBaoBean.ErrMsgBean.TaskConfigListBean> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        /**
         * Replaces the list and the tab type together, then redraws every row under the new
         * filter.
         */
        public void setList11111(List<JuBaoBean.ErrMsgBean.TaskConfigListBean> list, int type) {
            this.list = list;
            this.type = type;
            notifyDataSetChanged();
        }

        /**
         * list is the fragment's shared listBeans here, so removing a row also changes what
         * VidewAdapter reads.
         */
        public void remove(int poistion) {
            list.remove(poistion);
            notifyDataSetChanged();
        }

        @Override
        public Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jubaobanener_list_item, parent, false);
            return new Adapter.ViewHolder(view);

        }

        @Override
        public void onBindViewHolder(Adapter.ViewHolder holder, int position) {

            // position runs from 0 up to getItemCount() - 1, which counts every row in the list,
            // including rows of other types.
            JuBaoBean.ErrMsgBean.TaskConfigListBean bean = list.get(position);
            //1 新手 2 每日 3 寻宝 4 视频


            if (type == 1) {
                //新手任务
                if (bean.getTask_type().equals("1")) {
                    // A matching row gets its title and remarks, and all five views are set
                    // visible. This has to be explicit, because a recycled holder may have been
                    // collapsed by an earlier row of another type.
                    holder.title.setText(bean.getTitle());
                    holder.title1.setText(bean.getRemarks());
                    holder.title.setVisibility(View.VISIBLE);
                    holder.icon.setVisibility(View.VISIBLE);
                    holder.tv_zt.setVisibility(View.VISIBLE);
                    holder.v1.setVisibility(View.VISIBLE);
                    holder.title1.setVisibility(View.VISIBLE);
                    if (bean.getIs_complete() == 1) {//已完成 1
                        holder.tv_zt.setText("已完成");
                        holder.tv_zt.setBackgroundResource(R.drawable.ckxq);
                    } else if (bean.getIs_complete() == 2) {//未完成 2
                        holder.tv_zt.setText("去完成");
                        holder.tv_zt.setBackgroundResource(R.drawable.icon_jbhome_tvbj1);
                    }

                } else if (bean.getTask_type().equals("2")) {
                    // A row of any other type stays in the list and in the count, but all five of
                    // its views go GONE. With task types "1", "2", "4" on tab 1, three rows exist
                    // and only the first shows anything.
                    holder.title.setVisibility(View.GONE);
                    holder.icon.setVisibility(View.GONE);
                    holder.tv_zt.setVisibility(View.GONE);
                    holder.v1.setVisibility(View.GONE);
                    holder.title1.setVisibility(View.GONE);
                } else if (bean.getTask_type().equals("3")) {
                    holder.title.setVisibility(View.GONE);
                    holder.icon.setVisibility(View.GONE);
                    holder.tv_zt.setVisibility(View.GONE);
                    holder.v1.setVisibility(View.GONE);
                    holder.title1.setVisibility(View.GONE);
                } else if (bean.getTask_type().equals("4")) {
                    holder.title.setVisibility(View.GONE);
                    holder.icon.setVisibility(View.GONE);
                    holder.tv_zt.setVisibility(View.GONE);
                    holder.v1.setVisibility(View.GONE);
                    holder.title1.setVisibility(View.GONE);
                } else if (bean.getTask_type().equals("5")) {
                    holder.title.setVisibility(View.GONE);
                    holder.tv_zt.setVisibility(View.GONE);
                    holder.icon.setVisibility(View.GONE);
                    holder.v1.setVisibility(View.GONE);
                    holder.title1.setVisibility(View.GONE);
                } else {
                    holder.title.setVisibility(View.GONE);
                    holder.tv_zt.setVisibility(View.GONE);
                    holder.icon.setVisibility(View.GONE);
                    holder.v1.setVisibility(View.GONE);
                    holder.title1.setVisibility(View.GONE);
                }
            } else if (type == 2) {

                //每日任务
                if (bean.getTask_type().equals("2")) {
                    // Tab 2 follows the same show-or-collapse pattern as tab 1, keyed on task_type
                    // "2".
                    holder.title.setText(bean.getTitle());
                    holder.title1.setText(bean.getRemarks());
                    holder.title.setVisibility(View.VISIBLE);
                    holder.icon.setVisibility(View.VISIBLE);
                    holder.tv_zt.setVisibility(View.VISIBLE);
                    holder.v1.setVisibility(View.VISIBLE);
                    holder.title1.setVisibility(View.VISIBLE);
                    if (bean.getIs_complete() == 1) {//已完成 1
                        holder.tv_zt.setText("已完成");
                        holder.tv_zt.setBackgroundResource(R.drawable.ckxq);
                    } else if (bean.getIs_complete() == 2) {//未完成 2
                        holder.tv_zt.setText("去完成");
                        holder.tv_zt.setBackgroundResource(R.drawable.icon_jbhome_tvbj1);
                    }

                } else if (bean.getTask_type().equals("1")) {
                    holder.title.setVisibility(View.GONE);
                    holder.icon.setVisibility(View.GONE);
                    holder.tv_zt.setVisibility(View.GONE);
                    holder.v1.setVisibility(View.GONE);
                    holder.title1.setVisibility(View.GONE);
                } else if (bean.getTask_type().equals("3")) {

                    holder.title.setVisibility(View.GONE);
                    holder.icon.setVisibility(View.GONE);
                    holder.tv_zt.setVisibility(View.GONE);
                    holder.v1.setVisibility(View.GONE);
                    holder.title1.setVisibility(View.GONE);
                } else if (bean.getTask_type().equals("4")) {

                    holder.title.setVisibility(View.GONE);
                    holder.icon.setVisibility(View.GONE);
                    holder.tv_zt.setVisibility(View.GONE);
                    holder.v1.setVisibility(View.GONE);
                    holder.title1.setVisibility(View.GONE);
                } else if (bean.getTask_type().equals("5")) {

                    holder.title.setVisibility(View.GONE);
                    holder.tv_zt.setVisibility(View.GONE);
                    holder.icon.setVisibility(View.GONE);
                    holder.v1.setVisibility(View.GONE);
                    holder.title1.setVisibility(View.GONE);
                } else {
                    holder.title.setVisibility(View.GONE);
                    holder.tv_zt.setVisibility(View.GONE);
                    holder.icon.setVisibility(View.GONE);
                    holder.v1.setVisibility(View.GONE);
                    holder.title1.setVisibility(View.GONE);
                }

            } else if (type == 3) {

                //寻宝任务
                if (bean.getTask_type().equals("3")) {
                    // Tab 3 follows the same pattern, keyed on task_type "3".
                    holder.title.setText(bean.getTitle());
                    holder.title1.setText(bean.getRemarks());
                    holder.title.setVisibility(View.VISIBLE);
                    holder.icon.setVisibility(View.VISIBLE);
                    holder.tv_zt.setVisibility(View.VISIBLE);
                    holder.v1.setVisibility(View.VISIBLE);
                    holder.title1.setVisibility(View.VISIBLE);
                    if (bean.getIs_complete() == 1) {//已完成 1
                        holder.tv_zt.setText("已完成");
                        holder.tv_zt.setBackgroundResource(R.drawable.ckxq);
                    } else if (bean.getIs_complete() == 2) {//未完成 2
                        holder.tv_zt.setText("去完成");
                        holder.tv_zt.setBackgroundResource(R.drawable.icon_jbhome_tvbj1);
                    }
                } else if (bean.getTask_type().equals("1")) {
                    holder.title.setVisibility(View.GONE);
                    holder.icon.setVisibility(View.GONE);
                    holder.tv_zt.setVisibility(View.GONE);
                    holder.v1.setVisibility(View.GONE);
                    holder.title1.setVisibility(View.GONE);

                } else if (bean.getTask_type().equals("2")) {
                    holder.title.setVisibility(View.GONE);
                    holder.icon.setVisibility(View.GONE);
                    holder.tv_zt.setVisibility(View.GONE);
                    holder.v1.setVisibility(View.GONE);
                    holder.title1.setVisibility(View.GONE);

                } else if (bean.getTask_type().equals("4")) {
                    holder.title.setVisibility(View.GONE);
                    holder.icon.setVisibility(View.GONE);
                    holder.tv_zt.setVisibility(View.GONE);
                    holder.v1.setVisibility(View.GONE);
                    holder.title1.setVisibility(View.GONE);
                } else if (bean.getTask_type().equals("5")) {
                    holder.title.setVisibility(View.GONE);
                    holder.tv_zt.setVisibility(View.GONE);
                    holder.icon.setVisibility(View.GONE);
                    holder.v1.setVisibility(View.GONE);
                    holder.title1.setVisibility(View.GONE);
                } else {
                    holder.title.setVisibility(View.GONE);
                    holder.tv_zt.setVisibility(View.GONE);
                    holder.icon.setVisibility(View.GONE);
                    holder.v1.setVisibility(View.GONE);
                    holder.title1.setVisibility(View.GONE);
                }

            }


        }


        @Override
        public int getItemCount() {
            // A null list counts as zero rows, so nothing is bound.
            return list == null ? 0 : list.size();
        }

        /**
         * ButterKnife.bind(this, view) fills these fields through the matching ViewBinding class,
         * which looks up each id under the row view.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.title)
            TextView title;
            @BindView(R.id.tv_zt)
            TextView tv_zt;
            @BindView(R.id.icon)
            CircularImage icon;
            @BindView(R.id.v1)
            View v1;
            @BindView(R.id.title1)
            TextView title1;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);

            }
        }


    }

    /**
     * Shows listBeans as a four-column grid. Only rows with task_type "4" display their name and
     * profit; cells for all other types hide their title, price and icon.
     */
    public class VidewAdapter extends RecyclerView.Adapter<VidewAdapter.ViewHolder> {
        private Context context;
        private List<JuBaoBean.ErrMsgBean.TaskConfigListBean> list;


        public VidewAdapter(Context context, List<JuBaoBean.ErrMsgBean.TaskConfigListBean> list) {
            this.context = context;
            this.list = list;

        }

        public void setList(List<JuBaoBean.ErrMsgBean.TaskConfigListBean> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        public void remove(int position) {
            list.remove(position);
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jubao_list_video, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            JuBaoBean.ErrMsgBean.TaskConfigListBean bean = list.get(position);
            // Only video tasks ("4") fill the cell and set its background.
            if (bean.getTask_type().equals("4")) {
                holder.title.setText(bean.getName());
                // Profit arrives as text and is parsed, then formatted with two decimals: "12"
                // becomes 12.0 and shows as 12.00. Text that is not a number makes parseDouble
                // throw NumberFormatException.
                holder.tv_price.setText("" + doubleToString(Double.parseDouble(bean.getProfit())));
                holder.title.setVisibility(View.VISIBLE);
                holder.tv_price.setVisibility(View.VISIBLE);
                holder.icon.setVisibility(View.VISIBLE);
                holder.lineLayout.setBackgroundResource(R.drawable.icon_jubao_video_bj1);
            } else if (bean.getTask_type().equals("1")) {
                // Non-video cells hide title, price and icon but keep their place in the grid,
                // since getItemCount counts every row.
                holder.title.setVisibility(View.GONE);
                holder.tv_price.setVisibility(View.GONE);
                holder.icon.setVisibility(View.GONE);

            } else if (bean.getTask_type().equals("3")) {

                holder.title.setVisibility(View.GONE);
                holder.tv_price.setVisibility(View.GONE);
                holder.icon.setVisibility(View.GONE);
            } else if (bean.getTask_type().equals("2")) {

                holder.title.setVisibility(View.GONE);
                holder.tv_price.setVisibility(View.GONE);
                holder.icon.setVisibility(View.GONE);
            } else if (bean.getTask_type().equals("5")) {

                holder.title.setVisibility(View.GONE);
                holder.tv_price.setVisibility(View.GONE);
                holder.icon.setVisibility(View.GONE);
            } else {
                holder.title.setVisibility(View.GONE);
                holder.tv_price.setVisibility(View.GONE);
                holder.icon.setVisibility(View.GONE);
            }

        }


        @Override
        public int getItemCount() {
            // A null list gives an empty grid.
            return list == null ? 0 : list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.title111)
            TextView title;
            @BindView(R.id.ico1111n)
            CircularImage icon;
            @BindView(R.id.tv_price11)
            TextView tv_price;
            @BindView(R.id.line11)
            LinearLayout lineLayout;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);

            }
        }


    }


    /**
     * Shows listBanner as cards. Being a static class, it cannot reach the fragment directly, so
     * button clicks go out through the Onclickll callback set with setonclick.
     */
    public static class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.ViewHolder> {
        private Context context;
        private List<JuBaoBanner.ErrMsgBean.ScoreConfigListBean.ValueBean> list;

        public BannerAdapter(Context context, List<JuBaoBanner.ErrMsgBean.ScoreConfigListBean.ValueBean> list) {
            this.context = context;
            this.list = list;

        }

        public void setList(List<JuBaoBanner.ErrMsgBean.ScoreConfigListBean.ValueBean> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        public void remove(int position) {
            list.remove(position);
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jubao_banner_list, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Each card shows title, remarks and button text from its bean, and its image is
            // loaded from the bean's url.
            JuBaoBanner.ErrMsgBean.ScoreConfigListBean.ValueBean bean = list.get(position);

            holder.banener.setText(bean.getTitle());
            // Glide loads with the context given at construction, which initView passes as the
            // fragment's activity.
            Glide.with(context).load(bean.getUrl()).into(holder.icon);
            holder.banener1.setText(bean.getRemarks());
            holder.onclick.setText(bean.getButton());
            // A new listener is set on every bind, replacing the one left by the previous bean on
            // a recycled holder. A click therefore always reports the bean now shown.
            holder.onclick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onclickll != null) {
                        // Clicks before setonclick is called are ignored. The "" prefix makes a
                        // null button arrive as the text "null".
                        onclickll.onclick("" + bean.getButton());
                    }
                }
            });

        }


        @Override
        public int getItemCount() {
            return list == null ? 0 : list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.banener)
            TextView banener;
            @BindView(R.id.banener1)
            TextView banener1;
            @BindView(R.id.icon111111)
            CircularImage icon;
            @BindView(R.id.onclick)
            TextView onclick;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);

            }
        }

        /**
         * Receives the button label of each card clicked; it stays null until setonclick is
         * called.
         */
        private BannerAdapter.Onclickll onclickll;

        public void setonclick(BannerAdapter.Onclickll onclickll) {
            this.onclickll = onclickll;
        }

        /**
         * The single callback through which the fragment learns which card button was pressed,
         * identified by its label.
         */
        public interface Onclickll {
            void onclick(String Data);
        }


    }

    /**
     * Header titles filled by getHome, bound from the fragment layout's title and title1 ids.
     */
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title1)
    TextView title1;
}
