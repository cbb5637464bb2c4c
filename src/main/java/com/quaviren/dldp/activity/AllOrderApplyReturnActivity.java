package com.quaviren.dldp.activity;

import com.quaviren.dldp.activity.base.ExtrasActivity;

/**
 * Return request of an order (ORDER_NO, QUAVIREN_ID). Shows the title and what the caller handed
 * in.
 */
public class AllOrderApplyReturnActivity extends ExtrasActivity {

    @Override
    protected String getScreenTitle() {
        return "申请退货";
    }
}
