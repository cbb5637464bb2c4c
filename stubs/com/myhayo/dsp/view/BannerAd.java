// Stand-in for the MyHayo DSP SDK (com.myhayo.dsp, not published): a banner view that loads and shows at once.
package com.myhayo.dsp.view;

import android.app.Activity;
import android.widget.TextView;

import com.myhayo.dsp.listener.BannerAdListener;

public class BannerAd extends TextView {
    private final BannerAdListener listener;

    public BannerAd(Activity activity, BannerAdListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void loadBanner(String slotId) {
        setText("广告");
        listener.onAdReady();
        listener.onAdShow();
    }

    public void destroy() {
    }
}
