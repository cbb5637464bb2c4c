// Stand-in for the MyHayo DSP SDK (com.myhayo.dsp, not published): the video loads at once (ready and cached are reported next on
// the main thread); showRewardVideo() plays it to its end and verifies the reward.
package com.myhayo.dsp.view;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.myhayo.dsp.listener.RewardAdListener;

public class RewardVideoAd {
    private final RewardAdListener listener;

    public RewardVideoAd(Activity activity, String slotId, RewardAdListener listener) {
        this.listener = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onAdReady();
            listener.onVideoCached();
        });
    }

    public void showRewardVideo() {
        listener.onAdShow();
        listener.onAdVideoComplete();
        listener.onRewardVerify();
        listener.onAdFinish();
        listener.onAdClose();
    }

    public void destroy() {
    }
}
