/*
 * Banner callbacks for shown, failed, clicked and closed, each keyed by the ad id.
 */
package evvitra.cn.inter.banner;

public interface EvvitraBannerViewListener {
    void onBannerShowSuccess(String adId);

    void onBannerShowFailed(String adId, int code, String msg);

    void onBannerClicked(String adId);

    void onBannerClose(String adId);
}
