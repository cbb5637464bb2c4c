/*
 * Holds what a network's view-ad adapter needs in order to fall back. The entry methods store the
 * mediation manager and listener, then call the subclass's loader. When the subclass reports a
 * request or show failure, the manager is asked for its next network. Only when it has none left,
 * or was dropped by onDestroy, does the listener hear of the failure. Splash, banner, draw and
 * content ads have no entry here that stores the manager, so the fallback methods see only what an
 * earlier spot or native entry left.
 */
package evvitra.cn.base.mananger;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import evvitra.cn.inter.EvvitraMultiManager;
import evvitra.cn.inter.banner.EvvitraBannerViewListener;
import evvitra.cn.inter.content.EvvitraContentViewListener;
import evvitra.cn.inter.draw.EvvitraDrawViewListener;
import evvitra.cn.inter.splash.EvvitraSplashViewListener;
import evvitra.cn.inter.spot.EvvitraSpotViewListener;
import evvitra.cn.inter.vlionnative.EvvitraNativeViewListener;
import evvitra.cn.inter.vlionnative.NativeAdStatusChangeListener;

/**
 * Base of the view-ad adapters of the networks (splash, interstitial, banner, native). The managers
 * start one through getBaseSpot / getBaseNative / getBaseNativeSelfRender; a failing adapter hands over
 * to the manager's next network, or, after the last one, reports the failure to the listener.
 */
public abstract class EvvitraBaseViewManager {
    /**
     * Null before any entry method runs and after onDestroy; both cases count as the last request.
     */
    private EvvitraMultiManager manager;
    private EvvitraSpotViewListener spotListener;
    private EvvitraNativeViewListener nativeListener;

    public void getBaseSpot(EvvitraMultiManager manager, int width, int height, EvvitraSpotViewListener listener) {
        this.manager = manager;
        this.spotListener = listener;
        // The fields are set first, so a failure reported during getSpot already finds the manager
        // and listener.
        getSpot(width, height, listener);
    }

    public void getBaseNative(EvvitraMultiManager manager, int width, int height, EvvitraNativeViewListener listener, NativeAdStatusChangeListener statusListener) {
        this.manager = manager;
        this.nativeListener = listener;
        getNative(width, height, listener, statusListener);
    }

    public void getBaseNativeSelfRender(EvvitraMultiManager manager, int width, int height, EvvitraNativeViewListener listener, NativeAdStatusChangeListener statusListener) {
        this.manager = manager;
        this.nativeListener = listener;
        getNativeSelfRender(width, height, listener, statusListener);
    }

    public abstract void getSplash(ViewGroup container, TextView skip, int size, int timeout, boolean explain, EvvitraSplashViewListener listener);

    public abstract void loadSplash(int width, int height, TextView skip, Class<?> target, boolean finish, EvvitraSplashViewListener listener);

    public abstract void showSplash(ViewGroup container);

    public abstract void getSpot(int width, int height, EvvitraSpotViewListener listener);

    public abstract void loadSpot(int width, int height, EvvitraSpotViewListener listener);

    public abstract void showSpot(EvvitraSpotViewListener listener);

    public abstract void getNative(int count, int timeout, EvvitraNativeViewListener listener, NativeAdStatusChangeListener statusListener);

    public abstract void getNativeSelfRender(int count, int timeout, EvvitraNativeViewListener listener, NativeAdStatusChangeListener statusListener);

    public abstract void getBannerView(ViewGroup container, int count, int timeout, EvvitraBannerViewListener listener);

    public abstract void loadBannerView(int width, int height, EvvitraSplashViewListener listener);

    public abstract void showBannerView(ViewGroup container, EvvitraSplashViewListener listener);

    public abstract void getDraw(int width, int height, int count, EvvitraDrawViewListener listener);

    public abstract void loadContent(EvvitraContentViewListener listener);

    public abstract void onResume();

    public abstract void onPause();

    public void onDestroy() {
        // Only the manager is dropped; the listeners stay, so a later failure goes straight to
        // them.
        manager = null;
    }

    private boolean last() {
        // True without a manager, so an adapter used on its own reports failures directly.
        return manager == null || manager.isLastRequest();
    }

    protected void getRequestFailedToNextAD(String adId, int code, String msg) {
        if (!last()) {
            // The manager moves to its next network, and this adapter reports nothing itself.
            manager.getAdData();
        } else if (spotListener != null) {
            // A spot listener wins over a native one when earlier calls on the same adapter stored
            // both.
            spotListener.onSpotRequestFailed(adId, code, msg);
        } else if (nativeListener != null) {
            nativeListener.onNativeRequestFailed(adId, code, msg);
        }
    }

    protected void getShowFailedToNextAD(String adId, int code, String msg) {
        if (!last()) {
            manager.getAdData();
        } else if (spotListener != null) {
            // Same order as for request failures, but through the show-failure callbacks.
            spotListener.onSpotShowFailed(adId, code, msg);
        } else if (nativeListener != null) {
            nativeListener.onNativeShowFailed(adId, code, msg);
        }
    }

    /** This SDK build has no splash manager with further networks, so a failed splash ends there. */
    protected void getSplashRequestFailedToNextAD(Activity activity, String adId, int code, String msg) {
    }

    /** After a splash closed: its host moves on from onSplashClosed; nothing is left to do here. */
    protected void next(Activity activity) {
    }
}
