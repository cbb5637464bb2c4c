// Stand-in for the SDK's own (vl) ad network (not served, no ad network here): its ads load and show at once (StandInViewAd).
package evvitra.cn.ad;

import android.app.Activity;

import evvitra.cn.ad.StandInViewAd;
import evvitra.cn.inter.javabean.MulAdData;

public class EvvitraViewUtils extends StandInViewAd {
    public EvvitraViewUtils(Activity activity, boolean second, MulAdData.DataBean dataBean, MulAdData.DataBean first, int scalingModel) {
        super("Vl", activity, dataBean, first);
    }
}
