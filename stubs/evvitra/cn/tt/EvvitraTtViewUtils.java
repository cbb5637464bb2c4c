// Stand-in for the Pangle/CSJ (TT) ad adapter (not served, no ad network here): its ads load and show at once (StandInViewAd).
package evvitra.cn.tt;

import android.app.Activity;

import evvitra.cn.ad.StandInViewAd;
import evvitra.cn.inter.javabean.MulAdData;

public class EvvitraTtViewUtils extends StandInViewAd {
    public EvvitraTtViewUtils(Activity activity, MulAdData.DataBean dataBean) {
        super("Tt", activity, dataBean, null);
    }
}
