package com.quaviren.dldp.activity;

import com.quaviren.dldp.activity.base.ExtrasActivity;

/**
 * Cash withdrawal records. Shows the title and what the caller handed in.
 */
public class SelfCashRecordActivity extends ExtrasActivity {

    @Override
    protected String getScreenTitle() {
        return "提现记录";
    }
}
