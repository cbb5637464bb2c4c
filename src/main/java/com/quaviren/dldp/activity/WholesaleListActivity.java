package com.quaviren.dldp.activity;

import com.quaviren.dldp.activity.base.ExtrasActivity;

/**
 * A store's wholesale products (wholesale_store_id_TAG). Shows the title and what the caller handed
 * in.
 */
public class WholesaleListActivity extends ExtrasActivity {
    public static final String wholesale_store_id_TAG = "wholesale_store_id";

    @Override
    protected String getScreenTitle() {
        return "批发商品";
    }
}
