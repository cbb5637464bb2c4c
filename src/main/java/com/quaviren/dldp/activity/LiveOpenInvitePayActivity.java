package com.quaviren.dldp.activity;

import com.quaviren.dldp.activity.base.ExtrasActivity;

/**
 * Payment step of opening a live store. Shows the title and what the caller handed in.
 */
public class LiveOpenInvitePayActivity extends ExtrasActivity {

    @Override
    protected String getScreenTitle() {
        return "开通直播";
    }
}
