/*
 * Serves the network adapters. submitMulADBehavior fires each tracking url of an event. The
 * is...NotReady checks guard an adapter before it loads. Each check returns true when the
 * activity, the entry or its slot id is missing; splash and banner also need a container. In that
 * case the check has already reported code 10 to the listener, so the caller only has to stop.
 */
package evvitra.cn.base.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import evvitra.cn.base.network.util.EvvitraHttpUtil;
import evvitra.cn.inter.banner.EvvitraBannerViewListener;
import evvitra.cn.inter.javabean.MonitorEvent;
import evvitra.cn.inter.javabean.MulAdData;
import evvitra.cn.inter.splash.EvvitraSplashViewListener;
import evvitra.cn.inter.spot.EvvitraSpotViewListener;
import evvitra.cn.inter.video.EvvitraRewardViewListener;
import evvitra.cn.inter.vlionnative.EvvitraNativeViewListener;

/**
 * Helpers of the network adapters: the tracking beacons of an ad (its own list and, in a second round,
 * the first-round entry's), and the check that an entry can be asked at all (a context and a slot id).
 */
public class EvvitraMultUtils {

    public static void submitMulADBehavior(MonitorEvent event, List<String> urls, List<String> moreUrls) {
        List<String> all = new ArrayList<>();
        // urls come first, then moreUrls; a null list adds nothing, and a url that appears in both
        // is fired twice.
        if (urls != null) all.addAll(urls);
        if (moreUrls != null) all.addAll(moreUrls);
        for (String url : all) {
            if (!TextUtils.isEmpty(url)) {
                // Without an event, the url is fired unchanged.
                EvvitraHttpUtil.submitBehavior(event == null ? url : event.fill(url));
            }
        }
    }

    private static boolean notReady(MulAdData.DataBean dataBean, Activity activity) {
        // A null or empty slot id makes the entry unusable.
        return activity == null || dataBean == null || TextUtils.isEmpty(dataBean.getSlotid());
    }

    public static boolean isVideoNotReady(MulAdData.DataBean dataBean, Activity activity, String adId, EvvitraRewardViewListener listener) {
        boolean no = notReady(dataBean, activity);
        // With a null listener the check still returns true; only the report is skipped.
        if (no && listener != null) listener.onRewardVideoRequestFailed(adId, 10, "广告位ID无效");
        return no;
    }

    public static boolean isSplashNotReady(MulAdData.DataBean dataBean, Activity activity, String adId, ViewGroup container, EvvitraSplashViewListener listener) {
        boolean no = notReady(dataBean, activity) || container == null;
        // Splash reports through its show-failure callback rather than a request failure.
        if (no && listener != null) listener.onSplashShowFailed(adId, 10, "广告位ID无效");
        return no;
    }

    public static boolean isSpotNotReady(MulAdData.DataBean dataBean, Activity activity, String adId, EvvitraSpotViewListener listener) {
        boolean no = notReady(dataBean, activity);
        if (no && listener != null) listener.onSpotRequestFailed(adId, 10, "广告位ID无效");
        return no;
    }

    public static boolean isNativeNotReady(MulAdData.DataBean dataBean, Activity activity, String adId, EvvitraNativeViewListener listener) {
        boolean no = notReady(dataBean, activity);
        if (no && listener != null) listener.onNativeRequestFailed(adId, 10, "广告位ID无效");
        return no;
    }

    public static boolean isBannerNotReady(MulAdData.DataBean dataBean, Activity activity, String adId, ViewGroup container, EvvitraBannerViewListener listener) {
        boolean no = notReady(dataBean, activity) || container == null;
        // Banner, like splash, reports a show failure, while spot, native and video report a
        // request failure.
        if (no && listener != null) listener.onBannerShowFailed(adId, 10, "广告位ID无效");
        return no;
    }
}
