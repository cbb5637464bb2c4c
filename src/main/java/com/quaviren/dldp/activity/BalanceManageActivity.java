package com.quaviren.dldp.activity;

import com.quaviren.dldp.activity.base.ExtrasActivity;

/**
 * Balance management. Shows the title and what the caller handed in.
 */
public class BalanceManageActivity extends ExtrasActivity {

    @Override
    protected String getScreenTitle() {
        return "余额管理";
    }
}
