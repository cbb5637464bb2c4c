package com.quaviren.dldp.activity;

import com.quaviren.dldp.activity.base.ExtrasActivity;

/**
 * Withdrawal of the promotion income. Shows the title and what the caller handed in.
 */
public class withdrawActivity extends ExtrasActivity {

    @Override
    protected String getScreenTitle() {
        return "提现";
    }
}
