// Stand-in for the MyHayo DSP SDK (com.myhayo.dsp, not published): interstitial callbacks.
package com.myhayo.dsp.listener;

public interface InterstitialListener {
    void onAdReady();

    void onAdFailed(String msg);

    void onAdClick();

    void onAdClose();

    void onAdShow();

    void onAdFinish();
}
