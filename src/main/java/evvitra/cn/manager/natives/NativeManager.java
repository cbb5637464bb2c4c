/*
 * Fetches one native feed ad for a slot by trying a server-supplied list of ad sources in order
 * until one of them yields a wrapper. A show method resets the cursors and calls loadAds. Its
 * callback stores the main list and starts getAdData. Each getAdData call builds the wrapper for
 * the current bean, advances the index and hands the attempt to that wrapper through
 * getBaseNative, or moves on at once when nothing was built. A "mammut" entry starts a second
 * request, and its list is tried as a fallback before the walk goes back to the main list.
 */
package evvitra.cn.manager.natives;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import cn.evvitra.huoyan.EvvitraHuoYanViewUtils;
import cn.evvitra.evvitra_jd.EvvitraJDViewUtils;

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
import evvitra.cn.inter.javabean.NativeFeedsData;
import evvitra.cn.inter.vlionnative.NativeAdStatusChangeListener;
import evvitra.cn.inter.vlionnative.EvvitraNativeViewListener;
import evvitra.cn.ks.EvvitraKsViewUtils;
import evvitra.cn.manager.util.AdListUtil;
import evvitra.cn.tt.EvvitraTtViewUtils;

public class NativeManager extends EvvitraMultiManager {
    private static final String TAG = NativeManager.class.getSimpleName();
    /**
     * Shared singleton set by initNative and cleared by onDestroy; the show methods return this
     * field rather than this.
     */
    private static NativeManager instance;
    private Activity activity;
    /**
     * Receives every failure this class reports and is passed on to each wrapper; onDestroy sets
     * it to null.
     */
    private EvvitraNativeViewListener<NativeFeedsData> listener;
    /**
     * Wrapper for the source being tried now; getAdData destroys it before building the next one,
     * so at most one is alive.
     */
    private EvvitraBaseViewManager viewManager;
    private int imageWidth;//接受图片宽
    private int imageHeight;//接受图片高
    /**
     * Never read here, only forwarded unchanged to the wrapper in getBaseNative.
     */
    private NativeAdStatusChangeListener statusListener;
    //广告位ID
    private String adSlotId;
    // 广告数据集合
    private List<MulAdData.DataBean> adList;
    /**
     * Points at the next main-list bean. It is incremented right after an attempt starts, so while
     * the fallback list is in use, adIndex - 1 is the mammut bean that produced it.
     */
    private int adIndex = 0;// 广告下标

    // 兜底的广告数据集合
    private List<MulAdData.DataBean> fallbackAdList;
    private int fallbackIndex = 0;// 兜底广告下标
    /**
     * When true, getAdData reads fallbackAdList at fallbackIndex and keys the switch on getSdkid
     * instead of getSdkname.
     */
    private boolean useFallback = false;// 是否使用兜底广告

    /**
     * Returns this manager for chaining.
     */
    public NativeManager setNativeAdStatusChangeListener(NativeAdStatusChangeListener listener) {
        this.statusListener = listener;
        return this;
    }

    //接受图片宽高
    public NativeManager setImageAcceptedSize(int width, int height) {
        this.imageWidth = width;
        this.imageHeight = height;
        return this;
    }

    //初始化
    public static synchronized NativeManager initNative() {
        // Each call replaces the shared instance, so the show methods of an older object return
        // the new one.
        return instance = new NativeManager();
    }

    /**
     * 获取信息流广告数据
     *
     * @param activity activity
     * @param adSlotId 广告位id
     * @param listener 回调
     */
    public NativeManager showNativeScene(Activity activity, String adSlotId, EvvitraNativeViewListener<NativeFeedsData> listener) {
        // Indices and useFallback restart for every request, but the stored lists are not reset
        // here.
        adIndex = 0;// 初始化广告数据
        useFallback = false;
        fallbackIndex = 0;// 初始化兜底广告数据
        this.activity = activity;
        this.listener = listener;
        //规则检查  广告位id  方式  类型
        this.adSlotId = EvvitraBaseADManager.getInstance().checkRule(adSlotId, EvvitraBaseADManager.HttpMethodType.MA, 3);
        if (TextUtils.isEmpty(this.adSlotId)) {
            if (listener != null) {
                listener.onNativeRequestFailed(adSlotId, 10, "广告位ID无效");
            }
            // Returns the shared instance, which is null after onDestroy.
            return instance;
        }
        loadAds();
        return instance;
    }

