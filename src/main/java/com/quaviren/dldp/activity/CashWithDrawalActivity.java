package com.quaviren.dldp.activity;

import com.quaviren.dldp.activity.base.ExtrasActivity;

/**
 * Cash withdrawal. Shows the title and what the caller handed in.
 */
public class CashWithDrawalActivity extends ExtrasActivity {

    @Override
    protected String getScreenTitle() {
        return "提现";
    }
}
