package com.quaviren.jubao.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Hands an app download to the outside world.
 */
public class StoreUtils {

    /** Opens the url (e.g. a new version's download page) in the browser. */
    public static void launchBrowse(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
