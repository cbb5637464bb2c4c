/*
 * Shows promotion status fetched by UserController.getPromte. The result fills a header with
 * avatar, masked phone, team count and level name, and for levels "0" to "3" it restyles the page
 * and passes the level to getCheck, which marks the four step buttons up to that level as done and
 * has SetOnclickkk wire the rest. A step button opens PopList1 with a title and a need_score
 * price. Its submit button posts through getJinJi, whose err_code picks the Code1, Code2 or Code3
 * result popup or a toast. Each popup dims the activity window with backgroundAlpha, and its close
 * buttons restore it with backgroundAlpha1.
 */
package com.quaviren.dldp.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.bean.Promote;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.UserController;
import com.quaviren.dldp.utils.CircularImage;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.service.APPRestClient;

public class PromoteActivity extends BABaseActivity {

    /**
     * Step buttons found with findViewById in initAction, not bound by ButterKnife. getCheck and
     * SetOnclickkk restyle and wire them from the request callback, so they must be assigned
     * before that callback delivers a level.
     */
    private TextView tv_sub1, tv_sub2, tv_sub3, tv_sub4;


    /**
     * Created in initAction just before getUser_2 uses it. Calling getUser_2 any earlier would
     * find this field null.
     */
    private UserController controller;

    /**
     * Avatar target for Glide, which shows empty_default both while loading and when the load
     * fails.
     */
    @BindView(R.id.icon_tx)
    CircularImage icon_tx;
    /**
     * Shows the phone with four characters masked by asterisks; see the substring logic in
     * getUser_2.
     */
    @BindView(R.id.tv_phone)
    TextView tv_phone;

    /**
     * Shows the team count wrapped in a fixed label and unit.
     */
    @BindView(R.id.tv_count)
    TextView tv_count;
    /**
     * Shows level_name for level "0". For levels "1" to "3" it is overwritten with the first
     * invite_config entry's name.
     */
    @BindView(R.id.tv_levelname)
    TextView tv_levelname;
    /**
     * Level badge, swapped between ptvip, hyvip, jlvip and zjvip for levels "0" to "3".
     */
    @BindView(R.id.icon_level)
    ImageView icon_level;


    /**
     * Header card whose background follows the level, from tg_bj1 for level "0" up to tg_bj4 for
     * level "3".
     */
    @BindView(R.id.rlin_1)
    RelativeLayout rlin_1;
    /**
     * Opens MyTeamActivity through setOnclick. Its background follows the level like rlin_1, from
     * tg_tv_bj1 up to tg_tv_bj4.
     */
    @BindView(R.id.tv_ckxq)
    TextView tv_ckxq;


    /**
     * The six benefit icons each get a level-specific drawable: names ending in 1 for level "0"
     * (plain ic_vip_shop for im1) up to names ending in 4 for level "3".
     */
    @BindView(R.id.im_im1)
    ImageView im1;
    @BindView(R.id.im_im2)
    ImageView im2;
    @BindView(R.id.im_im3)
    ImageView im3;
    @BindView(R.id.im_im4)
    ImageView im4;
    @BindView(R.id.im_im5)
    ImageView im5;
    @BindView(R.id.im_im6)
    ImageView im6;


