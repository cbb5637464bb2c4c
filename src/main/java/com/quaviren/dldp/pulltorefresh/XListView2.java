package com.quaviren.dldp.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;

/** The order lists' pull-to-refresh list; it behaves as XListView (and takes its listener). */
public class XListView2 extends XListView {

    public XListView2(Context context) {
        super(context);
    }

    public XListView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
