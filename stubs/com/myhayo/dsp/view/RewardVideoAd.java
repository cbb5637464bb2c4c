// Stand-in for the MyHayo DSP SDK (com.myhayo.dsp, not published): the video is ready at once; showRewardVideo() plays it to its end and verifies the reward.
package com.myhayo.dsp.view;

import android.app.Activity;

import com.myhayo.dsp.listener.RewardAdListener;

public class RewardVideoAd {
    private final RewardAdListener listener;

    public RewardVideoAd(Activity activity, String slotId, RewardAdListener listener) {
        this.listener = listener;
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
