package com.quaviren.dldp.activity;

import com.quaviren.dldp.activity.base.ExtrasActivity;

/**
 * Collected stores. Shows the title and what the caller handed in.
 */
public class ShopDetailScwdActivity extends ExtrasActivity {

    @Override
    protected String getScreenTitle() {
        return "收藏的店铺";
    }
}
