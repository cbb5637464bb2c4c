/*
 * Collects a phone number and password, posts them through APPRestClient's HTTP client, and turns
 * the JSON reply into process-wide session state. login() reads the two fields that initGui looks
 * up. The network callback runs later and hides the progress dialog that login() showed. On
 * success it writes the session into Constant, the static startTime and shared preferences, then
 * closes the screen; otherwise it shows a toast.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.EditText;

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

/**
 * The legacy login (phone and password, user/login). Constant.newLogin sends users to the jubao
 * login instead. A reply with err_code 0 carries the session in err_msg: ticket, store_id, uid,
 * and start_time, the end of the invite-code binding period that BindingActivity counts down to
 * ("yyyy-MM-dd HH:mm:ss"). The session is saved and the screen closes; any other reply shows
 * err_msg.
 */
public class LoginActivity extends BABaseActivity {
    /**
     * Static, so every instance shares it. It stays "" until a login succeeds, and text() also
     * turns a missing or JSON-null start_time into "".
     */
    public static String startTime = "";

    private EditText etPhone;
    private EditText etPwd;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initGui() {
        webview_title_text.setText("登录");
        etPhone = (EditText) findViewById(R.id.et_login_phone);
        etPwd = (EditText) findViewById(R.id.et_login_pwd);
    }

    @Override
    protected void initAction() {
        findViewById(R.id.btn_login).setOnClickListener((View v) -> login());
    }

    @Override
    protected void initData() {
    }

    private void login() {
        RequestParams params = APPRestClient.getRequestParams();
        // The phone is trimmed, but the password is sent exactly as typed, so leading or trailing
        // spaces stay part of it.
        params.addBodyParameter("phone", etPhone.getText().toString().trim());
        params.addBodyParameter("password", etPwd.getText().toString());
        // Both callbacks hide this dialog first, so it closes on every reply and on every
        // transport failure.
        showProgressDialog();
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.LOGIN, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                hideProgressDialog();
                JsonObject body = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                JsonElement msg = body.get("err_msg");
                // err_code is compared as text, so a numeric 0 and the string "0" both count as
                // success. A reply with err_code "1" toasts err_msg as a plain string.
                if (!"0".equals(body.get("err_code").getAsString())) {
                    ToastTools.showShort(msg.getAsString());
                    return;
                }
                // On success err_msg holds an object, not a message string.
                JsonObject session = msg.getAsJsonObject();
                Constant.ticket = text(session, "ticket");
                Constant.StoreId = text(session, "store_id");
                Constant.uid = text(session, "uid");
                startTime = text(session, "start_time");
                Constant.isLogin = true;
                // These are the preference keys the session is stored under; the uid is saved as
                // "UID", not "uid".
                SharedPreferenceUtil.setInfoToShared("ticket", Constant.ticket);
                SharedPreferenceUtil.setInfoToShared("store_id", Constant.StoreId);
                SharedPreferenceUtil.setInfoToShared("UID", Constant.uid);
                finish();
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // msg is the HTTP library's failure text, not a server err_msg.
                hideProgressDialog();
                ToastTools.showShort(msg);
            }
        });
    }

    /**
     * Returns "" for a missing key or JSON null, so an absent session field is stored as empty
     * text.
     */
    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
