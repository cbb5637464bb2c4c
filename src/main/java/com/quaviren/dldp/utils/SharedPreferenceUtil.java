package com.quaviren.dldp.utils;

import com.quaviren.dldp.application.MyApplication;
import com.quaviren.dldp.entity.ProductDetailsProductVo;

/**
 * dldp's static face of jubao's SharedPreferenceUtil: the same preferences file, so what the
 * jubao login saves (ticket, store_id ...) is what the splash screen reads.
 */
public class SharedPreferenceUtil {
    private static com.quaviren.jubao.util.SharedPreferenceUtil prefs;

    private static com.quaviren.jubao.util.SharedPreferenceUtil prefs() {
        if (prefs == null) {
            prefs = new com.quaviren.jubao.util.SharedPreferenceUtil();
            prefs.init(MyApplication.getInstance());
        }
        return prefs;
    }

    public static String getInfoFromShared(String key) {
        return prefs().getInfoFromShared(key);
    }

    public static boolean getInfoFromShared(String key, boolean defaultValue) {
        return prefs().getInfoFromShared(key, defaultValue);
    }

    public static int getIntFromShared(String key, int defaultValue) {
        return prefs().getIntFromShared(key, defaultValue);
    }

    public static boolean setInfoToShared(String key, String value) {
        return prefs().setInfoToShared(key, value);
    }

    public static boolean setInfoToShared(String key, boolean value) {
        return prefs().setInfoToShared(key, value);
    }

    /** Browsing history (浏览记录): the last product viewed, by id and name. */
    public static void saveLLJL(ProductDetailsProductVo product) {
        setInfoToShared("LLJL_ID", product.getProduct_id());
        setInfoToShared("LLJL_NAME", product.getName());
    }
}
