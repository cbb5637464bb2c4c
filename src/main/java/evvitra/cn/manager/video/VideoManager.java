/*
 * Requests a list of rewarded-video sources for a slot and walks it until an adapter is created,
 * then keeps that adapter for readiness checks, showing and lifecycle forwarding.
 * getEvviTraVideoScene or getEvviTraVideoView resets the request state and calls requestAd. A
 * status-0 response fills dataList and starts getAdData, which builds the adapter for the entry at
 * dataIndex, advances the index and hands over control, or moves on when no adapter results. A
 * "mammut" entry triggers loadSecondAd, whose nested list is walked through secondDataList and
 * secondIndex before the outer list resumes. One lazily created shared instance holds all of this
 * state, and setOpenConunt with setSdkSum and setSdkSumMammut lets a scene request start from
 * chosen indices.
 */
package evvitra.cn.manager.video;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import cn.evvitra.huoyan.EvvitraHuoYanVideoViewUtils;
import cn.evvitra.evvitra_oneway.EvvitraOneWayVideoViewUtils;
import cn.evvitra.evvitra_ylb.EvvitraYlbVideoViewUtils;

import java.io.File;
import java.util.List;

import evvitra.cn.ad.EvvitraVideoViewUtils;
import evvitra.cn.base.core.EvvitraBaseADManager;
import evvitra.cn.base.mananger.EvvitraVideoBaseManager;
import evvitra.cn.base.network.util.EvvitraHttpUtil;
import evvitra.cn.base.network.util.EvvitraNetCallBack;
import evvitra.cn.base.utils.FileUtil;
import evvitra.cn.base.utils.RequestListenerUtil;
import evvitra.cn.gd.EvvitraGdtVideoViewUtils;
import evvitra.cn.inter.EvvitraMultiManager;
import evvitra.cn.inter.javabean.BaseData;
import evvitra.cn.inter.javabean.MulAdData;
import evvitra.cn.inter.video.EvvitraRewardViewListener;
import evvitra.cn.ks.EvvitraKsVideoViewUtils;
import evvitra.cn.manager.util.AdListUtil;
import evvitra.cn.tt.EvvitraTtVideoViewUtils;

/**
 * 激励视频广告
 */
public class VideoManager extends EvvitraMultiManager {

    /**
     * getInstance fills this field, and onDestroy clears it so that the next getInstance builds a
     * fresh manager.
     */
    public static VideoManager instance;
    private BaseData baseData;
    private List<MulAdData.DataBean> dataList;
    private String adSlotId;
    EvvitraRewardViewListener listener;
    private Activity activity;
    private String videoFileName;
    /**
     * Milliseconds compared against System.currentTimeMillis in isReady. Every request resets it
     * to 0.
     */
    private long cacheTime;
    private EvvitraVideoBaseManager viewManager;
    private boolean videoCached = false;
    /**
     * Holds -1 until setVideoOrientation is called. Only the vl adapter receives it.
     */
    private int orientation = -1;
    private int imageWidth, imageHeight;
    private int adScalingModel;
    private int dataIndex = 0;
    private List<MulAdData.DataBean> secondDataList;
    // 二轮列表下标
    private int secondIndex = 0;
    // 是否走二轮列表
    private boolean useSecondList = false;

    /**
     * When true, getEvviTraVideoScene keeps the indices set through setSdkSum and setSdkSumMammut
     * instead of restarting at 0.
     */
    private boolean openCount = false;

    private static final String logTag = VideoManager.class.getSimpleName();

    public void setOpenConunt(boolean openCount) {
        this.openCount = openCount;
    }

    /**
     * Sets secondIndex. Like setSdkSum, it only survives into getEvviTraVideoScene when openCount is
     * true, because getEvviTraVideoView always resets both indices.
     */
    public void setSdkSumMammut(int sdkSum1) {
        this.secondIndex = sdkSum1;
    }

    public void setSdkSum(int sdkSum1) {
        this.dataIndex = sdkSum1;
    }

    /**
     * Creation is synchronized and lazy, so concurrent first calls get the same manager.
     */
    public synchronized static VideoManager getInstance() {
        if (instance == null) {
            instance = new VideoManager();
        }
        return instance;
    }

    /**
     * 设置图片最大的宽、高。
     */
    public void setImageAcceptedSize(int mImageWidth, int mImageHeight) {
        this.imageWidth = mImageWidth;
        this.imageHeight = mImageHeight;
    }

