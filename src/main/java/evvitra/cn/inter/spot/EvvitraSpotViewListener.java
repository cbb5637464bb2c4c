/*
 * Callbacks for a spot ad's request, show, click and close. Failures carry a code and message, and
 * every event is keyed by ad id.
 */
package evvitra.cn.inter.spot;

public interface EvvitraSpotViewListener {
    void onSpotRequestSuccess(String adId, int scalingRatio, int width, int height);

    void onSpotRequestFailed(String adId, int code, String msg);

    void onSpotShowSuccess(String adId);

    void onSpotShowFailed(String adId, int code, String msg);

    void onSpotClicked(String adId);

    void onSpotClosed(String adId);
}
