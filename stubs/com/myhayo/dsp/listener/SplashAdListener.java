// Stand-in for the MyHayo DSP SDK (com.myhayo.dsp, not published): splash callbacks.
package com.myhayo.dsp.listener;

public interface SplashAdListener {
    void onAdReady();

    void onAdShow();

    void onAdClick();

    void onAdFailed(String msg);

    void onAdClose();

    void onAdFinish();

    void onAdExposure();
}
