/*
 * Validates a request to show a banner, spot or splash ad and hands it to a subclass loader. Each
 * show method stores the requested size and container in the public fields. It then reports
 * missing required values through the listener's failure method with a code and message. Otherwise
 * it calls getBannerView, getSpot or getSplash. showSplash also records the jump target and finish
 * flag that jumpToTarget later reads, and onDestroy clears whichever container the latest show
 * call stored.
 */
package evvitra.cn.game.adview;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;

import evvitra.cn.game.game.inter.EvvitraGameViewBaseUtils;
import evvitra.cn.inter.banner.EvvitraBannerViewListener;
import evvitra.cn.inter.splash.EvvitraSplashViewListener;
import evvitra.cn.inter.spot.EvvitraSpotViewListener;

/**
 * 展示广告的基类
 */
public abstract class BaseAdDisplay implements EvvitraGameViewBaseUtils{
    private String logTag = BaseAdDisplay.class.getName();
    /**
     * Width and height in px as passed to the latest show call, kept so subclasses can size the
     * view they build.
     */
    public int adWidth;
    public int adHeight;
    public Activity activity;
    public String sourceId;
    protected String placeId;
    public String codeId;
    public Class<?> targetActivity;
    public boolean finishAfterJump;
    public ViewGroup container;
    /**
     * These are state flags for subclasses; among the show methods, only showSplash resets
     * loadingEnabled, clickable and loaded.
     */
    public boolean destroyed = false;
    public boolean loadingEnabled = true;
    public boolean clickable = false;
    public boolean loaded = false;

    protected EvvitraSplashViewListener splashListener;//闪屏状态回调


    /**
     * 展示bannerview
     * @param container 放bannerview的容器
     * @param width 容器的宽px
     * @param height 容器的高px
     * @param bannerViewListener banner的状态回调
     */
    public final void showBanner(final ViewGroup container, final int width, final int height ,final EvvitraBannerViewListener bannerViewListener) {
        // Size and container are stored before validation, so even a rejected call replaces the
        // values that onDestroy would later act on.
        this.adWidth = width;
        this.adHeight = height;
        this.container = container;
        String mCode = codeId;
        Activity context = activity;
        String pid_kp = placeId;
        boolean hasError = false;
        // Rejected with code 19 only when both activity and codeId are missing; if either is
        // present, the container check decides the outcome.
        if (context == null && TextUtils.isEmpty(mCode)) {//必要参数不能为空
            if (bannerViewListener != null) {
                bannerViewListener.onBannerShowFailed(pid_kp + mCode, 19, "Context is NUll,检查上下文对象");
            }
            hasError = true;
        } else if (container == null) {//父容器不能为空
            if (bannerViewListener != null) {
                bannerViewListener.onBannerShowFailed(pid_kp + mCode, 2, "资源未加载");
            }
            hasError = true;
        }
        if (hasError) {
            return;
        }
        // Reached only with a non-null container; the subclass hook builds the banner and reports
        // to the same listener.
        getBannerView(container, bannerViewListener);
    }

    /**
     * 展示插屏
     * @param container 放spot的容器
     * @param width 容器的宽px
     * @param height 容器的高px
     * @param spotViewListener 插屏的状态回调
     */
    public final void showSpot(final ViewGroup container, final int width, final int height , final EvvitraSpotViewListener spotViewListener) {
        this.adWidth = width;
        this.adHeight = height;
        this.container = container;
        String appID = codeId;
        Activity context = activity;
        String spotId = placeId;
        boolean hasError = false;
        // Here codeId counts as missing only when null, whereas showBanner's isEmpty test also
        // treats an empty id as missing.
        if (appID == null && context == null) {//必要参数不能为空
            if (spotViewListener != null) {
                spotViewListener.onSpotShowFailed(spotId, 19, "Context is NUll,检查上下文对象");
            }
            hasError = true;
        } else if (container == null) {//父容器不能为空
            if (spotViewListener != null) {
                spotViewListener.onSpotShowFailed(spotId + appID, 2, "资源未加载");
            }
            hasError = true;
        }
        if (hasError) {
            return;
        }
        getSpot(container, spotViewListener);
    }

    /**
     * 展示开屏
     *
     * @param container       放开屏的容器
     * @param width           容器的宽px
     * @param height          容器的高px
     * @param targetActivity  跳转的类
     * @param finishAfterJump 跳转后是否结束这个activity
     * @param splashListener  启动页的状态回调
     */
    public final void showSplash(final ViewGroup container, final int width, final int height, Class<?> targetActivity,
                                 boolean finishAfterJump, final EvvitraSplashViewListener splashListener) {
        // Splash state is reset first so flags from an earlier splash don't carry into this one;
        // the listener is kept in splashListener so subclasses can report later events.
        clickable = false;
        loaded = false;
        this.adWidth = width;
        this.adHeight = height;
        this.container = container;
        loadingEnabled = true;
        this.finishAfterJump = finishAfterJump;
        this.targetActivity = targetActivity;
        this.splashListener = splashListener;
        //检查参数
        String appID = codeId;
        Activity context = activity;
        String spotId = placeId;
        boolean hasError = false;
        if (appID == null && context == null) {//必要参数不能为空
            if (splashListener != null) {
                splashListener.onSplashShowFailed(spotId, 19, "Context is NUll,检查上下文对象");
            }
            hasError = true;
        } else if (container == null) {//父容器不能为空
            if (splashListener != null) {
                splashListener.onSplashShowFailed(spotId + appID, 2, "资源未加载");
            }
            hasError = true;
        }
        if (hasError) {
            return;
        }
        // The subclass hook can call jumpToTarget once the splash ends, using the target and
        // finish flag stored above.
        getSplash(container, splashListener);
    }

    @Override
    public void onDestroy() {
        // Only the child views are removed; the container reference itself stays set.
        if (container != null) {//移除响应的父容器
            container.removeAllViews();
        }
    }

    /**
     * 跳转到指定的activity
     */
    public final void jumpToTarget() {
        // Does nothing unless both an activity and a target class are set, e.g. when called before
        // showSplash has stored a target.
        if (this.activity == null || this.targetActivity == null) {
            return;
        }
        // Without finishAfterJump the target is still started, but the current activity stays open.
        Intent nitent = new Intent(this.activity, targetActivity);
        activity.startActivity(nitent);
        if (finishAfterJump) {
            activity.finish();
        }
    }
}
