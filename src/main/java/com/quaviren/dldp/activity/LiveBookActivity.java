package com.quaviren.dldp.activity;

import com.quaviren.dldp.activity.base.ExtrasActivity;

/**
 * Reservation of a live show (live_id). Shows the title and what the caller handed in.
 */
public class LiveBookActivity extends ExtrasActivity {

    @Override
    protected String getScreenTitle() {
        return "直播预约";
    }
}
