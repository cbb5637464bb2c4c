package com.quaviren.dldp.activity;

import com.quaviren.dldp.activity.base.ExtrasActivity;

/**
 * Invitation to a live team. Shows the title and what the caller handed in.
 */
public class LiveOpenInviteTeamActivity extends ExtrasActivity {

    @Override
    protected String getScreenTitle() {
        return "直播团队";
    }
}
