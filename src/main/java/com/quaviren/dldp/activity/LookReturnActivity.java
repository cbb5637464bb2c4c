package com.quaviren.dldp.activity;

import com.quaviren.dldp.activity.base.ExtrasActivity;

/**
 * A return of an order (RETURN_ID, ORDER_NO, QUAVIREN_ID). Shows the title and what the caller
 * handed in.
 */
public class LookReturnActivity extends ExtrasActivity {

    @Override
    protected String getScreenTitle() {
        return "退货详情";
    }
}
