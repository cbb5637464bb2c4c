package com.quaviren.dldp.activity;

import com.quaviren.dldp.activity.base.ExtrasActivity;

/**
 * The store's articles. Nothing starts it; it shows its title.
 */
public class ShopDetailArticleMoreActivity extends ExtrasActivity {

    @Override
    protected String getScreenTitle() {
        return "店铺动态";
    }
}
