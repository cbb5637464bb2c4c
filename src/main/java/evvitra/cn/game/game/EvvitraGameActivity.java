/*
 * Builds its layout in code: a FrameLayout holding a full-size web view, with a draggable
 * count-down container on top when the manager asks for one. It registers with GameRegistry in
 * onCreate and unregisters in onDestroy, so GameRegistry.release() can finish any game screen
 * still open.
 */
package evvitra.cn.game.game;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import evvitra.cn.game.core.EvvitraGameManager;
import evvitra.cn.game.ui.DragViewGroup;

/**
 * Plays one H5 game: its page (extra "urlString") in a web view, turned as the game asks ("orientation"
 * 1 = landscape). The media learns the game id, and gets the count-down container when it wants one.
 */
public class EvvitraGameActivity extends AppCompatActivity {
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any value other than 1 gives portrait, including the default 0 used when the extra is
        // missing.
        setRequestedOrientation(getIntent().getIntExtra("orientation", 0) == 1
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        FrameLayout root = new FrameLayout(this);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        root.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (EvvitraGameManager.getInstance().isShowContainer()) {
            // Added after the web view, so the FrameLayout draws it above the game.
            DragViewGroup container = new DragViewGroup(this);
            root.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            EvvitraGameManager.getInstance().setEvvitraDownTimeContainer(container, this);
        }
        setContentView(root);
        String url = getIntent().getStringExtra("urlString");
        // Without a link the web view stays blank, but the game id is still passed on to the
        // manager.
        if (url != null) {
            webView.loadUrl(url);
        }
        EvvitraGameManager.getInstance().setGameId(getIntent().getStringExtra("gameId"));
        GameRegistry.add(this);
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the game's page history and closes the screen only once that
        // history is empty.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Removed before the web view is destroyed, so release() no longer sees this screen.
        GameRegistry.remove(this);
        webView.destroy();
        super.onDestroy();
    }
}
