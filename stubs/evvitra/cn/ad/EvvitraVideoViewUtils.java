// Stand-in for the SDK's own (vl) reward-video network (not served, no ad network here): loads at once; a shown video plays to its end and pays its reward (StandInVideoAd).
package evvitra.cn.ad;

import android.app.Activity;

import evvitra.cn.ad.StandInVideoAd;
import evvitra.cn.inter.javabean.MulAdData;

public class EvvitraVideoViewUtils extends StandInVideoAd {
    public EvvitraVideoViewUtils(Activity activity, boolean second, MulAdData.DataBean dataBean, int orientation, int scalingModel) {
        super("Vl", activity, dataBean, null);
    }
}
