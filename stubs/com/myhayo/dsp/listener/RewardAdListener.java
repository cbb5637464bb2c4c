// Stand-in for the MyHayo DSP SDK (com.myhayo.dsp, not published): reward-video callbacks.
package com.myhayo.dsp.listener;

public interface RewardAdListener {
    void onAdReady();

    void onAdFailed(String msg);

    void onAdShow();

    void onAdClick();

    void onAdFinish();

    void onAdClose();

    void onVideoCached();

    void onRewardVerify();

    void onAdVideoComplete();
}
