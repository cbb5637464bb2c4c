package com.quaviren.dldp.livedialog;

import android.app.Activity;

/** Live-room window helpers. */
public class LiveUtils {

    /**
     * Removes a floating live window before a live screen opens. The app's present code never
     * opens one, so there is nothing to remove.
     */
    public static void remove(Activity activity) {
    }
}
