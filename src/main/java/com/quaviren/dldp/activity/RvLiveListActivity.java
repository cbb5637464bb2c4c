package com.quaviren.dldp.activity;

import androidx.fragment.app.Fragment;

import com.quaviren.dldp.activity.base.ExtrasActivity;
import com.quaviren.dldp.fragment.RvLiveListFragment;

/**
 * The live list, as in the live tab. Shows the title and the fragment.
 */
public class RvLiveListActivity extends ExtrasActivity {

    @Override
    protected String getScreenTitle() {
        return "直播";
    }

    @Override
    protected Fragment getFragment() {
        return new RvLiveListFragment();
    }
}
