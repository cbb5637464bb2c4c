package com.quaviren.dldp.activity;

import com.quaviren.dldp.activity.base.ExtrasActivity;

/**
 * Coin exchange (coin: the coins the user holds). Shows the title and what the caller handed in.
 */
public class VoucherActivity extends ExtrasActivity {

    @Override
    protected String getScreenTitle() {
        return "金币兑换";
    }
}
