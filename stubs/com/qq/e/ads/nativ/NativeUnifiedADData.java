// Stand-in for Tencent GDT (com.qq.e, not served): the native ad data the SDK's adapters read.
package com.qq.e.ads.nativ;

public interface NativeUnifiedADData {
    boolean isAppAd();

    int getAppStatus();

    int getProgress();
}
