package com.quaviren.dldp.constants;

import android.graphics.Color;

import com.quaviren.dldp.BuildConfig;

import java.util.HashMap;

/**
 * The app's session and configuration, held in memory. com.quaviren.common.Constant extends this
 * class, so jubao (which writes through that name) and dldp (which reads through this one) share
 * the same fields. BASE_URL comes from the system property app.base.url when it is set.
 */
public class Constant {
    public static String BASE_URL = System.getProperty("app.base.url", BuildConfig.BASE_URL);
    public static final int RESULT_OK = 1;

    // session
    public static boolean isLogin;
    public static boolean isTourist;
    public static boolean newLogin = true;
    public static String ticket = "";
    public static String uid = "";
    public static String nUid = "";
    public static String user_id = "";
    public static String user_name = "";
    public static String StoreId = "";
    public static int storeType;
    public static int is_gift;
    public static int is_member;
    public static int isAuth;
    public static int isBind;
    public static int isAnchor;
    public static String is_shop = "";

    // WeChat
    public static String WxAppID = "";
    public static String WxSecret = "";
    public static String WxMchID = "";
    public static String WxAppPrivate = "";
    public static boolean wxAuthed;
    public static String wx_name = "";
    public static String bindWxCode;

    // payment
    public static int payFromType;
    public static String payReturnUrl = "";
    public static String pay_cancel_order_no = "";

    // theme and screen
    public static String themeColor = "";
    public static String navigatorBarType = "0";
    public static boolean canTransparent;
    public static boolean homeIsZcVedio;
    public static int width;
    public static int height;

    // misc
    public static String label = "";
    public static String physical_id = "";
    public static String physical_title = "";
    public static String store_name = "";
    public static String qq_kefu = "";
    public static double latitude;
    public static double lontitude;
    public static HashMap<String, String> url_title = new HashMap<>();

    /** The theme colour the server sent (themeColor), or the app's red when none is set. */
    public static int getMaincolor() {
        try {
            return Color.parseColor(themeColor);
        } catch (RuntimeException e) {
            return Color.parseColor("#E53935");
        }
    }
}
