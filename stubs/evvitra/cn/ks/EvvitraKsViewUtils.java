// Stand-in for the Kuaishou ad adapter (not served, no ad network here): its ads load and show at once (StandInViewAd).
package evvitra.cn.ks;

import android.app.Activity;

import evvitra.cn.ad.StandInViewAd;
import evvitra.cn.inter.javabean.MulAdData;

public class EvvitraKsViewUtils extends StandInViewAd {
    public EvvitraKsViewUtils(Activity activity, boolean second, MulAdData.DataBean dataBean, MulAdData.DataBean first) {
        super("Ks", activity, dataBean, first);
    }
}
