package com.quaviren.dldp.activity;

import com.quaviren.dldp.activity.base.ExtrasActivity;

/**
 * A goods group (group_type, title_style, btn_type, btn_text, SEARCH, goods_group_list). Nothing starts
 * it; it shows its title.
 */
public class SlideMenuActivity extends ExtrasActivity {

    @Override
    protected String getScreenTitle() {
        return "商品分组";
    }
}
