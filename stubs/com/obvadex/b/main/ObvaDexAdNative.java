// Stand-in for the ObvaDex ad SDK (a vendor AAR, not served): no ad network here, so a reward
// video "plays" at once and reports itself shown, completed, verified and closed on the main thread.
package com.obvadex.b.main;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.obvadex.b.main.info.ObvaDexAD;

public class ObvaDexAdNative {

    public interface RewardVideoAdListener {
        void onError(int code, String msg);
        void onAdShow();
        void onVideoComplete();
        void onRewardVerify(boolean rewardVerify);
        void onAdClose();
        void onAdVideoBarClick();
        void onSkippedVideo();
    }

    public void onCreateRewardAd(Context context, ObvaDexAD ad, RewardVideoAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad.getPositionid() == null || ad.getPositionid().isEmpty()) {
                listener.onError(-1, "no position id");
                return;
            }
            listener.onAdShow();
            listener.onVideoComplete();
            listener.onRewardVerify(true);
            listener.onAdClose();
        });
    }
}
