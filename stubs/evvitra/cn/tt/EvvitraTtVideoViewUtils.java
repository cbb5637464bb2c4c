// Stand-in for the Pangle/CSJ (TT) reward-video adapter (not served, no ad network here): loads at once; a shown video plays to its end and pays its reward (StandInVideoAd).
package evvitra.cn.tt;

import android.app.Activity;

import evvitra.cn.ad.StandInVideoAd;
import evvitra.cn.inter.javabean.MulAdData;

public class EvvitraTtVideoViewUtils extends StandInVideoAd {
    public EvvitraTtVideoViewUtils(Activity activity, MulAdData.DataBean dataBean) {
        super("Tt", activity, dataBean, null);
    }
}
