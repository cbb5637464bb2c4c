package com.quaviren.dldp.activity;

import com.quaviren.dldp.activity.base.ExtrasActivity;

/**
 * The user's member card. Shows the title and what the caller handed in.
 */
public class MyMemberCardActivity extends ExtrasActivity {

    @Override
    protected String getScreenTitle() {
        return "我的会员卡";
    }
}
