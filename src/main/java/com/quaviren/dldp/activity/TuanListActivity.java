package com.quaviren.dldp.activity;

import com.quaviren.dldp.activity.base.ExtrasActivity;

/**
 * The user's group buys. Shows the title and what the caller handed in.
 */
public class TuanListActivity extends ExtrasActivity {

    @Override
    protected String getScreenTitle() {
        return "我的团购";
    }
}
