// Stand-in for the ad networks' reward-video SDKs (none is served, no ad network here): loads at once, and a shown video plays to its end and pays its reward.
package evvitra.cn.ad;

import android.app.Activity;

import evvitra.cn.base.mananger.EvvitraVideoBaseManager;
import evvitra.cn.base.utils.EvvitraMultUtils;
import evvitra.cn.inter.javabean.MulAdData;
import evvitra.cn.inter.video.EvvitraRewardViewListener;

public class StandInVideoAd extends EvvitraVideoBaseManager {
    private final Activity activity;
    private final MulAdData.DataBean dataBean, first;
    private final String tag;
    private EvvitraRewardViewListener listener;
    private boolean loaded;

    public StandInVideoAd(String network, Activity activity, MulAdData.DataBean dataBean, MulAdData.DataBean first) {
        this.activity = activity;
        this.dataBean = dataBean;
        this.first = first;
        this.tag = network + "_" + (dataBean == null ? null : dataBean.getSlotid());
    }

    private void track(MulAdData.DataBean d, int kind) {
        if (d == null) return;
        switch (kind) {
            case 0: EvvitraMultUtils.submitMulADBehavior(null, d.getReq_tracking(), null); break;
            case 1: EvvitraMultUtils.submitMulADBehavior(null, d.getImp_tracking(), null); break;
            default: EvvitraMultUtils.submitMulADBehavior(null, d.getClk_tracking(), null); break;
        }
    }

    @Override
    public void initEvvitraMulVideoView(int adId, int delayed, EvvitraRewardViewListener listener) {
        this.listener = listener;
        if (EvvitraMultUtils.isVideoNotReady(dataBean, activity, tag, listener)) return;
        track(dataBean, 0);
        track(first, 0);
        loaded = true;
        if (listener != null) listener.onRewardVideoCached(tag);
    }

    @Override
    public boolean isReady() {
        return loaded;
    }

    @Override
    public void onShow() {
        if (!loaded) {
            getPlayFailedToNextAD(tag);
            return;
        }
        loaded = false;
        track(dataBean, 1);
        track(first, 1);
        if (listener == null) return;
        // Start, finish, reward and close fire back to back at once with no video shown, whereas
        // the networks' SDKs report these events only as the user watches.
        listener.onRewardVideoPlayStart(tag);
        listener.onRewardVideoFinish(tag);
        listener.onRewardVideoVerify(tag);
        listener.onRewardVideoClosed(tag);
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onDestroy() {
        loaded = false;
    }
}
