package com.quaviren.dldp.activity;

import com.quaviren.dldp.activity.base.ExtrasActivity;

/**
 * Opening a live store. Shows the title and what the caller handed in.
 */
public class LiveOpenStoreActivity extends ExtrasActivity {

    @Override
    protected String getScreenTitle() {
        return "开通直播店铺";
    }
}
