package com.quaviren.dldp.utils;

import android.util.Log;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class Util {

    /** "12.5" → "12.50"; text that is not a number is returned as it is. */
    public static String formatMoney(String money) {
        try {
            return new BigDecimal(money.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (RuntimeException e) {
            return money;
        }
    }

    /** Logs a whole server answer. */
    public static void LogShitou(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
