package com.quaviren.dldp.activity;

import com.quaviren.dldp.activity.base.ExtrasActivity;

/**
 * Filter of a category's products (ID, CHOOSE_STR). Nothing starts it; it shows its title.
 */
public class ClassifyDetailsScreenActivity extends ExtrasActivity {

    @Override
    protected String getScreenTitle() {
        return "筛选";
    }
}
