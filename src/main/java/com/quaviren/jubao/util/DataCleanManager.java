package com.quaviren.jubao.util;

import android.content.Context;

import java.io.File;

/**
 * Clears the app's stored data; used on login so the previous account leaves no settings behind.
 */
public class DataCleanManager {
    private final Context context;

    public DataCleanManager(Context context) {
        this.context = context;
    }

    /** Empties every SharedPreferences file of the app (data/shared_prefs/*.xml). */
    public void clearSharedPreference() {
        String[] files = new File(context.getApplicationInfo().dataDir, "shared_prefs").list();
        if (files == null) return;
        for (String f : files) {
            if (f.endsWith(".xml")) {
                context.getSharedPreferences(f.substring(0, f.length() - 4), Context.MODE_PRIVATE).edit().clear().commit();
            }
        }
    }
}
