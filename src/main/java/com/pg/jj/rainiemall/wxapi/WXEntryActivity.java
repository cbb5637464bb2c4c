package com.pg.jj.rainiemall.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quaviren.dldp.activity.MainActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.utils.EventBusUtil;
import com.quaviren.dldp.utils.Logs;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * WeChat's answer to a login (SendAuth) request: with the user's agreement its one-time code goes to
 * Constant.bindWxCode and the "bindwx" event tells the waiting screens (MainActivity, UserSettingActivity)
 * to trade it for the WeChat user's info and bind it; then this screen closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, Constant.WxAppID);
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    /**
     * 0    用户同意
     * -4   用户拒绝授权
     * -2   用户取消
     */
    @Override
    public void onResp(BaseResp resp) {
        Logs.i("WEIXIN", "onAuthFinish, errCode = " + resp.errCode);
        if (resp instanceof SendAuth.Resp && resp.errCode == 0) {
            Constant.bindWxCode = ((SendAuth.Resp) resp).code;
            EventBusUtil.sendEvent(MainActivity.event_bindwx);
        }
        finish();
    }
}
