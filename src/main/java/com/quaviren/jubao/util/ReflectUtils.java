/*
 * Fills an object's String and Integer fields from a JSON string by calling each field's public
 * setter. The setter is found by name as "set" plus the field name with its first letter raised.
 * Fields of any other declared type, including primitive int, are skipped, and a missing setter
 * throws out of setObjectValue.
 */
package com.quaviren.jubao.util;

import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public class ReflectUtils {

    private final static String TAG = "Utils";

    public static Object setObjectValue(Object obj, String jsonString) throws Exception{
        if (obj == null)
            return null;
        Field[] fields = obj.getClass().getDeclaredFields();//获取字段
        for (Field field : fields) {
            Log.d(TAG, "field type:" + field.getName());
            // A field of type String prints as "class java.lang.String", so this matches exactly
            // that class.
            if (field.getGenericType().toString().equals("class java.lang.String")) {
                Method method = obj.getClass().getMethod( "set" + getMethodName(field.getName()), String.class);
                method.setAccessible(true);
                // The whole JSON text is parsed again for every field; a missing key or bad JSON
                // gives the setter "no info".
                String value = parseJson(jsonString,field.getName());
                method.invoke(obj,new Object[]{value});
            }
            if (field.getGenericType().toString().equals("class java.lang.Integer")) {
                Method method = obj.getClass().getMethod( "set" + getMethodName(field.getName()), Integer.class);
                // A missing key comes back as "no info", which fails to parse, so the setter
                // receives null.
                String i =  parseJson(jsonString,field.getName());
                Integer value = null;
                try {
                    value = Integer.valueOf(i);
                } catch (NumberFormatException e) {
                    Log.d(TAG, "not an integer:" + field.getName());
                }
                method.invoke(obj,new Object[]{value});
            }

        }
        return obj;
    }

    private static String parseJson(String jsonString,String key){
        try {
            JSONObject json = new JSONObject(jsonString);
            return json.getString(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "no info";
    }

    public static String getMethodName(String fildeName) {
        byte[] items = fildeName.getBytes();
        // Adds the gap between 'a' and 'A' to the first byte, turning "name" into "Name"; the
        // first character must be a lowercase ASCII letter for the result to match a setter.
        items[0] = (byte) ((char) items[0] - 'a' + 'A');
        return new String(items);
    }
}
