/*
 * Fetches an ordered list of spot-ad sources for a slot and tries them one after another until an
 * adapter for one of them is created and given the request. showSpotScene or showSpotView resets
 * the walk and calls requestAd. A status-0 response fills dataList and starts getAdData, which
 * picks the entry at dataIndex, builds the adapter matching it, advances the index and either
 * hands control to that adapter or moves on to the next entry. A "mammut" entry makes loadSecondAd
 * fetch a nested list, which getAdData walks through secondDataList and secondIndex before
 * returning to the outer list. All walk state lives on one shared instance, so a new show call
 * restarts any walk in progress.
 */
package evvitra.cn.manager.spot;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import cn.evvitra.huoyan.EvvitraHuoYanViewUtils;
import cn.evvitra.evvitra_jd.EvvitraJDViewUtils;
import cn.evvitra.evvitra_oneway.EvvitraOneWayViewUtils;

import java.util.List;

import evvitra.cn.ad.EvvitraViewUtils;
import evvitra.cn.base.core.EvvitraBaseADManager;
import evvitra.cn.base.mananger.EvvitraBaseViewManager;
import evvitra.cn.base.network.util.EvvitraHttpUtil;
import evvitra.cn.base.network.util.EvvitraNetCallBack;
import evvitra.cn.base.utils.RequestListenerUtil;
import evvitra.cn.gd.EvvitraGdtViewUtils;
import evvitra.cn.inter.EvvitraMultiManager;
import evvitra.cn.inter.javabean.MulAdData;
import evvitra.cn.inter.spot.EvvitraSpotViewListener;
import evvitra.cn.manager.util.AdListUtil;
import evvitra.cn.tt.EvvitraTtViewUtils;

public class SpotManager extends EvvitraMultiManager {
    private static SpotManager instance = null;
    private int imageWidth, imageHeight;
    private Activity activity;
    private String adSlotId;
    private EvvitraBaseViewManager viewManager;
    private EvvitraSpotViewListener listener;
    private int adScalingModel;
    private List<MulAdData.DataBean> dataList;
    private static final String logTag = SpotManager.class.getSimpleName();
    /**
     * Position of the next outer-list entry to try. While an adapter is active this index is
     * already past that adapter's entry.
     */
    private int dataIndex = 0;
    private List<MulAdData.DataBean> secondDataList;
    private int secondIndex = 0;
    /**
     * True while getAdData reads secondDataList. It is set only by a status-0 second-round
     * response and cleared when that list runs out or when isLastRequest leaves the round.
     */
    private boolean isSecond = false;

    // 创建新实例
    public static synchronized SpotManager initSpot() {
        // Every call replaces the static instance.
        instance = new SpotManager();
        return instance;
    }

    /**
     * 设置图片最大的宽、高。
     */
    public SpotManager setImageAcceptedSize(int width, int height) {
        this.imageWidth = width;
        this.imageHeight = height;
        return this;
    }

    /**
     * 设置渲染的类型
     */
    public SpotManager setAdScalingModel(int model) {
        this.adScalingModel = model;
        return this;
    }

    /**
     * 校验广告位后请求并显示广告
     */
    public SpotManager showSpotScene(Activity activity, String adSlotId, EvvitraSpotViewListener listener) {
        // The indices are reset before any check, so a new show call always starts from the first
        // entry of the freshly fetched list.
        dataIndex = 0;
        secondIndex = 0;
        isSecond = false;
        this.activity = activity;
        // The checkRule result is what gets stored and validated. The empty-id failure below still
        // reports the id the caller passed in.
        this.adSlotId = EvvitraBaseADManager.getInstance().checkRule(adSlotId, EvvitraBaseADManager.HttpMethodType.MA, 1);
        this.listener = listener;
        if (TextUtils.isEmpty(this.adSlotId)) {
            if (listener != null)
                listener.onSpotShowFailed(adSlotId, 10, "广告位ID无效");
            return instance;
        }
        if (activity == null) {
            if (listener != null)
                listener.onSpotShowFailed(this.adSlotId, 11, "广告未添加布局容器");
            return instance;
        }
        requestAd();
        return instance;
    }

    /**
     * 请求并显示广告
     */
    public SpotManager showSpotView(Activity activity, String adSlotId, EvvitraSpotViewListener listener) {
        dataIndex = 0;
        secondIndex = 0;
        isSecond = false;
        this.activity = activity;
        // Unlike showSpotScene, the id is stored as given, without checkRule.
        this.adSlotId = adSlotId;
        this.listener = listener;
        if (TextUtils.isEmpty(adSlotId)) {
            if (listener != null)
                listener.onSpotShowFailed(adSlotId, 10, "广告位ID无效");
            return instance;
        }
        if (activity == null) {
            if (listener != null)
                listener.onSpotShowFailed(adSlotId, 11, "广告未添加布局容器");
            return instance;
        }
        requestAd();
        return instance;
    }

