package com.quaviren.dldp.activity;

import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;

/**
 * Shows the page at URL under the title TITLE. NEED_REMOVE_TITLE true hides the title bar;
 * NEED_REMOVE_TAIL true turns the page's scroll bars off. With AGREE "1" the URL extra is the page's
 * content itself (an agreement). Links open inside the same view, and
 * Back goes back in the page history first.
 */
public class WebViewActivity extends BABaseActivity {
    private WebView webView;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initGui() {
        webview_title_text.setText(getIntent().getStringExtra("TITLE"));
        if (getIntent().getBooleanExtra("NEED_REMOVE_TITLE", false)) {
            findViewById(R.id.webview_title_leftLin).setVisibility(View.GONE);
        }
        webView = (WebView) findViewById(R.id.wv_web);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        if (getIntent().getBooleanExtra("NEED_REMOVE_TAIL", false)) {
            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);
        }
    }

    @Override
    protected void initAction() {
        findViewById(R.id.webview_title_leftLin).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        String url = getIntent().getStringExtra("URL");
        if (url == null) return;
        // AGREE "1": an agreement whose URL extra carries the page's own content (wxapp/get_agreement).
        if ("1".equals(getIntent().getStringExtra("AGREE"))) {
            webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
        } else {
            // the shop's own web pages know the session by its ticket
            if (url.startsWith(ServiceUrlManager.getServiceBaseUrl())) CookieManager.getInstance().setCookie(url, "ticket=" + Constant.ticket);
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
