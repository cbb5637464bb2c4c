package com.quaviren.dldp.activity;

import com.quaviren.dldp.activity.base.ExtrasActivity;

/**
 * Map location of an address (UserAddressVo). Shows the title and what the caller handed in.
 */
public class MapViewActivity extends ExtrasActivity {

    @Override
    protected String getScreenTitle() {
        return "地图定位";
    }
}
