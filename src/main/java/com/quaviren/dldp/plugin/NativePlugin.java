package com.quaviren.dldp.plugin;

import android.app.Activity;
import android.webkit.WebView;

/**
 * The object a page's scripts reach as window.SysClientJs (see WebViewManage). No native call of
 * it is known from the app's code, so it offers none.
 */
public class NativePlugin {

    public NativePlugin(Activity activity, WebView webView) {
    }
}
