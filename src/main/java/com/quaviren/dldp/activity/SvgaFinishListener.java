/*
 * Reacts to the end of an SVGA animation by clearing LiveWatchActivity's isPlaySvga flag and
 * hiding the view that played it. Repeat, pause and step events are ignored.
 */
package com.quaviren.dldp.activity;

import android.view.View;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;

class SvgaFinishListener implements SVGACallback {
    final LiveWatchActivity activity;
    final SVGAImageView svgaView;

    SvgaFinishListener(LiveWatchActivity activity, SVGAImageView svgaView) {
        this.activity = activity;
        this.svgaView = svgaView;
    }

    @Override
    public void onFinished() {
        activity.isPlaySvga = false;
        this.svgaView.setVisibility(View.GONE);
    }

    @Override
    public void onRepeat() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStep(int i, double v) {

    }
}
