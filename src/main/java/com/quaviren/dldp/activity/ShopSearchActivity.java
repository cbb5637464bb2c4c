package com.quaviren.dldp.activity;

import com.quaviren.dldp.constants.ServiceUrlManager;

/**
 * Product search in the current store (KEYWORD, goods/search_in_store): the products list of
 * ClassifyDetailsActivity with the keyword in its box.
 */
public class ShopSearchActivity extends ClassifyDetailsActivity {

    @Override
    protected String getListUrl() {
        return ServiceUrlManager.SEARCH_IN_SHOP;
    }

    @Override
    protected String getKeyword() {
        return getIntent().getStringExtra("KEYWORD");
    }

    @Override
    protected String getScreenTitle() {
        return "搜索";
    }
}
