package com.quaviren.dldp.activity;

import com.quaviren.dldp.activity.base.ExtrasActivity;

/**
 * The user's fans. Shows the title and what the caller handed in.
 */
public class MyFansActivity extends ExtrasActivity {

    @Override
    protected String getScreenTitle() {
        return "我的粉丝";
    }
}