    /**
     * 获取信息流广告数据
     *
     * @param activity activity
     * @param adSlotId 广告位id
     * @param listener 回调
     */
    public NativeManager showNativeView(Activity activity, String adSlotId, EvvitraNativeViewListener<NativeFeedsData> listener) {
        adIndex = 0;// 初始化广告数据
        fallbackIndex = 0;// 初始化兜底广告数据
        this.activity = activity;
        this.listener = listener;
        useFallback = false;
        // Unlike showNativeScene, the id is stored as given, with no checkRule step.
        this.adSlotId = adSlotId;
        if (TextUtils.isEmpty(adSlotId)) {
            if (listener != null) {
                listener.onNativeRequestFailed(adSlotId, 10, "广告位ID无效");
            }
            return instance;
        }
        loadAds();
        return instance;
    }

    private void loadAds() {
        //多方http请求
        EvvitraHttpUtil.loadMulAd(activity, false, this.adSlotId, EvvitraBaseADManager.getInstance().getAppId(), 3, MulAdData.class, new EvvitraNetCallBack() {
            @Override
            public void onSuccess(Object u) {
                MulAdData data = (MulAdData) u;
                handleMulAd(data);
            }

            public void handleMulAd(MulAdData data) {
                if (data != null) {
                    // Status 0 stores the list and starts the walk. Statuses 1 and 2 go to
                    // onNativeShowFailed with codes 20 and 21. Any other status is passed on with
                    // itself as both code and message, so status 5 gives code 5 and message "5".
                    switch (data.getStatus()) {
                        case 0://多方
                            adList = data.getData();//广告集合
                            getAdData();
                            break;
                        case 1://无广告
                            if (listener != null) {
                                listener.onNativeShowFailed(adSlotId, 20, "没有配置发送列表");
                            }
                            break;
                        case 2://请求不允许
                            if (listener != null) {
                                listener.onNativeShowFailed(adSlotId, 21, "参数检查不通过，或广告位不是SDK对接");
                            }
                            break;
                        default: //其他错误都返回暂无广告
                            int status = data == null ? 102 : data.getStatus();
                            String msg = data == null ? "暂无广告" : data.getStatus() + "";
                            RequestListenerUtil.setRequestListenerError(adSlotId, status, msg + "", listener);
                            break;
                    }

                } else RequestListenerUtil.setRequestListenerError(adSlotId, 102, "暂无广告", listener);
            }

            @Override
            public void onFail(int statusCode, String msg) {
                // A transport failure forwards its own status code and message, and no source is
                // tried.
                RequestListenerUtil.setRequestListenerError(adSlotId, statusCode, msg, listener);
            }
        });
    }

