/*
 * Lets the user enter an invite code to bind to the store given by Constant.StoreId. On start, the
 * screen clears the saved ticket and asks the server for a suggested code, which it shows as a
 * hint when the reply's err_code is 0 or 30001. Submitting posts the trimmed code. err_code 0,
 * 1009 or 30001 sets the login flags, saves Constant.ticket back and opens MainActivity; any other
 * code clears isLogin and shows err_msg. The re-login button is hidden when Constant.newLogin is
 * set.
 */
package com.quaviren.dldp.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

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
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.utils.SharedPreferenceUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.service.APPRestClient;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BindingActivity extends BABaseActivity {
    @BindView(R.id.btn_tijiao)
    Button btnTijiao;
    @BindView(R.id.et_binding_edit)
    EditText etBindingEdit;
    @BindView(R.id.btn_chongxin)
    TextView btn_chongxin;
    @BindView(R.id.tv_get_invite_code)
    TextView tvGetCode;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_binding;
    }

    @Override
    protected void initGui() {
        ButterKnife.bind(this);

        btn_chongxin.setVisibility(Constant.newLogin ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initAction() {
        //输入框有内容时切换提交按钮的背景色
        etBindingEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed first, so input made only of spaces keeps the inactive
                // colour.
                if (s.toString().trim().length() > 0) {
                    btnTijiao.setBackgroundColor(getResources().getColor(R.color.main_color2));
                } else {
                    btnTijiao.setBackgroundColor(getResources().getColor(R.color.alpha_black));
                }
            }
        });

    }

    @Override
    protected void initData() {
        //清除保存的ticket
        SharedPreferenceUtil.setInfoToShared("ticket", null);
        getInviteCode();

    }

    /**
     * Returns the minutes from now until LoginActivity.startTime, truncated toward zero. The
     * result is negative when that time has passed, and 0 when it is null, empty or unparsable.
     * Example: a start time 90 seconds ahead gives 90000 ms, which becomes 1.
     */
    private int getAuthorizeTime() {
        int m = 0;
        if (LoginActivity.startTime != null && !LoginActivity.startTime.equals("")) {
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                // Formatting and re-parsing the current time drops its milliseconds, so both dates
                // are compared at whole-second precision.
                Date curDate = fmt.parse(fmt.format(new Date()));
                Date authorizeDate = fmt.parse(LoginActivity.startTime);
                long result = authorizeDate.getTime() - curDate.getTime();
                m = (int) (result / (60 * 1000));//单位为分钟
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return m;
    }

    @OnClick({R.id.btn_chongxin, R.id.btn_tijiao, R.id.iv_back, R.id.btn_tip})
    public void onViewClicked(View view) {
        // A single handler serves all four clickable views and branches on the id of the view that
        // was tapped.
        switch (view.getId()) {
            case R.id.btn_tip:
                ToastTools.showShort("邀请码是平台店铺的序号，您可以联系好友或其他店主获取他的店铺邀请码。");
                break;
            case R.id.btn_chongxin:
                display.goLogin();
                finish();
                break;
            case R.id.btn_tijiao:
                // Trimmed input that is empty only shows a prompt and sends no request.
                String input = etBindingEdit.getText().toString().trim();
                if (!TextUtils.isEmpty(input)) {
                    bindingCode(input);
                } else
                    ToastTools.showShort("请输入邀请码");
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    //绑定邀请码
    public void bindingCode(String result) {
        // Starts from the shared request parameters, then adds the entered code and the store id.
        RequestParams params = APPRestClient.getRequestParams();

        params.addBodyParameter("code", result);
        params.addBodyParameter("store_id", Constant.StoreId);
        APPRestClient restClient = new APPRestClient();
        restClient.getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.check_invite_code, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
                // The progress dialog is shown when the request starts and hidden in both
                // onSuccess and onFailure.
                showProgressDialog();
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Log.e("绑定邀请码", "onSuccess: " + responseInfo.result);

                JsonParser parser = new JsonParser();
                // Expects a JSON object containing err_code and err_msg. Any other body makes the
                // parse or the getAsString calls throw.
                JsonObject resultJSO = parser.parse(responseInfo.result).getAsJsonObject();
                JsonElement err_code = resultJSO.get("err_code");
                JsonElement err_msg = resultJSO.get("err_msg");

                // All three of these codes are handled as a successful binding.
                if (err_code.getAsString().equals("0") || err_code.getAsString().equals("1009") || err_code.getAsString().equals("30001")) {
                    Constant.isLogin = true;
                    Constant.isTourist = false;
                    // Stores the in-memory Constant.ticket again, replacing the null that initData
                    // wrote.
                    SharedPreferenceUtil.setInfoToShared("ticket", Constant.ticket);
                    startActivity(new Intent(activity, MainActivity.class));
                    hideProgressDialog();
                    finish();
                } else {
                    // For any other code the user stays on this screen, with the server's message
                    // shown.
                    Constant.isLogin = false;
                    ToastTools.showShort(err_msg.getAsString());
                }

                hideProgressDialog();
            }

            @Override
            public void onFailure(HttpException e, String s) {
                hideProgressDialog();
            }
        });
    }

    private void getInviteCode() {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        APPRestClient restClient = new APPRestClient();
        restClient.getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_invite_code, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
                super.onLoading(total, current, isUploading);

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Log.e("获取验证码", "onSuccess: " + responseInfo.result);
                // The body is parsed only if it contains "err_code"; any other reply is ignored.
                if (responseInfo.result.contains("err_code")) {
                    JsonParser parser = new JsonParser();
                    JsonObject resultJSO = parser.parse(responseInfo.result).getAsJsonObject();
                    String err_code = resultJSO.get("err_code").getAsString();
                    JsonElement err_msg = resultJSO.get("err_msg");
                    switch (err_code) {
                        case "0":
                        case "30001":
                            // The hint is updated only when err_msg is an object with a code
                            // field. For example, err_msg {"code":"12"} makes the hint end with
                            // 12.
                            if (err_msg.isJsonObject() && err_msg.getAsJsonObject().has("code")) {
                                String code = err_msg.getAsJsonObject().get("code").getAsString();
                                tvGetCode.setText("若没有邀请码，可填写" + code);
                            }
                            break;
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
            }
        });
    }
}
