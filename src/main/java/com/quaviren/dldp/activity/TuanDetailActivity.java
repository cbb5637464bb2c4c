package com.quaviren.dldp.activity;

import com.quaviren.dldp.activity.base.ExtrasActivity;

/**
 * A group buy (tuanId_TAG). Shows the title and what the caller handed in.
 */
public class TuanDetailActivity extends ExtrasActivity {
    public static final String tuanId_TAG = "tuanId";

    @Override
    protected String getScreenTitle() {
        return "团购详情";
    }
}
