/*
 * Shows a screen listing tasks fetched from the server, filtered by one of three tabs. initGui
 * binds the views and hands an empty list to the inner RecyclerView adapter. initData starts the
 * network request and sets the filter to type 1; when the request succeeds, the tasks are appended
 * to that same list and the adapter is refreshed. Tapping a tab changes the adapter's type, which
 * decides which rows show content, and moves the underline and highlight colour to that tab. The
 * adapter keeps every task in its list and hides, rather than removes, those whose task_type does
 * not match.
 */
package com.quaviren.dldp.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.bean.JuBaoBean;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.UserController;
import com.quaviren.dldp.utils.CircularImage;
import com.quaviren.dldp.utils.ToastTools;

import java.util.ArrayList;
import java.util.List;

public class MoreTasksActivity extends BABaseActivity {
    @BindView(R.id.webview_title_text)
    TextView webviewTitleText;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.v1)
    View v1;
    @BindView(R.id.v2)
    View v2;
    @BindView(R.id.v3)
    View v3;
    private UserController controller;

    private Adapter adapter;
    /**
     * Shared with the adapter: the same list object is passed to it in initGui and again on every
     * filter change, so tasks appended here after the request are what the adapter reads.
     */
    private List<JuBaoBean.ErrMsgBean.TaskConfigListBean> listBeans ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_more_tasks;
    }

    @Override
    protected void initGui() {
        // Binding must happen before the fields below are touched; it wires the views and the
        // three tab click handlers through the generated binding class.
        ButterKnife.bind(this);

        webviewTitleText.setText("橘宝");
        controller = new UserController();
        listBeans = new ArrayList<>();
        // The list is still empty here, so the RecyclerView first shows no rows; it fills only
        // after getBanner succeeds.
        adapter = new MoreTasksActivity.Adapter(this,listBeans);
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        recycleview.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // The request is asynchronous, so the filter set on the next line is applied to the
        // still-empty list; when data arrives, setList replaces only the list, so the type 1
        // filter stays in effect.
        getBanner();
        adapter.setList11111(listBeans,1);

    }

    @Override
    protected void initAction() {

    }

    /**
     * Each tab maps to one task_type filter: line_xinshou to 1, line_day to 2, line_xun to 3. For
     * the tapped tab it shows that tab's underline view and highlight colour and resets the other
     * two, so exactly one tab looks selected after each tap.
     */
    @OnClick({R.id.line_day, R.id.line_xinshou, R.id.line_xun})
    public void getlick(View view) {
        switch (view.getId()) {
            case R.id.line_day:
                adapter.setList11111(listBeans,2);
                v2.setVisibility(View.VISIBLE);
                v1.setVisibility(View.INVISIBLE);
                v3.setVisibility(View.INVISIBLE);
                tv2.setTextColor(Color.parseColor("#F25C16"));
                tv1.setTextColor(Color.parseColor("#444444"));
                tv3.setTextColor(Color.parseColor("#444444"));
                break;
            case R.id.line_xinshou:

                adapter.setList11111(listBeans,1);
                v1.setVisibility(View.VISIBLE);
                v2.setVisibility(View.INVISIBLE);
                v3.setVisibility(View.INVISIBLE);
                tv1.setTextColor(Color.parseColor("#F25C16"));
                tv2.setTextColor(Color.parseColor("#444444"));
                tv3.setTextColor(Color.parseColor("#444444"));

                break;
            case R.id.line_xun:
                adapter.setList11111(listBeans,3);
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
     * Shows the progress dialog, then fetches tasks; both callbacks hide the dialog. On success it
     * appends to listBeans rather than replacing it, so each successful call adds its tasks after
     * any already held.
     */
    private void getBanner() {
        showProgressDialog();
        controller.getBanner(new IServiece.Banner() {
            @Override
            public void onSuccess(JuBaoBean bean) {
                hideProgressDialog();
                if (bean != null) {
                    if(bean.getErr_msg()!=null) {
                        if (bean.getErr_msg().getTask_config_list().size() > 0) {
                            listBeans.addAll(bean.getErr_msg().getTask_config_list());
                        }
                    }
                    // The adapter is refreshed whenever a non-null bean arrives, even if it
                    // carried no tasks, and the current tab's type stays in effect.
                    adapter.setList(listBeans);
                }
            }

            @Override
            public void onFailure(String msg) {
                hideProgressDialog();
                // The failure message is shown as a short toast and the list is left as it was.
                ToastTools.showShort(msg);
            }
        });
    }

    /**
     * Renders task rows from a list it does not copy; type selects which task_type value gets
     * visible content. type starts at 0, which matches none of the branches in onBindViewHolder,
     * so binding changes nothing until setList11111 sets it.
     */
    public class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {
        private Context context;
        private List<JuBaoBean.ErrMsgBean.TaskConfigListBean> list;
        private int type = 0;

        public Adapter(Context context, List<JuBaoBean.ErrMsgBean.TaskConfigListBean> list) {
            this.context = context;
            this.list = list;


        }

        /**
         * Replaces the list and redraws all rows but keeps the current type filter.
         */
        public void setList(List<JuBaoBean.ErrMsgBean.TaskConfigListBean> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        /**
         * Replaces the list and the filter together; type 1, 2 or 3 shows rows whose task_type is
         * "1", "2" or "3". Any other value leaves onBindViewHolder doing nothing.
         */
        public void setList11111(List<JuBaoBean.ErrMsgBean.TaskConfigListBean> list,int type) {
            this.list = list;
            this.type = type;
            notifyDataSetChanged();
        }


        /**
         * Removes by index from the adapter's list. Because that list is the activity's listBeans
         * in this class, the task also leaves the activity's data. The index must lie between 0
         * and size minus 1, or List.remove throws.
         */
        public void remove(int positio) {
            list.remove(positio);
            notifyDataSetChanged();
        }

        @Override
        public Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_jubaobanener_list_item, parent, false);
            return new Adapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(Adapter.ViewHolder holder, int position) {


            // Each row is bound on its own. If the task's task_type equals the digit string of
            // type, all five views are shown and filled with title and remarks; any other
            // task_type, including "4", "5" or unknown values, hides all five views. For example,
            // with type 2 a task whose task_type is "2" is shown and one whose task_type is "1" is
            // hidden. task_type must not be null, since equals is called on it.
            JuBaoBean.ErrMsgBean.TaskConfigListBean listBean = list.get(position);
            if (type==1) {
                if (listBean.getTask_type().equals("1")) {
                    holder.title.setText(listBean.getTitle());
                    holder.title1.setText(listBean.getRemarks());
                    // Visibility is set back to VISIBLE explicitly because a recycled holder may
                    // have been hidden by an earlier non-matching row.
                    holder.title.setVisibility(View.VISIBLE);
                    holder.icon.setVisibility(View.VISIBLE);
                    holder.tv_zt.setVisibility(View.VISIBLE);
                    holder.v1.setVisibility(View.VISIBLE);
                    holder.title1.setVisibility(View.VISIBLE);

                    // is_complete 1 and 2 choose the status text and background; for any other
                    // value the label keeps whatever text and background the recycled holder last
                    // had.
                    if (listBean.getIs_complete() == 1) {
                        holder.tv_zt.setText("已完成");
                        holder.tv_zt.setBackgroundResource(R.drawable.ckxq);
                    } else if (listBean.getIs_complete() == 2) {
                        holder.tv_zt.setText("去完成");
                        holder.tv_zt.setBackgroundResource(R.drawable.icon_jbhome_tvbj1);
                    }
                } else if (listBean.getTask_type().equals("2")) {
                    holder.title.setVisibility(View.GONE);
                    holder.icon.setVisibility(View.GONE);
                    holder.tv_zt.setVisibility(View.GONE);
                    holder.v1.setVisibility(View.GONE);
                    holder.title1.setVisibility(View.GONE);
                } else if (listBean.getTask_type().equals("3")) {
                    holder.title.setVisibility(View.GONE);
                    holder.icon.setVisibility(View.GONE);
                    holder.tv_zt.setVisibility(View.GONE);
                    holder.v1.setVisibility(View.GONE);
                    holder.title1.setVisibility(View.GONE);
                } else if (listBean.getTask_type().equals("4")) {
                    holder.title.setVisibility(View.GONE);
                    holder.icon.setVisibility(View.GONE);
                    holder.tv_zt.setVisibility(View.GONE);
                    holder.v1.setVisibility(View.GONE);
                    holder.title1.setVisibility(View.GONE);
                } else if (listBean.getTask_type().equals("5")) {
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
            }else if (type==2) {
                if (listBean.getTask_type().equals("2")) {
                    holder.title.setText(listBean.getTitle());
                    holder.title1.setText(listBean.getRemarks());
                    holder.title.setVisibility(View.VISIBLE);
                    holder.icon.setVisibility(View.VISIBLE);
                    holder.tv_zt.setVisibility(View.VISIBLE);
                    holder.v1.setVisibility(View.VISIBLE);
                    holder.title1.setVisibility(View.VISIBLE);

                    if (listBean.getIs_complete() == 1) {
                        holder.tv_zt.setText("已完成");
                        holder.tv_zt.setBackgroundResource(R.drawable.ckxq);
                    } else if (listBean.getIs_complete() == 2) {
                        holder.tv_zt.setText("去完成");
                        holder.tv_zt.setBackgroundResource(R.drawable.icon_jbhome_tvbj1);
                    }
                } else if (listBean.getTask_type().equals("1")) {
                    holder.title.setVisibility(View.GONE);
                    holder.icon.setVisibility(View.GONE);
                    holder.tv_zt.setVisibility(View.GONE);
                    holder.v1.setVisibility(View.GONE);
                    holder.title1.setVisibility(View.GONE);
                } else if (listBean.getTask_type().equals("3")) {
                    holder.title.setVisibility(View.GONE);
                    holder.icon.setVisibility(View.GONE);
                    holder.tv_zt.setVisibility(View.GONE);
                    holder.v1.setVisibility(View.GONE);
                    holder.title1.setVisibility(View.GONE);
                } else if (listBean.getTask_type().equals("4")) {
                    holder.title.setVisibility(View.GONE);
                    holder.icon.setVisibility(View.GONE);
                    holder.tv_zt.setVisibility(View.GONE);
                    holder.v1.setVisibility(View.GONE);
                    holder.title1.setVisibility(View.GONE);
                } else if (listBean.getTask_type().equals("5")) {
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

            }else if (type==3) {


                if (listBean.getTask_type().equals("3")) {
                    holder.title.setText(listBean.getTitle());
                    holder.title1.setText(listBean.getRemarks());
                    holder.title.setVisibility(View.VISIBLE);
                    holder.icon.setVisibility(View.VISIBLE);
                    holder.tv_zt.setVisibility(View.VISIBLE);
                    holder.v1.setVisibility(View.VISIBLE);
                    holder.title1.setVisibility(View.VISIBLE);

                    if (listBean.getIs_complete() == 1) {
                        holder.tv_zt.setText("已完成");
                        holder.tv_zt.setBackgroundResource(R.drawable.ckxq);
                    } else if (listBean.getIs_complete() == 2) {
                        holder.tv_zt.setText("去完成");
                        holder.tv_zt.setBackgroundResource(R.drawable.icon_jbhome_tvbj1);
                    }
                } else if (listBean.getTask_type().equals("1")) {
                    holder.title.setVisibility(View.GONE);
                    holder.icon.setVisibility(View.GONE);
                    holder.tv_zt.setVisibility(View.GONE);
                    holder.v1.setVisibility(View.GONE);
                    holder.title1.setVisibility(View.GONE);
                } else if (listBean.getTask_type().equals("2")) {
                    holder.title.setVisibility(View.GONE);
                    holder.icon.setVisibility(View.GONE);
                    holder.tv_zt.setVisibility(View.GONE);
                    holder.v1.setVisibility(View.GONE);
                    holder.title1.setVisibility(View.GONE);
                } else if (listBean.getTask_type().equals("4")) {
                    holder.title.setVisibility(View.GONE);
                    holder.icon.setVisibility(View.GONE);
                    holder.tv_zt.setVisibility(View.GONE);
                    holder.v1.setVisibility(View.GONE);
                    holder.title1.setVisibility(View.GONE);
                } else if (listBean.getTask_type().equals("5")) {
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
            // Counts every task, matching or not, so hidden rows still take up adapter positions.
            return list == null ? 0 : list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.title)
            TextView title;
            @BindView(R.id.icon)
            CircularImage icon;
            @BindView(R.id.tv_zt)
            TextView tv_zt;
            @BindView(R.id.v1)
            View v1;
            @BindView(R.id.title1)
            TextView title1;

            /**
             * Binding goes through the generated ViewHolder binding, which throws if the item
             * layout lacks any of the five ids.
             */
            ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

    }


}
