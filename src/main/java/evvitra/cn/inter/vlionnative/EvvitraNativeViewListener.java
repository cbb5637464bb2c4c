/*
 * Callbacks for a native ad. A successful request delivers data of type T, followed by show,
 * exposure, click and failure events.
 */
package evvitra.cn.inter.vlionnative;

public interface EvvitraNativeViewListener<T> {
    void onNativeRequestSuccess(String adId, T data);

    void onNativeRequestFailed(String adId, int code, String msg);

    void onNativeShowSuccess(String adId);

    void onNativeShowFailed(String adId, int code, String msg);

    void onNativeExposure(String adId);

    void onNativeClicked(String adId);
}
