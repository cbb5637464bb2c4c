// Stand-in for the old WeChat SDK (com.tencent.mm.sdk, not served; no WeChat app here): makes an IWXAPI that logs each request (tag "WXAPI") and reports it unsent.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.util.Log;

public final class WXAPIFactory {
    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return req -> {
            Log.i("WXAPI", "sendReq " + req + " (no WeChat here: not sent)");
            return false;
        };
    }
}
