// Stand-in for the OneWay reward-video adapter (not served, no ad network here): loads at once; a shown video plays to its end and pays its reward (StandInVideoAd).
package cn.evvitra.evvitra_oneway;

import android.app.Activity;

import evvitra.cn.ad.StandInVideoAd;
import evvitra.cn.inter.javabean.MulAdData;

public class EvvitraOneWayVideoViewUtils extends StandInVideoAd {
    public EvvitraOneWayVideoViewUtils(Activity activity, boolean second, MulAdData.DataBean dataBean, MulAdData.DataBean first) {
        super("OneWay", activity, dataBean, first);
    }
}
