// Stand-in for the old WeChat SDK com.tencent.mm.sdk (not served; no WeChat here): a payment request.
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class PayReq extends BaseReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String extData;
}
