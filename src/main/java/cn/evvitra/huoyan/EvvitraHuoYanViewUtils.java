/*
 * Connects one ad SDK's splash, interstitial, native express feed and banner ads to the shared
 * EvvitraBaseViewManager interface. Each get* method first checks readiness through
 * EvvitraMultUtils and builds the SDK ad object with a listener. It then submits request tracking
 * and starts loading. Listener callbacks submit response, impression and click tracking for both
 * dataBean and dataBeanMobi, and relay events to the caller's listener tagged with FLAG_AD;
 * failures go to base-class methods that hand over to the next ad source. The splash flow shares
 * canJump, isSplashSuccessful and isSplashEnd with onPause and onResume, so a close that arrives
 * while the activity is paused is replayed on resume.
 */
package cn.evvitra.huoyan;

import android.app.Activity;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.myhayo.dsp.listener.BannerAdListener;
import com.myhayo.dsp.listener.InterstitialListener;
import com.myhayo.dsp.listener.NativeExpressListener;
import com.myhayo.dsp.listener.SplashAdListener;
import com.myhayo.dsp.view.BannerAd;
import com.myhayo.dsp.view.InterstitialAd;
import com.myhayo.dsp.view.NativeExpressAd;
import com.myhayo.dsp.view.SplashAd;
import com.myhayo.dsp.widget.DspNativeExpressAdView;
import com.qq.e.ads.nativ.NativeADDataRef;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.List;

import evvitra.cn.base.mananger.EvvitraBaseViewManager;
import evvitra.cn.base.utils.AppUtil;
import evvitra.cn.base.utils.EvvitraMultUtils;
import evvitra.cn.inter.banner.EvvitraBannerViewListener;
import evvitra.cn.inter.content.EvvitraContentViewListener;
import evvitra.cn.inter.draw.EvvitraDrawViewListener;
import evvitra.cn.inter.javabean.MonitorEvent;
import evvitra.cn.inter.javabean.MulAdData;
import evvitra.cn.inter.javabean.NativeAdStateData;
import evvitra.cn.inter.javabean.NativeFeedsData;
import evvitra.cn.inter.splash.EvvitraSplashViewListener;
import evvitra.cn.inter.spot.EvvitraSpotViewListener;
import evvitra.cn.inter.vlionnative.NativeAdStatusChangeListener;
import evvitra.cn.inter.vlionnative.NativeExposuredCallback;
import evvitra.cn.inter.vlionnative.EvvitraNativeViewListener;

public class EvvitraHuoYanViewUtils extends EvvitraBaseViewManager {

    private final String TAG = EvvitraHuoYanViewUtils.class.getName();
    private String appId;
    private String slotid;
    private String FLAG_AD;
    /**
     * Records every touch on the splash and banner containers. It is passed as the first argument
     * only when click tracking is submitted; request, response and impression tracking pass null
     * there.
     */
    private MonitorEvent monitorEvent = new MonitorEvent();
    private InterstitialAd iad;
    public Activity activity;
    /**
     * Cleared by onPause and set again by onResume. While it is false, the splash close and finish
     * callbacks only set isSplashEnd and leave onSplashClosed and next(activity) to onResume.
     */
    public boolean canJump = true;
    /**
     * Set only when the splash is shown, so onResume replays a close only for a splash that
     * actually appeared.
     */
    public boolean isSplashSuccessful = false;
    /**
     * dataBean supplies appid, slotid and the tracking lists. dataBeanMobi is an optional second
     * tracking set submitted alongside; when it is null, null is passed in place of each of its
     * lists.
     */
    private MulAdData.DataBean dataBean, dataBeanMobi;
    private EvvitraSplashViewListener evvitraSplashViewListener;
    private SplashAd mhSplashAd;
    private BannerAd bannerAd;
    public boolean isSplashEnd = false;
    /**
     * Limits native impression tracking to the first onAdViewShow. Nothing in this class resets
     * it, so later native loads on the same instance submit no impression tracking.
     */
    private boolean isExposured = false;
    public NativeExpressAd nativeExpressAd;

