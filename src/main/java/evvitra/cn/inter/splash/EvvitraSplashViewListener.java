/*
 * Callbacks for a splash ad's request, show, failure, click and close, each keyed by ad id.
 */
package evvitra.cn.inter.splash;

public interface EvvitraSplashViewListener {
    void onSplashRequestSuccess(String adId, int width, int height);

    void onSplashShowSuccess(String adId);

    void onSplashShowFailed(String adId, int code, String msg);

    void onSplashClicked(String adId);

    void onSplashClosed(String adId);
}
