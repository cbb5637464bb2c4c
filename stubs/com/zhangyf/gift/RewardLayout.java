// Stand-in for the gift-animation module com.zhangyf.gift (not published): the column the
// gifts of a live room are shown in.
package com.zhangyf.gift;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RewardLayout extends LinearLayout {

    public RewardLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public RewardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
