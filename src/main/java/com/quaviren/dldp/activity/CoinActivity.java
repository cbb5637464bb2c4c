package com.quaviren.dldp.activity;

import com.quaviren.dldp.activity.base.ExtrasActivity;

/**
 * The user's coins. Shows the title and what the caller handed in.
 */
public class CoinActivity extends ExtrasActivity {

    @Override
    protected String getScreenTitle() {
        return "我的金币";
    }
}
