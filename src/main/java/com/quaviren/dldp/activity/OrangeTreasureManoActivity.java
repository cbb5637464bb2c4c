/*
 * Shows the user's orange orchard. A reply from controller.getOrangeHome fills the option list,
 * balances and avatar, then starts a Handler loop that requests the same data once a second to
 * redraw the growth bar, remaining time and tree image. The option rows are shared with
 * OrangeAdapter through listBeans, and a tapped row sets position1, which the planted-tree lookup,
 * the planting popup and the watering and harvest requests all read. Planting goes through a popup
 * where a count is chosen and posted by getOrange; watering and harvesting post the planted tree's
 * id. bean1 holds the last full reply and must be set before any tab, popup or action click reads
 * it.
 */
package com.quaviren.dldp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.PlantingRecordActivity;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.bean.OrgeanHomeBean;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.UserController;
import com.quaviren.dldp.utils.CircularImage;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.service.APPRestClient;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/*
*
* 橘宝庄园*
* */
public class OrangeTreasureManoActivity extends BABaseActivity {

    /**
     * These views are filled by ButterKnife.bind in initGui, and every later use of a view depends
     * on that having run.
     */
    @BindView(R.id.icon_tx)
    CircularImage icon_tx;
    @BindView(R.id.tv_count1)
    TextView tv_count1;
    @BindView(R.id.tv_dongjie)
    TextView tv_dongjie;
    @BindView(R.id.tv_bzh)
    TextView tv_bzh;
    @BindView(R.id.tv_hmr)
    TextView tv_hmr;
    @BindView(R.id.tv_stj)
    TextView tv_stj;
    @BindView(R.id.tv_sytime)
    TextView tv_sytime;
    /**
     * Display-only growth bar: setSeekBarClickable turns off touch, and getUserHome1 sets its max
     * to the option's total hours and its progress to the hours still left.
     */
    @BindView(R.id.seekbar)
    SeekBar seekbar;
    @BindView(R.id.line_bzh)
    RelativeLayout line_bzh;
    @BindView(R.id.tv_bth_shouyi)
    TextView tv_bth_shouyi;
    @BindView(R.id.bt_zhongzhi)
    Button bt_zhongzhi;
    @BindView(R.id.recycview)
    RecyclerView recycview;
    @BindView(R.id.tv_liji)
    Button tv_liji;
    @BindView(R.id.line_orange)
    RelativeLayout line_orange;
    @BindView(R.id.im_bzh)
    CircularImage im_bzh;
    @BindView(R.id.im_jiaoshui)
    CircularImage im_jiaoshui;
    @BindView(R.id.im_jsdh)
    CircularImage im_jsdh;
    /**
     * Growth bar maximum: the whole hours of the selected option's estimate_time, as given by
     * Hour.
     */
    private int count;
    /**
     * Growth bar progress: the whole hours the planted tree still needs, as given by Hour on its
     * surplus.
     */
    private int countttt;
    private OrangeAdapter adapter;
    /**
     * Last reply from getUserHome. The tab clicks, the popup, watering and harvest all read it, so
     * a successful first load has to come before those clicks.
     */
    private OrgeanHomeBean bean1;
    @BindView(R.id.webview_title_text)
    TextView webviewTitleText;
    private UserController controller;
    private int countt = 0;
    /**
     * Handler of the running polling loop. It is replaced on each getUserHome success, and
     * mRunnable uses it to schedule itself again.
     */
    private Handler mHandler;
    /**
     * Count text most recently read or set by one of the popup's controls.
     */
    String adddifficultyNum = new String();
    /**
     * The count last set by a button or drag in the open popup. getPop clears it, so a value from
     * an earlier popup is never sent by btn_submit.
     */
    private String bzh_count;
    private String TIME = new String();
    private String TIME1 = new String();
    /**
     * Option rows. The same list object is handed to the adapter, so clearing and refilling it
     * here changes what the adapter shows once it is notified.
     */
    private List<OrgeanHomeBean.ErrMsgBean.ConfigListBean> listBeans = new ArrayList<>();
    /**
     * Elapsed whole hours, count minus countttt. Over 24 switches the tree image to the grown
     * picture while time remains.
     */
    private int sumtime;
    private int type = 0;
    private int cuposition = 100;
    /**
     * Selected option row index. The user's list holds only planted trees, so the tree of the
     * selected option is looked up by its config id (planted).
     */
    private int position1 = 0;
    /**
     * Count and projected return shown in the popup: yuji plus yuji times the profit value. For
     * example, 10 with a profit of 0.2 gives 12.0.
     */
    private int yuji;
    private double yujishouyi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_orange_treasure_mano;
    }

    @Override
    protected void initGui() {
        // Fills every @BindView field, which each later use of a view needs.
        ButterKnife.bind(this);
        webviewTitleText.setText("橘宝庄园");
    }

    @Override
    protected void initAction() {
        // Source of the home data for both the first load and the once-a-second polling.
        controller = new UserController();
        setSeekBarClickable();

    }

    private void setSeekBarClickable() {
        // The main bar only reports progress. Clearing clickable, enabled, selected and focusable
        // keeps a touch from moving it between polls.
        seekbar.setClickable(false);
        seekbar.setEnabled(false);
        seekbar.setSelected(false);
        seekbar.setFocusable(false);
    }

    @Override
    protected void initData() {
        // The adapter receives listBeans itself, which is empty until the first reply arrives, so
        // the list starts with no rows.
        adapter = new OrangeAdapter(this, listBeans);
        recycview.setLayoutManager(new LinearLayoutManager(this));
        recycview.setAdapter(adapter);
        getUserHome();
        // Tapping a row highlights it by name and moves position1 to it, so the next poll follows
        // the newly selected option. The plant button shows when the user has no tree of that
        // option; otherwise the info panel shows that tree's expected total profit.
        adapter.setpnclick(new OrangeAdapter.Onclick() {
            @Override
            public void onclick(String id, String name, int position) {
                adapter.setCurrListPosition(name);
                position1 = position;
                if (planted(bean1) == null) {
                    line_bzh.setVisibility(View.INVISIBLE);
                    bt_zhongzhi.setVisibility(View.VISIBLE);
                } else {

                    position1 = position;
                    line_bzh.setVisibility(View.VISIBLE);
                    bt_zhongzhi.setVisibility(View.GONE);
                    tv_bth_shouyi.setText("预计可收益" + planted(bean1).getProfit_total());


                }

            }
        });
    }


    public void getUserHome() {
        // The dialog is hidden in both callbacks; on success it is hidden before anything else.
        showProgressDialog();
        controller.getOrangeHome(new IServiece.Orange() {
            @Override
            public void onSuccess(OrgeanHomeBean bean) {
                hideProgressDialog();
                // A reply that comes after the screen has gone starts no polling loop.
                if (isDestroyed()) return;
                // A null bean changes nothing and starts no polling loop.
                if (bean != null) {
                    // Kept for the click handlers, the popup and the row taps, which all look
                    // things up in it later.
                    bean1 = bean;
                    // The option list is replaced, and its first row highlighted, only when the
                    // server sends a non-empty config_list. Otherwise the earlier entries stay.
                    if (bean.getErr_msg() != null && bean.getErr_msg().getConfig_list().size() > 0) {
                        listBeans.clear();
                        listBeans.addAll(bean.getErr_msg().getConfig_list());
                        // setList gets back the same list object, so this call mainly redraws the
                        // rows.
                        adapter.setList(listBeans);
                        // Highlights the first option by name; position1 keeps its current value.
                        adapter.setCurrListPosition(bean.getErr_msg().getConfig_list().get(0).getName());
                    }
                    // The avatar shows the app icon while it loads and when loading fails.
                    Glide.with(OrangeTreasureManoActivity.this)
                            .load(bean.getErr_msg().getAvatar())
                            .placeholder(R.mipmap.icon)
                            .error(R.mipmap.icon)
                            .into(icon_tx);
                    // Shows the point balance, or 0.00 when the server leaves it null.
                    tv_count1.setText(bean.getErr_msg().getPoint_balance() != null ? bean.getErr_msg().getPoint_balance() : "0.00");
                    tv_dongjie.setText(bean.getErr_msg().getPoint_balance() != null ? bean.getErr_msg().getPoint_unbalance() : "0.00");
                    // Stop the previous polling loop before starting a new one
                    if (mHandler != null) {
                        mHandler.removeCallbacks(mRunnable);
                    }
                    // post runs the first poll right away; mRunnable then repeats it every second.
                    mHandler = new Handler();
                    mHandler.post(mRunnable);
                    // Chooses between the plant button and the planted tree's info panel for the
                    // option at position1.
                    if (planted(bean) == null) {
                        line_bzh.setVisibility(View.INVISIBLE);
                        bt_zhongzhi.setVisibility(View.VISIBLE);
                    } else {
                        im_bzh.setVisibility(View.VISIBLE);
                        line_bzh.setVisibility(View.VISIBLE);
                        bt_zhongzhi.setVisibility(View.GONE);
                        tv_bth_shouyi.setText("预计可收益" + planted(bean).getProfit_total());


                    }
                    // This runs after the else branch, so the start image is loaded even when the
                    // user has no planted trees, when the server sent options.
                    if (bean.getErr_msg().getConfig_list().size() > 0) {
                        // config_list needs an entry at position1 here.
                        Glide.with(OrangeTreasureManoActivity.this).load(bean.getErr_msg().getConfig_list().get(position1).getStart_img()).into(im_bzh);
                    }


                }
            }

            @Override
            public void onFailure(String msg) {
                hideProgressDialog();
                ToastTools.showShort(msg);
            }
        });
    }

    /**
     * Polling refresh that runs once a second without a progress dialog. It redraws the growth
     * bar, remaining time and tree image for the user's tree of the option at position1 and does
     * nothing while that option has none. The harvest button shows only once the tree is ripe.
     */
    public void getUserHome1() {

        controller.getOrangeHome(new IServiece.Orange() {
            @Override
            public void onSuccess(OrgeanHomeBean bean) {
                hideProgressDialog();
                if (isDestroyed()) return;
                // Without a planted tree for the selected option the reply is ignored, so the bar,
                // time and image keep their last values.
                if (bean != null && planted(bean) != null) {
                    // Remaining time in full units. For example, a surplus of 90061 seconds gives
                    // 1天1小时1分钟1秒.
                    String remaining = formatDateTime1(planted(bean).getSurplus());

                    // Worked example: an estimate_time of 259200 seconds gives a max of 72 hours,
                    // and a surplus of 151200 gives a progress of 42, so sumtime is 30 and the
                    // grown image is shown. The bar therefore shows the hours left and empties as
                    // the tree ripens. estimate_time must be a numeric string.
                    count = Integer.parseInt(Hour(Long.parseLong(bean.getErr_msg().getConfig_list().get(position1).getEstimate_time())));
                    seekbar.setMax(count);
                    countttt = Integer.parseInt(Hour(planted(bean).getSurplus()));
                    seekbar.setProgress(countttt);
                    sumtime = count - countttt;

                    formatDateTime1(Long.parseLong(bean.getErr_msg().getConfig_list().get(position1).getEstimate_time()));
                    TIME = timeConversion(planted(bean).getSurplus());
                    // Here estimate_time must also fit in an int, because it is parsed with
                    // Integer.parseInt rather than Long.parseLong.
                    TIME1 = timeConversion(Integer.parseInt(bean.getErr_msg().getConfig_list().get(position1).getEstimate_time()));
                    // By default the harvest button is hidden and the profit text is shown; only
                    // the ripe branch swaps them.
                    tv_liji.setVisibility(View.GONE);
                    tv_bth_shouyi.setVisibility(View.VISIBLE);
                    if (sumtime > 24 && planted(bean).getSurplus() > 0) {

                        Glide.with(OrangeTreasureManoActivity.this).load(bean.getErr_msg().getConfig_list().get(position1).getExist_img()).into(im_bzh);
                    } else if (planted(bean).getSurplus() <= 0) {
                        Glide.with(OrangeTreasureManoActivity.this).load(bean.getErr_msg().getConfig_list().get(position1).getStay_img()).into(im_bzh);
                        tv_liji.setVisibility(View.VISIBLE);
                        tv_bth_shouyi.setVisibility(View.GONE);
                    } else {
                        // Up to 24 elapsed hours with time still left shows the start image.
                        Glide.with(OrangeTreasureManoActivity.this).load(bean.getErr_msg().getConfig_list().get(position1).getStart_img()).into(im_bzh);
                    }

                    // Uses the same surplus as the bar, written out in full units.
                    tv_sytime.setText("距离果树结果剩余时间：" + remaining);

                }


            }

            @Override
            public void onFailure(String msg) {
                // Poll failures only toast. During a lasting outage this toasts once a second
                // while the loop keeps running.
                ToastTools.showShort(msg);
            }
        });
    }

    /**
     * The user's planted tree of the option at position1, or null when that option has none.
     */
    private OrgeanHomeBean.ErrMsgBean.ListBean planted(OrgeanHomeBean bean) {
        // If the user has several trees of the same option, the first tree whose config_id equals
        // the selected option's id wins. listBeans needs an entry at position1, and each tree's
        // config_id must be non-null for equals.
        for (OrgeanHomeBean.ErrMsgBean.ListBean tree : bean.getErr_msg().getList()) {
            if (tree.getConfig_id().equals(listBeans.get(position1).getId())) {
                return tree;
            }
        }
        return null;
    }

    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // Rescheduling before the request keeps a one-second pace whatever the reply time, so
            // slow replies can overlap. Only removeCallbacks in getUserHome or onDestroy ends the
            // loop.
            mHandler.postDelayed(mRunnable, 1000);
            getUserHome1();
        }
    };

    @OnClick({R.id.tv_bzh, R.id.tv_hmr, R.id.im_zzjl, R.id.tv_stj, R.id.bt_zhongzhi, R.id.im_jiaoshui, R.id.tv_liji})
    public void setOnclick(View view) {
        // The tab cases read bean1's config_list, so they need a loaded reply with enough entries.
        // tv_bzh and tv_hmr load entry 1's background, and tv_stj loads entry 2's.
        switch (view.getId()) {
            case R.id.tv_bzh:
                // The tapped tab gets the bj1 background and the other two get bj2.
                tv_bzh.setBackgroundResource(R.drawable.icon_orange_tv_bj1);
                tv_hmr.setBackgroundResource(R.drawable.icon_orange_tv_bj2);
                tv_stj.setBackgroundResource(R.drawable.icon_orange_tv_bj2);
                Glide.with(this)
                        .asBitmap()
                        .load(bean1.getErr_msg().getConfig_list().get(1).getBackground_img())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                // Wraps the loaded bitmap as a drawable so it can fill the orchard
                                // layout's background.
                                Drawable drawable = new BitmapDrawable(resource);
                                line_orange.setBackground(drawable);
                            }
                        });
                // Shows the info panel if the user has any tree at all. The getUserHome call below
                // sets it again for the selected option once the reply arrives.
                if (bean1.getErr_msg().getList().size() != 0) {
                    line_bzh.setVisibility(View.VISIBLE);

                } else {
                    line_bzh.setVisibility(View.INVISIBLE);

                }
                // type records the chosen tab, and getUserHome then reloads the same home data.
                type = 0;
                getUserHome();

                break;
            case R.id.tv_hmr:
                tv_hmr.setBackgroundResource(R.drawable.icon_orange_tv_bj1);
                tv_bzh.setBackgroundResource(R.drawable.icon_orange_tv_bj2);
                tv_stj.setBackgroundResource(R.drawable.icon_orange_tv_bj2);
                Glide.with(this)
                        .asBitmap()
                        .load(bean1.getErr_msg().getConfig_list().get(1).getBackground_img())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                Drawable drawable = new BitmapDrawable(resource);
                                line_orange.setBackground(drawable);
                            }

                        });
                bean1.getErr_msg().getList().size();
                // Marks the second tab; this case leaves line_bzh to the reply of the reload
                // below.
                type = 1;
                getUserHome();
                break;
            case R.id.bt_zhongzhi:
                // Opens the planting popup for the option at position1.
                getPop();
                break;
            case R.id.tv_stj:
                tv_stj.setBackgroundResource(R.drawable.icon_orange_tv_bj1);
                tv_hmr.setBackgroundResource(R.drawable.icon_orange_tv_bj2);
                tv_bzh.setBackgroundResource(R.drawable.icon_orange_tv_bj2);
                Glide.with(this)
                        .asBitmap()
                        .load(bean1.getErr_msg().getConfig_list().get(2).getBackground_img())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                Drawable drawable = new BitmapDrawable(resource);
                                line_orange.setBackground(drawable);
                            }

                        });
                // Marks the third tab before the reload.
                type = 2;

                getUserHome();
                break;
            case R.id.im_zzjl:
                startActivity(new Intent(this, PlantingRecordActivity.class));
                break;
            case R.id.tv_liji:
                // Receiving and watering act on the user's tree of the option at position1, the
                // row last tapped in the adapter or 0 by default, and do nothing without one.
                if (planted(bean1) != null) {
                    // Sends the planted tree's own id, not the option id.
                    getReceipt("" + planted(bean1).getId());
                }
                break;
            case R.id.im_jiaoshui:
                if (planted(bean1) != null) {
                    // Watering also sends the planted tree's id. The animation that follows uses
                    // the watering image of the option at position1.
                    getWatering("" + planted(bean1).getId());
                }

                break;
        }
    }

    public void getPop() {

        // The screen size sets the popup to 10/11 of the width and 4/11 of the height. Division
        // comes first, so a width of 1080 pixels gives 98 × 10 = 980.
        DisplayMetrics dm = getResources().getDisplayMetrics();


        // The popup is built fresh on each call, so its listeners and its local seekbar belong to
        // this popup only.
        View view = View.inflate(this, R.layout.alert_orange_item, null);
        LinearLayout line_add = view.findViewById(R.id.line);
        TextView tv_name = view.findViewById(R.id.tv_name);
        TextView tv_lowest = view.findViewById(R.id.tv_lowest);
        CircularImage icon_bzh = view.findViewById(R.id.icon_bzh);
        TextView tv_time = view.findViewById(R.id.tv_time);
        TextView tv_shl = view.findViewById(R.id.tv_shl);
        SeekBar seekbar = view.findViewById(R.id.seekbar);
        Button btn_submit = view.findViewById(R.id.btn_submit);
        TextView tv_zznum = view.findViewById(R.id.tv_zznum);
        TextView tv_jian = view.findViewById(R.id.tv_jian);
        TextView tv_add = view.findViewById(R.id.tv_add);

        TextView tv_all = view.findViewById(R.id.tv_all);
        TextView tv_yuji = view.findViewById(R.id.tv_yuji);
        // start must contain a dot, because its integer part becomes the minimum count; for
        // example, 10.00 gives 10. With no dot, indexOf returns -1 and substring throws.
        String start = bean1.getErr_msg().getConfig_list().get(position1).getStart();
        int i1 = start.indexOf(".");
        tv_lowest.setText("" + start.substring(0, i1));
        Glide.with(this).load(bean1.getErr_msg().getConfig_list().get(position1).getStart_img()).into(icon_bzh);
        tv_name.setText(bean1.getErr_msg().getConfig_list().get(position1).getName());
        // Duration text from estimate_time in seconds. With a day or more, it shows only days and
        // hours.
        String time = formatDateTime(Long.parseLong(bean1.getErr_msg().getConfig_list().get(position1).getEstimate_time()));
        tv_time.setText(time);
        tv_shl.setText(bean1.getErr_msg().getConfig_list().get(position1).getProfit() + "%");


        // The count starts at the minimum.
        tv_zznum.setText("" + start.substring(0, i1));
        bzh_count = null;
        // profit must parse as a double, and the projection uses it as a fraction of the count.
        double pr = Double.parseDouble(bean1.getErr_msg().getConfig_list().get(position1).getProfit());
        yuji = Integer.parseInt(tv_zznum.getText().toString());
        yujishouyi = yuji + pr * yuji;
        tv_yuji.setText(yujishouyi + "橘宝");


        // 创建PopupWindow实例
        final PopupWindow popupWindow = new PopupWindow(view, dm.widthPixels / 11 * 10, dm.heightPixels / 11 * 4);
        // Neither an outside tap nor focus dismisses the popup. It closes only through line_add
        // and btn_submit, and both restore the window alpha.
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        // Centred over the activity's decor view; the window behind is then dimmed to 0.4.
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        backgroundAlpha();
        // Minus: steps the count down by one and keeps the popup seekbar and the projection in
        // step with it.
        tv_jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is read back from the text view, so the shown text is where the count
                // lives.
                adddifficultyNum = tv_zznum.getText().toString();
                int adddifficultyNum1 = Integer.parseInt(adddifficultyNum);
                // The count goes no lower than the option's minimum shown in tv_lowest.
                if (adddifficultyNum1 <= Integer.parseInt(tv_lowest.getText().toString()))
                    return;
                else {
                    tv_zznum.setText(String.valueOf(adddifficultyNum1 - 1));
                    bzh_count = tv_zznum.getText().toString();
                    seekbar.setProgress(Integer.parseInt(bzh_count));
                    double pr = Double.parseDouble(bean1.getErr_msg().getConfig_list().get(position1).getProfit());

                    yuji = Integer.parseInt(tv_zznum.getText().toString());
                    yujishouyi = yuji + pr * yuji;
                    tv_yuji.setText(yujishouyi + "橘宝");

                }
            }
        });
        // Plus: one more per tap, stopping once the count reaches 1000.
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adddifficultyNum = tv_zznum.getText().toString();
                int adddifficultyNum1 = Integer.parseInt(adddifficultyNum);
                if (adddifficultyNum1 >= 1000)
                    return;
                else {
                    tv_zznum.setText(String.valueOf(adddifficultyNum1 + 1));
                    bzh_count = tv_zznum.getText().toString();
                    seekbar.setProgress(Integer.parseInt(bzh_count));
                    double pr = Double.parseDouble(bean1.getErr_msg().getConfig_list().get(position1).getProfit());
                    yuji = Integer.parseInt(tv_zznum.getText().toString());
                    yujishouyi = yuji + pr * yuji;
                    tv_yuji.setText(yujishouyi + "橘宝");

                }
            }
        });
        // Adds 100 per tap. The 1000 limit is checked before adding, so 950 becomes 1050.
        tv_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adddifficultyNum = tv_zznum.getText().toString();
                int adddifficultyNum1 = Integer.parseInt(adddifficultyNum);
                if (adddifficultyNum1 >= 1000)
                    return;
                else {
                    tv_zznum.setText(String.valueOf(adddifficultyNum1 + 100));
                    bzh_count = tv_zznum.getText().toString();
                    seekbar.setProgress(Integer.parseInt(bzh_count));
                    double pr = Double.parseDouble(bean1.getErr_msg().getConfig_list().get(position1).getProfit());
                    yuji = Integer.parseInt(tv_zznum.getText().toString());
                    yujishouyi = yuji + pr * yuji;
                    tv_yuji.setText(yujishouyi + "橘宝");

                }
            }
        });
        // Tapping line_add closes the popup without planting anything.
        line_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                backgroundAlpha1();
            }
        });


        // The popup bar spans 0 to 1000 and starts at 500, while the count starts at the minimum
        // until a button or a drag brings them into line.
        seekbar.setMax(1000);
        seekbar.setProgress(500);

        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                // When the finger lifts, the count is set to the bar's position (0 to 1000) and
                // toasted. tv_yuji is not recomputed here.
                adddifficultyNum = String.valueOf(Integer.parseInt(String.valueOf(seekBar.getProgress())));
                Toast.makeText(OrangeTreasureManoActivity.this, "" + adddifficultyNum, Toast.LENGTH_SHORT).show();
                tv_zznum.setText("" + adddifficultyNum);
                bzh_count = tv_zznum.getText().toString();
            }
        });
        // Submit closes the popup and restores the alpha. It then posts the last count set by a
        // control, or the shown count when no control was used, for the option at position1.
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                backgroundAlpha1();
                if (bzh_count == null) {
                    String bzh_count = tv_zznum.getText().toString();
                    getOrange(bzh_count, "" + bean1.getErr_msg().getConfig_list().get(position1).getId());
                } else {
                    getOrange(bzh_count, "" + bean1.getErr_msg().getConfig_list().get(position1).getId());
                }

            }
        });


    }

    /**
     * Prints whole numbers without decimals and other values with two: 2.0 gives 2 and 2.5 gives
     * 2.50. The test compares thousandths, so a fraction under 0.001, such as 2.0004, also prints
     * as 2.
     */
    public static String getDoubleString(double d) {
        int i = (int) d;
        int i1 = (int) (d * 1000);

        if (i * 1000 == i1) {
            return String.valueOf(i);
        } else {
            DecimalFormat df = new DecimalFormat("######0.00");
            return df.format(d);
        }
    }


    /**
     * Formats seconds as HH:MM:SS with two-digit zero padding. For example, 3725 gives 1 hour with
     * 125 seconds left, then 2 minutes and 5 seconds, so 01:02:05.
     */
    public static String timeConversion(int totalSeconds) {
        final int SECONDS_PER_MINUTE = 60;
        final int SECONDS_PER_HOUR = 60 * 60;

        int seconds = totalSeconds % SECONDS_PER_HOUR;
        int hours = 0;
        int minutes;
        if (totalSeconds > SECONDS_PER_HOUR) {
            hours = totalSeconds / SECONDS_PER_HOUR;
            if (seconds != 0) {
                if (seconds > SECONDS_PER_MINUTE) {
                    minutes = seconds / SECONDS_PER_MINUTE;
                    seconds %= SECONDS_PER_MINUTE;
                } else {
                    minutes = 0;
                }
            } else {
                seconds = 0;
                minutes = 0;
            }
        } else {
            minutes = totalSeconds / SECONDS_PER_MINUTE;
            seconds = totalSeconds % SECONDS_PER_MINUTE;
        }
        return (hours < 10 ? "0" + hours : String.valueOf(hours)) + ":"
                + (minutes < 10 ? "0" + minutes : String.valueOf(minutes)) + ":"
                + (seconds < 10 ? "0" + seconds : String.valueOf(seconds));
    }

    /**
     * Plants by posting the store id, source, option id and count to getzzOrange. Network failures
     * pass silently, and of the server codes only 0 and 1000 show their message. The screen is not
     * reloaded here, so only the polling picks up the new state.
     */
    public void getOrange(String zz_num, String config_id) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("request_from", "app");
        params.addBodyParameter("config_id", "" + config_id);
        params.addBodyParameter("number", "" + zz_num);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getzzOrange, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onFailure(HttpException exception, String arg1) {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                if (responseInfo != null && responseInfo.result != null) {
                    String json = responseInfo.result;
                    // A body without err_code is ignored. err_code and err_msg must be JSON
                    // primitives for getAsString to succeed.
                    if (json.contains("err_code")) {
                        JsonParser parser = new JsonParser();
                        JsonObject basedata = parser.parse(responseInfo.result).getAsJsonObject();
                        String errCode = basedata.get("err_code").getAsString();
                        String err_msg = basedata.get("err_msg").getAsString();
                        Log.e("sdasd", errCode + "");
                        Log.e("sdasd", json + "");
                        switch (errCode) {

                            case "0":
                                Toast.makeText(OrangeTreasureManoActivity.this, "" + err_msg, Toast.LENGTH_SHORT).show();
                                break;
                            case "1000":
                                Toast.makeText(OrangeTreasureManoActivity.this, "" + err_msg, Toast.LENGTH_SHORT).show();
                                break;
                        }


                    }

                }
            }

        });

    }

    /**
     * Waters the planted tree with the given id through getWatering, using the same reply handling
     * as getOrange.
     */
    public void getWatering(String id) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("request_from", "app");
        params.addBodyParameter("id", "" + id);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getWatering, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onFailure(HttpException exception, String arg1) {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                if (responseInfo != null && responseInfo.result != null) {
                    String json = responseInfo.result;
                    if (json.contains("err_code")) {
                        JsonParser parser = new JsonParser();
                        JsonObject basedata = parser.parse(responseInfo.result).getAsJsonObject();
                        String errCode = basedata.get("err_code").getAsString();
                        String err_msg = basedata.get("err_msg").getAsString();
                        Log.e("sdasd", errCode + "");
                        Log.e("sdasd", json + "");
                        switch (errCode) {

                            case "0":
                                // On success the option's watering image appears over im_jsdh for
                                // about two seconds.
                                im_jsdh.setVisibility(View.VISIBLE);
                                Glide.with(OrangeTreasureManoActivity.this).load(bean1.getErr_msg().getConfig_list().get(position1).getWatering_img()).into(im_jsdh);

                                //启动一个计时器，3秒后执行某个操作
                                Observable.interval(0, 1, TimeUnit.SECONDS)
                                        .take(3)  //定义延迟的时长，根据此我们就可以知道计时器停止的时间
                                        .map(new Function<Long, Long>() {
                                            @Override
                                            public Long apply(final Long aLong) throws Exception {
                                                // Counts down 2, 1, 0, but onNext ignores the
                                                // values. Only completion matters, and it follows
                                                // the third tick, which comes at two seconds.
                                                return 2 - aLong;
                                            }
                                        }).subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Observer<Long>() {
                                            @Override
                                            public void onSubscribe(Disposable d) {

                                            }

                                            @Override
                                            public void onNext(Long aLong) {

                                            }

                                            @Override
                                            public void onError(Throwable e) {

                                            }

                                            @Override
                                            public void onComplete() {//时间结束后发生的操作

                                                // Runs on the main thread because of observeOn. It
                                                // hides the animation and then shows the server
                                                // message.
                                                im_jsdh.setVisibility(View.INVISIBLE);
                                                Toast.makeText(OrangeTreasureManoActivity.this, "" + err_msg, Toast.LENGTH_SHORT).show();
                                            }//2秒后，弹出Toast
                                        });

                                break;
                            case "1000":
                                Toast.makeText(OrangeTreasureManoActivity.this, "" + err_msg, Toast.LENGTH_SHORT).show();
                                break;
                        }


                    }

                }
            }

        });

    }

    /**
     * Harvests the planted tree with the given id through getReceipt.
     */
    public void getReceipt(String id) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("request_from", "app");
        params.addBodyParameter("id", "" + id);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getReceipt, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onFailure(HttpException exception, String arg1) {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                if (responseInfo != null && responseInfo.result != null) {
                    String json = responseInfo.result;
                    if (json.contains("err_code")) {
                        JsonParser parser = new JsonParser();
                        JsonObject basedata = parser.parse(responseInfo.result).getAsJsonObject();
                        String errCode = basedata.get("err_code").getAsString();
                        String err_msg = basedata.get("err_msg").getAsString();
                        Log.e("sdasd", errCode + "");
                        Log.e("sdasd", json + "");
                        switch (errCode) {

                            case "0":
                                Toast.makeText(OrangeTreasureManoActivity.this, "" + err_msg, Toast.LENGTH_SHORT).show();
                                // On success the tree image is hidden. Polling only swaps its
                                // picture, so it stays hidden until getUserHome sets it visible
                                // again.
                                im_bzh.setVisibility(View.GONE);
                                break;
                            case "1000":
                                Toast.makeText(OrangeTreasureManoActivity.this, "" + err_msg, Toast.LENGTH_SHORT).show();
                                break;
                        }


                    }

                }
            }

        });

    }

    /**
     * 时间戳转日期
     */
    public String getCurrentTime(long timestamp) {
        // Multiplies the seconds by 1000 for Date, then formats the result as the local hour of
        // day followed by a trailing space.
        SimpleDateFormat sdf = new SimpleDateFormat("HH ");
        String hms = sdf.format(new Date(timestamp * 1000));
        Log.d("xxx-------->", "转换后时间: " + hms);
        return hms;
    }

    /**
     * Splits the seconds into days, hours, minutes and seconds by successive division and
     * remainder. With a day or more, only days and hours are shown: 90061 gives 1天1小时 and 3661
     * gives 1小时1分钟1秒.
     */
    public static String formatDateTime(long seconds) {
        long days = seconds / (24 * 60 * 60);
        seconds = seconds % (24 * 60 * 60);
        long hours = seconds / (60 * 60);
        seconds = seconds % (60 * 60);
        long minutes = seconds / 60;
        seconds = seconds % 60;
        if (days > 0)
            return (days + "天" + hours + "小时");
        else if (hours > 0)
            return (hours + "小时" + minutes + "分钟" + seconds + "秒");
        else if (minutes > 0)
            return (minutes + "分钟" + seconds + "秒");
        else
            return (seconds + "秒");
    }

    /**
     * Same split as formatDateTime, but minutes and seconds are kept after days as well.
     */
    public static String formatDateTime1(long seconds) {
        long days = seconds / (24 * 60 * 60);
        seconds = seconds % (24 * 60 * 60);
        long hours = seconds / (60 * 60);
        seconds = seconds % (60 * 60);
        long minutes = seconds / 60;
        seconds = seconds % 60;
        if (days > 0)
            return (days + "天" + hours + "小时" + minutes + "分钟" + seconds + "秒");
        else if (hours > 0)
            return (hours + "小时" + minutes + "分钟" + seconds + "秒");
        else if (minutes > 0)
            return (minutes + "分钟" + seconds + "秒");
        else
            return (seconds + "秒");
    }

    /**
     * Returns total whole hours with days folded in as a bare number, which the callers parse. For
     * example, 90061 gives "25" and under one hour gives "0".
     */
    public static String Hour(long seconds) {
        long days = seconds / (24 * 60 * 60);
        seconds = seconds % (24 * 60 * 60);
        long hours = seconds / (60 * 60);
        hours += days * 24;
        seconds = seconds % (60 * 60);
        long minutes = seconds / 60;
        seconds = seconds % 60;
        if (hours >= 0)
            return ("" + hours);
        else if (hours > 0)
            return (hours + "小时" + minutes + "分钟" + seconds + "秒");
        else if (minutes > 0)
            return (minutes + "分钟" + seconds + "秒");
        else
            return (seconds + "秒");
    }

    /**
     * Dims the whole activity window to 40% while the popup is open; backgroundAlpha1 makes it
     * fully opaque again.
     */
    public void backgroundAlpha() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);

    }

    public void backgroundAlpha1() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("dasda", "onDestroy");
        // Stops the pending poll; a reply already in flight is dropped by the isDestroyed checks.
        if (mHandler != null) {
            mHandler.removeCallbacks(mRunnable);  //停止Timer
        }
    }

    /**
     * Lists the option names. Each row shows one config entry, and a tap reports its id, name and
     * position to the Onclick given to setpnclick.
     */
    public static class OrangeAdapter extends RecyclerView.Adapter<OrangeAdapter.ViewHolder> {
        Context context;
        List<OrgeanHomeBean.ErrMsgBean.ConfigListBean> list;
        private Onclick onclick;
        private String currListPosition;

        public OrangeAdapter(Context context, List<OrgeanHomeBean.ErrMsgBean.ConfigListBean> list) {
            this.context = context;
            this.list = list;
        }

        /**
         * Keeps the given list by reference and redraws every row.
         */
        public void setList(List<OrgeanHomeBean.ErrMsgBean.ConfigListBean> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        /**
         * Stores the selected name and redraws all rows so the highlight moves.
         */
        public void setCurrListPosition(String currListPosition) {
            this.currListPosition = currListPosition;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public OrangeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_orange_list_name, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull OrangeAdapter.ViewHolder holder, int position) {
            holder.name.setText(list.get(position).getName());

            // The listener captures the position of this bind; notifyDataSetChanged rebinds every
            // row after each change.
            holder.name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // No click is reported until setpnclick has been called.
                    if (onclick != null) {
                        onclick.onclick("" + list.get(position).getId(), list.get(position).getName(), position);
                    }
                }
            });

            holder.name.setBackgroundResource(R.drawable.icon_orange_tv_bj1);

            if (currListPosition == list.get(position).getName()) {
                holder.name.setBackgroundResource(R.drawable.icon_orange_tv_bj1);
            } else {
                holder.name.setBackgroundResource(R.drawable.icon_orange_tv_bj2);
            }

        }

        @Override
        public int getItemCount() {
            // Reads the current list reference, so that list must not be null.
            return list.size();
        }

        /**
         * 设置名称点击回调
         */
        public void setpnclick(Onclick onclick) {
            this.onclick = onclick;
        }

        public interface Onclick {
            void onclick(String edId, String title, int position);

        }

        /**
         * Holder for one row. ButterKnife.bind finds the companion _ViewBinding class, which fills
         * name and throws if the row layout lacks R.id.name.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.name)
            TextView name;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

        }
    }
}
