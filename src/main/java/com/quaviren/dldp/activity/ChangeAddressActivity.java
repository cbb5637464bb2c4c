package com.quaviren.dldp.activity;

import com.quaviren.dldp.activity.base.ExtrasActivity;

/**
 * Edit or add a delivery address (UserAddressVo, dingwei_only). Shows the title and what the caller
 * handed in.
 */
public class ChangeAddressActivity extends ExtrasActivity {

    @Override
    protected String getScreenTitle() {
        return "收货地址";
    }
}
