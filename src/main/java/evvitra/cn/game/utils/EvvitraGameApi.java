package evvitra.cn.game.utils;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

import evvitra.cn.base.core.EvvitraBaseADManager;
import evvitra.cn.base.network.HttpUtils;
import evvitra.cn.base.network.util.EvvitraNetCallBack;
import evvitra.cn.base.network.util.HttpCallBack;
import evvitra.cn.game.core.EvvitraGameManager;
import evvitra.cn.game.reward.javabean.EvvitraGameUserInfo;
import evvitra.cn.game.reward.user.GameMissionListV2;

/**
 * The game centre's account requests (host: EvvitraBaseADManager.host()). Each answer is {code, msg,
 * data} and reaches onSuccess parsed, whatever its code; onFail is for a request that failed.
 */
public class EvvitraGameApi {

    public enum UserAction {
        GET("get"), REGISTER("register"), BIND("bind");

        final String name;

        UserAction(String name) {
            this.name = name;
        }
    }

    /** The account of uid with its coins; an empty uid opens a new account. */
    public static void getMissionList(String uid, EvvitraNetCallBack callBack) {
        Map<String, String> p = params(uid);
        p.put("reward", EvvitraGameManager.getInstance().isReward() ? "1" : "0");
        call("/mission", p, GameMissionListV2.class, callBack);
    }

    public static void requestUserInfo(UserAction action, String uid, EvvitraNetCallBack callBack) {
        requestUserInfo(action, uid, new LinkedHashMap<>(), callBack);
    }

    /** GET reads the account; REGISTER names it (user_name); BIND binds Alipay (ali_id, real_name). */
    public static void requestUserInfo(UserAction action, String uid, Map<String, String> values, EvvitraNetCallBack callBack) {
        Map<String, String> p = params(uid);
        p.put("action", action.name);
        p.putAll(values);
        call("/user", p, EvvitraGameUserInfo.class, callBack);
    }

    /** Cashes out coins to the bound Alipay account; the answer is the account after it. */
    public static void withdraw(String uid, int coins, EvvitraNetCallBack callBack) {
        Map<String, String> p = params(uid);
        p.put("coin", "" + coins);
        call("/cash", p, EvvitraGameUserInfo.class, callBack);
    }

    private static Map<String, String> params(String uid) {
        Map<String, String> p = new LinkedHashMap<>();
        p.put("uid", uid == null ? "" : uid);
        p.put("vmedia", "" + EvvitraGameManager.getInstance().getMediaID());
        p.put("vdid", EvvitraGameManager.getInstance().getVdid());
        return p;
    }

    private static void call(String path, Map<String, String> p, final Class<?> cls, final EvvitraNetCallBack callBack) {
        HttpUtils.getInstance().get(EvvitraBaseADManager.host() + path, p, true, new HttpCallBack() {
            @Override
            public void onSuccess(String data, String url) {
                Object o;
                try {
                    o = new Gson().fromJson(data, cls);
                } catch (RuntimeException e) {
                    callBack.onFail(-2, "bad answer");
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
}
