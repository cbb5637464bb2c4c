// Stand-in for the MyHayo DSP SDK (com.myhayo.dsp, not published): loadAd() is ready at once; showAD() shows it.
package com.myhayo.dsp.view;

import android.app.Activity;

import com.myhayo.dsp.listener.InterstitialListener;

public class InterstitialAd {
    private final InterstitialListener listener;

    public InterstitialAd(Activity activity, String slotId, InterstitialListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        listener.onAdReady();
    }

    public void showAD() {
        listener.onAdShow();
    }

    public void destroy() {
    }
}
