package com.quaviren.dldp.utils;

import android.app.ActivityThread;
import android.widget.Toast;

/**
 * Short toasts from code that holds no Context: they are shown over the running application.
 */
public class ToastTools {

    public static void showShort(String msg) {
        Toast.makeText(ActivityThread.currentApplication(), msg, Toast.LENGTH_SHORT).show();
    }
}
