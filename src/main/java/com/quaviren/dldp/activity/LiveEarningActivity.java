package com.quaviren.dldp.activity;

import com.quaviren.dldp.activity.base.ExtrasActivity;

/**
 * Earnings from live shows. Shows the title and what the caller handed in.
 */
public class LiveEarningActivity extends ExtrasActivity {

    @Override
    protected String getScreenTitle() {
        return "直播收益";
    }
}
