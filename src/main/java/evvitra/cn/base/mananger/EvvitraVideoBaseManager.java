package evvitra.cn.base.mananger;

import evvitra.cn.inter.EvvitraMultiManager;
import evvitra.cn.inter.video.EvvitraRewardViewListener;

/**
 * Base of the reward-video adapters of the networks. A failing adapter hands over to the manager's next
 * network, or, after the last one, reports the failure to the listener.
 */
public abstract class EvvitraVideoBaseManager {
    private EvvitraMultiManager manager;
    private EvvitraRewardViewListener listener;

    /** Called by the manager once the adapter is made: loads the video. */
    public void initVideoBaseManager(EvvitraMultiManager manager, int width, int height, EvvitraRewardViewListener listener) {
        this.manager = manager;
        this.listener = listener;
        initEvvitraMulVideoView(width, height, listener);
    }

    public abstract void initEvvitraMulVideoView(int adId, int delayed, EvvitraRewardViewListener listener);

    public abstract boolean isReady();

    public abstract void onShow();

    public abstract void onPause();

    public abstract void onResume();

    public abstract void onDestroy();

    protected void getRequestFailedToNextAD(String adId, int code, String msg) {
        if (manager == null || manager.isLastRequest()) {
            if (listener != null) listener.onRewardVideoRequestFailed(adId, code, msg);
        } else {
            manager.getAdData();
        }
    }

    protected void getPlayFailedToNextAD(String adId) {
        if (manager == null || manager.isLastRequest()) {
            if (listener != null) listener.onRewardVideoPlayFailed(adId, 102, "暂无广告");
        } else {
            manager.getAdData();
        }
    }
}
