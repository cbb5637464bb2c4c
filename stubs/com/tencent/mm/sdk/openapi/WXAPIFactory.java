// Stand-in for the old WeChat SDK com.tencent.mm.sdk (not served; no WeChat here): sendReq is logged (tag WXAPI); a payment
// is answered unpaid at once (the app's .wxapi.WXPayEntryActivity gets type 5, errCode -2); a login (SendAuth) is agreed to
// as the phone's WeChat user would: a code is issued by WeChat's sign-in server (the system property wx.api.base.url, by
// default https://api.weixin.qq.com, /sns/oauth2/authorize) and answered to the app's .wxapi.WXEntryActivity (type 1,
// errCode 0 and the code; -1 when no code could be had); anything else reaches nobody and returns false. handleIntent
// passes on an answer that an intent from WeChat carries (extras _wxapi_command_type, _wxapi_baseresp_errcode and, for a
// login, _wxapi_sendauth_resp_token / _state), a payment without a result counting as unpaid.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelpay.PayReq;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean sendReq(BaseReq req) {
                Log.i("WXAPI", "sendReq " + req);
                if (req instanceof SendAuth.Req) {
                    String entry = entry(context, ".wxapi.WXEntryActivity");
                    if (entry == null) return false;
                    SendAuth.Req auth = (SendAuth.Req) req;
                    new Thread(() -> {
                        String code = null;
                        try (InputStream in = new URL(System.getProperty("wx.api.base.url", "https://api.weixin.qq.com")
                                + "/sns/oauth2/authorize?appid=" + URLEncoder.encode(appId == null ? "" : appId, "UTF-8")
                                + "&scope=" + auth.scope).openStream()) {
                            code = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).optString("code", null);
                        } catch (Exception e) {
                            Log.w("WXAPI", "no code issued: " + e);
                        }
                        Intent answer = new Intent().setClassName(context, entry).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .putExtra("_wxapi_command_type", 1).putExtra("_wxapi_baseresp_errcode", code == null ? -1 : 0)
                                .putExtra("_wxapi_sendauth_resp_token", code).putExtra("_wxapi_sendauth_resp_state", auth.state);
                        new Handler(Looper.getMainLooper()).post(() -> context.startActivity(answer));
                    }, "WXAPI").start();
                    return true;
                }
                String entry = req instanceof PayReq ? entry(context, ".wxapi.WXPayEntryActivity") : null;
                if (entry == null) return false;
                Intent answer = new Intent().setClassName(context, entry).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("_wxapi_command_type", 5).putExtra("_wxapi_baseresp_errcode", -2);
                new Handler(Looper.getMainLooper()).post(() -> context.startActivity(answer));
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                int type = intent == null ? 0 : intent.getIntExtra("_wxapi_command_type", 0);
                if (type == 0) {
                    return false;
                }
                int errCode = intent.getIntExtra("_wxapi_baseresp_errcode", -2);
                handler.onResp(type == 1 ? new SendAuth.Resp(errCode, intent.getStringExtra("_wxapi_sendauth_resp_token"),
                        intent.getStringExtra("_wxapi_sendauth_resp_state")) : new BaseResp(type, errCode));
                return true;
            }
        };
    }

    /** The app's activity that WeChat answers at (<package>.wxapi.WXPayEntryActivity or WXEntryActivity), as the manifest declares it. */
    private static String entry(Context context, String suffix) {
        try {
            for (ActivityInfo a : context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
                if (a.name.endsWith(suffix)) return a.name;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.w("WXAPI", e);
        }
        return null;
    }
}
