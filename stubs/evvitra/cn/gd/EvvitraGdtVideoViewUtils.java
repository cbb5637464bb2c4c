// Stand-in for the GDT (com.qq.e) reward-video adapter (not served, no ad network here): loads at once; a shown video plays to its end and pays its reward (StandInVideoAd).
package evvitra.cn.gd;

import android.app.Activity;

import evvitra.cn.ad.StandInVideoAd;
import evvitra.cn.inter.javabean.MulAdData;

public class EvvitraGdtVideoViewUtils extends StandInVideoAd {
    public EvvitraGdtVideoViewUtils(Activity activity, boolean second, MulAdData.DataBean dataBean, MulAdData.DataBean first) {
        super("Gdt", activity, dataBean, first);
    }
}
