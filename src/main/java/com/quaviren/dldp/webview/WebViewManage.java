/*
 * The constructor turns on JavaScript, DOM storage, the wide viewport and overview mode on the
 * given WebView. addJavascriptInterface later exposes a Java object to page scripts under the
 * given name.
 */
package com.quaviren.dldp.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.quaviren.dldp.plugin.NativePlugin;

/** Sets up a page's WebView (scripts, storage, wide view) and its script bridge. */
public class WebViewManage {

    private final WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    public WebViewManage(Activity activity, WebView webView, NativePlugin plugin, TextView titleView) {
        this.webView = webView;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        // Wide viewport together with overview mode scales a page laid out for a wider screen down
        // to the view's width.
        settings.setLoadWithOverviewMode(true);
    }

    @SuppressLint("JavascriptInterface")
    public void addJavascriptInterface(Object object, String name) {
        // The object shows up in page scripts under the given name only from the next page load or
        // reload.
        webView.addJavascriptInterface(object, name);
    }
}
