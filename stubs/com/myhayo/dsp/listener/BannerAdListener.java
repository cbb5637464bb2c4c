// Stand-in for the MyHayo DSP SDK (com.myhayo.dsp, not published): banner callbacks.
package com.myhayo.dsp.listener;

public interface BannerAdListener {
    void onAdReady();

    void onAdShow();

    void onAdClick();

    void onAdClose();

    void onAdFinish();

    void onAdFailed(String msg);
}
