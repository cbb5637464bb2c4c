// Stand-in for the MyHayo DSP SDK (com.myhayo.dsp, not published): native express callbacks.
package com.myhayo.dsp.listener;

import com.myhayo.dsp.widget.DspNativeExpressAdView;

import java.util.List;

public interface NativeExpressListener {
    void onRenderSuccess(DspNativeExpressAdView view);

    void onRenderFail(DspNativeExpressAdView view);

    void onAdFailed(String msg);

    void onAdViewClick(DspNativeExpressAdView view);

    void onAdViewShow(DspNativeExpressAdView view);

    void onAdViewClose(DspNativeExpressAdView view);

    void onAdViewLoaded(List<DspNativeExpressAdView> views);
}
