/*
 * Writes info and error lines to the Android log; a null message is logged as the text "null".
 */
package com.quaviren.dldp.utils;

import android.util.Log;

/** Log shortcuts. */
public class Logs {

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
