package com.quaviren.dldp.utils;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.TextView;

/** Text line helpers for product cells. */
public class AutoLineTextView {

    /** Strikes the text through (an original price next to the selling price). */
    public static void addLine(TextView textView) {
        textView.getPaint().setFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    /** At most two lines, the rest cut off with an ellipsis. */
    public static void setTwoMiss(TextView textView) {
        textView.setMaxLines(2);
        textView.setEllipsize(TextUtils.TruncateAt.END);
    }
}
