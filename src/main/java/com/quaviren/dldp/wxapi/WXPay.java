/*
 * Builds a WeChat PayReq from the app and merchant ids in Constant and the given order values,
 * then sends it through an API object created for this call.
 */
package com.quaviren.dldp.wxapi;

import android.content.Context;

import com.quaviren.dldp.constants.Constant;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * Hands an order's payment to WeChat. WeChat answers through WXPayEntryActivity, which reads the
 * outcome together with Constant.payFromType / payReturnUrl.
 */
public class WXPay {
    private final Context context;

    public WXPay(Context context) {
        this.context = context;
    }

    public void weiXinPay(String totalFee, String outTradeNo, String body, String notifyUrl, String tradeType) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, Constant.WxAppID);
        PayReq req = new PayReq();
        req.appId = Constant.WxAppID;
        req.partnerId = Constant.WxMchID;
        req.prepayId = outTradeNo;
        req.packageValue = tradeType;
        // extData joins three values with "|": a fee of "12.00" and a body of "Tea" give
        // "12.00|Tea|" followed by the notify address.
        req.extData = totalFee + "|" + body + "|" + notifyUrl;
        api.sendReq(req);
    }
}
