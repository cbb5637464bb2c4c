// Stand-in for the Mintegral (ylb) reward-video adapter (not served, no ad network here): loads at once; a shown video plays to its end and pays its reward (StandInVideoAd).
package cn.evvitra.evvitra_ylb;

import android.app.Activity;

import evvitra.cn.ad.StandInVideoAd;
import evvitra.cn.inter.javabean.MulAdData;

public class EvvitraYlbVideoViewUtils extends StandInVideoAd {
    public EvvitraYlbVideoViewUtils(Activity activity, boolean second, MulAdData.DataBean dataBean, MulAdData.DataBean first) {
        super("Ylb", activity, dataBean, first);
    }
}
