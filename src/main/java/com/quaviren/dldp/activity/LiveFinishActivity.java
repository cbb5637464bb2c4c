package com.quaviren.dldp.activity;

import com.quaviren.dldp.activity.base.ExtrasActivity;

/**
 * End of a live show (live_id). Shows the title and what the caller handed in.
 */
public class LiveFinishActivity extends ExtrasActivity {

    @Override
    protected String getScreenTitle() {
        return "直播结束";
    }
}