    /**
     * Called once per attempt. The first bean's callbacks or isLastRequest decide whether it runs
     * again. An exhausted fallback list returns to the main list; an exhausted main list is
     * reported as no ad.
     */
    @Override
    public void getAdData() {
        // Both guards end the walk through onNativeShowFailed, with code 19 for a missing activity
        // and 10 for an empty slot id.
        if (activity == null) {
            if (listener != null) {
                listener.onNativeShowFailed(adSlotId, 19, "Context is NUll,检查上下文对象");
            }
            return;
        }

        if (TextUtils.isEmpty(adSlotId)) {
            if (listener != null) {
                listener.onNativeShowFailed(adSlotId, 10, "广告位ID无效");
            }
            return;
        }

        List<MulAdData.DataBean> data = null;// 广告数据
        int index;// 广告数据下标
        MulAdData.DataBean lastData = null;// 上一条广告数据

        if (useFallback) {// 使用兜底
            if (fallbackAdList == null || fallbackIndex >= fallbackAdList.size()) {// 兜底广告数据为null或下标大于数据长度
                // The end of the fallback list returns to the main list.
                useFallback = false;
                fallbackIndex = 0;
                // With useFallback back to false, the recursive call resumes the main list at
                // adIndex, which already points past the mammut bean.
                getAdData();
                return;
            }

            index = fallbackIndex;
            data = fallbackAdList;
            // This is the main bean that triggered the fallback request; wrappers receive it as
            // lastData.
            lastData = adList.get(adIndex - 1);
        } else {
            if (adList == null || adIndex >= adList.size()) {// 广告数据为null或下标大于数据长度
                // Main list is missing or used up: code 102 ends the walk.
                RequestListenerUtil.setRequestListenerError(adSlotId, 102, "暂无广告", listener);
                return;
            }

            index = adIndex;
            data = adList;
        }

        // A null bean ends this call without advancing any index or notifying the listener.
        MulAdData.DataBean bean = data.get(index);// 请求广告
        if (bean != null) {
            //释放上一次内存
            if (viewManager != null) {
                viewManager.onDestroy();
                viewManager = null;
            }

            String sdkid;
            // Fallback beans are keyed by getSdkid and main beans by getSdkname, so several cases
            // list both a word key and a numeric key, such as "gdt" and "40".
            if (useFallback) {
                sdkid = bean.getSdkid();
            } else {
                sdkid = bean.getSdkname();
            }
            // Stays true unless the bean is a mammut entry, whose network callback continues the
            // walk itself.
            boolean tryNext = true;
            switch (sdkid) {
                case "vl":
                case "0"://evvitra
                    // Any Throwable from a wrapper constructor is logged and leaves viewManager
                    // null, so the walk falls through to the next bean.
                    try {
                        viewManager = new EvvitraViewUtils(activity, useFallback, bean, lastData, 4097);
                    } catch (RuntimeException runtimeException) {
                        Log.e(TAG, "EvvitraViewUtils not find:" + runtimeException.toString());
                    } catch (Throwable e) {
                        Log.e(TAG, "EvvitraViewUtils not find:" + e.toString());
                    }
                    break;
                case "gdt":
                case "40"://广点通
                    try {
                        viewManager = new EvvitraGdtViewUtils(activity, useFallback, bean, lastData);
                    } catch (RuntimeException runtimeException) {
                        Log.e(TAG, "EvvitraGdtViewUtils not find:" + runtimeException.toString());
                    } catch (Throwable e) {
                        Log.e(TAG, "EvvitraGdtViewUtils not find:" + e.toString());
                    }
                    break;
                case "mammut":// 多方
                    loadMammutAds(bean);
                    tryNext = false;
                    break;
                case "csj":// 穿山甲对接
                    try {
                        // This wrapper gets only the activity and bean, with no useFallback or
                        // lastData.
                        viewManager = new EvvitraTtViewUtils(activity, bean);
                    } catch (RuntimeException runtimeException) {
                        Log.e(TAG, "EvvitraTtViewUtils not find:" + runtimeException.toString());
                    } catch (Throwable e) {
                        Log.e(TAG, "EvvitraTtViewUtils not find:" + e.toString());
                    }
                    break;
                case "ks":
                case "145":// 快手
                    try {
                        viewManager = new EvvitraKsViewUtils(activity, useFallback, bean, lastData);
                    } catch (RuntimeException runtimeException) {
                        Log.e(TAG, "EvvitraKsViewUtils not find:" + runtimeException.toString());
                    } catch (Throwable e) {
                        Log.e(TAG, "EvvitraKsViewUtils not find:" + e.toString());
                    }
                    break;
                case "jd":
                case "mintegral":
                case "191":
                    try {
                        viewManager = new EvvitraJDViewUtils(activity, useFallback, bean, lastData);
                    } catch (RuntimeException runtimeException) {
                        Log.e(TAG, "EvvitraJDViewUtils not find:" + runtimeException.toString());
                    } catch (Throwable e) {
                        Log.e(TAG, "EvvitraJDViewUtils not find:" + e.toString());
                    }
                    break;
                case "hy":// 火眼
                    try {
                        viewManager = new EvvitraHuoYanViewUtils(activity, useFallback, bean, lastData);
                    } catch (RuntimeException runtimeException) {
                        Log.e(TAG, "EvvitraJDViewUtils not find:" + runtimeException.toString());
                    } catch (Throwable e) {
                        Log.e(TAG, "EvvitraJDViewUtils not find:" + e.toString());
                    }
                    break;
                default:
                    Log.e(TAG, "暂无广告Sdkid");
                    break;
            }
            // The index advances before the wrapper runs, so any later getAdData call starts from
            // the following bean.
            if (useFallback) {
                fallbackIndex++;
            } else {
                adIndex++;
            }

            if (viewManager != null) {
                // Hands this manager, the image size and both listeners to the wrapper; nothing
                // here calls getAdData again on this path.
                viewManager.getBaseNative(this, imageWidth, imageHeight, listener, statusListener);
            } else if (tryNext) {
                // Nothing was built and no mammut request is pending, so the next bean is tried at
                // once. Each unusable bean in a row adds one level of recursion.
                getAdData();
            }
        }
    }