    @Override
    protected int getContentLayout() {
        return R.layout.activity_promote;
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initGui() {
        // Binds the @BindView fields and the @OnClick handler. The getPromte callback writes into
        // these views, which stay null until this call.
        ButterKnife.bind(this);
    }

    @Override
    protected void initAction() {
        // webview_title_text is not declared here, so it comes from BABaseActivity.
        webview_title_text.setText("推广系统");
        controller = new UserController();
        // The request starts before tv_sub1 to tv_sub4 are looked up below. getCheck reads those
        // fields from the callback, so the result has to arrive after this method returns.
        getUser_2();

        tv_sub1= (TextView) findViewById(R.id.tv_sub1);
        tv_sub2= (TextView) findViewById(R.id.tv_sub2);
        tv_sub3= (TextView) findViewById(R.id.tv_sub3);
        tv_sub4= (TextView) findViewById(R.id.tv_sub4);

    }



    public void getUser_2(){

        // Both callback branches hide the dialog, so it closes on success, on a null result and on
        // failure.
        showProgressDialog();

        controller.getPromte(new IServiece.Promte() {
            @Override
            public void onSuccess(Promote promote) {
                // hideProgressDialog runs for every result, null included.
                hideProgressDialog();
                // A null result only hides the dialog and leaves every view as the layout defined
                // it.
                if (promote!=null){


                    // Glide ties the load to this activity and uses empty_default both as
                    // placeholder and as error image.
                    Glide.with(PromoteActivity.this)
                            .load(promote.getErr_msg().getAvatar()).
                            placeholder(R.drawable.empty_default)
                            .error(R.drawable.empty_default)
                            .into(icon_tx);
                    // Every following read goes through getErr_msg(), so a result whose err_msg is
                    // null would fail at the first access.
                    String phone=promote.getErr_msg().getPhone();

                    // Keeps the first three characters and everything from index 7 onward,
                    // replacing the four characters in between. For example "13812345678" becomes
                    // "138****5678". The phone needs at least 7 characters, or substring throws.
                    tv_phone.setText(phone.substring(0,3)+"****"+phone.substring(7,phone.length()));
                    // An invite_num of 5 is shown as "累计团队数：5人".
                    tv_count.setText("累计团队数："+promote.getErr_msg().getInvite_num()+"人");
                    // Appending "" turns a null level name into the text "null" instead of
                    // throwing.
                    tv_levelname.setText(promote.getErr_msg().getLevel_name()+"");


                    // The level is compared as a string. Only "0" to "3" restyle the page and
                    // reach getCheck, so any other value leaves the step buttons without styling
                    // or listeners.
                    if(promote.getErr_msg().getLevel().equals("0")){

                        tv_phone.setTextColor(Color.parseColor("#5B626D"));
                        tv_levelname.setTextColor(Color.parseColor("#5B626D"));
                        tv_count.setTextColor(Color.parseColor("#5B626D"));
                        rlin_1.setBackgroundResource(R.drawable.tg_bj1);
                        tv_ckxq.setBackgroundResource(R.drawable.tg_tv_bj1);

                        icon_level.setImageDrawable(getResources().getDrawable(R.drawable.ptvip));

                        im1.setImageDrawable(getResources().getDrawable(R.drawable.ic_vip_shop));
                        im2.setImageDrawable(getResources().getDrawable(R.drawable.ic_vip_gift1));
                        im3.setImageDrawable(getResources().getDrawable(R.drawable.icon_yljk1));
                        im4.setImageDrawable(getResources().getDrawable(R.drawable.icon_fccy1));
                        im5.setImageDrawable(getResources().getDrawable(R.drawable.icon_ltlj1));
                        im6.setImageDrawable(getResources().getDrawable(R.drawable.icon_fnqm1));



                        // The name always comes from invite_config index 0, while the price comes
                        // from the index equal to the level: 0 here, then 1, 2 and 3 in the
                        // branches below. invite_config therefore needs at least level+1 entries,
                        // e.g. four for level "3".
                        getCheck(promote.getErr_msg().getLevel()+"",
                                promote.getErr_msg().getInvite_config().get(0).getLevel_name(),
                                promote.getErr_msg().getInvite_config().get(0).getNeed_score());
                    }
                    else if(promote.getErr_msg().getLevel().equals("1")){

                        // Unlike level "0", the shown level name is taken from the first
                        // invite_config entry instead of the top-level level_name.
                        tv_levelname.setText(promote.getErr_msg().getInvite_config().get(0).getLevel_name()+"");
                        tv_phone.setTextColor(Color.parseColor("#5A4F4F"));
                        tv_levelname.setTextColor(Color.parseColor("#5A4F4F"));
                        tv_count.setTextColor(Color.parseColor("#5A4F4F"));
                        rlin_1.setBackgroundResource(R.drawable.tg_bj2);
                        tv_ckxq.setBackgroundResource(R.drawable.tg_tv_bj2);

                        icon_level.setImageDrawable(getResources().getDrawable(R.drawable.hyvip));


                        im1.setImageDrawable(getResources().getDrawable(R.drawable.ic_vip_shop2));
                        im2.setImageDrawable(getResources().getDrawable(R.drawable.ic_vip_gift2));
                        im3.setImageDrawable(getResources().getDrawable(R.drawable.icon_yljk2));
                        im4.setImageDrawable(getResources().getDrawable(R.drawable.icon_fccy2));
                        im5.setImageDrawable(getResources().getDrawable(R.drawable.icon_ltlj2));
                        im6.setImageDrawable(getResources().getDrawable(R.drawable.icon_fnqm2));


                        // Level "1" prices every step button with invite_config[1].need_score.
                        getCheck(promote.getErr_msg().getLevel()+"",
                                promote.getErr_msg().getInvite_config().get(0).getLevel_name(),
                                promote.getErr_msg().getInvite_config().get(1).getNeed_score());

                    }
                    else if(promote.getErr_msg().getLevel().equals("2")){

                        tv_levelname.setText(promote.getErr_msg().getInvite_config().get(0).getLevel_name()+"");
                        tv_phone.setTextColor(Color.parseColor("#846A44"));
                        tv_levelname.setTextColor(Color.parseColor("#846A44"));
                        tv_count.setTextColor(Color.parseColor("#846A44"));
                        rlin_1.setBackgroundResource(R.drawable.tg_bj3);
                        tv_ckxq.setBackgroundResource(R.drawable.tg_tv_bj3);

                        icon_level.setImageDrawable(getResources().getDrawable(R.drawable.jlvip));


                        im1.setImageDrawable(getResources().getDrawable(R.drawable.ic_vip_shop3));
                        im2.setImageDrawable(getResources().getDrawable(R.drawable.ic_vip_gift3));
                        im3.setImageDrawable(getResources().getDrawable(R.drawable.icon_yljk3));
                        im4.setImageDrawable(getResources().getDrawable(R.drawable.icon_fccy3));
                        im5.setImageDrawable(getResources().getDrawable(R.drawable.icon_ltlj3));
                        im6.setImageDrawable(getResources().getDrawable(R.drawable.icon_fnqm3));


                        // Level "2" uses invite_config[2].need_score for the step price.
                        getCheck(promote.getErr_msg().getLevel()+"",
                                promote.getErr_msg().getInvite_config().get(0).getLevel_name(),
                                promote.getErr_msg().getInvite_config().get(2).getNeed_score());

                    }
                    else if(promote.getErr_msg().getLevel().equals("3")){

                        tv_levelname.setText(promote.getErr_msg().getInvite_config().get(0).getLevel_name()+"");
                        tv_phone.setTextColor(Color.parseColor("#DFE8FF"));
                        tv_levelname.setTextColor(Color.parseColor("#DFE8FF"));
                        tv_count.setTextColor(Color.parseColor("#DFE8FF"));
                        rlin_1.setBackgroundResource(R.drawable.tg_bj4);
                        tv_ckxq.setBackgroundResource(R.drawable.tg_tv_bj4);


                        icon_level.setImageDrawable(getResources().getDrawable(R.drawable.zjvip));

                        im1.setImageDrawable(getResources().getDrawable(R.drawable.ic_vip_shop4));
                        im2.setImageDrawable(getResources().getDrawable(R.drawable.ic_vip_gift4));
                        im3.setImageDrawable(getResources().getDrawable(R.drawable.icon_yljk4));
                        im4.setImageDrawable(getResources().getDrawable(R.drawable.icon_fccy4));
                        im5.setImageDrawable(getResources().getDrawable(R.drawable.icon_ltlj4));
                        im6.setImageDrawable(getResources().getDrawable(R.drawable.icon_fnqm4));


                        // Level "3" reads invite_config[3], the highest index any branch uses.
                        getCheck(promote.getErr_msg().getLevel()+"",
                                promote.getErr_msg().getInvite_config().get(0).getLevel_name(),
                                promote.getErr_msg().getInvite_config().get(3).getNeed_score());

                    }

                }
            }

            @Override
            public void onFailure(String msg) {
                hideProgressDialog();
                // The controller's message is shown as a short toast. The page keeps its unstyled
                // layout because getCheck never runs.
                ToastTools.showShort(msg);
            }
        });

    }



    /**
     * Marks steps 1 through level+1 as done and leaves the rest plain. For example, type "2" gives
     * tv_sub1 to tv_sub3 white text on icon_renwuwancheng with "已完成", and tv_sub4 black text on
     * icon_renwibj. name and price are only passed through to SetOnclickkk. A type outside "0" to
     * "3" changes nothing and wires no listeners.
     */
    public void getCheck(String type,String name,String price){

        if(type.equals("0")){
            tv_sub1.setBackgroundResource(R.drawable.icon_renwuwancheng);
            tv_sub1.setTextColor(Color.parseColor("#FFFFFF"));
            tv_sub1.setText("已完成");
            // Pending steps only get their background and colour reset. Their text stays as the
            // layout set it.
            tv_sub2.setBackgroundResource(R.drawable.icon_renwibj);
            tv_sub2.setTextColor(Color.parseColor("#000000"));
            tv_sub3.setBackgroundResource(R.drawable.icon_renwibj);
            tv_sub3.setTextColor(Color.parseColor("#000000"));
            tv_sub4.setBackgroundResource(R.drawable.icon_renwibj);
            tv_sub4.setTextColor(Color.parseColor("#000000"));

            // Only this branch makes tv_sub1 non-clickable. Neither this method nor SetOnclickkk
            // attaches a listener to tv_sub1.
            tv_sub1.setClickable(false);

            SetOnclickkk(type,name,price);
        }else if(type.equals("1")){
            tv_sub1.setBackgroundResource(R.drawable.icon_renwuwancheng);
            tv_sub1.setTextColor(Color.parseColor("#FFFFFF"));
            tv_sub1.setText("已完成");
            tv_sub2.setBackgroundResource(R.drawable.icon_renwuwancheng);
            tv_sub2.setTextColor(Color.parseColor("#FFFFFF"));
            tv_sub2.setText("已完成");
            tv_sub3.setBackgroundResource(R.drawable.icon_renwibj);
            tv_sub3.setTextColor(Color.parseColor("#000000"));
            tv_sub4.setBackgroundResource(R.drawable.icon_renwibj);
            tv_sub4.setTextColor(Color.parseColor("#000000"));

            // Every branch ends by wiring the buttons with the same type and price, so that wiring
            // always follows the restyling.
            SetOnclickkk(type,name,price);

        }else if(type.equals("2")){
            tv_sub1.setBackgroundResource(R.drawable.icon_renwuwancheng);
            tv_sub1.setTextColor(Color.parseColor("#FFFFFF"));
            tv_sub1.setText("已完成");

            tv_sub2.setBackgroundResource(R.drawable.icon_renwuwancheng);
            tv_sub2.setTextColor(Color.parseColor("#FFFFFF"));
            tv_sub2.setText("已完成");

            tv_sub3.setBackgroundResource(R.drawable.icon_renwuwancheng);
            tv_sub3.setTextColor(Color.parseColor("#FFFFFF"));
            tv_sub3.setText("已完成");

            tv_sub4.setBackgroundResource(R.drawable.icon_renwibj);
            tv_sub4.setTextColor(Color.parseColor("#000000"));

            SetOnclickkk(type,name,price);

        }else if(type.equals("3")){
            tv_sub1.setBackgroundResource(R.drawable.icon_renwuwancheng);
            tv_sub1.setTextColor(Color.parseColor("#FFFFFF"));
            tv_sub1.setText("已完成");

            tv_sub2.setBackgroundResource(R.drawable.icon_renwuwancheng);
            tv_sub2.setTextColor(Color.parseColor("#FFFFFF"));
            tv_sub2.setText("已完成");

            tv_sub3.setBackgroundResource(R.drawable.icon_renwuwancheng);
            tv_sub3.setTextColor(Color.parseColor("#FFFFFF"));
            tv_sub3.setText("已完成");

            tv_sub4.setBackgroundResource(R.drawable.icon_renwuwancheng);
            tv_sub4.setTextColor(Color.parseColor("#FFFFFF"));
            tv_sub4.setText("已完成");

            SetOnclickkk(type,name,price);

        }


    }



    /**
     * Wires the step buttons for levels "0" to "3". A button toasts "任务完成" when its step matches
     * the current level. Otherwise it opens the request popup with its own title, and every button
     * uses the same price.
     */
    public void SetOnclickkk(String type,String name,String price){

        // For type "3" the completion toast appears at once, when the buttons are wired after
        // loading, not on a click. tv_sub4 then gets no listener from this method.
        if(type.equals("3")){

            tv_sub3.setClickable(false);

            Toast.makeText(activity,"任务完成",Toast.LENGTH_SHORT).show();

        }else {

            tv_sub3.setClickable(false);

            // For types "0", "1" and "2", tv_sub4 opens the request popup titled 销售总监 with the
            // shared price.
            tv_sub4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PopList1("销售总监",price);
                }
            });
        }
        // The listeners capture the type and price parameters, so every later click uses the level
        // from the load that wired them.
        tv_sub3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only type "2" takes the toast here. Types "0", "1" and "3" disable tv_sub4 and
                // then open the 销售经理 request popup.
                if (type.equals("2")){
                    tv_sub4.setClickable(false);
                    Toast.makeText(activity,"任务完成",Toast.LENGTH_SHORT).show();

                }else {

                    tv_sub4.setClickable(false);
                    PopList1("销售经理",price);

                }
            }
        });


        tv_sub2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // tv_sub2 toasts for type "1". Types "0", "2" and "3" open the 销售专员 request popup.
                if(type.equals("1")){
                    Toast.makeText(activity,"任务完成",Toast.LENGTH_SHORT).show();


                }else {

                    PopList1("销售专员",price);

                }
            }
        });



    }

    /**
     * Called from PopList1's submit button with the title shown in that popup, which is then
     * passed on to whichever result popup opens.
     */
    public void getJinJi(final String name){


        // The params object comes from APPRestClient's shared factory, and the body fields are
        // added to it.
        RequestParams params = APPRestClient.getRequestParams();

        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("request_from", "app");


        APPRestClient httpClient = new APPRestClient();

        HttpUtils httpUtils = httpClient.getHttpClient();

        // Only store_id and request_from go to the server. name is kept for the result popup text
        // and is not sent. The progress callback does nothing. A failure shows its message as a
        // short toast.
        httpUtils.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getJinji, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // A null response, or one whose body lacks the text "err_code", is dropped with no
                // feedback. The check is a plain substring test made before any JSON parsing.
                if (responseInfo != null && responseInfo.result != null) {
                    if (responseInfo.result.contains("err_code")) {

                        JsonParser parser = new JsonParser();

                        // Both fields are read with getAsString, so a numeric err_code such as 0
                        // in the JSON still matches the "0" case.
                        JsonObject errCodeObject = parser.parse(responseInfo.result).getAsJsonObject();
                        String err_code = errCodeObject.get("err_code").getAsString();
                        String err_msg = errCodeObject.get("err_msg").getAsString();

                        // "0" shows Code1 and then toasts err_msg. "1000" only toasts err_msg.
                        // "1001" shows Code3, and "1002" shows Code2. Any other code does nothing.
                        switch (err_code) {
                            case "0":

                                // ""+name turns a null name into the text "null" in the popup.
                                Code1(""+name,err_code);
                                Toast.makeText(activity,""+err_msg,Toast.LENGTH_SHORT).show();

                                break;

                            case "1000":

                                Toast.makeText(activity,""+err_msg,Toast.LENGTH_SHORT).show();

                                break;

                            case "1001":

                                Code3(""+name,err_code);
                                break;

                            case "1002":
                                Code2(""+name,err_code);

                                break;

                            default:
                                break;
                        }
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Toast.makeText(activity,""+s,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {

            }


        });
    }




    //err_code 为 0 时的弹窗，显示 line_sqok
    public void Code1(final String name,String err_code){

        // Each call inflates a fresh alert_jinji_list with no parent, so every popup owns its own
        // view tree and listeners.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        View layout = getLayoutInflater().inflate(R.layout.alert_jinji_list, null);

        LinearLayout line_jbbz= (LinearLayout) layout.findViewById(R.id.line_jbbz);
        LinearLayout line_no= (LinearLayout) layout.findViewById(R.id.line_no);
        LinearLayout line_sqok= (LinearLayout) layout.findViewById(R.id.line_sqok);

        TextView bz_zdd= (TextView) layout.findViewById(R.id.bz_zdd);
        TextView bz_qzq= (TextView) layout.findViewById(R.id.bz_qzq);
        TextView tv_jxnv= (TextView) layout.findViewById(R.id.tv_jxnv);
        TextView xx_name= (TextView) layout.findViewById(R.id.xx_name);
        TextView tv_jxnl1= (TextView) layout.findViewById(R.id.tv_jxnl1);


        line_sqok.setVisibility(View.VISIBLE);
        line_no.setVisibility(View.GONE);
        line_jbbz.setVisibility(View.GONE);


        // The fixed prefix is followed by the title the user chose in PopList1.
        xx_name.setText("您已升级为："+name);

      // Created as focusable, but setFocusable(false) below replaces that before the popup is
      // shown.
      final  PopupWindow popupWindow = new PopupWindow(layout,ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        //设置点击空白处是否可以关闭
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);

        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Anchored on the decor view with Gravity.CENTER and no offset, so it sits in the middle
        // of the window.
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        //设置弹出框之外的activity的背景颜色
        backgroundAlpha();


        // All four buttons close the popup in the same way. backgroundAlpha1 runs first, so the
        // window is undimmed whichever button is pressed.
        bz_zdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backgroundAlpha1();
                popupWindow.dismiss();
            }

        });
        bz_qzq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backgroundAlpha1();
                popupWindow.dismiss();
            }

        });
        tv_jxnv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backgroundAlpha1();
                popupWindow.dismiss();
            }

        });
        tv_jxnl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backgroundAlpha1();
                popupWindow.dismiss();
            }
        });

    }


    //err_code 为 1002 时的弹窗，显示 line_jbbz
        public void Code2(final String name,String err_code){

        // Built exactly as in Code1. Only the visible section differs.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        View layout = getLayoutInflater().inflate(R.layout.alert_jinji_list, null);

        LinearLayout line_jbbz= (LinearLayout) layout.findViewById(R.id.line_jbbz);
        LinearLayout line_no= (LinearLayout) layout.findViewById(R.id.line_no);
        LinearLayout line_sqok= (LinearLayout) layout.findViewById(R.id.line_sqok);

        TextView bz_zdd= (TextView) layout.findViewById(R.id.bz_zdd);
        TextView bz_qzq= (TextView) layout.findViewById(R.id.bz_qzq);
        TextView tv_jxnv= (TextView) layout.findViewById(R.id.tv_jxnv);
        TextView xx_name= (TextView) layout.findViewById(R.id.xx_name);
        TextView tv_jxnl1= (TextView) layout.findViewById(R.id.tv_jxnl1);


        line_sqok.setVisibility(View.GONE);
        line_no.setVisibility(View.GONE);
        line_jbbz.setVisibility(View.VISIBLE);


        // The same fixed prefix and name as Code1, shown above the line_jbbz section.
        xx_name.setText("您已升级为："+name);

      final  PopupWindow popupWindow = new PopupWindow(layout,ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        //设置点击空白处是否可以关闭
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);

        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        //设置弹出框之外的activity的背景颜色
        backgroundAlpha();


        // Each of the four buttons restores window opacity and then dismisses, as in Code1.
        bz_zdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backgroundAlpha1();
                popupWindow.dismiss();
            }

        });
        bz_qzq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backgroundAlpha1();
                popupWindow.dismiss();
            }

        });
        tv_jxnv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backgroundAlpha1();
                popupWindow.dismiss();
            }

        });
        tv_jxnl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backgroundAlpha1();
                popupWindow.dismiss();
            }
        });

    }



    //err_code 为 1001 时的弹窗，显示 line_no
    public void Code3(final String name,String err_code){

        // Built exactly as in Code1 and Code2, with line_no as the only visible section.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        View layout = getLayoutInflater().inflate(R.layout.alert_jinji_list, null);

        LinearLayout line_jbbz= (LinearLayout) layout.findViewById(R.id.line_jbbz);
        LinearLayout line_no= (LinearLayout) layout.findViewById(R.id.line_no);
        LinearLayout line_sqok= (LinearLayout) layout.findViewById(R.id.line_sqok);

        TextView bz_zdd= (TextView) layout.findViewById(R.id.bz_zdd);
        TextView bz_qzq= (TextView) layout.findViewById(R.id.bz_qzq);
        TextView tv_jxnv= (TextView) layout.findViewById(R.id.tv_jxnv);
        TextView xx_name= (TextView) layout.findViewById(R.id.xx_name);
        TextView tv_jxnl1= (TextView) layout.findViewById(R.id.tv_jxnl1);


        line_sqok.setVisibility(View.GONE);
        line_no.setVisibility(View.VISIBLE);
        line_jbbz.setVisibility(View.GONE);


        xx_name.setText("您已升级为："+name);

      final  PopupWindow popupWindow = new PopupWindow(layout,ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        //设置点击空白处是否可以关闭
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);

        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        //设置弹出框之外的activity的背景颜色
        backgroundAlpha();


        // The close path matches the other result popups: restore opacity, then dismiss.
        bz_zdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backgroundAlpha1();
                popupWindow.dismiss();
            }

        });
        bz_qzq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backgroundAlpha1();
                popupWindow.dismiss();
            }

        });
        tv_jxnv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backgroundAlpha1();
                popupWindow.dismiss();
            }

        });
        tv_jxnl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backgroundAlpha1();
                popupWindow.dismiss();
            }
        });

    }

    /**
     * Like Code1 to Code3, but it picks the section from code itself and first toasts the code. A
     * code other than "0", "1001" or "1002" leaves all three sections at their layout visibility.
     */
    public void PopList(final String name,final String code){


        Toast.makeText(activity,""+code,Toast.LENGTH_SHORT).show();

        DisplayMetrics dm = getResources().getDisplayMetrics();
        View layout = getLayoutInflater().inflate(R.layout.alert_jinji_list, null);

        LinearLayout line_jbbz= (LinearLayout) layout.findViewById(R.id.line_jbbz);
        LinearLayout line_no= (LinearLayout) layout.findViewById(R.id.line_no);
        LinearLayout line_sqok= (LinearLayout) layout.findViewById(R.id.line_sqok);

        TextView bz_zdd= (TextView) layout.findViewById(R.id.bz_zdd);
        TextView bz_qzq= (TextView) layout.findViewById(R.id.bz_qzq);
        TextView tv_jxnv= (TextView) layout.findViewById(R.id.tv_jxnv);
        TextView xx_name= (TextView) layout.findViewById(R.id.xx_name);
        TextView tv_jxnl1= (TextView) layout.findViewById(R.id.tv_jxnl1);


        // "0".equals(code) puts the literal first, so a null code falls through all three checks
        // without throwing.
        if ("0".equals(code)){

            line_sqok.setVisibility(View.VISIBLE);
            line_no.setVisibility(View.GONE);
            line_jbbz.setVisibility(View.GONE);
        }else if("1001".equals(code)){

            line_sqok.setVisibility(View.GONE);
            line_no.setVisibility(View.VISIBLE);
            line_jbbz.setVisibility(View.GONE);
        }else if("1002".equals(code)){
            // The "1002" case shows a second, fixed toast before switching to line_jbbz.
            Toast.makeText(activity,"000000",Toast.LENGTH_SHORT).show();
            line_sqok.setVisibility(View.GONE);
            line_no.setVisibility(View.GONE);
            line_jbbz.setVisibility(View.VISIBLE);
        }

        xx_name.setText("您已升级为："+name);

      final  PopupWindow popupWindow = new PopupWindow(layout,ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        //设置点击空白处是否可以关闭
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);

        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        //设置弹出框之外的activity的背景颜色
        backgroundAlpha();


        // Closing works as in the other popups: window opacity first, then dismiss.
        bz_zdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backgroundAlpha1();
                popupWindow.dismiss();
            }

        });
        bz_qzq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backgroundAlpha1();
                popupWindow.dismiss();
            }

        });
        tv_jxnv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backgroundAlpha1();
                popupWindow.dismiss();
            }

        });
        tv_jxnl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backgroundAlpha1();
                popupWindow.dismiss();
            }
        });

    }

    /**
     * Request popup showing the chosen title and price. Submitting it hands the title on to
     * getJinJi.
     */
    public void PopList1(final String name,final String price) {

        DisplayMetrics dm = getResources().getDisplayMetrics();
        View layout = getLayoutInflater().inflate(R.layout.alert_jinji_list, null);
        // Only line_sq is switched on here. The result sections keep their layout visibility.
        LinearLayout line_sq = (LinearLayout) layout.findViewById(R.id.line_sq);

        TextView tv_zdd = (TextView) layout.findViewById(R.id.tv_zdd);
      TextView tv_submit = (TextView) layout.findViewById(R.id.tv_submit1);
        TextView tv_price = (TextView) layout.findViewById(R.id.tv_price);
        TextView tv_city = (TextView) layout.findViewById(R.id.tv_city);


        line_sq.setVisibility(View.VISIBLE);


        // The title is shown after a fixed prefix, e.g. "为销售经理".
        tv_city.setText("为" + name);
        // ""+price shows "null" when need_score was null.
        tv_price.setText(""+price);

        final PopupWindow popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        //设置点击空白处是否可以关闭
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        //设置弹出框之外的activity的背景颜色
        backgroundAlpha();


        // Cancelling restores opacity and closes without sending anything.
        tv_zdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backgroundAlpha1();
                popupWindow.dismiss();
            }

        });
       // Submitting restores the window and closes this popup before getJinJi sends the request.
       // The result popup (Code1, Code2 or Code3) then opens over an undimmed window and dims it
       // again.
       tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backgroundAlpha1();
                popupWindow.dismiss();
                getJinJi(name);
            }
        });

    }

    /**
     * ButterKnife routes tv_ckxq clicks here once initGui has bound the activity. The switch
     * handles only that one id.
     */
    @OnClick({R.id.tv_ckxq})
    public void setOnclick(View v) {

        switch (v.getId()) {
            case R.id.tv_ckxq:
                startActivity(new Intent(this, MyTeamActivity.class));

                break;
        }

    }




    /**
     * Dims the whole activity window to 40% opacity. A PopupWindow is shown in its own window, so
     * the popup itself stays fully opaque.
     */
    public void backgroundAlpha(){
        WindowManager.LayoutParams lp= getWindow().getAttributes();
        lp.alpha=0.4f;
        getWindow().setAttributes(lp);
    }


    /**
     * Restores full opacity. Every popup close button in this class calls this before dismiss.
     */
    public void backgroundAlpha1(){
        WindowManager.LayoutParams lp= getWindow().getAttributes();
        lp.alpha=1;
        getWindow().setAttributes(lp);
    }

}
