package com.quaviren.dldp.activity;

import com.quaviren.dldp.activity.base.ExtrasActivity;

/**
 * Product search (KEYWORD). Shows the title and what the caller handed in.
 */
public class ShopSearchActivity extends ExtrasActivity {

    @Override
    protected String getScreenTitle() {
        return "搜索";
    }
}
