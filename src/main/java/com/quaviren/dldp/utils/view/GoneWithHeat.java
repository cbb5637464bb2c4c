package com.quaviren.dldp.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** Live-room "heat" views. */
public class GoneWithHeat {

    /** The area over a live video where the likes (hearts) float up. */
    public static class LoveLayout extends RelativeLayout {

        public LoveLayout(Context context) {
            super(context);
        }

        public LoveLayout(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }
}
