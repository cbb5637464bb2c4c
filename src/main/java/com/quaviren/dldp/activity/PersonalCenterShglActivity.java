package com.quaviren.dldp.activity;

import com.quaviren.dldp.activity.base.ExtrasActivity;

/**
 * After-sale management. Shows the title and what the caller handed in.
 */
public class PersonalCenterShglActivity extends ExtrasActivity {

    @Override
    protected String getScreenTitle() {
        return "售后管理";
    }
}
