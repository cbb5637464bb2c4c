// Stand-in for SVGAPlayer (JitPack only, not served): shows the placeholder drawable; a started
// animation with a finite loop count reports itself finished on the next main-loop turn.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private int loops;
    private SVGACallback callback;
    private boolean running;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getLoops() { return loops; }

    public void setLoops(int loops) { this.loops = loops; }

    public SVGACallback getCallback() { return callback; }

    public void setCallback(SVGACallback callback) { this.callback = callback; }

    public void startAnimation() {
        running = true;
        if (loops > 0) {
            post(() -> {
                if (running) stopAnimation(false);
            });
        }
    }

    public void stopAnimation(boolean clear) {
        boolean wasRunning = running;
        running = false;
        if (clear) setImageDrawable(null);
        if (wasRunning && callback != null) callback.onFinished();
    }
}
