package com.quaviren.dldp.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quaviren.dldp.entity.ProductDetailsProductVo;

/**
 * dldp's static access to the store of jubao's SharedPreferenceUtil (the same preferences file,
 * so a ticket saved by the jubao login is read here), plus the browsing record (saveLLJL).
 * Static methods cannot hide the jubao class's instance methods, so this class holds one
 * instance of it instead of extending it.
 */
public class SharedPreferenceUtil {

    private static final String KEY_LLJL = "LLJL";
    private static com.quaviren.jubao.util.SharedPreferenceUtil sp() {
        com.quaviren.jubao.util.SharedPreferenceUtil sp = new com.quaviren.jubao.util.SharedPreferenceUtil();
        sp.init(ToastTools.appContext());
        return sp;
    }

    public static String getInfoFromShared(String key) {
        return sp().getInfoFromShared(key);
    }

    public static boolean getInfoFromShared(String key, boolean defaultValue) {
        return sp().getInfoFromShared(key, defaultValue);
    }

    public static int getIntFromShared(String key, int nullValue) {
        return sp().getIntFromShared(key, nullValue);
    }

    public static boolean setInfoToShared(String key, String value) {
        return sp().setInfoToShared(key, value);
    }

    public static boolean setInfoToShared(String key, boolean value) {
        return sp().setInfoToShared(key, value);
    }

    /**
     * Browsing record (浏览记录): puts the product first in a JSON list under "LLJL", dropping an
     * earlier entry of the same product.
     */
    public static void saveLLJL(ProductDetailsProductVo product) {
        JsonObject item = new JsonObject();
        item.addProperty("product_id", product.getProduct_id());
        item.addProperty("name", product.getName());
        item.addProperty("price", product.getPrice());
        if (product.getImages() != null && !product.getImages().isEmpty()) {
            item.addProperty("image", product.getImages().get(0).getImage());
        }
        JsonArray list = new JsonArray();
        list.add(item);
        String saved = getInfoFromShared(KEY_LLJL);
        if (!saved.isEmpty()) {
            for (JsonElement old : JsonParser.parseString(saved).getAsJsonArray()) {
                if (!item.get("product_id").equals(old.getAsJsonObject().get("product_id"))) {
                    list.add(old);
                }
            }
        }
        setInfoToShared(KEY_LLJL, list.toString());
    }
}
