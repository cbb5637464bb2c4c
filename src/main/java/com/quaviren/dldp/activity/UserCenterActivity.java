package com.quaviren.dldp.activity;

import androidx.fragment.app.Fragment;

import com.quaviren.dldp.activity.base.ExtrasActivity;
import com.quaviren.dldp.fragment.UserCenterFragment;

/**
 * The user centre, as in the user tab. Shows the title and the fragment.
 */
public class UserCenterActivity extends ExtrasActivity {

    @Override
    protected String getScreenTitle() {
        return "个人中心";
    }

    @Override
    protected Fragment getFragment() {
        return new UserCenterFragment();
    }
}
