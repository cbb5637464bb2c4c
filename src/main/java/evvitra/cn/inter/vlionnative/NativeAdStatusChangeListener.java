/*
 * Receives each state change of an app-download native ad.
 */
package evvitra.cn.inter.vlionnative;

import evvitra.cn.inter.javabean.NativeAdStateData;

public interface NativeAdStatusChangeListener {
    void onAdStatusChange(NativeAdStateData data);
}
