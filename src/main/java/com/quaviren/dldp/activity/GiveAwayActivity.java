/*
 * Runs a screen for giving an amount to another user identified by phone number. A shared
 * TextWatcher enables the submit button once the amount and sum fields are non-empty and the phone
 * field holds at least 11 characters. A tap sends phone and amount to UserController.Givecheck; a
 * passing check opens a confirmation popup with fee and received amount, and confirming posts the
 * gift to ServiceUrlManager.GiveAdd before a success popup appears. A contacts picker fills the
 * phone field, and three sticky EventBus handlers show notice popups. Every popup uses one layout,
 * dims the window and keeps the input fields unfocusable until one of its buttons dismisses it.
 */
package com.quaviren.dldp.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.bean.CheckBean;
import com.quaviren.dldp.bean.PhoneInfo;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.UserController;
import com.quaviren.dldp.utils.service.APPRestClient;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The base class drives setup through getContentLayout, initGui, initAction and initData; the
 * OnItemClickListener side dials the contact at a tapped row of the picker list.
 */
public class GiveAwayActivity extends BABaseActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.btn_ok)
    Button btn_ok;
    @BindView(R.id.et_num)
    EditText et_num;
    @BindView(R.id.et_sum)
    EditText et_sum;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.webview_title_text)
    TextView webviewTitleText;

    /**
     * Contacts shown by the picker; getPhone replaces it with a fresh query result, the adapter
     * holds the same reference, and onBackPressed clears it.
     */
    private List<PhoneInfo> list = new ArrayList<PhoneInfo>();
    private GetPhoneNumberFromMobile getPhoneNumberFromMobile;
    private MyAdapter adapter;
    /**
     * Created in initAction; only the btn_ok listener set in getPop1 uses it, so initAction must
     * run before the button can be tapped.
     */
    private UserController controller;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_give_away;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in initAction so the sticky subscribers stop receiving
        // events once the activity is gone.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void initGui() {
        // Binding has to run before any @BindView field is touched; until then webviewTitleText
        // and the inputs are null.
        ButterKnife.bind(this);
        webviewTitleText.setText("橘宝互赠");

    }


    @Override
    protected void initAction() {
        controller = new UserController();
        // One watcher instance serves all three inputs, so an edit in any of them re-evaluates the
        // same enable rule over all fields.
        TextChange textChange = new TextChange();
        et_sum.addTextChangedListener(textChange);
        et_phone.addTextChangedListener(textChange);
        et_num.addTextChangedListener(textChange);
        // Starts disabled; only TextChange.afterTextChanged turns it on when the inputs pass its
        // length check.
        btn_ok.setEnabled(false);
        et_sum.setFocusable(true);
        et_num.setFocusable(true);
        et_phone.setFocusable(true);
        // The subscribers are sticky, so a Bundle posted before this call is delivered right here
        // on the main thread, and the matching popup may open during setup.
        EventBus.getDefault().register(this);

    }

    @Override
    protected void initData() {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position indexes the list field, which holds the rows from the most recent getPhone
        // query.
        String pNum = list.get(position).getNumber();
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // For a stored number 13812345678 the URI becomes tel:13812345678; ACTION_CALL places the
        // call directly rather than opening the dialer.
        intent.setData(Uri.parse("tel:" + pNum));
        startActivity(intent);
    }

    //点击监听
    @OnClick({R.id.iv_back, R.id.btn_getCode})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.btn_getCode:
                //未授权时动态申请通讯录权限
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                    // Request code 1 identifies this contacts request; getPhone runs only on the
                    // branch where permission is already granted.
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, 1);
                } else {
                    getPhone();
                }
                break;
        }
    }

    //按钮的点击
    public void getPop1() {
        // Called on every valid edit, so this replaces btn_ok's previous listener rather than
        // stacking a new one.
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turning focusable off clears focus from whichever field holds it; the
                // setFocusableInTouchMode(true) calls that follow make all three tappable again.
                et_sum.setFocusable(false);
                et_num.setFocusable(false);
                et_phone.setFocusable(false);
                et_sum.setFocusableInTouchMode(true);
                et_num.setFocusableInTouchMode(true);
                et_phone.setFocusableInTouchMode(true);
                // Both values are read at tap time, so they reflect the fields as they are when
                // the button is pressed.
                final String phone = et_phone.getText().toString();//赠送给的电话号码
                final String num = et_num.getText().toString();//赠送数量

                //判断条件
                controller.Givecheck(phone, num, new IServiece.Check() {
                    @Override
                    public void onSuccess(CheckBean bean) {
                        hideProgressDialog();
                        // Only a non-null bean with err_code 0 opens the confirmation popup; any
                        // other result just hides the progress dialog with no message.
                        if (bean != null && bean.getErr_code() == 0) {
                            getPop(bean);
                        }
                    }

                    @Override
                    public void onFailure(String err) {
                        hideProgressDialog();
                    }
                });


            }
        });
    }

    //eventbus通信
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMumean(Bundle bundle) {
        // All three subscribers take a Bundle, so every posted Bundle reaches each of them; each
        // looks only at its own key, and one Bundle carrying several keys opens several popups.
        String message = bundle.getString("name1");
        //判断显示条件
        if (null != message) {
            getPNot(message);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMumean1(Bundle bundle) {
        String message = bundle.getString("name2");
        if (null != message) {
            getsatisfied(message);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMumean2(Bundle bundle) {
        String message = bundle.getString("name3");
        //判断显示条件
        if (null != message) {
            Verified(message);
        }

    }

    //从通讯录获取电话号码
    public void getPhone() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Every popup inflates this same layout and makes visible only the section it needs; here
        // that is line_phone with the contact list.
        final View view = View.inflate(this, R.layout.aletr_give_list, null);
        LinearLayout line_phone = view.findViewById(R.id.line_phone);
        ListView listView = view.findViewById(R.id.contents_view);
        final ImageView icon_cancel = view.findViewById(R.id.icon_cancel);
        // Integer division runs before multiplying: on a 1080 by 1920 screen the width is
        // 1080/11*10 = 980 and the height is 1920/11*4 = 696.
        final PopupWindow popupWindow = new PopupWindow(view, dm.widthPixels / 11 * 10, dm.heightPixels / 11 * 4);
        //设置可以点击
        popupWindow.setOutsideTouchable(false);
        // With a non-focusable, non-outside-touchable popup, closing happens through its own
        // buttons, which is where the dim and focus state are restored.
        popupWindow.setFocusable(false);
        //设置可以点击
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xffffffff));
        line_phone.setVisibility(View.VISIBLE);
        et_sum.setFocusable(false);
        et_num.setFocusable(false);
        et_phone.setFocusable(false);
        getPhoneNumberFromMobile = new GetPhoneNumberFromMobile();
        // Runs a fresh contacts query on each open and swaps the list field for the new result, so
        // onItemClick sees the same rows as the adapter.
        list = getPhoneNumberFromMobile.getPhoneNumberFromMobile(this);
        adapter = new MyAdapter(list, this);
        listView.setAdapter(adapter);
        // Anchored to the decor view and centered, then the window is dimmed behind it.
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        backgroundAlpha();
        //监听按钮
        adapter.setpnclick(new MyAdapter.Onclick() {
            @Override
            public void onclick(String pn) {
                backgroundAlpha1();
                popupWindow.dismiss();
                // Filling the phone field triggers TextChange, which may enable btn_ok if the
                // other two fields already hold text.
                et_phone.setText(pn);
                et_sum.setFocusable(true);
                et_num.setFocusable(true);
                et_phone.setFocusable(true);
                et_sum.setFocusableInTouchMode(true);
                et_num.setFocusableInTouchMode(true);
                et_phone.setFocusableInTouchMode(true);

                // Moves the cursor to the sum field so the user can continue typing after picking
                // a contact.
                et_sum.requestFocus();
                et_sum.findFocus();

            }
        });
        // Cancel undoes the dim and focus changes without touching the phone field.
        icon_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundAlpha1();
                popupWindow.dismiss();
                et_sum.setFocusable(true);
                et_num.setFocusable(true);
                et_phone.setFocusable(true);
                et_sum.setFocusableInTouchMode(true);
                et_num.setFocusableInTouchMode(true);
                et_phone.setFocusableInTouchMode(true);

            }
        });
    }

    //销毁页面
    @Override
    public void onBackPressed() {
        // Empties the list shared with the adapter before the activity finishes.
        list.clear();
        super.onBackPressed();
    }

    //获取首字母
    private static String getSortkey(String str) {
        //返回str的首个字符的，大写字符串
        String key = str.substring(0, 1).toUpperCase();
        //通过正则表达式，判断首个字符是否为大写英文字符
        if (key.matches("[A-Z]")) {
            //是便返回此大写字符
            return key;
        } else {
            //否、返回#
            return "#";
        }
    }

    //判断没有实名认证
    public void Verified(String num) {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        final View view = View.inflate(this, R.layout.aletr_give_list, null);
        LinearLayout Verified = view.findViewById(R.id.Verified);
        TextView tv_Verified = view.findViewById(R.id.tv_Verified);
        TextView qurenz = view.findViewById(R.id.qurenz);

        // Falls back to a default message when called with null; the EventBus path never passes
        // null because onMumean2 checks it first.
        if (num == null) {
            num = "您未实名认证，快去认证吧！";
            tv_Verified.setText("" + num);
        } else {
            tv_Verified.setText("" + num);
        }
        // Same size math as every popup here: 10/11 of the screen width and 4/11 of its height.
        final PopupWindow popupWindow = new PopupWindow(view, dm.widthPixels / 11 * 10, dm.heightPixels / 11 * 4);
        //设置可以点击
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
        //设置可以点击
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xffffffff));
        // Reveals only the Verified section of the shared layout.
        Verified.setVisibility(View.VISIBLE);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        backgroundAlpha();
        et_sum.setFocusable(false);
        et_num.setFocusable(false);
        et_phone.setFocusable(false);
        // setFocusableInTouchMode(true) also makes a view focusable, so this restores the inputs
        // switched off above.
        qurenz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                backgroundAlpha1();
                et_sum.setFocusableInTouchMode(true);
                et_num.setFocusableInTouchMode(true);
                et_phone.setFocusableInTouchMode(true);

            }
        });
    }

    //提示弹框
    public void getsatisfied(String text) {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        final View view = View.inflate(this, R.layout.aletr_give_list, null);
        LinearLayout getsatisfied = view.findViewById(R.id.getsatisfied);
        final TextView tv_text1 = view.findViewById(R.id.tv_text1);
        final TextView tv_renwu = view.findViewById(R.id.tv_renwu);
        // Appending an empty string turns a null text into the literal null rather than failing.
        tv_text1.setText(text + "");
        final PopupWindow popupWindow = new PopupWindow(view, dm.widthPixels / 11 * 10, dm.heightPixels / 11 * 4);
        //设置可以点击
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
        //设置可以点击
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xffffffff));
        getsatisfied.setVisibility(View.VISIBLE);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        backgroundAlpha();
        et_sum.setFocusable(false);
        et_num.setFocusable(false);
        et_phone.setFocusable(false);
        tv_renwu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                backgroundAlpha1();
                et_sum.setFocusableInTouchMode(true);
                et_num.setFocusableInTouchMode(true);
                et_phone.setFocusableInTouchMode(true);
            }
        });
    }

    //提示弹框
    public void getPNot(String text) {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        final View view = View.inflate(this, R.layout.aletr_give_list, null);
        // line_bcz is the section this notice shows; tv_not carries the message and tv_ljzq
        // dismisses it.
        LinearLayout line_bcz = view.findViewById(R.id.line_bcz);
        TextView tv_ljzq = view.findViewById(R.id.tv_ljzq);
        TextView tv_not = view.findViewById(R.id.tv_not);

        // The fields are made unfocusable before the popup is shown, unlike the other notices,
        // which do it after.
        tv_not.setText(text + "");
        et_sum.setFocusable(false);
        et_num.setFocusable(false);
        et_phone.setFocusable(false);
        final PopupWindow popupWindow = new PopupWindow(view, dm.widthPixels / 11 * 10, dm.heightPixels / 11 * 4);
        //设置可以点击
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
        //设置可以点击
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xffffffff));
        line_bcz.setVisibility(View.VISIBLE);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        backgroundAlpha();
        tv_ljzq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                backgroundAlpha1();
                et_sum.setFocusableInTouchMode(true);
                et_num.setFocusableInTouchMode(true);
                et_phone.setFocusableInTouchMode(true);
            }
        });
    }

    //点击是更改弹框
    public void getPop(final CheckBean bean) {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        final View view = View.inflate(this, R.layout.aletr_give_list, null);
        // li_zengsong is the confirmation section: tv_zs_ok confirms the gift and tv_shzz closes
        // without sending.
        LinearLayout li_zengsong = view.findViewById(R.id.li_zengsong);
        final TextView tv_shzz = view.findViewById(R.id.tv_shzz);

        final TextView tv_zs_num = view.findViewById(R.id.tv_zs_num); //赠送提示掩码
        TextView tv_zs_ok = view.findViewById(R.id.tv_zs_ok); //确认赠送

        TextView tv_shouxufei = view.findViewById(R.id.tv_shouxufei);  //手续费
        TextView tv_dz = view.findViewById(R.id.tv_dz);   //到账


        final PopupWindow popupWindow = new PopupWindow(view, dm.widthPixels / 11 * 10, dm.heightPixels / 11 * 4);
        //设置可以点击
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
        //设置可以点击
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xffffffff));
        li_zengsong.setVisibility(View.VISIBLE);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        et_sum.setFocusable(false);
        et_num.setFocusable(false);
        et_phone.setFocusable(false);

        backgroundAlpha();
        final String phone = et_phone.getText().toString();
        final String num = et_num.getText().toString();
        // Keeps the first three and the characters from index 7 on: 13812345678 becomes
        // 138****5678. Needs at least seven characters, which the 11-character rule in TextChange
        // ensures before btn_ok can be tapped.
        String pn = phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
        tv_zs_num.setText("您将赠送" + num + "橘宝至" + pn);
        // Fee and received amount come from the check response, so they describe the values that
        // were checked, not any later edits.
        tv_shouxufei.setText("手续费" + bean.getErr_msg().getFee_number());
        tv_dz.setText("到账" + bean.getErr_msg().getSurplus_number());
        // The (int) cast drops any fractional part, e.g. a fee of 2.9 is sent as 2.
        final int fee = (int) bean.getErr_msg().getFee();
        //添加赠送点击
        tv_zs_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the phone and amount captured when the popup opened; the request is
                // asynchronous, so the popup closes before any reply arrives.
                GiveAdd(phone, num, fee);
                popupWindow.dismiss();
                backgroundAlpha1();
                et_sum.setFocusableInTouchMode(true);
                et_num.setFocusableInTouchMode(true);
                et_phone.setFocusableInTouchMode(true);

            }
        });
        tv_shzz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                backgroundAlpha1();
                et_sum.setFocusableInTouchMode(true);
                et_num.setFocusableInTouchMode(true);
                et_phone.setFocusableInTouchMode(true);
            }
        });
    }

    //点击去赠送
    public void GiveAdd(final String phone, final String num, final int fee) {
        // Form body fields; the string concatenation turns null arguments into the text null
        // instead of failing.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("request_from", "app");
        params.addBodyParameter("number", num + "");
        params.addBodyParameter("phone", phone + "");
        params.addBodyParameter("fee", fee + "");
        APPRestClient rest = new APPRestClient();
        // The callback answers later; onLoading and onStart only pass through to the superclass.
        rest.getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.GiveAdd, params, new RequestCallBack<String>() {
            @Override
            public void onLoading(long total, long current, boolean isUploading) {
                super.onLoading(total, current, isUploading);

            }

            @Override
            public void onStart() {
                super.onStart();

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // Parsing happens only when the body text contains err_code; other bodies are
                // ignored silently.
                if (responseInfo != null && responseInfo.result != null && responseInfo.result.contains("err_code")) {
                    JsonElement element = new JsonParser().parse(responseInfo.result);
                    JsonObject jsonObject = element.getAsJsonObject();
                    String err_code = jsonObject.get("err_code").getAsString();
                    String err_msg = jsonObject.get("err_msg").getAsString();
                    // err_code is compared as a string, so a numeric 0 or 1000 in the JSON matches
                    // too; any other code shows nothing.
                    switch (err_code) {
                        case "0":            //成功
                            getPOPOK();
                            break;
                        case "1000":            //失败
                            Toast.makeText(activity, err_msg + "！", Toast.LENGTH_SHORT).show();
                            break;
                    }
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // A transport failure shows a fixed network message no matter what msg contains.
                Toast.makeText(activity, "赠送失败，请检查网络！", Toast.LENGTH_SHORT).show();
            }
        });
    }

    //成功显示页面
    public void getPOPOK() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        final View view = View.inflate(this, R.layout.aletr_give_list, null);
        // tv_zsok is the success section; both of its buttons only close it.
        LinearLayout tv_zsok = view.findViewById(R.id.tv_zsok);
        TextView tv_ok = view.findViewById(R.id.tv_ok); //确认
        TextView tv_ckjl = view.findViewById(R.id.tv_ckjl);   //查看记录

        final PopupWindow popupWindow = new PopupWindow(view, dm.widthPixels / 11 * 10, dm.heightPixels / 11 * 4);
        //设置可以点击
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
        //设置可以点击
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xffffffff));
        tv_zsok.setVisibility(View.VISIBLE);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        backgroundAlpha();
        et_sum.setFocusable(false);
        et_num.setFocusable(false);
        et_phone.setFocusable(false);

        // The record button behaves the same as the confirm button below: undo the dim and restore
        // touch focus.
        tv_ckjl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundAlpha1();
                popupWindow.dismiss();
                et_sum.setFocusableInTouchMode(true);
                et_num.setFocusableInTouchMode(true);
                et_phone.setFocusableInTouchMode(true);

            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundAlpha1();
                popupWindow.dismiss();
                et_sum.setFocusableInTouchMode(true);
                et_num.setFocusableInTouchMode(true);
                et_phone.setFocusableInTouchMode(true);

            }
        });
    }

    //设置透明度
    public void backgroundAlpha() {
        // Dims the whole activity window to 40% opacity while a popup is open; backgroundAlpha1
        // reverts it.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        //params.alpha值范围从0~1,0代表完全透明,1代表完全不透明
        params.alpha = 0.4f;
        getWindow().setAttributes(params);
    }

    /**
     * Restores full opacity; every dismiss button calls it so the screen does not stay dimmed.
     */
    public void backgroundAlpha1() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        //params.alpha值范围从0~1,0代表完全透明,1代表完全不透明
        params.alpha = 1f;
        getWindow().setAttributes(params);
    }

    //从通讯录读取联系人
    public class GetPhoneNumberFromMobile {
        /**
         * Inner, non-static class; each call replaces this list with a new one instead of
         * appending.
         */
        private List<PhoneInfo> list;

        /**
         * Queries one row per phone entry, so a contact with two numbers appears twice, each with
         * the same contact id.
         */
        public List<PhoneInfo> getPhoneNumberFromMobile(Context context) {
            list = new ArrayList<PhoneInfo>();
            PhoneInfo info = null;
            // cursor查询上下文提供的内容resolver，内容resolver类来处理你的内容提供器
            Cursor cursor = context.getContentResolver().query(

                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[]{"display_name", "sort_key", "contact_id",
                            "data1"}, null, null, null);

            // Walks every returned row; zero rows give an empty list and the popup shows no
            // entries.
            while (cursor.moveToNext()) {
                // 获取“联系人”的姓名
                String name = cursor.getString(cursor.getColumnIndex("display_name"));
                // data1 holds the phone number in phone-kind data rows.
                String number = cursor.getString(cursor.getColumnIndex("data1"));
                // 获取用户id字段
                int contactsID = cursor.getInt(cursor.getColumnIndex("contact_id"));
                //获取姓名首字母
                String sortkey = getSortkey(cursor.getString(1));
                // cursor.getString(1) is sort_key because it is second in the projection;
                // getSortkey upper-cases its first character and keeps it only if it is A to Z, so
                // alice gives A and 1 gives #. An empty value would make substring(0, 1) throw.
                info = new PhoneInfo(name, number, sortkey, contactsID);
                list.add(info);
            }

            //关闭资源
            cursor.close();
            // The cursor is closed before returning, so only the built list leaves this method.
            return list;
        }

    }

    //listview里的适配器
    public static class MyAdapter extends BaseAdapter {
        private int currListPosition = 0;
        /**
         * Same list object the activity passes in, so clearing or changing it there changes what
         * getCount reports.
         */
        private List<PhoneInfo> list;
        private Context context;
        private Onclick onclick;

        public MyAdapter(List<PhoneInfo> list, Context context) {
            this.list = list;
            this.context = context;
        }

        /**
         * Stores the index and asks the ListView to redraw all rows.
         */
        public void setCurrListPosition(int currListPosition) {
            this.currListPosition = currListPosition;
            this.notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are just positions, so they shift whenever the list changes.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Recycled rows reuse their ViewHolder from the tag, so findViewById runs only when a
            // row view is first inflated.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.phone_list, null);
                holder.name = convertView.findViewById(R.id.name);
                holder.phone = convertView.findViewById(R.id.phone);
                holder.tv_ok = convertView.findViewById(R.id.tv_ok);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.name.setText(list.get(position).getName());
            holder.phone.setText(list.get(position).getNumber());
            // A new listener is set on every bind, so a recycled row always reports the number at
            // its current position, not the one it first showed.
            holder.tv_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps before setpnclick is called are ignored.
                    if (onclick != null) {
                        onclick.onclick(list.get(position).getNumber());
                    }
                }
            });
            return convertView;
        }

        /**
         * Holds one listener; a later call replaces the earlier one.
         */
        public void setpnclick(Onclick oc) {
            this.onclick = oc;
        }

        /**
         * Caches the row's three views so rebinding skips lookups.
         */
        public class ViewHolder {
            TextView name, phone, tv_ok;
        }

        //创建接口
        public interface Onclick {
            /**
             * Receives the phone number of the tapped row.
             */
            void onclick(String s);
        }

    }

    //文本输入框监听
    class TextChange implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Every edit makes the three fields focusable again, undoing any setFocusable(false)
            // left by a popup.
            et_sum.setFocusable(true);
            et_num.setFocusable(true);
            et_phone.setFocusable(true);
            // Example: an amount of 5, a sum of 5 and the phone 13812345678 (11 characters) enable
            // the button; a 10-character phone does not.
            if (et_sum.length() > 0 && et_num.length() > 0 && et_phone.length() > 10) {
                btn_ok.setBackgroundResource(R.drawable.icon_give_submit2);
                btn_ok.setEnabled(true);
                // Runs on every edit that leaves all three fields filled. Each run replaces
                // btn_ok's single click listener; the fields keep focus while typing.
                getPop1();
            } else {
                // Any failing field swaps back to the disabled look and blocks taps; the listener
                // stays attached but cannot fire while disabled.
                btn_ok.setBackgroundResource(R.drawable.icon_give_submit1);
                btn_ok.setEnabled(false);

            }
        }

    }

}
