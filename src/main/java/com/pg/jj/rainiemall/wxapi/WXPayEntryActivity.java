/*
 * Shows the outcome of a WeChat payment: handleIntent passes the SDK's response to onResp. onResp
 * shows a toast and then, depending on errCode and the shared Constant.payFromType, either opens
 * an order or live-stream screen and finishes, or loads Constant.payReturnUrl into the embedded
 * WebView. onCreate sets up that WebView with a script bridge, a title callback that writes into
 * the shared Constant.url_title map, and a link policy that keeps only http(s) links on the return
 * URL's host inside the page. The back arrow and the back key both step back through WebView
 * history before closing.
 */
package com.pg.jj.rainiemall.wxapi;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pg.jj.rainiemall.R;
import com.quaviren.dldp.activity.LiveOpenInvitePayActivity;
import com.quaviren.dldp.activity.LiveWatchActivity;
import com.quaviren.dldp.activity.OrderDetailsActivity;
import com.quaviren.dldp.activity.OrderForGoodsActivity;
import com.quaviren.dldp.activity.WebViewActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.plugin.NativePlugin;
import com.quaviren.dldp.utils.EventBusUtil;
import com.quaviren.dldp.utils.Logs;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.webview.WebViewManage;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Created in onCreate from Constant.WxAppID; onNewIntent also calls it, so onCreate must have
     * run first.
     */
    private IWXAPI api;
    private NativePlugin nativPlugin;
    private WebViewManage webViewManage;
    private WebView returnw_webview;
    private View webview_title_topView;
    private LinearLayout webview_title_leftLin;
    private TextView webview_title_text;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);

        returnw_webview = (WebView) findViewById(R.id.returnw_webview);
        webview_title_topView = findViewById(R.id.webview_title_topView);
        // The top spacer is resized to the status bar height only when Constant.canTransparent is
        // set; otherwise it keeps the height from the layout.
        if (Constant.canTransparent) {
            // Posted so it runs after the view is attached and laid out, when the window's visible
            // frame can be read.
            webview_title_topView.post(new Runnable() {

                @Override
                public void run() {
                    Rect r = new Rect();
                    //查看Window的可视区域  也就是除开状态栏的区域
                    webview_title_topView.getWindowVisibleDisplayFrame(r);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) webview_title_topView.getLayoutParams();
                    //设置状态栏高度为状态栏的实际高度
                    params.height = r.top;
                    webview_title_topView.setLayoutParams(params);
                }
            });
        }
        webview_title_leftLin = (LinearLayout) findViewById(R.id.webview_title_leftLin);
        webview_title_text = (TextView) findViewById(R.id.webview_title_text);

        // The same plugin instance goes to WebViewManage and is then registered for page scripts
        // under the name SysClientJs.
        nativPlugin = new NativePlugin(this, returnw_webview);
        webViewManage = new WebViewManage(this, returnw_webview, nativPlugin, webview_title_text);
        webViewManage.addJavascriptInterface(nativPlugin, "SysClientJs");

        WebChromeClient chromeClient = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

                webview_title_text.setText(title);

                // Keys each title by the page URL, so a later title for the same URL replaces the
                // earlier entry.
                Constant.url_title.put(view.getUrl(), title);
            }
        };
        returnw_webview.setWebChromeClient(chromeClient);
        returnw_webview.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 当页面发生跳转时是由此方法处理
                Uri target = Uri.parse(url);
                String homeHost = Constant.payReturnUrl == null ? null : Uri.parse(Constant.payReturnUrl).getHost();
                String scheme = target.getScheme();
                if (homeHost != null && homeHost.equalsIgnoreCase(target.getHost())
                        && ("https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme))) {
                    // The true returned below stops the WebView's own load, so same-host links
                    // must be loaded here explicitly.
                    view.loadUrl(url);
                } else {
                    try {
                        // Hands the link to whatever app claims it; if none does, the link is only
                        // logged and the page stays where it is.
                        startActivity(new Intent(Intent.ACTION_VIEW, target));
                    } catch (ActivityNotFoundException e) {
                        Logs.i("WEIXIN", "no handler for " + url);
                    }
                }
                return true; // return true;说明我们自己进行处理。就不会再进行重定向
            }
        });
        webview_title_leftLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // A page title received later replaces this text.
        webview_title_text.setText("支付结果");

        api = WXAPIFactory.createWXAPI(this, Constant.WxAppID);
        // Passes the result carried by the launching intent to onResp or onReq on this activity.
        api.handleIntent(getIntent(), this);
    }

    // 手机物理返回按键
    @Override
    public void onBackPressed() {
        if (returnw_webview.canGoBack()) {
            returnw_webview.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest result when this activity is reused
        // rather than recreated.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * 0    支付成功
     * -2   取消支付
     * -1   支付失败
     */
    @Override
    public void onResp(BaseResp resp) {
        Logs.i("WEIXIN", "onPayFinish, errCode = " + resp.errCode);

        // 5: 微信支付回调
        if (resp.getType() == 5) {
            if (resp.errCode == 0) {
                ToastTools.showShort("支付成功");

                // Type 0 sends a refresh event, opens the return URL in WebViewActivity, sets the
                // static OrderForGoodsActivity.pay to 100, then closes. Any other type closes
                // first and then posts live_pay_success.
                if (Constant.payFromType == 0) {

                    EventBusUtil.sendEvent("refresh");

                    Intent intent = new Intent(WXPayEntryActivity.this, WebViewActivity.class);
                    intent.putExtra("URL", Constant.payReturnUrl);
                    intent.putExtra("TITLE", "支付详情");
                    startActivity(intent);

                    OrderForGoodsActivity.pay = 100;

                    finish();
                } else {
                    finish();
                    EventBusUtil.sendEvent("live_pay_success");
                }

            } else if (resp.errCode == -2) {
                ToastTools.showShort("取消支付");
                // Every cancel branch ends in the finish below. Before it, type 0 opens the order
                // for Constant.pay_cancel_order_no, type 2 returns to live watching, and any type
                // other than 0, 1 and 2 opens the invite-pay screen.
                if (Constant.payFromType == 0) {
                    EventBusUtil.sendEvent("OrderForGoodsActivity");

                    Intent intent = new Intent(this, OrderDetailsActivity.class);
                    intent.putExtra("ORDER_NO", Constant.pay_cancel_order_no);
                    Log.e("订单详情", "goOrderDetail: " + Constant.pay_cancel_order_no);
                    startActivity(intent);
                } else if (Constant.payFromType == 1) {
                    finish();
                } else if (Constant.payFromType == 2) {
                    startActivity(new Intent(this, LiveWatchActivity.class));
                } else {
                    EventBusUtil.sendEvent("live_pay_fail");

                    startActivity(new Intent(this, LiveOpenInvitePayActivity.class));
                }
                finish();
            } else if (resp.errCode == -1) {
                ToastTools.showShort("支付失败");

                returnw_webview.loadUrl(Constant.payReturnUrl);

                EventBusUtil.sendEvent("live_pay_fail");
            }
        }
    }

    /**
     * Requests from WeChat are ignored; only responses are acted on.
     */
    @Override
    public void onReq(BaseReq req) {

    }
}
