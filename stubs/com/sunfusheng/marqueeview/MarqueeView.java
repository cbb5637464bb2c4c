// Stand-in for MarqueeView 1.3.x (com.sunfusheng:marqueeview, not served): a ViewFlipper that shows each notice as a line and flips through them.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

public class MarqueeView extends ViewFlipper {
    private List<? extends CharSequence> notices = new ArrayList<>();

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
    }

    public List<? extends CharSequence> getNotices() {
        return notices;
    }

    public void setNotices(List<? extends CharSequence> notices) {
        this.notices = notices;
    }

    /** Shows the notices one line at a time; more than one start flipping. */
    public void startWithList(List<? extends CharSequence> notices) {
        this.notices = new ArrayList<>(notices);
        stopFlipping();
        removeAllViews();
        for (CharSequence notice : this.notices) {
            TextView tv = new TextView(getContext());
            tv.setSingleLine(true);
            tv.setText(notice);
            addView(tv);
        }
        if (this.notices.size() > 1) startFlipping();
    }
}
