// Stand-in for the old WeChat SDK com.tencent.mm.sdk (not served; no WeChat here): sendReq is logged (tag WXAPI); a payment
// is answered unpaid at once (the app's .wxapi.WXPayEntryActivity gets type 5, errCode -2), anything else reaches nobody and
// returns false; handleIntent passes on an answer that an intent from WeChat carries (extras
// _wxapi_command_type and _wxapi_baseresp_errcode), a payment without a result counting as unpaid.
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
import com.tencent.mm.sdk.modelpay.PayReq;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean sendReq(BaseReq req) {
                Log.i("WXAPI", "sendReq " + req + " (no WeChat here: not sent)");
                String entry = req instanceof PayReq ? payEntry(context) : null;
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
                handler.onResp(new BaseResp(type, intent.getIntExtra("_wxapi_baseresp_errcode", -2)));
                return true;
            }
        };
    }

    /** The app's activity that WeChat answers payments at: <package>.wxapi.WXPayEntryActivity, as the manifest declares it. */
    private static String payEntry(Context context) {
        try {
            for (ActivityInfo a : context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
                if (a.name.endsWith(".wxapi.WXPayEntryActivity")) return a.name;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.w("WXAPI", e);
        }
        return null;
    }
}