    /**
     * appId and slotid are read from dataBean only when it is present; otherwise both stay null
     * and FLAG_AD becomes "HuoYan_null". FLAG_AD is the tag sent with every callback and failure
     * report from this instance.
     */
    public EvvitraHuoYanViewUtils(Activity activity,boolean isTestAD, MulAdData.DataBean dataBean, MulAdData.DataBean dataBeanMobi) {
        this.activity = activity;
        this.dataBean = dataBean;
        this.dataBeanMobi = dataBeanMobi;
        if (dataBean != null) {
            this.appId = dataBean.getAppid();
            this.slotid = dataBean.getSlotid();
        }
        FLAG_AD = "HuoYan_" + slotid;
    }

    /**
     * Shows a splash inside rl. The steps run in this order: readiness check with early return,
     * storing the listener for onResume, installing the touch recorder, submitting request
     * tracking, creating SplashAd and calling loadInitial(rl).
     */
    @Override
    public void getSplash(ViewGroup rl, TextView tvSkip, int ssize, int timeout, boolean isShuoMing, EvvitraSplashViewListener evvitraSplashViewListener) {
        if (EvvitraMultUtils.isSplashNotReady(dataBean, activity, FLAG_AD, rl, evvitraSplashViewListener)) {
            return;
        }
        this.evvitraSplashViewListener = evvitraSplashViewListener;
         // Returning false leaves the touch unconsumed, so it still reaches the SDK's views; the
         // listener only records it for click tracking.
         rl.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (monitorEvent != null) {
                    monitorEvent.onTouch(event);
                }
                return false;
            }
        });
        if (dataBean != null) {
            // Request tracking goes out before the SDK object exists, so it is submitted even if
            // the SDK fails right away.
            EvvitraMultUtils.submitMulADBehavior(null, dataBean.getReq_tracking(), dataBeanMobi == null ? null : dataBeanMobi.getReq_tracking());

        }
        mhSplashAd = new SplashAd(activity, slotid, new SplashAdListener() {
            @Override
            public void onAdReady() {
                AppUtil.log(TAG, "onAdReady+++");
            }

            @Override
            public void onAdShow() {
                // Response and impression tracking are both sent on show rather than on ready.
                // Request success and show success are reported back to back, with zeros for the
                // two numeric arguments.
                isSplashSuccessful = true;
                if (tvSkip != null) {
                    tvSkip.setVisibility(View.VISIBLE);
                }
                if (dataBean != null) {
                    EvvitraMultUtils.submitMulADBehavior(null, dataBean.getResp_tracking(), dataBeanMobi == null ? null : dataBeanMobi.getResp_tracking());
                    EvvitraMultUtils.submitMulADBehavior(null, dataBean.getImp_tracking(), dataBeanMobi == null ? null : dataBeanMobi.getImp_tracking());

                }
                if (evvitraSplashViewListener != null) {
                    evvitraSplashViewListener.onSplashRequestSuccess(FLAG_AD, 0, 0);
                }
                if (evvitraSplashViewListener != null) {
                    evvitraSplashViewListener.onSplashShowSuccess(FLAG_AD);
                }
            }

            @Override
            public void onAdClick() {
                if (dataBean != null) {
                    EvvitraMultUtils.submitMulADBehavior(monitorEvent, dataBean.getClk_tracking(), dataBeanMobi == null ? null : dataBeanMobi.getClk_tracking());

                }
                if (evvitraSplashViewListener != null) {
                    evvitraSplashViewListener.onSplashClicked(FLAG_AD);
                }
            }

            @Override
            public void onAdFailed(String s) {
                // Splash failures use the splash-specific hand-over, which also receives the
                // activity, with code -1 and the SDK's message.
                getSplashRequestFailedToNextAD(activity, FLAG_AD, -1, s);
            }

            @Override
            public void onAdClose() {
                // Handled the same way as onAdFinish. next(activity) runs only when a listener is
                // set, because the call sits inside the null check.
                isSplashEnd = true;
                if (canJump) {
                    if (evvitraSplashViewListener != null) {
                        evvitraSplashViewListener.onSplashClosed(FLAG_AD);
                        next(activity);
                    }
                }
            }

            @Override
            public void onAdFinish() {
                // Example: the user taps the ad, onPause clears canJump, the splash then finishes
                // and only isSplashEnd is set; back in the app, onResume completes the close.
                isSplashEnd = true;
                if (canJump) {
                    if (evvitraSplashViewListener != null) {
                        evvitraSplashViewListener.onSplashClosed(FLAG_AD);
                        next(activity);
                    }
                }
            }

            @Override
            public void onAdExposure() {

            }
        });
        mhSplashAd.loadInitial(rl);
    }

    @Override
    public void loadSplash(int i, int i1, TextView textView, Class<?> aClass, boolean b, EvvitraSplashViewListener evvitraSplashViewListener) {

    }

    @Override
    public void showSplash(ViewGroup viewGroup) {

    }

    /**
     * Loads an interstitial and shows it as soon as its material is ready, so load and show are
     * one step here and loadSpot and showSpot do nothing.
     */
    @Override
    public void getSpot(int ssize, int timeout, EvvitraSpotViewListener evvitraSpotViewListener) {
        if (EvvitraMultUtils.isSpotNotReady(dataBean, activity, FLAG_AD, evvitraSpotViewListener)) {
            return;
        }
        iad = new InterstitialAd(activity, slotid, new InterstitialListener() {
            @Override
            public void onAdReady() {
                //广告素材加载成功
                AppUtil.log(TAG, "onAdReady+++");
                // iad is assigned before loadAd is called, so the field is set when this callback
                // runs.
                iad.showAD();//广告素材加载成功后展示插屏
            }

            @Override
            public void onAdFailed(String s) {
                // Request failure is reported with code -1 and the SDK's message, which passes
                // control to the next source.
                getRequestFailedToNextAD(FLAG_AD, -1, s);
            }

            @Override
            public void onAdClick() {
                if (dataBean != null) {
                    EvvitraMultUtils.submitMulADBehavior(monitorEvent, dataBean.getClk_tracking(), dataBeanMobi == null ? null : dataBeanMobi.getClk_tracking());

                }
                if (evvitraSpotViewListener != null) {
                    evvitraSpotViewListener.onSpotClicked(FLAG_AD);
                }
            }

            @Override
            public void onAdClose() {
                if (evvitraSpotViewListener != null) {
                    evvitraSpotViewListener.onSpotClosed(FLAG_AD);
                }
            }

            @Override
            public void onAdShow() {
                if (dataBean != null) {
                    // Impression and response tracking are both sent on show, with impression
                    // first.
                    EvvitraMultUtils.submitMulADBehavior(null, dataBean.getImp_tracking(), dataBeanMobi == null ? null : dataBeanMobi.getImp_tracking());
                    EvvitraMultUtils.submitMulADBehavior(null, dataBean.getResp_tracking(), dataBeanMobi == null ? null : dataBeanMobi.getResp_tracking());

                }

                if (evvitraSpotViewListener != null) {
                    // The three numeric arguments are all -1.
                    evvitraSpotViewListener.onSpotRequestSuccess(FLAG_AD, -1, -1, -1);
                    evvitraSpotViewListener.onSpotShowSuccess(FLAG_AD);
                }
            }

            @Override
            public void onAdFinish() {

            }
        });
        if (dataBean != null) {
            EvvitraMultUtils.submitMulADBehavior(null, dataBean.getReq_tracking(), dataBeanMobi == null ? null : dataBeanMobi.getReq_tracking());

        }
        iad.loadAd();
    }

    @Override
    public void loadSpot(int i, int i1, EvvitraSpotViewListener evvitraSpotViewListener) {

    }

    @Override
    public void showSpot(EvvitraSpotViewListener evvitraSpotViewListener) {

    }

    /**
     * Requests one native express ad. The loaded view is wrapped in NativeFeedsData for the
     * caller, but rendering waits until the caller fires the exposure callback.
     */
    @Override
    public void getNative(int count, int timeOut, final EvvitraNativeViewListener evvitraNativeViewListener, final NativeAdStatusChangeListener statusChangeListener) {
        //信息流
        if (EvvitraMultUtils.isNativeNotReady(dataBean, activity, FLAG_AD, evvitraNativeViewListener)) {
            return;
        }
        nativeExpressAd = new NativeExpressAd(
                activity,
                slotid, // 广告位ID
                new NativeExpressListener() {
                    @Override
                    public void onRenderSuccess(DspNativeExpressAdView dspNativeExpressAdView) {
                        if (evvitraNativeViewListener != null) {
                            evvitraNativeViewListener.onNativeShowSuccess(FLAG_AD);
                        }
                    }

                    @Override
                    public void onRenderFail(DspNativeExpressAdView dspNativeExpressAdView) {
                        // A render failure goes through the show-failed path with code 102, not
                        // the request-failed path.
                        getShowFailedToNextAD(FLAG_AD, 102, "暂无广告");
                    }

                    @Override
                    public void onAdFailed(String s) {
                        getRequestFailedToNextAD(FLAG_AD, -1, s);
                    }

                    @Override
                    public void onAdViewClick(DspNativeExpressAdView dspNativeExpressAdView) {
                        if (dataBean != null) {
                            EvvitraMultUtils.submitMulADBehavior(monitorEvent, dataBean.getClk_tracking(), dataBeanMobi == null ? null : dataBeanMobi.getClk_tracking());

                        }
                        if (evvitraNativeViewListener != null) {
                            evvitraNativeViewListener.onNativeClicked(FLAG_AD);
                        }
                    }

                    @Override
                    public void onAdViewShow(DspNativeExpressAdView dspNativeExpressAdView) {
                        // Exposure tracking is limited to once by isExposured, but
                        // onNativeExposure is forwarded on every show.
                        if (!isExposured&&dataBean!=null) {
                            EvvitraMultUtils.submitMulADBehavior(null, dataBean.getImp_tracking(), dataBeanMobi == null ? null : dataBeanMobi.getImp_tracking());
                            isExposured = true;
                        }

                        if (evvitraNativeViewListener != null) {
                            evvitraNativeViewListener.onNativeExposure(FLAG_AD);
                        }
                    }

                    @Override
                    public void onAdViewClose(DspNativeExpressAdView dspNativeExpressAdView) {

                    }

                    @Override
                    public void onAdViewLoaded(List<DspNativeExpressAdView> list) {
                        Log.d(TAG, "onAdViewLoaded list size "+(list == null ? 0 : list.size()));
                        if (list != null && list.size() > 0) {
                            // Only the first view is used, which matches setAdMaxNm(1) below.
                            final DspNativeExpressAdView nativeExpressADView = list.get(0);
                            NativeFeedsData newFeedsData = new NativeFeedsData();
                            // render() is triggered by the host through this callback, so
                            // onRenderSuccess and onNativeShowSuccess follow the host's exposure
                            // rather than the load.
                            newFeedsData.setNativeExposuredCallback(new NativeExposuredCallback() {
                                @Override
                                public void onNativeExposured() {
                                    if (nativeExpressADView != null) {
                                        nativeExpressADView.render();
                                    }
                                }
                            });
                            if (dataBean != null) {
                                // For native ads, response tracking goes out on load, while
                                // splash, interstitial and banner send it on show.
                                EvvitraMultUtils.submitMulADBehavior(null, dataBean.getResp_tracking(), dataBeanMobi == null ? null : dataBeanMobi.getResp_tracking());

                            }
                            newFeedsData.setNativeView(nativeExpressADView);
                            if (evvitraNativeViewListener != null) {
                                evvitraNativeViewListener.onNativeRequestSuccess(FLAG_AD, newFeedsData);
                            }
                        } else {
                            // A null or empty list is reported as a request failure with code 16.
                            getRequestFailedToNextAD(FLAG_AD, 16, "请求未获取到数据");
                        }
                    }
                });

        if (dataBean != null) {
            EvvitraMultUtils.submitMulADBehavior(null, dataBean.getReq_tracking(), dataBeanMobi == null ? null : dataBeanMobi.getReq_tracking());

        }
        // Must be set before loadAd so the request asks for a single ad.
        nativeExpressAd.setAdMaxNm(1);
        nativeExpressAd.loadAd();
    }

    /**
     * Attaches a BannerAd to viewGroup and loads it. Touches on viewGroup are recorded for click
     * tracking in the same way as the splash.
     */
    @Override
    public void getBannerView(final ViewGroup viewGroup, final int count, int timeOut, final EvvitraBannerViewListener evvitraBannerViewListener) {
        if (EvvitraMultUtils.isBannerNotReady(dataBean, activity, FLAG_AD, viewGroup, evvitraBannerViewListener)) {
            return;
        }
        viewGroup.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (monitorEvent != null) {
                    monitorEvent.onTouch(event);
                }
                return false;
            }
        });
        bannerAd = new BannerAd(activity, new BannerAdListener() {
            @Override
            public void onAdReady() {
                AppUtil.log(TAG, "onAdReady+++");
            }

            @Override
            public void onAdShow() {
                AppUtil.log(TAG, "onADExposure+++");
                if (dataBean != null) {
                    EvvitraMultUtils.submitMulADBehavior(null, dataBean.getImp_tracking(), dataBeanMobi == null ? null : dataBeanMobi.getImp_tracking());
                    EvvitraMultUtils.submitMulADBehavior(null, dataBean.getResp_tracking(), dataBeanMobi == null ? null : dataBeanMobi.getResp_tracking());

                }
                if (evvitraBannerViewListener != null) {
                    evvitraBannerViewListener.onBannerShowSuccess(FLAG_AD);
                }
            }

            @Override
            public void onAdClick() {
                AppUtil.log(TAG, "onADClicked+++");
                if (dataBean != null) {
                    EvvitraMultUtils.submitMulADBehavior(monitorEvent, dataBean.getClk_tracking(), dataBeanMobi == null ? null : dataBeanMobi.getClk_tracking());

                }
                if (evvitraBannerViewListener != null) {
                    evvitraBannerViewListener.onBannerClicked(FLAG_AD);
                }
            }

            @Override
            public void onAdClose() {
                AppUtil.log(TAG, "onADClosed+++");
                if (evvitraBannerViewListener != null) {
                    evvitraBannerViewListener.onBannerClose(FLAG_AD);
                }
            }

            @Override
            public void onAdFinish() {
                Log.d(TAG, "onAdFinish");
            }

            @Override
            public void onAdFailed(String s) {
                AppUtil.log(TAG, "onNoAD+++" + s);
                // Banner failures use code -1 with the SDK message.
                getRequestFailedToNextAD(FLAG_AD, -1, s);
            }
        });
        if (dataBean != null) {
            EvvitraMultUtils.submitMulADBehavior(null, dataBean.getReq_tracking(), dataBeanMobi == null ? null : dataBeanMobi.getReq_tracking());

        }
        // The banner view is added to the container before loadBanner(slotid) starts the request.
        viewGroup.addView(bannerAd);
        bannerAd.loadBanner(slotid);
    }

    @Override
    public void loadBannerView(int i, int i1, EvvitraSplashViewListener evvitraSplashViewListener) {

    }

    @Override
    public void showBannerView(ViewGroup viewGroup, EvvitraSplashViewListener evvitraSplashViewListener) {

    }


    @Override
    public void getDraw(int adWidth, int adHeight, int count, EvvitraDrawViewListener evvitraDrawViewListener) {

    }

    @Override
    public void getNativeSelfRender(int i, int i1, final EvvitraNativeViewListener evvitraNativeViewListener, NativeAdStatusChangeListener statusChangeListener) {

    }

    @Override
    public void loadContent(EvvitraContentViewListener evvitraContentViewListener) {

    }


    /**
     * 更新广告justBrowse 按钮的文案信息
     *
     * @param button
     * @param data
     */
    public static void updateAdAction(View button, NativeUnifiedADData data) {
        // Sets the action label on a Button or a plain TextView from the ad's app status; any
        // other view is ignored. Button is checked first because it is a TextView subclass, so tv
        // is only used for non-Button text views. Non-app ads always get the browse label. For app
        // ads, statuses 0, 1, 2, 8 and 16 map to the download, open, update, install and
        // retry-download labels; status 4 shows progress, for example 35 becomes "35%"; anything
        // else falls back to browse.
        boolean isButton = button instanceof Button;
        Button btn = isButton ? (Button) button : null;
        TextView tv = !isButton && (button instanceof TextView) ? (TextView) button : null;
        if (btn == null && tv == null) {
            return;
        }
        if (!data.isAppAd()) {
            if (isButton)
                btn.setText("浏览");
            else
                tv.setText("浏览");
            return;
        }
        switch (data.getAppStatus()) {
            case 0:
                if (isButton)
                    btn.setText("下载");
                else
                    tv.setText("下载");
                break;
            case 1:
                if (isButton)
                    btn.setText("启动");
                else
                    tv.setText("启动");
                break;
            case 2:
                if (isButton)
                    btn.setText("更新");
                else
                    tv.setText("更新");
                break;
            case 4:
                if (isButton)
                    btn.setText(data.getProgress() + "%");
                else
                    tv.setText(data.getProgress() + "%");
                break;
            case 8:
                if (isButton)
                    btn.setText("安装");
                else
                    tv.setText("安装");
                break;
            case 16:
                if (isButton)
                    btn.setText("下载失败，重新下载");
                else
                    tv.setText("下载失败，重新下载");
                break;
            default:
                if (isButton) {
                    btn.setText("浏览");
                } else {
                    tv.setText("浏览");
                }
                break;
        }
    }

    /**
     * Replays a deferred splash close. Example: onPause sets canJump false and onAdFinish then
     * sets isSplashEnd. Here canJump returns to true, and because isSplashSuccessful and
     * isSplashEnd are both true, onSplashClosed is sent and next(activity) runs. If neither pause
     * nor close happened, only canJump is touched.
     */
    @Override
    public void onResume() {
        if (!canJump) {
            canJump = true;
            if (isSplashSuccessful && isSplashEnd) {
                if (evvitraSplashViewListener != null) {
                    evvitraSplashViewListener.onSplashClosed(FLAG_AD);
                }
                next(activity);
            }
        }
    }

    @Override
    public void onPause() {
        // Blocks the splash close callbacks from navigating while the activity is in the
        // background.
        canJump = false;
    }

    /**
     * 获取 djustBrowse 按钮的文案
     *
     * @param ad
     * @return
     */
    private String getADButtonText(NativeADDataRef ad, final NativeAdStatusChangeListener statusChangeListener) {
        // Builds a button label from a native ad's state, returning "……" for a null ad and the
        // details label for non-app ads. For statuses 0, 4, 8 and 16 it also notifies
        // statusChangeListener with NativeAdStateData carrying FLAG_AD, 8195 and a per-status
        // code; only status 4 passes progress, and others pass 0. In status 4, a progress of 42
        // gives "下载中42%", while 0 or less gives the downloading text without a percentage.
        // Statuses 1 and 2 return labels with no notification.
        if (ad == null) {
            return "……";
        }
        if (!ad.isAPP()) {
            return "查看详情";
        }
        switch (ad.getAPPStatus()) {
            case 0:
                if (statusChangeListener != null) {
                    statusChangeListener.onAdStatusChange(new NativeAdStateData(FLAG_AD, 8195, 8196, 0));
                }
                return "点击下载";
            case 1:

                return "点击启动";
            case 2:
                return "点击更新";
            case 4:

                if (statusChangeListener != null) {
                    statusChangeListener.onAdStatusChange(new NativeAdStateData(FLAG_AD, 8195, 8197, ad.getProgress()));
                }
                return "下载中" + (ad.getProgress() > 0 ? ad.getProgress() + "%" : "");
            case 8:
                if (statusChangeListener != null) {
                    statusChangeListener.onAdStatusChange(new NativeAdStateData(FLAG_AD, 8195, 8199, 0));
                }
                return "下载完成";
            case 16:
                if (statusChangeListener != null) {
                    statusChangeListener.onAdStatusChange(new NativeAdStateData(FLAG_AD, 8195, 8198, 0));
                }
                return "下载失败,点击重试";
            default:
                return "查看详情";
        }
    }

    @Override
    public void onDestroy() {
        // The base-class cleanup runs first. After that, the interstitial and banner SDK objects
        // are destroyed, and bannerAd is cleared so a later call does not destroy it again.
        super.onDestroy();
        if (iad != null) {
            iad.destroy();
        }
        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }
    }
}
