// Stand-in for the MyHayo DSP SDK (com.myhayo.dsp, not published): a native ad view; render() shows it at once.
package com.myhayo.dsp.widget;

import android.content.Context;
import android.widget.TextView;

import com.myhayo.dsp.listener.NativeExpressListener;

public class DspNativeExpressAdView extends TextView {
    private final NativeExpressListener listener;

    public DspNativeExpressAdView(Context context, NativeExpressListener listener) {
        super(context);
        this.listener = listener;
        setText("广告");
    }

    public void render() {
        listener.onRenderSuccess(this);
        listener.onAdViewShow(this);
    }
}
