// Stand-in for the ObvaDex ad SDK (a vendor AAR, not served): hands out the ad factory.
package com.obvadex.b.start;

import com.obvadex.b.main.ObvaDexAdNative;

public class ObvaDexAdManagerHolder {
    private static final ObvaDexAdManagerHolder INSTANCE = new ObvaDexAdManagerHolder();

    public static ObvaDexAdManagerHolder get() {
        return INSTANCE;
    }

    public ObvaDexAdNative createObvaDexAdNative() {
        return new ObvaDexAdNative();
    }
}
