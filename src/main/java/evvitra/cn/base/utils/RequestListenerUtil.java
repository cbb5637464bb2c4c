/*
 * Three overloads pass a failed request's ad id, error code and message to a spot, reward-video or
 * native listener. The listener's static type picks the overload at compile time, and a null
 * listener makes the call do nothing.
 */
package evvitra.cn.base.utils;

import evvitra.cn.inter.spot.EvvitraSpotViewListener;
import evvitra.cn.inter.video.EvvitraRewardViewListener;
import evvitra.cn.inter.vlionnative.EvvitraNativeViewListener;

/** Reports a failed mediation request to whichever listener the manager has. */
public class RequestListenerUtil {

    public static void setRequestListenerError(String adId, int code, String msg, EvvitraSpotViewListener listener) {
        if (listener != null) {
            listener.onSpotRequestFailed(adId, code, msg);
        }
    }

    public static void setRequestListenerError(String adId, int code, String msg, EvvitraRewardViewListener listener) {
        if (listener != null) {
            listener.onRewardVideoRequestFailed(adId, code, msg);
        }
    }

    /**
     * The wildcard lets a native listener of any item type be passed.
     */
    public static void setRequestListenerError(String adId, int code, String msg, EvvitraNativeViewListener<?> listener) {
        if (listener != null) {
            listener.onNativeRequestFailed(adId, code, msg);
        }
    }
}
