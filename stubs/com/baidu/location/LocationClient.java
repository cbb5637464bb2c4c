// Stand-in for Baidu location (not served; no location service here): starting and asking do
// nothing, so no location ever arrives.
package com.baidu.location;

import android.content.Context;

public class LocationClient {

    private LocationClientOption option;

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
    }

    public void requestLocation() {
    }
}
