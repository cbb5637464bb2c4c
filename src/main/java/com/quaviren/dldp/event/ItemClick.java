package com.quaviren.dldp.event;

import android.view.View;

/** A tap on a list row (or a button in it) at a position. */
public interface ItemClick {
    void itemClick(View view, int position);
}
