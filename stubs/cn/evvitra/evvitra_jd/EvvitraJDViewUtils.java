// Stand-in for the JD ad adapter (not served, no ad network here): its ads load and show at once (StandInViewAd).
package cn.evvitra.evvitra_jd;

import android.app.Activity;

import evvitra.cn.ad.StandInViewAd;
import evvitra.cn.inter.javabean.MulAdData;

public class EvvitraJDViewUtils extends StandInViewAd {
    public EvvitraJDViewUtils(Activity activity, boolean second, MulAdData.DataBean dataBean, MulAdData.DataBean first) {
        super("JD", activity, dataBean, first);
    }
}
