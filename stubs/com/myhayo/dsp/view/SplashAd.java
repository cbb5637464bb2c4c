// Stand-in for the MyHayo DSP SDK (com.myhayo.dsp, not published): loadInitial() shows a splash that runs to its end at once.
package com.myhayo.dsp.view;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.myhayo.dsp.listener.SplashAdListener;

public class SplashAd {
    private final Activity activity;
    private final SplashAdListener listener;

    public SplashAd(Activity activity, String slotId, SplashAdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void loadInitial(ViewGroup container) {
        TextView v = new TextView(activity);
        v.setText("广告");
        container.addView(v);
        listener.onAdReady();
        listener.onAdShow();
        listener.onAdExposure();
        listener.onAdFinish();
    }
}
