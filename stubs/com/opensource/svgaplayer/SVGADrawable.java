// Stand-in for SVGAPlayer (JitPack only, not served): a translucent placeholder in place of the frames.
package com.opensource.svgaplayer;

import android.graphics.drawable.ColorDrawable;

public class SVGADrawable extends ColorDrawable {
    public SVGADrawable(SVGAVideoEntity videoItem) {
        super(0x5533AAFF);
    }
}
