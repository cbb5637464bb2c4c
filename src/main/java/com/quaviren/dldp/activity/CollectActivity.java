package com.quaviren.dldp.activity;

import com.quaviren.dldp.activity.base.ExtrasActivity;

/**
 * The user's collection (isSelect). Nothing starts it; it shows its title.
 */
public class CollectActivity extends ExtrasActivity {

    @Override
    protected String getScreenTitle() {
        return "我的收藏";
    }
}
