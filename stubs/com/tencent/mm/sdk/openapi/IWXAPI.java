// Stand-in for the old WeChat SDK (com.tencent.mm.sdk, not served; no WeChat app here): the API handle the app sends its requests through.
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelbase.BaseReq;

public interface IWXAPI {
    /** Hands the request to WeChat; false when it was not sent. */
    boolean sendReq(BaseReq req);
}
