/*
 * Debug logging; concatenating with the empty string turns a null message into "null".
 */
package evvitra.cn.base.utils;

import android.util.Log;

public class AppUtil {

    public static void log(String tag, String msg) {
        Log.d(tag, "" + msg);
    }
}
