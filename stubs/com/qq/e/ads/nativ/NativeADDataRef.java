// Stand-in for Tencent GDT (com.qq.e, not served): the older native ad data the SDK's adapters read.
package com.qq.e.ads.nativ;

public interface NativeADDataRef {
    boolean isAPP();

    int getAPPStatus();

    int getProgress();
}
