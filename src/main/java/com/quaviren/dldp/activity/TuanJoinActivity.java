package com.quaviren.dldp.activity;

import com.quaviren.dldp.activity.base.ExtrasActivity;

/**
 * Joining a group buy team (tuanId_TAG, teamId_TAG, itemId_TAG). Shows the title and what the
 * caller handed in.
 */
public class TuanJoinActivity extends ExtrasActivity {
    public static final String tuanId_TAG = "tuanId";
    public static final String teamId_TAG = "teamId";
    public static final String itemId_TAG = "itemId";

    @Override
    protected String getScreenTitle() {
        return "参团";
    }
}