    public void setAdScalingModel(int adScalingModel) {
        this.adScalingModel = adScalingModel;
    }

    public int getAdScalingModel() {
        return adScalingModel;
    }

    public void setVideoOrientation(int orientation) {
        this.orientation = orientation;
    }

    /**
     * 预请求视频广告
     */
    public void getEvviTraVideoScene(Activity mActivity, String mAdSlotId, EvvitraRewardViewListener mListener) {
        this.listener = mListener;
        this.activity = mActivity;
        // Request type 14 is passed to checkRule here and to the list request in requestAd.
        this.adSlotId = EvvitraBaseADManager.getInstance().checkRule(mAdSlotId, EvvitraBaseADManager.HttpMethodType.MA, 14);
        videoCached = false;
        // With openCount true, the indices and useSecondList carry over. For example,
        // setOpenConunt(true) followed by setSdkSum(2) makes dataList[2] of the new response the
        // first candidate.
        if (!openCount) {
            useSecondList = false;
            dataIndex = 0;
            secondIndex = 0;
        }
        // Clearing baseData here makes isReady fall back to false until an adapter exists.
        cacheTime = 0l;
        baseData = null;
        videoFileName = "";
        requestAd(mAdSlotId);
    }


    /**
     * Same as getEvviTraVideoScene but without checkRule, and the indices are always reset
     * regardless of openCount.
     */
    public void getEvviTraVideoView(Activity mActivity, String mAdSlotId, EvvitraRewardViewListener mListener) {
        this.listener = mListener;
        this.activity = mActivity;
        this.adSlotId = mAdSlotId;
        videoCached = false;
        useSecondList = false;
        dataIndex = 0;
        secondIndex = 0;
        cacheTime = 0l;
        baseData = null;
        videoFileName = "";

        requestAd(mAdSlotId);
    }

    private void requestAd(String mAdSlotId) {
        // Checks the stored id, which for getEvviTraVideoScene is the checkRule result, but reports
        // the id the caller passed in.
        if (TextUtils.isEmpty(adSlotId)) {
            if (listener != null) {
                listener.onRewardVideoRequestFailed(mAdSlotId, 10, "广告位ID无效");
            }
            return;
        }
        EvvitraHttpUtil.loadMulAd(activity, false, adSlotId, EvvitraBaseADManager.getInstance().getAppId(), 14, MulAdData.class, new EvvitraNetCallBack() {
            @Override
            public void onSuccess(Object o) {
                handleResponse((MulAdData) o);
            }

            void handleResponse(MulAdData mulAdData) {
                if (mulAdData != null) {
                    // Statuses 1 and 2 are reported through onRewardVideoPlayFailed, whereas an
                    // empty id reports through onRewardVideoRequestFailed.
                    switch (mulAdData.getStatus()) {
                        case 0:
                            dataList = mulAdData.getData();
                            getAdData();
                            break;
                        case 1:
                            if (listener != null)
                                listener.onRewardVideoPlayFailed(adSlotId, 20, "没有配置发送列表");
                            break;
                        case 2:
                            if (listener != null)
                                listener.onRewardVideoPlayFailed(adSlotId, 21, "参数检查不通过，或广告位不是SDK对接");
                            break;
                        default:
                            // In this branch mulAdData is non-null, so the status itself becomes
                            // both the code and the message text.
                            int code = mulAdData == null ? 102 : mulAdData.getStatus();
                            String errorStr = mulAdData == null ? "暂无广告" : "" + mulAdData.getStatus();
                            RequestListenerUtil.setRequestListenerError(adSlotId, code, "" + errorStr, listener);
                            break;
                    }
                } else {
                    RequestListenerUtil.setRequestListenerError(adSlotId, 102, "暂无广告", listener);
                }
            }

            @Override
            public void onFail(int err, String msg) {
                RequestListenerUtil.setRequestListenerError(adSlotId, err, msg, listener);
            }
        });
    }

