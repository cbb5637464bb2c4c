package com.quaviren.dldp.activity;

import com.quaviren.dldp.activity.base.ExtrasActivity;

/**
 * Products of a category (GET_ID, GET_KEY, IS_FENZU). Shows the title and what the caller handed
 * in.
 */
public class ClassifyDetailsActivity extends ExtrasActivity {

    @Override
    protected String getScreenTitle() {
        return "商品列表";
    }
}
