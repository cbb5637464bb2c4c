// Stand-in for the OneWay ad adapter (not served, no ad network here): its ads load and show at once (StandInViewAd).
package cn.evvitra.evvitra_oneway;

import android.app.Activity;

import evvitra.cn.ad.StandInViewAd;
import evvitra.cn.inter.javabean.MulAdData;

public class EvvitraOneWayViewUtils extends StandInViewAd {
    public EvvitraOneWayViewUtils(Activity activity, boolean second, MulAdData.DataBean dataBean, MulAdData.DataBean first) {
        super("OneWay", activity, dataBean, first);
    }
}