    @Override
    public void getAdData() {
        if (null == activity) {
            if (listener != null)
                listener.onRewardVideoPlayFailed(adSlotId, 19, "Context is NUll,检查上下文对象");
            return;
        }
        if (TextUtils.isEmpty(adSlotId)) {
            if (listener != null)
                listener.onRewardVideoPlayFailed(adSlotId, 10, "广告位ID无效");
            return;
        }
        MulAdData.DataBean dataBean = null;
        MulAdData.DataBean lastRequestBena = null;
        // While true, entries come from secondDataList and are matched by sdkid. Otherwise they
        // come from dataList and are matched by sdkname.
        if (useSecondList) {
            // Running off the end of the second list returns to the outer list.
            if (secondDataList == null || secondIndex >= secondDataList.size()) {
                useSecondList = false;
                secondIndex = 0;
                getAdData();
                return;
            }
            dataBean = secondDataList.get(secondIndex);
            // Because the outer index was advanced when the mammut entry was reached, dataIndex -
            // 1 is that entry, and it is passed to the adapter as lastRequestBena.
            lastRequestBena = dataList.get(dataIndex - 1);
        } else {
            if (dataList == null || dataIndex >= dataList.size()) {
                RequestListenerUtil.setRequestListenerError(adSlotId, 102, "暂无广告", listener);
                return;
            }
            dataBean = dataList.get(dataIndex);
        }
        // A null entry stops the walk without advancing an index or calling the listener.
        if (dataBean != null) {
            if (this.viewManager != null) {
                this.viewManager.onDestroy();
                this.viewManager = null;
            }
            boolean tryNext = true;
            switch (useSecondList ? dataBean.getSdkid() : dataBean.getSdkname()) {
                case "mammut":
                    // mammut
                    loadSecondAd(dataBean);
                    // loadSecondAd resumes the walk from its callback, so no immediate retry
                    // happens here.
                    tryNext = false;
                    break;
                case "ks":
                case "sigmob":
                case "145":
                    // KS「快手」
                    try {
                        this.viewManager = new EvvitraKsVideoViewUtils(activity, useSecondList, dataBean, lastRequestBena);
                    } catch (RuntimeException e) {
                        Log.e(logTag, "EvvitraKsVideoViewUtils not find:" + e.toString());
                    } catch (Throwable e) {
                        Log.e(logTag, "EvvitraKsVideoViewUtils not find:" + e.toString());
                    }
                    break;
                case "40":
                case "gdt":
                    // 广点通
                    try {
                        this.viewManager = new EvvitraGdtVideoViewUtils(activity, useSecondList, dataBean, lastRequestBena);
                    } catch (RuntimeException e) {
                        Log.e(logTag, "EvvitraGdtVideoViewUtils not find:" + e.toString());
                    } catch (Throwable e) {
                        Log.e(logTag, "EvvitraGdtVideoViewUtils not find:" + e.toString());
                    }
                    break;
                case "vl":
                case "0":
                    // vl激励视频
                    try {
                        // This adapter receives orientation and adScalingModel instead of
                        // lastRequestBena.
                        this.viewManager = new EvvitraVideoViewUtils(activity, useSecondList, dataBean, orientation, adScalingModel);
                    } catch (RuntimeException e) {
                        Log.e(logTag, "EvvitraVideoViewUtils not find:" + e.toString());
                    } catch (Throwable e) {
                        Log.e(logTag, "EvvitraViewUtils not find:" + e.toString());
                    }
                    break;
                case "csj":
                    // tt
                    try {
                        // The csj adapter receives only the activity and the entry, with no
                        // second-round flag or mammut entry.
                        this.viewManager = new EvvitraTtVideoViewUtils(activity, dataBean);
                    } catch (RuntimeException e) {
                        Log.e(logTag, "EvvitraTtVideoViewUtils not find:" + e.toString());
                    } catch (Throwable e) {
                        Log.e(logTag, "EvvitraTtVideoViewUtils not find:" + e.toString());
                    }
                    break;
                case "oneway":
                case "200":
                    // oneway
                    this.viewManager = new EvvitraOneWayVideoViewUtils(activity, useSecondList, dataBean, lastRequestBena);
                    break;
                case "ylb":
                case "199":
                case "mintegral":
                    // ylb
                    this.viewManager = new EvvitraYlbVideoViewUtils(activity, useSecondList, dataBean, lastRequestBena);
                    break;
                case "hy":
                    // hy
                    this.viewManager = new EvvitraHuoYanVideoViewUtils(activity, useSecondList, dataBean, lastRequestBena);
                    break;
                default:
                    Log.e(logTag, "暂无广告Sdkid");
                    break;
            }
            // The index advances before the adapter gets control, so any later getAdData call
            // starts at the following entry.
            if (useSecondList) {
                secondIndex += 1;
            } else {
                dataIndex += 1;
            }
            if (null != viewManager) {
                // The adapter receives this manager, the accepted image size and the listener.
                this.viewManager.initVideoBaseManager(this, imageWidth, imageHeight, listener);
            } else if (tryNext) {
                getAdData();
            }
        }
    }

