/*
 * Runs the same waterfall over a server-supplied list of ad sources for one slot, but each wrapper
 * is asked for self-render data through getBaseNativeSelfRender. Requests flow from a show method
 * through loadAds into repeated getAdData calls. Each call builds at most one wrapper and advances
 * a cursor. A "mammut" bean swaps in a fallback list fetched by a second request. The cursors,
 * both lists and useFallback are mutated by the network callbacks and by isLastRequest, so they
 * must be read only through these methods.
 */
package evvitra.cn.manager.natives;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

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

/**
 * Same flow as NativeManager, except that wrappers are asked for self-render data. Only the evvitra,
 * gdt, csj, ks and mammut sources are handled, so jd, mintegral, 191 and hy fall through to the
 * default and are skipped.
 */
public class NativeManagerSelfRender extends EvvitraMultiManager {
    private static final String TAG = NativeManagerSelfRender.class.getSimpleName();
    /**
     * Returned by both show methods; replaced by initNative and nulled by onDestroy.
     */
    private static NativeManagerSelfRender instance;
    private Activity activity;
    private EvvitraNativeViewListener<NativeFeedsData> listener;
    /**
     * Only one wrapper is kept; the previous one is destroyed before a new source is tried.
     */
    private EvvitraBaseViewManager viewManager;
    private int imageWidth;//接受图片宽
    private int imageHeight;//接受图片高
    /**
     * Passed straight through to getBaseNativeSelfRender and not read here.
     */
    private NativeAdStatusChangeListener statusListener;
    //广告位ID
    private String adSlotId;
    // 广告数据集合
    private List<MulAdData.DataBean> adList;
    /**
     * Advanced right after each main-list attempt starts, so during fallback, adIndex - 1 names
     * the mammut bean.
     */
    private int adIndex = 0; // 广告下标

    // 兜底的广告数据集合
    private List<MulAdData.DataBean> fallbackAdList;
    private int fallbackIndex = 0;// 兜底广告下标
    /**
     * Selects which list and which cursor getAdData uses, and whether beans are keyed by getSdkid
     * or getSdkname.
     */
    private boolean useFallback = false;// 是否使用兜底广告

    /**
     * Returns this manager for chaining.
     */
    public NativeManagerSelfRender setNativeAdStatusChangeListener(NativeAdStatusChangeListener listener) {
        this.statusListener = listener;
        return this;
    }

    //接受图片宽高
    public NativeManagerSelfRender setImageAcceptedSize(int width, int height) {
        this.imageWidth = width;
        this.imageHeight = height;
        return this;
    }

    //初始化
    public static synchronized NativeManagerSelfRender initNative() {
        // Each call replaces the shared instance.
        return instance = new NativeManagerSelfRender();
    }

