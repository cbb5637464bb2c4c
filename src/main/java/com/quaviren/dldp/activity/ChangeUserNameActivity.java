package com.quaviren.dldp.activity;

import com.quaviren.dldp.activity.base.ExtrasActivity;

/**
 * Change the user name. Shows the title and what the caller handed in.
 */
public class ChangeUserNameActivity extends ExtrasActivity {

    @Override
    protected String getScreenTitle() {
        return "修改昵称";
    }
}
