// Stand-in for the Kuaishou reward-video adapter (not served, no ad network here): loads at once; a shown video plays to its end and pays its reward (StandInVideoAd).
package evvitra.cn.ks;

import android.app.Activity;

import evvitra.cn.ad.StandInVideoAd;
import evvitra.cn.inter.javabean.MulAdData;

public class EvvitraKsVideoViewUtils extends StandInVideoAd {
    public EvvitraKsVideoViewUtils(Activity activity, boolean second, MulAdData.DataBean dataBean, MulAdData.DataBean first) {
        super("Ks", activity, dataBean, first);
    }
}
