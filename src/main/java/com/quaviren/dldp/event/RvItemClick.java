package com.quaviren.dldp.event;

import android.view.View;

/** A tap on a product row, and on its first button (add to cart). */
public interface RvItemClick {
    void itemClick(View view, int position);

    void btn1Click(View view, int position);
}
