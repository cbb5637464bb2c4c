// Stand-in for the Pangle/CSJ (TT) SDK's start-up (not served, no ad network here): remembers the app id it was given.
package evvitra.cn.tt;

import android.content.Context;

public class EvvitraTTManager {
    private static EvvitraTTManager instance;
    private String appId;

    public static synchronized EvvitraTTManager getInstance() {
        if (instance == null) instance = new EvvitraTTManager();
        return instance;
    }

    public void init(Context context, String appId) {
        this.appId = appId;
    }
}
