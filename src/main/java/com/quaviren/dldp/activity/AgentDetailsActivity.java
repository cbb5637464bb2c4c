package com.quaviren.dldp.activity;

import com.quaviren.dldp.activity.base.ExtrasActivity;

/**
 * Details of an offline agent. Shows the title and what the caller handed in.
 */
public class AgentDetailsActivity extends ExtrasActivity {

    @Override
    protected String getScreenTitle() {
        return "代理详情";
    }
}
