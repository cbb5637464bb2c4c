package com.quaviren.dldp.activity;

import com.quaviren.dldp.activity.base.ExtrasActivity;

/**
 * Change the user name. Nothing starts it; it shows its title.
 */
public class ChangeUserNameActivity extends ExtrasActivity {

    @Override
    protected String getScreenTitle() {
        return "修改昵称";
    }
}
