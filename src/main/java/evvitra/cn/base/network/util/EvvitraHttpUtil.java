package evvitra.cn.base.network.util;

import android.app.Activity;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

import evvitra.cn.base.core.EvvitraBaseADManager;
import evvitra.cn.base.network.HttpUtils;

/** The mediation list of an ad slot (host/mulad) and the tracking beacons. */
public class EvvitraHttpUtil {

    /**
     * Asks for the networks of slotId; second is true for a second-round ("mammut") list. The answer,
     * parsed as cls, reaches the callback on the main thread.
     */
    public static <T> void loadMulAd(Activity activity, boolean second, String slotId, String appId, int adType,
                                     final Class<T> cls, final EvvitraNetCallBack callBack) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("slotid", slotId);
        params.put("appid", appId == null ? "" : appId);
        params.put("adtype", "" + adType);
        params.put("second", second ? "1" : "0");
        params.put("vdid", EvvitraBaseADManager.getDeviceInfo().getAnid());
        HttpUtils.getInstance().get(EvvitraBaseADManager.host() + "/mulad", params, true, new HttpCallBack() {
            @Override
            public void onSuccess(String data, String url) {
                Object o;
                try {
                    o = new Gson().fromJson(data, cls);
                } catch (RuntimeException e) {
                    callBack.onFail(102, "暂无广告");
                    return;
                }
                callBack.onSuccess(o);
            }

            @Override
            public void onFail(int code, String msg, String url) {
                callBack.onFail(code, msg);
            }
        });
    }

    /** Fires a beacon; its answer is not read. */
    public static void submitBehavior(String url) {
        HttpUtils.getInstance().get(url, null, false, new HttpCallBack() {
            @Override
            public void onSuccess(String data, String u) {
            }

            @Override
            public void onFail(int code, String msg, String u) {
            }
        });
    }
}
