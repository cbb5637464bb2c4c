package com.quaviren.dldp.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Toast;

/**
 * Toasts from anywhere: the application context is taken from the running process, so callers
 * pass only the text.
 */
public class ToastTools {

    /** Shown when an err_code 30001 (store switched) still comes back after the retries. */
    public static final String Error30001 = "店铺信息获取失败，请稍后重试";

    public static void showShort(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showLong(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    public static void showError30001() {
        showShort(Error30001);
    }

    private static void show(String msg, int duration) {
        Context context = appContext();
        if (context != null) {
            Toast.makeText(context, msg, duration).show();
        }
    }

    /** The running application, read from the framework (the app's own Application is not needed). */
    @SuppressLint("PrivateApi")
    static Context appContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
