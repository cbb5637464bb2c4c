// Stand-in for the old WeChat SDK com.tencent.mm.sdk (not served; no WeChat here): sendReq is logged (tag WXAPI), reaches nobody and
// returns false; handleIntent passes on an answer that an intent from WeChat carries (extras
// _wxapi_command_type and _wxapi_baseresp_errcode), a payment without a result counting as unpaid.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.util.Log;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean sendReq(BaseReq req) {
                Log.i("WXAPI", "sendReq " + req + " (no WeChat here: not sent)");
                return false;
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
}
