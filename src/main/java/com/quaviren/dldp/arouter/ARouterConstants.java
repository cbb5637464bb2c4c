/*
 * Route path strings for the app's screens, kept as constants so each navigation call shares one
 * spelling; every value starts with the /app/ prefix.
 */
package com.quaviren.dldp.arouter;

public class ARouterConstants {

    public static final String SELECTMDACTIVITY = "/app/selectmdactivity";
    public static final String ZCUSERHOMEACTIVITY = "/app/zcuserhomeactivity";
    public static final String THEWINNINGDETAILACT = "/app/thewinningdetailact";
    public static final String ZCLIKEACTIVITY = "/app/zclikeactivity";
    public static final String SUBSCRIBELISTACTIVITY = "/app/subscribelistactivity";
    /**
     * This path and GOODSCOLLECTACTIVITY keep upper-case letters, unlike the rest, so a
     * lower-cased copy typed elsewhere is a different string.
     */
    public static final String SETTINGPAYPWDACTIVITY = "/app/SettingPayPwdActivity";
    public static final String ZCVEDIOACTIVITY = "/app/zcvedioactivity";
    public static final String LIVECODEACTIVITY = "/app/livecodeactivity";
    public static final String COMMENTACTIVITY = "/app/commentactivity";
    public static final String AUTOCASHINFOACTIVITY = "/app/autocashinfoactivity";
    public static final String GOODSCOLLECTACTIVITY = "/app/GoodsCollectActivity";

}
