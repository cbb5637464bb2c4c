package com.quaviren.dldp.utils.universalimageloader.utils;

import android.util.Log;

/** Log shortcut of the image loader. */
public class L {

    public static void e(String message) {
        Log.e("ImageLoader", String.valueOf(message));
    }
}