    /**
     * A live adapter decides readiness. Otherwise, a cached video counts as ready only within 15 *
     * 60 * 1000 = 900000 ms, that is 15 minutes, of cacheTime.
     */
    public boolean isReady() {
        if (null != viewManager) {
            return viewManager.isReady();
        } else if (null != baseData && videoCached) {
            if (System.currentTimeMillis() - cacheTime <= (15 * 60 * 1000)) {
                return true;
            } else {
                // Once the cache is older than that, everything under the "evvitra" storage
                // directory is deleted off the calling thread and false is returned. Each expired
                // call starts another thread.
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        FileUtil.delAllFile(FileUtil.getExternalStorageDirctory(activity, "evvitra"));
                    }
                }.start();
            }
        }
        return false;
    }

    /**
     * A live adapter takes priority. The cached file path is the "evvitra" directory plus
     * videoFileName plus ".mp4".
     */
    public void showVideo() {
        if (viewManager != null) {
            viewManager.onShow();
        } else if (null != baseData && isReady() && !TextUtils.isEmpty(videoFileName)) {
            String videoPlayUrl = FileUtil.getExternalStorageDirctory(activity, "evvitra") + videoFileName.concat(".mp4");
            File file = new File(videoPlayUrl);
            if (!file.exists()) {
            }
        }
    }

    /**
     * Returns null after onDestroy.
     */
    public EvvitraRewardViewListener getVideoViewListener() {
        return listener;
    }

    private void loadSecondAd(MulAdData.DataBean dataBean) {
        // Without a slot id or app id the walk ends here, because getAdData is not called again.
        if (dataBean == null || TextUtils.isEmpty(dataBean.getSlotid()) || TextUtils.isEmpty(dataBean.getAppid())) {
            if (listener != null)
                listener.onRewardVideoRequestFailed(adSlotId, 10, "广告位ID无效");
            return;
        }
        String slotId = dataBean.getSlotid();
        String appid = dataBean.getAppid();
        EvvitraHttpUtil.loadMulAd(activity, true, slotId, appid, 0, MulAdData.class, new EvvitraNetCallBack() {
            @Override
            public void onSuccess(Object o) {
                handleResponse((MulAdData) o);
            }

            void handleResponse(MulAdData mulAdData) {
                if (mulAdData != null) {
                    switch (mulAdData.getStatus()) {
                        case 0:
                            // 请求二轮走二轮逻辑
                            secondDataList = mulAdData.getData();
                            // secondIndex is normally 0 here, because exits from a second round
                            // reset it. With openCount true, the value from setSdkSumMammut can
                            // carry into this round.
                            useSecondList = true;
                            getAdData();
                            break;
                        default:
                            // 二轮没有创意 请求下一轮
                            getAdData();
                            break;
                    }
                } else getAdData();
            }

            @Override
            public void onFail(int err, String msg) {
                getAdData();
            }
        });
    }

    @Override
    public boolean isLastRequest() {
        // 最后一轮
        boolean d = AdListUtil.isLastIndex(dataList, dataIndex);
        boolean s = AdListUtil.isLastIndex(secondDataList, secondIndex);
        // This call changes state. When AdListUtil reports the nested list at its last index but
        // not the outer one, it leaves the second round and resets secondIndex, so the next
        // getAdData reads the outer list.
        if (useSecondList) {
            if (s) {
                if (d) {
                    return true;
                } else {
                    useSecondList = false;
                    secondIndex = 0;
                }
            }
            return false;
        } else {
            return d;
        }
    }

    /**
     * Pause and resume are forwarded only when an adapter exists.
     */
    public void onPause() {
        if (viewManager != null)
            viewManager.onPause();
    }

    public void onResume() {
        if (viewManager != null)
            viewManager.onResume();
    }

    /**
     * Destroys the adapter, empties both lists in place and drops the listener. Clearing instance
     * makes the next getInstance build a new manager.
     */
    public void onDestroy() {
        if (viewManager != null)
            viewManager.onDestroy();
        if (dataList != null) {
            dataList.clear();
            dataList = null;
        }
        if (secondDataList != null) {
            secondDataList.clear();
            secondDataList = null;
        }
        if (listener != null) {
            listener = null;
        }
        instance = null;
    }
}
