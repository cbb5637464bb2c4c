package com.quaviren.dldp.activity;

import com.quaviren.dldp.activity.base.ExtrasActivity;

/**
 * Member rights, for members. Shows the title and what the caller handed in.
 */
public class PowerExplainActivity2 extends ExtrasActivity {

    @Override
    protected String getScreenTitle() {
        return "会员权益";
    }
}
