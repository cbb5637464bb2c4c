/*
 * Screen where the user picks up to three nested area levels, accepts an agreement and applies to
 * become an agent for the deepest chosen area. On start it loads profit figures through
 * UserController and fills the header texts. Each level's drop-down fetches its entries from
 * getDizhi using the parent's id ("0" for the first level) and stores the chosen id, label and
 * profitValue in fields that all popups share. Levels must be chosen in order, because the second
 * and third popups refuse to load while their parent id is 0, and picking a different parent
 * clears everything below it. Submitting opens a confirmation popup; getTJSQ then sends the
 * request and opens a success or failure popup, and each popup dims the window while its close
 * handlers restore full opacity.
 */
package com.quaviren.dldp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.ProxyDizhiAdapter;
import com.quaviren.dldp.bean.ApplicationBean;
import com.quaviren.dldp.bean.DizhiBean;
import com.quaviren.dldp.bean.ProxyBean;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.UserController;
import com.quaviren.dldp.utils.ToastTools;

import java.util.ArrayList;
import java.util.List;

/**
 * All setup lives in initAction; initData, initGui and onCreate add nothing beyond the superclass.
 */
public class OfflineAgentActivity extends BABaseActivity {

    /**
     * but1 and but2 are the two faces of one agreement toggle. Tapping but1 swaps to but2 and sets
     * Check to 1; tapping but2 swaps back and sets Check to 2. After any tap, but2 is visible
     * exactly when Check is 1.
     */
    @BindView(R.id.but1)
    Button but1;
    @BindView(R.id.but2)
    Button but2;
    @BindView(R.id.tv_profit)
    TextView tv_profit;
    @BindView(R.id.tv_agent_count)
    TextView tv_agent_count;
    /**
     * tv_province, tv_city and tv_county show the profit percentages of entries 0, 1 and 2 of the
     * proxy list.
     */
    @BindView(R.id.tv_province)
    TextView tv_province;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.tv_county)
    TextView tv_county;
    @BindView(R.id.tv_pop)
    TextView tv_pop;
    /**
     * Hold the labels picked in the first, second and third drop-downs. showPopwindow1 checks
     * which of them are empty to decide which level the confirmation describes.
     */
    @BindView(R.id.tv_sheng)
    TextView tv_sheng;
    @BindView(R.id.tv_shi)
    TextView tv_shi;
    @BindView(R.id.tv_xian)
    TextView tv_xian;
    @BindView(R.id.tv_submit1)
    TextView tv_submit1;
    @BindView(R.id.li_xuanze)
    LinearLayout li_xuanze;
    @BindView(R.id.li_xianshi)
    LinearLayout li_xianshi;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    /**
     * Anchors under which the first, second and third drop-downs appear.
     */
    @BindView(R.id.l1)
    LinearLayout l1;
    @BindView(R.id.l2)
    LinearLayout l2;
    @BindView(R.id.l3)
    LinearLayout l3;
    /**
     * Every network call goes through this controller, so initAction must create it before
     * getUser_2 runs or any popup opens.
     */
    private UserController controller;
    /**
     * Backing list shared with the first-level adapter. It is cleared and refilled on each
     * successful first-level load, so reopening the popup does not duplicate entries.
     */
    private List<DizhiBean.ErrMsgBean.ListBean> list = new ArrayList<>();
    private String cityname;
    private String pid;
    /**
     * price, pprice and ppprice hold the profitValue of the entry chosen at the first, second and
     * third level. The confirmation popup shows the one for the deepest filled level.
     */
    private String price;
    /**
     * cid, ccid and cccid are the ids selected at the three levels, with 0 meaning nothing chosen.
     * Each one is the parent id for the next level's query, and Submitsqdl picks the id to submit
     * from them.
     */
    private int cid = 0;
    private int ccid = 0;
    private int cccid = 0;
    private String pprice;
    private String ppprice;
    /**
     * Check is 0 until a toggle button is tapped, 1 after but1 and 2 after but2. Only 1 lets
     * tv_submit open the confirmation.
     */
    private int Check = 0;


    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initGui() {

    }

    @Override
    protected void initAction() {
        // Binding must come first: the title text, getUser_2's callbacks and the click handler all
        // use the bound views, which stay null until bind runs.
        ButterKnife.bind(this);

        webview_title_text.setText("地区代理");

        controller = new UserController();

        // Starts the profit-summary load as soon as the screen is set up.
        getUser_2();


    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_offline_agent;
    }


    /**
     * Shows the progress dialog, then asynchronously fetches the profit summary and writes it into
     * the header views when it arrives.
     */
    public void getUser_2() {
        showProgressDialog();
        controller.getproxy(new IServiece.IPrxoy() {
            @Override
            public void onSuccess(ProxyBean proxyBean) {
                if (proxyBean != null) {
                    hideProgressDialog();
                    // A null total_profit is shown as "0", not as the text "null".
                    tv_profit.setText(proxyBean.getErr_msg().getTotal_profit() != null ? proxyBean.getErr_msg().getTotal_profit() : "0");
                    tv_agent_count.setText("代理地区：" + proxyBean.getErr_msg().getAgent_count() + "个");
                    // The list must hold at least three entries; indexes 0, 1 and 2 feed the three
                    // level labels in that order.
                    tv_province.setText("省级代理:%" + proxyBean.getErr_msg().getList().get(0).getProfit_value() + "%");
                    tv_city.setText("市级代理:%" + proxyBean.getErr_msg().getList().get(1).getProfit_value() + "%");
                    tv_county.setText("区/县级代理:%" + proxyBean.getErr_msg().getList().get(2).getProfit_value() + "%");
                }
            }

            @Override
            public void onFailure(String msg) {
                hideProgressDialog();
                // On failure the dialog is hidden and the server message is shown as a short
                // toast.
                ToastTools.showShort(msg);
            }
        });
    }

    /**
     * One handler serves every view in the annotation. Ids listed here without a matching case
     * fall to default and do nothing.
     */
    @OnClick({R.id.but2, R.id.but1, R.id.tv_pop, R.id.tv_Agentdetails, R.id.tv_submit, R.id.im_city, R.id.im_city1, R.id.im_city2, R.id.tv_submit1})
    public void setOnclick(View view) {
        switch (view.getId()) {
            case R.id.tv_Agentdetails:
                startActivity(new Intent(this, AgentDetailsActivity.class));
                break;

            // No break here: tv_pop falls through to im_city, so both open the first-level
            // drop-down.
            case R.id.tv_pop:

            case R.id.im_city:
                showPopwindow();
                break;
            case R.id.but1:
                but1.setVisibility(View.GONE);
                but2.setVisibility(View.VISIBLE);
                Check = 1;
                break;
            case R.id.but2:
                but1.setVisibility(View.VISIBLE);
                but2.setVisibility(View.GONE);
                Check = 2;

                break;
            case R.id.tv_submit:
                // The confirmation opens only after but1 has been tapped last. Check at 0 (never
                // tapped) or 2 shows the reminder toast instead.
                if (Check == 1) {
                    showPopwindow1();
                } else {
                    Toast.makeText(activity, "请勾选协议！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.im_city1:
                // Passes the current first-level id as the parent. While it is still 0,
                // showPopCity shows a toast and closes at once.
                showPopCity(cid);
                break;
            case R.id.im_city2:
                showpopCity1(ccid);
                break;
            default:
                break;
        }
    }

    /**
     * Opens the first-level drop-down below l1 and fills it from getDizhi with parent "0". Tapping
     * an entry records it as the first-level choice.
     */
    public void showPopwindow() {
        ViewGroup contentView = (ViewGroup) findViewById(android.R.id.content);
        final ViewGroup vg = (ViewGroup) contentView.getChildAt(0);
        View view = View.inflate(this, R.layout.layout_pop_dizhi, null);
        backgroundAlpha();
        final RecyclerView rv = view.findViewById(R.id.rv);
        rv.setVisibility(View.VISIBLE);

        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // The popup is a quarter of the screen wide and 300 px tall; on a 1080 px wide display
        // that gives 270 × 300.
        int width = wm.getDefaultDisplay().getWidth();
        final PopupWindow popupWindow = new PopupWindow(view, width / 4, 300, true);
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        popupWindow.setOutsideTouchable(false);
        // setFocusable(false) overrides the true passed to the constructor. With outside touches
        // also ignored, the item click handler below is the only place this code dismisses the
        // popup.
        popupWindow.setFocusable(false);
        popupWindow.showAsDropDown(l1, 0, 0);

        // The adapter is created over the shared list before the data arrives; setList refreshes
        // it once the response is in.
        ProxyDizhiAdapter adapter = new ProxyDizhiAdapter(OfflineAgentActivity.this, list);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);

        showProgressDialog();
        controller.getDizhi("0", new IServiece.Dizhi() {
            @Override
            public void onSuccess(DizhiBean dizhiBean) {
                if (dizhiBean != null) {
                    hideProgressDialog();
                    // Clearing before adding keeps only the latest response. An empty or missing
                    // list leaves the drop-down empty.
                    list.clear();
                    if (dizhiBean.getErr_msg() != null) {
                        if (dizhiBean.getErr_msg().getList().size() > 0) {
                            list.addAll(dizhiBean.getErr_msg().getList());
                        }
                    }
                    adapter.setList(list);
                }
            }

            @Override
            public void onFailure(String msg) {
                hideProgressDialog();
                ToastTools.showShort(msg);
            }
        });
        adapter.setOnclickListener(new ProxyDizhiAdapter.OnClickListener() {
            @Override
            public void onClick(int id, String city, String profitValue) {
                // Picking a different first-level entry resets the lower ids and labels, so a
                // stale lower choice cannot be submitted under a new parent. For example, changing
                // cid from 3 to 7 sets ccid and cccid back to 0, while re-picking 3 keeps them.
                if (id != cid) {
                    ccid = 0;
                    cccid = 0;
                    tv_shi.setText("");
                    tv_xian.setText("");
                }
                cid = id;
                price = profitValue;
                tv_sheng.setText(city);
                popupWindow.dismiss();
                backgroundAlpha1();
                rv.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Second-level drop-down below l2, listing the children of the given first-level id. listcity
     * is new on every call, so it needs no clearing.
     */
    public void showPopCity(int id) {
        ViewGroup contentView = (ViewGroup) findViewById(android.R.id.content);
        final ViewGroup vg = (ViewGroup) contentView.getChildAt(0);
        View view = View.inflate(this, R.layout.layout_pop_city, null);
        backgroundAlpha();

        final RecyclerView rvcity = view.findViewById(R.id.rv1);

        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        final PopupWindow popupWindow = new PopupWindow(view, width / 4, 300, true);
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
        popupWindow.showAsDropDown(l2, 0, 0);
        List<DizhiBean.ErrMsgBean.ListBean> listcity = new ArrayList<>();
        final ProxyDizhiAdapter adaptercity = new ProxyDizhiAdapter(OfflineAgentActivity.this, listcity);
        rvcity.setLayoutManager(new LinearLayoutManager(this));
        rvcity.setAdapter(adaptercity);

        showProgressDialog();
        // The popup is already shown and the window dimmed at this point. When no parent is
        // chosen, it is closed immediately and opacity restored after the toast.
        if (id == 0) {
            Toast.makeText(activity, "请选择省级", Toast.LENGTH_SHORT).show();
            hideProgressDialog();
            popupWindow.dismiss();
            backgroundAlpha1();
        } else {
            controller.getDizhi(id + "", new IServiece.Dizhi() {
                @Override
                public void onSuccess(DizhiBean dizhiBean) {
                    if (dizhiBean != null) {
                        hideProgressDialog();
                        if (dizhiBean.getErr_msg() != null) {
                            if (dizhiBean.getErr_msg().getList().size() > 0) {
                                listcity.addAll(dizhiBean.getErr_msg().getList());
                            }
                        }
                        adaptercity.setList(listcity);
                    }
                }

                @Override
                public void onFailure(String msg) {
                    hideProgressDialog();
                    ToastTools.showShort(msg);
                }
            });
        }

        adaptercity.setOnclickListener(new ProxyDizhiAdapter.OnClickListener() {
            @Override
            public void onClick(int id, String city, String profitValue) {
                // Same cascade one level down: a new second-level choice clears only the
                // third-level id and label.
                if (id != ccid) {
                    cccid = 0;
                    tv_xian.setText("");
                }
                pprice = profitValue;
                ccid = id;
                tv_shi.setText(city);
                popupWindow.dismiss();
                backgroundAlpha1();
                rvcity.setVisibility(View.GONE);

            }
        });
    }

    /**
     * Third-level drop-down below l3. The parameter ccid shadows the field of the same name; the
     * click handler passes the field's current value.
     */
    public void showpopCity1(int ccid) {
        ViewGroup contentView = (ViewGroup) findViewById(android.R.id.content);
        final ViewGroup vg = (ViewGroup) contentView.getChildAt(0);
        View view = View.inflate(this, R.layout.layout_pop_city, null);
        backgroundAlpha();

        final RecyclerView rvcity = view.findViewById(R.id.rv1);
        rvcity.setVisibility(View.VISIBLE);
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        final PopupWindow popupWindow = new PopupWindow(view, width / 4, 300, true);
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
        popupWindow.showAsDropDown(l3, 0, 0);
        List<DizhiBean.ErrMsgBean.ListBean> listcity = new ArrayList<>();
        final ProxyDizhiAdapter adaptercity = new ProxyDizhiAdapter(OfflineAgentActivity.this, listcity);
        rvcity.setLayoutManager(new LinearLayoutManager(this));
        rvcity.setAdapter(adaptercity);

        showProgressDialog();
        if (ccid == 0) {
            Toast.makeText(activity, "请选择市级", Toast.LENGTH_SHORT).show();
            hideProgressDialog();
            popupWindow.dismiss();
            backgroundAlpha1();

        } else {
            controller.getDizhi(ccid + "", new IServiece.Dizhi() {
                @Override
                public void onSuccess(DizhiBean dizhiBean) {
                    if (dizhiBean != null) {
                        hideProgressDialog();
                        if (dizhiBean.getErr_msg() != null) {
                            if (dizhiBean.getErr_msg().getList().size() > 0) {
                                listcity.addAll(dizhiBean.getErr_msg().getList());
                            }
                        }
                        adaptercity.setList(listcity);
                    }
                }

                @Override
                public void onFailure(String msg) {
                    hideProgressDialog();
                    ToastTools.showShort(msg);
                }
            });

        }
        adaptercity.setOnclickListener(new ProxyDizhiAdapter.OnClickListener() {
            @Override
            public void onClick(int id, String city, String profitValue) {
                // The third level is the last, so there is nothing below it to reset.
                ppprice = profitValue;
                cccid = id;
                rvcity.setVisibility(View.GONE);
                tv_xian.setText(city);
                popupWindow.dismiss();
                backgroundAlpha1();

            }
        });

    }

    /**
     * Builds the confirmation dialog from the same layout that Popsqcg and Popsqsb reuse. The
     * local tv_submit1 shadows the bound field and refers to the button inside this dialog.
     */
    public void showPopwindow1() {
        DisplayMetrics outmetrics = getResources().getDisplayMetrics();
        View view = View.inflate(this, R.layout.alert_diqudaili_ok, null);
        RelativeLayout rll1 = view.findViewById(R.id.qweqweqeqwe);


        TextView tv_price = view.findViewById(R.id.tv_price);
        TextView tv_citys = view.findViewById(R.id.tv_city);
        TextView tv_zdd = view.findViewById(R.id.tv_zdd);
        TextView tv_submit1 = view.findViewById(R.id.tv_submit);
        ImageView im_cance2 = view.findViewById(R.id.im_cance2);


        //显示地址
        if (tv_sheng.getText().toString().length() == 0) {
            tv_citys.setText("成为" + tv_sheng.getText().toString() + "的线下代理");

        } else if (tv_shi.getText().toString().length() == 0) {
            tv_citys.setText("成为" + tv_sheng.getText().toString() + "的线下代理");
            tv_price.setText(price);
        } else if (tv_xian.getText().length() == 0) {
            tv_citys.setText("成为" + tv_sheng.getText().toString() + tv_shi.getText().toString() + "的线下代理");
            tv_price.setText(pprice);
        } else {
            tv_citys.setText("成为" + tv_sheng.getText().toString() + tv_shi.getText().toString() + tv_xian.getText().toString() + "的线下代理");
            tv_price.setText(ppprice);

        }

        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);

        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // The dialog is shown centred only when a first-level area was chosen; otherwise a toast
        // asks for an address and the opacity is reset.
        if (tv_sheng.getText().toString().length() != 0) {
            tv_submit1.setVisibility(View.VISIBLE);
            popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            backgroundAlpha();
        } else {
            Toast.makeText(activity, "请选择地址！", Toast.LENGTH_SHORT).show();
            backgroundAlpha1();
        }
        // Submitsqdl starts the asynchronous request before the dialog closes. Its result later
        // opens its own success or failure popup.
        tv_submit1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Submitsqdl();
                popupWindow.dismiss();
                backgroundAlpha1();
            }
        });
        tv_zdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                backgroundAlpha1();
            }
        });
        im_cance2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                backgroundAlpha1();
            }
        });

    }

    /**
     * Submits the id and label of the deepest chosen level. With cid 5 and ccid 0 it sends 5; with
     * ccid 12 and cccid 0 it sends 12; with all three set it sends cccid. The conditions exclude
     * each other, so at most one request goes out, and none when cid is 0.
     */
    public void Submitsqdl() {
        if (cid != 0 && ccid == 0) {
            getTJSQ(cid, tv_sheng.getText().toString());
        } else if (cid != 0 && cccid == 0) {
            getTJSQ(ccid, tv_shi.getText().toString());
        }
        if (cid != 0 && ccid != 0 && cccid != 0) {
            getTJSQ(cccid, tv_xian.getText().toString());
        }
    }

    /**
     * Sends the id as a decimal string with the area label. Success toasts err_msg and opens the
     * success popup, a null response does nothing, and failure toasts the message and opens the
     * failure popup.
     */
    public void getTJSQ(int ids, String addres) {
        controller.getAnge(String.valueOf(ids), addres, new IServiece.Ange() {
            @Override
            public void onSuccess(ApplicationBean applicationBean) {

                if (applicationBean != null) {
                    Toast.makeText(activity, "" + applicationBean.getErr_msg(), Toast.LENGTH_SHORT).show();
                    Popsqcg();
                }
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(activity, ""+msg, Toast.LENGTH_SHORT).show();
                Popsqsb();
            }
        });

    }

    /**
     * Success popup: of the three sections in the shared layout, only line_sqok is shown.
     * im_cancel closes it.
     */
    public void Popsqcg() {
        DisplayMetrics outmetrics = getResources().getDisplayMetrics();
        View view = View.inflate(this, R.layout.alert_diqudaili_ok, null);
        LinearLayout line_sq = view.findViewById(R.id.line_sq);
        LinearLayout line_sqok = view.findViewById(R.id.line_sqok);
        LinearLayout line_sqsb = view.findViewById(R.id.line_sqsb);
        ImageView im_cancel = view.findViewById(R.id.im_cancel);

        line_sq.setVisibility(View.GONE);
        line_sqok.setVisibility(View.VISIBLE);
        line_sqsb.setVisibility(View.GONE);

        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        backgroundAlpha();
        im_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                backgroundAlpha1();
            }
        });
    }


    /**
     * Failure popup: only the line_sqsb section is shown. Both im_cance2 and tv_ljzq close it, and
     * tv_ljzq also shows a toast.
     */
    public void Popsqsb() {
        DisplayMetrics outmetrics = getResources().getDisplayMetrics();
        View view = View.inflate(this, R.layout.alert_diqudaili_ok, null);
        TextView tv_ljzq = view.findViewById(R.id.tv_ljzq);
        ImageView im_cance2 = view.findViewById(R.id.im_cance2);

        LinearLayout line_sq = view.findViewById(R.id.line_sq);
        LinearLayout line_sqok = view.findViewById(R.id.line_sqok);
        LinearLayout line_sqsb = view.findViewById(R.id.line_sqsb);
        line_sq.setVisibility(View.GONE);
        line_sqok.setVisibility(View.GONE);
        line_sqsb.setVisibility(View.VISIBLE);

        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        backgroundAlpha();
        im_cance2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                backgroundAlpha1();
            }
        });
        tv_ljzq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(activity, "立即赚取", Toast.LENGTH_SHORT).show();
                popupWindow.dismiss();
                backgroundAlpha1();
            }
        });
    }

    /**
     * Dims the whole activity window to 40% opacity while a popup is open. Every popup pairs it
     * with backgroundAlpha1 on close.
     */
    public void backgroundAlpha() {
        final WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = 0.4f;
        getWindow().setAttributes(attributes);

    }

    /**
     * Restores full opacity. Each close path must call it, or the screen stays dimmed after the
     * popup is gone.
     */
    public void backgroundAlpha1() {
        final WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = 1.0f;
        getWindow().setAttributes(attributes);

    }

    public void getUUU(){

    }
}
