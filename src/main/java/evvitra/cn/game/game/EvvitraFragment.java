/*
 * Keeps one static fragment instance whose view is a JavaScript-enabled web view opened on the
 * game-centre H5 page for the stored media id. EvvitraJsActivity calls h5View directly.
 */
package evvitra.cn.game.game;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import evvitra.cn.base.core.EvvitraBaseADManager;
import evvitra.cn.game.core.EvvitraGameManager;

/** The game centre's H5 page for one media id (host/h5), as a fragment; one instance until destroy(). */
public class EvvitraFragment extends Fragment {
    private static EvvitraFragment instance;
    private String vmedia;

    /**
     * vmedia is set only when the instance is first made. Later calls return that instance with
     * its first media id until destroy() runs.
     */
    public static EvvitraFragment getInstance(String vmedia) {
        if (instance == null) {
            instance = new EvvitraFragment();
            instance.vmedia = vmedia;
        }
        return instance;
    }

    static WebView h5View(Context context, String vmedia) {
        WebView webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this web view.
        webView.setWebViewClient(new WebViewClient());
        // For vmedia "m1", the URL is host + "/h5?vmedia=m1&vdid=" followed by getVdid().
        webView.loadUrl(EvvitraBaseADManager.host() + "/h5?vmedia=" + vmedia + "&vdid=" + EvvitraGameManager.getInstance().getVdid());
        return webView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return h5View(getActivity(), vmedia);
    }

    /** Drops the instance, so the next getInstance starts anew. */
    public void destroy() {
        if (instance == this) {
            instance = null;
        }
    }
}
