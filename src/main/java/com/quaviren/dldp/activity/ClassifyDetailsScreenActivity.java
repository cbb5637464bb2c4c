package com.quaviren.dldp.activity;

import com.quaviren.dldp.activity.base.ExtrasActivity;

/**
 * Filter of a category's products (ID, CHOOSE_STR). Shows the title and what the caller handed in.
 */
public class ClassifyDetailsScreenActivity extends ExtrasActivity {

    @Override
    protected String getScreenTitle() {
        return "筛选";
    }
}