    /**
     * 获取多方广告数据
     *
     * @param bean bean
     */
    private void loadMammutAds(MulAdData.DataBean bean) {
        String slotid;// 广告位id
        String appid;// 应用id

        // Both the slot id and the app id of the mammut bean are required. If either is empty,
        // code 10 is reported, and because tryNext was false the walk stops there.
        if (bean != null && !TextUtils.isEmpty(bean.getSlotid()) && !TextUtils.isEmpty(bean.getAppid())) {
            slotid = bean.getSlotid();
            appid = bean.getAppid();
        } else {
            if (listener != null) {
                listener.onNativeRequestFailed(adSlotId, 10, "广告位ID无效");
            }
            return;
        }

        // Every outcome of this request re-enters getAdData. Status 0 switches to the returned
        // list, and anything else continues with the next main bean.
        EvvitraHttpUtil.loadMulAd(activity, true, slotid, appid, 0, MulAdData.class, new EvvitraNetCallBack() {
            @Override
            public void onSuccess(Object u) {
                MulAdData data = (MulAdData) u;
                handleMulAd(data);
            }

            public void handleMulAd(MulAdData data) {
                if (data != null) {
                    int status = data.getStatus();
                    if (status == 0) {
                        fallbackAdList = data.getData();
                        useFallback = true;
                        getAdData();
                    } else {
                        getAdData();
                    }
                } else {
                    getAdData();
                }
            }

            @Override
            public void onFail(int statusCode, String msg) {
                getAdData();
            }
        });
    }

    @Override
    public boolean isLastRequest() {
        // Each list's state is taken from AdListUtil.isFinished with that list's current cursor.
        boolean isFinishMammutRequest = AdListUtil.isFinished(adList, adIndex);
        boolean isFinishHighRequest = AdListUtil.isFinished(fallbackAdList, fallbackIndex);

        // Outside fallback mode, only the main list decides. In fallback mode it is true only when
        // both lists are finished. A finished fallback with main beans left resets the fallback
        // state as a side effect and returns false, so the next getAdData reads the main list.
        if (useFallback) {// 使用兜底广告请求
            if (isFinishHighRequest) {// 兜底完成
                if (isFinishMammutRequest) {// 兜底完成，主列表已完成
                    return true;
                } else {// 兜底完成，主列表未完成
                    fallbackIndex = 0;// 初始化兜底广告数据
                    useFallback = false;
                }
            }
        } else {
            return isFinishMammutRequest;
        }
        return false;
    }

    /**
     * Destroys the current wrapper, drops the listener, clears both lists and nulls the shared
     * instance; call initNative again before another request.
     */
    public void onDestroy() {
        //释放上一次内存
        if (viewManager != null) {
            viewManager.onDestroy();
            viewManager = null;
        }
        if (listener != null) {
            listener = null;
        }
        if (adList != null) {
            adList.clear();
            adList = null;
        }

        if (fallbackAdList != null) {
            fallbackAdList.clear();
            fallbackAdList = null;
        }

        if (adList != null) {
            adList.clear();
            adList = null;
        }

        if (fallbackAdList != null) {
            fallbackAdList.clear();
            fallbackAdList = null;
        }

        if (instance != null) {
            instance = null;
        }
    }
}
