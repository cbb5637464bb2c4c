package evvitra.cn.base.core;

import android.text.TextUtils;

/**
 * The SDK's base settings: its host (the system property {@code evvitra.game.base.url}, by default the
 * SDK's own), the media's app id and the device ids.
 */
public class EvvitraBaseADManager {
    private static EvvitraBaseADManager instance;
    private static DeviceInfo deviceInfo = new DeviceInfo("", "");
    private String appId = "";

    /** GA: a game-centre (media) id; MA: an ad slot id. */
    public enum HttpMethodType {GA, MA}

    public static synchronized EvvitraBaseADManager getInstance() {
        if (instance == null) {
            instance = new EvvitraBaseADManager();
        }
        return instance;
    }

    public static String host() {
        return System.getProperty("evvitra.game.base.url", "https://api.gamecenter.example");
    }

    public static DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public String getAppId() {
        return appId;
    }

    /**
     * Maps a scene or slot id to the id sent to the server; the id is used as it is, with surrounding
     * blanks dropped. An empty one maps to null. adType names the kind (20 game centre, 14 reward video,
     * 1 interstitial, 3 native).
     */
    public String checkRule(String rule, HttpMethodType type, int adType) {
        return TextUtils.isEmpty(rule) || rule.trim().isEmpty() ? null : rule.trim();
    }
}
