// Stand-in for the ad networks' view-ad SDKs (none is served, no ad network here): every ad loads and shows at once as a plain "广告" view.
package evvitra.cn.ad;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import evvitra.cn.base.mananger.EvvitraBaseViewManager;
import evvitra.cn.base.utils.EvvitraMultUtils;
import evvitra.cn.inter.banner.EvvitraBannerViewListener;
import evvitra.cn.inter.content.EvvitraContentViewListener;
import evvitra.cn.inter.draw.EvvitraDrawViewListener;
import evvitra.cn.inter.javabean.MulAdData;
import evvitra.cn.inter.javabean.NativeFeedsData;
import evvitra.cn.inter.splash.EvvitraSplashViewListener;
import evvitra.cn.inter.spot.EvvitraSpotViewListener;
import evvitra.cn.inter.vlionnative.EvvitraNativeViewListener;
import evvitra.cn.inter.vlionnative.NativeAdStatusChangeListener;

public class StandInViewAd extends EvvitraBaseViewManager {
    private final Activity activity;
    private final MulAdData.DataBean dataBean, first;
    private final String tag;

    public StandInViewAd(String network, Activity activity, MulAdData.DataBean dataBean, MulAdData.DataBean first) {
        this.activity = activity;
        this.dataBean = dataBean;
        this.first = first;
        this.tag = network + "_" + (dataBean == null ? null : dataBean.getSlotid());
    }

    private void shown() {
        for (MulAdData.DataBean d : new MulAdData.DataBean[]{dataBean, first}) {
            if (d != null) EvvitraMultUtils.submitMulADBehavior(null, d.getImp_tracking(), null);
        }
    }

    private TextView adView() {
        TextView v = new TextView(activity);
        v.setText("广告");
        return v;
    }

    @Override
    public void getSpot(int width, int height, EvvitraSpotViewListener listener) {
        if (EvvitraMultUtils.isSpotNotReady(dataBean, activity, tag, listener)) return;
        shown();
        if (listener == null) return;
        listener.onSpotRequestSuccess(tag, -1, -1, -1);
        // The spot ad is reported shown although no dialog appears on screen; only the listener
        // hears of it.
        listener.onSpotShowSuccess(tag);
    }

    @Override
    public void getNative(int count, int timeout, EvvitraNativeViewListener listener, NativeAdStatusChangeListener statusListener) {
        if (EvvitraMultUtils.isNativeNotReady(dataBean, activity, tag, listener)) return;
        NativeFeedsData data = new NativeFeedsData();
        data.setNativeView(adView());
        data.setNativeExposuredCallback(() -> {
            shown();
            if (listener != null) listener.onNativeExposure(tag);
        });
        if (listener != null) listener.onNativeRequestSuccess(tag, data);
    }

    @Override
    public void getNativeSelfRender(int count, int timeout, EvvitraNativeViewListener listener, NativeAdStatusChangeListener statusListener) {
        getNative(count, timeout, listener, statusListener);
    }

    @Override
    public void getBannerView(ViewGroup container, int count, int timeout, EvvitraBannerViewListener listener) {
        if (EvvitraMultUtils.isBannerNotReady(dataBean, activity, tag, container, listener)) return;
        container.addView(adView());
        shown();
        if (listener != null) listener.onBannerShowSuccess(tag);
    }

    @Override
    public void getSplash(ViewGroup container, TextView skip, int size, int timeout, boolean explain, EvvitraSplashViewListener listener) {
        if (EvvitraMultUtils.isSplashNotReady(dataBean, activity, tag, container, listener)) return;
        container.addView(adView());
        shown();
        if (listener == null) return;
        // The splash is reported requested, shown and closed in one pass with no countdown,
        // whereas the networks' splash SDKs close only after skip or timeout.
        listener.onSplashRequestSuccess(tag, 0, 0);
        listener.onSplashShowSuccess(tag);
        listener.onSplashClosed(tag);
    }

    /**
     * These bodies are empty, so the separate load-then-show calls for splash, spot and banner,
     * and the draw and content ads, never call their listeners back.
     */
    @Override
    public void loadSplash(int width, int height, TextView skip, Class<?> target, boolean finish, EvvitraSplashViewListener listener) {
    }

    @Override
    public void showSplash(ViewGroup container) {
    }

    @Override
    public void loadSpot(int width, int height, EvvitraSpotViewListener listener) {
    }

    @Override
    public void showSpot(EvvitraSpotViewListener listener) {
    }

    @Override
    public void loadBannerView(int width, int height, EvvitraSplashViewListener listener) {
    }

    @Override
    public void showBannerView(ViewGroup container, EvvitraSplashViewListener listener) {
    }

    @Override
    public void getDraw(int width, int height, int count, EvvitraDrawViewListener listener) {
    }

    @Override
    public void loadContent(EvvitraContentViewListener listener) {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }
}
