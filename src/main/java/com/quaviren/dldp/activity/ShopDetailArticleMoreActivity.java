package com.quaviren.dldp.activity;

import com.quaviren.dldp.activity.base.ExtrasActivity;

/**
 * The store's articles. Shows the title and what the caller handed in.
 */
public class ShopDetailArticleMoreActivity extends ExtrasActivity {

    @Override
    protected String getScreenTitle() {
        return "店铺动态";
    }
}
