package com.quaviren.dldp.activity;

import com.quaviren.dldp.activity.base.ExtrasActivity;

/**
 * Member rights, for users who are not members. Shows the title and what the caller handed in.
 */
public class PowerExplainActivity1 extends ExtrasActivity {

    @Override
    protected String getScreenTitle() {
        return "会员权益";
    }
}