    /**
     * 获取信息流广告数据
     *
     * @param activity activity
     * @param adSlotId 广告位id
     * @param listener 回调
     */
    public NativeManagerSelfRender showNativeScene(Activity activity, String adSlotId, EvvitraNativeViewListener<NativeFeedsData> listener) {
        // Indices and useFallback restart per request, but the stored lists carry over.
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
    public NativeManagerSelfRender showNativeView(Activity activity, String adSlotId, EvvitraNativeViewListener<NativeFeedsData> listener) {
        adIndex = 0;// 初始化广告数据
        fallbackIndex = 0;// 初始化兜底广告数据
        this.activity = activity;
        this.listener = listener;
        useFallback = false;
        // Stored without checkRule; only an empty id is rejected.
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
        EvvitraHttpUtil.loadMulAd(activity, false, adSlotId, EvvitraBaseADManager.getInstance().getAppId(), 3, MulAdData.class, new EvvitraNetCallBack() {
            @Override
            public void onSuccess(Object u) {
                MulAdData data = (MulAdData) u;
                handleMulAd(data);
            }

            public void handleMulAd(MulAdData data) {
                if (data != null) {
                    // Status 0 begins the walk. Status 1 reports code 20 and status 2 reports code
                    // 21. Any other status, for example 7, is reported with code 7 and message
                    // "7".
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
                // Network failures reach the listener with their original code and message.
                RequestListenerUtil.setRequestListenerError(adSlotId, statusCode, msg, listener);
            }
        });
    }

    /**
     * One attempt per call. An exhausted fallback list returns to the main list, an exhausted main
     * list is reported as no ad, and isLastRequest tells whether anything remains.
     */
    @Override
    public void getAdData() {
        // Code 19 for a null activity and 10 for an empty slot id; both stop before any list is
        // read.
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
                // Continues the main list from adIndex, which is already one past the mammut bean.
                getAdData();
                return;
            }

            index = fallbackIndex;
            data = fallbackAdList;
            // Gives the fallback wrappers the main bean whose request produced this list.
            lastData = adList.get(adIndex - 1);
        } else {
            if (adList == null || adIndex >= adList.size()) {// 广告数据为null或下标大于数据长度
                // No main list, or its end reached: reported as code 102.
                RequestListenerUtil.setRequestListenerError(adSlotId, 102, "暂无广告", listener);
                return;
            }

            index = adIndex;
            data = adList;
        }

        // A null entry stops here: no index moves and the listener hears nothing.
        MulAdData.DataBean bean = data.get(index);// 请求广告
        if (bean != null) {
            //释放上一次内存
            if (viewManager != null) {
                // The old wrapper is released before a new one is created.
                viewManager.onDestroy();
                viewManager = null;
            }

            String sdkid;
            // Fallback entries carry their key in sdkid and main entries in sdkname, which is why
            // word keys and numeric keys such as "145" and "ks" share one case.
            if (useFallback) {
                sdkid = bean.getSdkid();
            } else {
                sdkid = bean.getSdkname();
            }
            // False only for a mammut bean, because its request callback drives the next step.
            boolean tryNext = true;
            switch (sdkid) {
                case "mammut":// 多方
                    // The fallback request resumes the walk from its own callback.
                    loadMammutAds(bean);
                    tryNext = false;
                    break;
                case "vl":
                case "0"://evvitra
                    // A Throwable from the constructor is only logged, and the null viewManager
                    // sends the walk on to the next bean.
                    try {
                        viewManager = new EvvitraViewUtils(activity, useFallback, bean, lastData, 4097);
                    } catch (RuntimeException runtimeException) {
                        Log.e(TAG, "EvvitraViewUtils not find:" + runtimeException.toString());
                    } catch (Throwable e) {
                        Log.e(TAG, "EvvitraViewUtils not find:" + e.toString());
                    }
                    break;
                case "40":
                case "gdt"://广点通
                    try {
                        viewManager = new EvvitraGdtViewUtils(activity, useFallback, bean, lastData);
                    } catch (RuntimeException runtimeException) {
                        Log.e(TAG, "EvvitraGdtViewUtils not find:" + runtimeException.toString());
                    } catch (Throwable e) {
                        Log.e(TAG, "EvvitraGdtViewUtils not find:" + e.toString());
                    }
                    break;
                case "csj":// 穿山甲对接
                    try {
                        // Built from activity and bean alone, without useFallback or lastData.
                        viewManager = new EvvitraTtViewUtils(activity, bean);
                    } catch (RuntimeException runtimeException) {
                        Log.e(TAG, "EvvitraTtViewUtils not find:" + runtimeException.toString());
                    } catch (Throwable e) {
                        Log.e(TAG, "EvvitraTtViewUtils not find:" + e.toString());
                    }
                    break;
                case "145":
                case "ks":// 快手对接
                    try {
                        viewManager = new EvvitraKsViewUtils(activity, useFallback, bean, lastData);
                    } catch (RuntimeException runtimeException) {
                        Log.e(TAG, "EvvitraKsViewUtils not find:" + runtimeException.toString());
                    } catch (Throwable e) {
                        Log.e(TAG, "EvvitraKsViewUtils not find:" + e.toString());
                    }
                    break;
                // An unknown key only logs; viewManager stays null and tryNext stays true, so the
                // next bean is tried.
                default:
                    Log.e(TAG, "暂无广告Sdkid");
                    break;
            }
            // The cursor moves before the wrapper gets control, so a later getAdData never retries
            // the same bean.
            if (useFallback) {
                fallbackIndex++;
            } else {
                adIndex++;
            }

            if (viewManager != null) {
                // The wrapper receives this manager, the image size and both listeners for the
                // self-render request.
                viewManager.getBaseNativeSelfRender(this, imageWidth, imageHeight, listener, statusListener);
            } else if (tryNext) {
                // Tries the next bean immediately; a run of unusable beans recurses once per bean.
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

        // A mammut bean needs both a slot id and an app id. Otherwise code 10 is reported and,
        // with tryNext false, no further bean is tried.
        if (bean != null && !TextUtils.isEmpty(bean.getSlotid()) && !TextUtils.isEmpty(bean.getAppid())) {
            slotid = bean.getSlotid();
            appid = bean.getAppid();
        } else {
            if (listener != null) {
                listener.onNativeRequestFailed(adSlotId, 10, "广告位ID无效");
            }
            return;
        }

        // Whatever happens, getAdData runs again: status 0 installs the fallback list and switches
        // to it, and any other result moves on along the main list.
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
        // Both lists are checked against their own cursors by AdListUtil.isFinished.
        boolean isFinishMammutRequest = AdListUtil.isFinished(adList, adIndex);
        boolean isFinishHighRequest = AdListUtil.isFinished(fallbackAdList, fallbackIndex);

        // Outside fallback, the main list alone decides. Inside fallback, the answer is true only
        // when both lists are done. A done fallback with main beans left resets fallbackIndex and
        // useFallback before returning false.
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
     * After this the shared instance is null, so show methods return null.
     */
    public void onDestroy() {
        //释放上一次内存
        if (viewManager != null) {
            // Releases the live wrapper, drops the listener and both lists, and clears the
            // singleton.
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
