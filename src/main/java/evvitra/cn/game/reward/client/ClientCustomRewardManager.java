/*
 * Fetches the rows of the custom page for the media to draw itself, and sends one exposure report
 * for them. requestData remembers the media id and hands the callback either the parsed answer or
 * a failure message. reportExposure does nothing until requestData has stored an id. After that it
 * reports once, until reset clears both the id and the flag. Both methods work on one shared,
 * lazily created instance.
 */
package evvitra.cn.game.reward.client;

import android.content.Context;

import com.google.gson.Gson;

import evvitra.cn.base.core.EvvitraBaseADManager;
import evvitra.cn.base.network.HttpUtils;
import evvitra.cn.base.network.util.EvvitraHttpUtil;
import evvitra.cn.base.network.util.HttpCallBack;
import evvitra.cn.game.core.EvvitraGameManager;
import evvitra.cn.game.custom.bean.RewardCustomBean;
import evvitra.cn.game.reward.interfaces.EvvitraGameClientCustomCallBack;

/**
 * The media's own (client-drawn) game-centre rows: requestData fetches the custom page's rows for the
 * media to draw; reportExposure tells the server once that they were shown.
 */
public class ClientCustomRewardManager {
    private static ClientCustomRewardManager instance;
    private String mediaId;
    /**
     * Set by the first reportExposure after requestData or reset, so later calls send nothing.
     */
    private boolean exposed;

    public static synchronized ClientCustomRewardManager getInstance() {
        if (instance == null) instance = new ClientCustomRewardManager();
        return instance;
    }

    public void reset() {
        mediaId = null;
        exposed = false;
    }

    public void requestData(String mediaId, Context context, final EvvitraGameClientCustomCallBack callBack) {
        // Stored before the request is made, so reportExposure can run while the answer is still
        // pending.
        this.mediaId = mediaId;
        String url = EvvitraBaseADManager.host() + "/list?vmedia=" + mediaId + "&vdid=" + EvvitraGameManager.getInstance().getVdid() + "&custom_page=1";
        HttpUtils.getInstance().get(url, null, true, new HttpCallBack() {
            @Override
            public void onSuccess(String data, String u) {
                RewardCustomBean bean = new Gson().fromJson(data, RewardCustomBean.class);
                // An answer without a list counts as a failure, so the success callback only ever
                // gets a bean whose list is non-null.
                if (bean == null || bean.getList() == null) callBack.evvitraGameClientFail("no data");
                else callBack.evvitraGameClientSuccess(bean);
            }

            @Override
            public void onFail(int code, String msg, String u) {
                callBack.evvitraGameClientFail(msg);
            }
        });
    }

    public void reportExposure() {
        if (mediaId == null || exposed) return;
        exposed = true;
        EvvitraHttpUtil.submitBehavior(EvvitraBaseADManager.host() + "/lm/custom?vmedia=" + mediaId + "&vdid=" + EvvitraGameManager.getInstance().getVdid());
    }
}
