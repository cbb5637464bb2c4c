package com.quaviren.dldp.activity;

import com.quaviren.dldp.activity.base.ExtrasActivity;

/**
 * All videos. Shows the title and what the caller handed in.
 */
public class AllVideoActivity extends ExtrasActivity {

    @Override
    protected String getScreenTitle() {
        return "全部视频";
    }
}
