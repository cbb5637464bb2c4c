/*
 * Wraps one private SharedPreferences file with typed getters that fall back to a default and
 * setters that each write one key. init must run before any other method, since all of them use
 * the preferences it loads.
 */
package com.quaviren.jubao.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferenceUtil {

    public final String SP_NAME = "SP_NAME_INFO";

    private SharedPreferences preferences;

    public void init(Context context) {
        preferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public String getInfoFromShared(String key){
        // An absent key reads as an empty string.
        String res = preferences.getString(key, "");
        return res;
    }

    public String getInfoFromShared(String key, String nullKey){
        String res = preferences.getString(key, nullKey);
        return res;
    }

    public boolean getInfoFromShared(String key, boolean defaultValue){
        return preferences.getBoolean(key, defaultValue);
    }

    public int getIntFromShared(String key, int nullValue){
        int res = preferences.getInt(key, nullValue);
        return res;
    }

    public boolean setIntToShared(String key, int value){
        SharedPreferences.Editor editor=preferences.edit();
        editor.putInt(key, value);
        // commit writes on the calling thread before returning; this method returns true whatever
        // commit reports.
        editor.commit();
        return true;
    }

    public boolean setInfoToShared(String key, String value){
        SharedPreferences.Editor editor=preferences.edit();
        editor.putString(key, value);
        editor.commit();
        return true;
    }

    public boolean setInfoToShared(String key, boolean value){
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
        return true;
    }

    public boolean removeInfo(String key){
        SharedPreferences.Editor editor=preferences.edit();
        editor.remove(key);
        // Removing a key that is not present still commits and returns true.
        editor.commit();
        return true;
    }

}
