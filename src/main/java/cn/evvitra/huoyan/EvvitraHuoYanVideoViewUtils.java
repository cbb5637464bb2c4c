/*
 * Wraps a reward video ad from the myhayo dsp SDK in the shared video base manager, reporting
 * tracking for a primary ad-position record and an optional secondary one. The constructor takes
 * the app id and slot id from the primary record and builds the tag that labels every callback.
 * initEvvitraMulVideoView stores the listener, runs the shared readiness check, creates the ad
 * with a callback object and then sends request tracking. The callbacks send show and click
 * tracking and forward each ad event to the listener. rewardVideoView is the shared state: init
 * sets it, and a load failure or onDestroy clears it, which decides whether onShow plays or falls
 * back.
 */
package cn.evvitra.huoyan;

import android.app.Activity;

import com.myhayo.dsp.listener.RewardAdListener;
import com.myhayo.dsp.view.RewardVideoAd;
import com.qq.e.comm.pi.AdData;

import java.util.List;

import evvitra.cn.base.mananger.EvvitraVideoBaseManager;
import evvitra.cn.base.utils.EvvitraMultUtils;
import evvitra.cn.inter.javabean.MulAdData;
import evvitra.cn.inter.video.EvvitraRewardViewListener;

/**
 * @Description 火眼激励视频代码位
 */

public class EvvitraHuoYanVideoViewUtils extends EvvitraVideoBaseManager {
    /**
    日志TAG
     */
    private final String TAG = EvvitraHuoYanVideoViewUtils.class.getName();
    /**
     * 上下文
     */
    private Activity activity;
    /**
     * 请求当前账户下注册的广告位的基本信息
     */
    private MulAdData.DataBean dataBean, dataBeanMobi;
    /**
     * APPID,代码位
     */
    private String appId, slotid;

    /**
     * 火眼激励视频
     */
    private RewardVideoAd rewardVideoView = null;

    private String FLAG_AD;
    private EvvitraRewardViewListener evvitraRewardViewListener;

    /**
     * dataBean may be null, and then appId and slotid stay null; dataBeanMobi is only read as the
     * secondary source of tracking lists.
     */
    public EvvitraHuoYanVideoViewUtils(Activity activity, boolean isVolume, MulAdData.DataBean dataBean, MulAdData.DataBean dataBeanMobi) {
        this.activity = activity;
        this.dataBean = dataBean;
        this.dataBeanMobi = dataBeanMobi;
        if (null != dataBean) {
            this.appId = dataBean.getAppid();
            this.slotid = dataBean.getSlotid();
        }

        // For slotid "123" the tag is "HuoYan_123"; with a null dataBean, string concatenation
        // gives "HuoYan_null".
        FLAG_AD = "HuoYan_" + slotid;
    }


    @Override
    public void initEvvitraMulVideoView(int adId, int delayed, EvvitraRewardViewListener evvitraRewardViewListener) {
        this.evvitraRewardViewListener = evvitraRewardViewListener;

        // When the shared check returns true, no new ad object is created and no request tracking
        // is sent.
        if(EvvitraMultUtils.isVideoNotReady(dataBean, activity, FLAG_AD + slotid, evvitraRewardViewListener)) {
            return;
        }
        // 实例化 RewardVideoAd, 第一个为activty,第二个是代码位id, 第三个为RewardAdListener
        rewardVideoView = new RewardVideoAd(activity, slotid, new RewardAdListener() {
            @Override
            public void onAdReady() {
            }

            //广告加载失败，参数对应错误信息
            @Override
            public void onAdFailed(String msg) {
                // 激励视频加载失败
                rewardVideoView = null;
                // Clearing the reference before the hand-off makes isReady false, so a later
                // onShow goes to getPlayFailedToNextAD instead of calling into the failed ad.
                getRequestFailedToNextAD(FLAG_AD, 16, "请求未获取到数据");
            }

            @Override
            public void onAdShow() {
                //广告上报
                if(null != dataBean) {
                    // Response and impression tracking are both sent at show time, and only when
                    // the primary record exists. Each call pairs the primary list with the
                    // secondary record's list, or null if that record is absent.
                    EvvitraMultUtils.submitMulADBehavior(null, dataBean.getResp_tracking(), null == dataBeanMobi ? null : dataBeanMobi.getResp_tracking());
                    EvvitraMultUtils.submitMulADBehavior(null, dataBean.getImp_tracking(), null == dataBeanMobi ? null : dataBeanMobi.getImp_tracking());
                }
                // 广告曝光
                if (evvitraRewardViewListener != null) {
                    evvitraRewardViewListener.onRewardVideoPlayStart(FLAG_AD);
                }
            }

            @Override
            public void onAdClick() {
                //广告上报
                if(null != dataBean) {
                    // Click tracking uses the same pairing: the primary list, plus the secondary
                    // list or null.
                    EvvitraMultUtils.submitMulADBehavior(null, dataBean.getClk_tracking(), null == dataBeanMobi ? null : dataBeanMobi.getClk_tracking());
                }
                // 广告点击事件
                if (evvitraRewardViewListener != null) {
                    evvitraRewardViewListener.onRewardVideoClicked(FLAG_AD);
                }
            }

            @Override
            public void onAdFinish() {
            }

            @Override
            public void onAdClose() {
                // 广告关闭
                if (evvitraRewardViewListener != null) {
                    evvitraRewardViewListener.onRewardVideoClosed(FLAG_AD);
                }
            }

            // Caching is reported to the listener from this callback.
            @Override
            public void onVideoCached() {
                // 广告缓存成功回调
                if (evvitraRewardViewListener != null) {
                    evvitraRewardViewListener.onRewardVideoCached(FLAG_AD);
                }
            }

            @Override
            public void onRewardVerify() {
                // 广告奖励发放
                if (evvitraRewardViewListener != null) {
                    evvitraRewardViewListener.onRewardVideoVerify(FLAG_AD);
                }
            }

            @Override
            public void onAdVideoComplete() {
                // 广告播放完毕
                if (evvitraRewardViewListener != null) {
                    evvitraRewardViewListener.onRewardVideoFinish(FLAG_AD);
                }
            }
        });
        //广告上报
        if(null != dataBean) {
            List<String> req_tracking = dataBean.getReq_tracking();
            // Request tracking is sent right after the ad object is constructed, without waiting
            // for any load callback.
            EvvitraMultUtils.submitMulADBehavior(null, req_tracking, null == dataBeanMobi ? null : dataBeanMobi.getReq_tracking());
        }
    }

    @Override
    public void onShow() {
        if (isReady()) {
            // Playback depends only on the reference being set, so this can be reached before
            // onVideoCached has fired.
            rewardVideoView.showRewardVideo();
        } else {
            // With no ad object, from a failed load, a skipped init or after onDestroy, the play
            // failure is reported under this source's tag.
            getPlayFailedToNextAD(FLAG_AD);
        }

    }

    @Override
    public boolean isReady() {
        // This is true as soon as the ad object exists, not once loading has finished. onDestroy
        // or a load failure makes it false again.
        return null != rewardVideoView;
    }

    private String getVideoInfo(AdData.VideoPlayer videoPlayer) {
        if (videoPlayer != null) {
            return "{state:" + videoPlayer.getVideoState() + ",duration:" + videoPlayer
                    .getDuration() + ",position:" + videoPlayer.getCurrentPosition() + "}";
        }
        return null;
    }


    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onDestroy() {
        if (null != rewardVideoView) {
            // Releasing and then nulling the reference makes repeat calls do nothing and routes
            // any later onShow to the failure path.
            rewardVideoView.destroy();
            rewardVideoView = null;
        }
    }
}
