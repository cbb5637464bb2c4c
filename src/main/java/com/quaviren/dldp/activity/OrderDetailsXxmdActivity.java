package com.quaviren.dldp.activity;

import com.quaviren.dldp.activity.base.ExtrasActivity;

/**
 * The store's physical shops (STORE_ID). Shows the title and what the caller handed in.
 */
public class OrderDetailsXxmdActivity extends ExtrasActivity {

    @Override
    protected String getScreenTitle() {
        return "线下门店";
    }
}