    /**
     * The list request passes false and 1 here. The second-round request in loadSecondAd passes
     * true and 0, with the mammut entry's own ids.
     */
    private void requestAd() {
        EvvitraHttpUtil.loadMulAd(activity, false, adSlotId, EvvitraBaseADManager.getInstance().getAppId(), 1, MulAdData.class, new EvvitraNetCallBack() {
            @Override
            public void onSuccess(Object o) {
                handleResponse((MulAdData) o);
            }

            void handleResponse(MulAdData mulAdData) {
                if (mulAdData != null) {
                    // Status 0 stores the list and starts the walk. Statuses 1 and 2 become
                    // failure codes 20 and 21. Any other status ends the request.
                    switch (mulAdData.getStatus()) {
                        case 0:
                            dataList = mulAdData.getData();
                            getAdData();
                            break;
                        case 1:
                            if (listener != null)
                                listener.onSpotShowFailed(adSlotId, 20, "没有配置发送列表");
                            break;
                        case 2:
                            if (listener != null)
                                listener.onSpotShowFailed(adSlotId, 21, "参数检查不通过，或广告位不是SDK对接");
                            break;
                        default:
                            // mulAdData is non-null in this branch, so the status serves as both
                            // code and message: status 7 gives code 7 with message "7".
                            int code = mulAdData == null ? 102 : mulAdData.getStatus();
                            String errorStr = mulAdData == null ? "暂无广告" : "" + mulAdData.getStatus();
                            RequestListenerUtil.setRequestListenerError(adSlotId, code, "" + errorStr, listener);
                            break;
                    }
                } else RequestListenerUtil.setRequestListenerError(adSlotId, 102, "暂无广告", listener);
            }

            @Override
            public void onFail(int err, String msg) {
                // Network failures pass the transport's error code and message through unchanged.
                RequestListenerUtil.setRequestListenerError(adSlotId, err, msg, listener);
            }
        });
    }

