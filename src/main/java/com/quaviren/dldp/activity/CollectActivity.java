package com.quaviren.dldp.activity;

import com.quaviren.dldp.activity.base.ExtrasActivity;

/**
 * The user's collection (isSelect). Shows the title and what the caller handed in.
 */
public class CollectActivity extends ExtrasActivity {

    @Override
    protected String getScreenTitle() {
        return "我的收藏";
    }
}
