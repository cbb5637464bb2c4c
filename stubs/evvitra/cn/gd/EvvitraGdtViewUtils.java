// Stand-in for the GDT (com.qq.e) ad adapter (not served, no ad network here): its ads load and show at once (StandInViewAd).
package evvitra.cn.gd;

import android.app.Activity;

import evvitra.cn.ad.StandInViewAd;
import evvitra.cn.inter.javabean.MulAdData;

public class EvvitraGdtViewUtils extends StandInViewAd {
    public EvvitraGdtViewUtils(Activity activity, boolean second, MulAdData.DataBean dataBean, MulAdData.DataBean first) {
        super("Gdt", activity, dataBean, first);
    }
}
