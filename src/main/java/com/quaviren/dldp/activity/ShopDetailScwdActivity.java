package com.quaviren.dldp.activity;

import com.quaviren.dldp.activity.base.ExtrasActivity;

/**
 * Collected stores. Nothing starts it; it shows its title.
 */
public class ShopDetailScwdActivity extends ExtrasActivity {

    @Override
    protected String getScreenTitle() {
        return "收藏的店铺";
    }
}