    @Override
    public void getAdData() {
        if (null == activity) {
            if (listener != null)
                listener.onSpotShowFailed(adSlotId, 19, "Context is NUll,检查上下文对象");
            return;
        }
        if (TextUtils.isEmpty(adSlotId)) {
            if (listener != null)
                listener.onSpotShowFailed(adSlotId, 10, "广告位ID无效");
            return;
        }
        // 二轮时取二轮列表，并带上上一轮的 mammut 项
        MulAdData.DataBean dataBean = null;
        // lastRequestBena stays null for outer entries. In the second round it carries the mammut
        // entry that opened the round, so the adapter receives both entries.
        MulAdData.DataBean lastRequestBena = null;
        if (isSecond) {
            // Running off the end of the second list returns to the outer list. The end of the
            // outer list is reported as no ad.
            if (secondDataList == null || secondIndex >= secondDataList.size()) {
                isSecond = false;
                secondIndex = 0;
                getAdData();
                return;
            }
            dataBean = secondDataList.get(secondIndex);
            // dataIndex was advanced when the mammut entry was reached, so dataIndex - 1 is that
            // entry. With [gdt, mammut, csj], the mammut at index 1 leaves dataIndex at 2, and
            // this reads index 1.
            lastRequestBena = dataList.get(dataIndex - 1);
        } else {
            if (dataList == null || dataIndex >= dataList.size()) {
                RequestListenerUtil.setRequestListenerError(adSlotId, 102, "暂无广告", listener);
                return;
            }
            dataBean = dataList.get(dataIndex);
        }
        // A null entry neither advances an index nor reports anything, so the walk stops there.
        if (dataBean != null) {
            // Only one adapter is kept at a time, and the previous one is destroyed before the
            // next is built.
            if (this.viewManager != null) {
                this.viewManager.onDestroy();
                this.viewManager = null;
            }
            boolean tryNext = true;
            // Outer entries are matched by sdkname and second-round entries by sdkid, which is why
            // most cases list both a name and a numeric string.
            switch (isSecond ? dataBean.getSdkid() : dataBean.getSdkname()) {
                case "oneway":
                case "200":
                case "mintegral":
                    // oneway(oneway)
                    // Mintegral(mintegral)
                    try {
                        this.viewManager = new EvvitraOneWayViewUtils(activity, isSecond, dataBean, lastRequestBena);
                    } catch (RuntimeException e) {
                        Log.e(logTag, "EvvitraTcViewUtils not find:" + e.toString());
                    } catch (Throwable e) {
                        Log.e(logTag, "EvvitraTcViewUtils not find:" + e.toString());
                    }
                    break;
                case "mammut":
                    // mammut(mammut)
                    loadSecondAd(dataBean);
                    // loadSecondAd continues the walk from its own callback. Recursing here as
                    // well would start a second walk over the same list.
                    tryNext = false;
                    break;
                case "40":
                case "gdt":
                    // 广点通(gdt)
                    try {
                        this.viewManager = new EvvitraGdtViewUtils(activity, isSecond, dataBean, lastRequestBena);
                    } catch (RuntimeException e) {
                        Log.e(logTag, "EvvitraGdtViewUtils not find:" + e.toString());
                    } catch (Throwable e) {
                        Log.e(logTag, "EvvitraGdtViewUtils not find:" + e.toString());
                    }
                    break;
                case "191":
                case "jd":
                    // 京东(jd)
                    try {
                        this.viewManager = new EvvitraJDViewUtils(activity, isSecond, dataBean, lastRequestBena);
                    } catch (RuntimeException e) {
                        Log.e(logTag, "EvvitraTcViewUtils not find:" + e.toString());
                    } catch (Throwable e) {
                        Log.e(logTag, "EvvitraTcViewUtils not find:" + e.toString());
                    }
                    break;
                case "0":
                case "vl":
                    // evvitra
                    try {
                        this.viewManager = new EvvitraViewUtils(activity, isSecond, dataBean, lastRequestBena, adScalingModel);
                    } catch (RuntimeException e) {
                        Log.e(logTag, "EvvitraViewUtils not find:" + e.toString());
                    } catch (Throwable e) {
                        Log.e(logTag, "EvvitraViewUtils not find:" + e.toString());
                    }
                    break;
                case "hy":// 火眼(huoyan)
                    try {
                        this.viewManager = new EvvitraHuoYanViewUtils(activity, isSecond, dataBean, lastRequestBena);
                    } catch (RuntimeException e) {
                        Log.e(logTag, "EvvitraTcViewUtils not find:" + e.toString());
                    } catch (Throwable e) {
                        Log.e(logTag, "EvvitraTcViewUtils not find:" + e.toString());
                    }
                    break;
                case "csj":// TT(csj)
                    try {
                        this.viewManager = new EvvitraTtViewUtils(activity, dataBean);
                    } catch (RuntimeException e) {
                        Log.e(logTag, "EvvitraTtViewUtils not find:" + e.toString());
                    } catch (Throwable e) {
                        Log.e(logTag, "EvvitraTtViewUtils not find:" + e.toString());
                    }
                    break;
                // An unknown source name leaves viewManager null, so the entry is skipped.
                default:
                    Log.e(logTag, "暂无广告Sdkid");
                    break;
            }
            // The index advances before the adapter gets control, so any later getAdData call on
            // this manager starts at the following entry.
            if (isSecond) {
                secondIndex += 1;
            } else {
                dataIndex += 1;
            }
            // The adapter receives this manager, the size set through setImageAcceptedSize and the
            // listener. adScalingModel reaches only EvvitraViewUtils, through its constructor.
            if (null != this.viewManager) {
                this.viewManager.getBaseSpot(this, imageWidth, imageHeight, listener);
            } else if (tryNext) {
                getAdData();
            }
        }
    }

    private void loadSecondAd(MulAdData.DataBean dataBean) {
        // An entry without a slot id or app id fails through onSpotRequestFailed. getAdData is not
        // called again after this, so the walk ends here.
        if (dataBean == null || TextUtils.isEmpty(dataBean.getSlotid()) || TextUtils.isEmpty(dataBean.getAppid())) {
            if (listener != null)
                listener.onSpotRequestFailed(adSlotId, 10, "广告位ID无效");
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
                            // Setting isSecond before getAdData makes it read secondDataList.
                            // secondIndex is 0 at this point because every exit from a second
                            // round resets it.
                            isSecond = true;
                            getAdData();
                            break;
                        // A non-zero status, a null response or a network failure all fall back to
                        // the outer list, at the entry after the mammut.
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
        // Calling this method changes state. In the second round, when AdListUtil reports the
        // nested list at its last index but not the outer one, it leaves the round and resets
        // secondIndex, so the next getAdData resumes the outer list.
        if (isSecond) {
            if (s) {
                if (d) {
                    return true;
                } else {
                    isSecond = false;
                    secondIndex = 0;
                }
            }
            return false;
        } else {
            return d;
        }
    }

    /**
     * Pause and resume do nothing for spot ads; the adapter is not notified.
     */
    public void onPause() {
    }

    public void onResume() {
    }

    /**
     * Destroys the active adapter, drops the listener and empties both lists in place. Because
     * instance is then null, show calls on this object return null until initSpot runs again.
     */
    public void onDestroy() {
        if (viewManager != null) {
            viewManager.onDestroy();
            viewManager = null;
        }
        if (listener != null) {
            listener = null;
        }
        if (dataList != null) {
            dataList.clear();
            dataList = null;
        }
        if (secondDataList != null) {
            secondDataList.clear();
            secondDataList = null;
        }
        instance = null;
    }
}
