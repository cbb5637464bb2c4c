// Stand-in for the MyHayo DSP SDK (com.myhayo.dsp, not published): loadAd() hands over as many ad views as asked for.
package com.myhayo.dsp.view;

import android.app.Activity;

import com.myhayo.dsp.listener.NativeExpressListener;
import com.myhayo.dsp.widget.DspNativeExpressAdView;

import java.util.ArrayList;
import java.util.List;

public class NativeExpressAd {
    private final Activity activity;
    private final NativeExpressListener listener;
    private int count = 1;

    public NativeExpressAd(Activity activity, String slotId, NativeExpressListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void setAdMaxNm(int count) {
        this.count = count;
    }

    public void loadAd() {
        List<DspNativeExpressAdView> views = new ArrayList<>();
        for (int i = 0; i < count; i++) views.add(new DspNativeExpressAdView(activity, listener));
        listener.onAdViewLoaded(views);
    }
}
