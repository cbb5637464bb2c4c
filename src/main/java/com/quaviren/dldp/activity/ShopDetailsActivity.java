package com.quaviren.dldp.activity;

import com.quaviren.dldp.activity.base.ExtrasActivity;

/**
 * A store or store page (SHOP_ID, SHOP_NAME, SHOP_LOGO or page_id). Shows the title and what the
 * caller handed in.
 */
public class ShopDetailsActivity extends ExtrasActivity {

    @Override
    protected String getScreenTitle() {
        return "店铺详情";
    }
}
