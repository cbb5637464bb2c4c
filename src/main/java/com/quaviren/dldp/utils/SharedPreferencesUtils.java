package com.quaviren.dldp.utils;

import android.content.Context;

/** Reads a name saved in the app's preferences (the store SharedPreferenceUtil uses); "" if none. */
public class SharedPreferencesUtils {

    public static String getName(Context context, String key) {
        return context.getSharedPreferences("SP_NAME_INFO", Context.MODE_PRIVATE).getString(key, "");
    }
}
