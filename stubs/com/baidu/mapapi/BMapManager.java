// Stand-in for the Baidu map SDK (not served): getContext() gives the running application.
package com.baidu.mapapi;

import android.content.Context;

public class BMapManager {

    public static Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
