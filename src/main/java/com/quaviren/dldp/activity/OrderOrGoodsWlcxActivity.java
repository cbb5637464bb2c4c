package com.quaviren.dldp.activity;

import com.quaviren.dldp.activity.base.ExtrasActivity;

/**
 * Logistics of an order or goods (TYPE, EXPRESS_NO). Shows the title and what the caller handed in.
 */
public class OrderOrGoodsWlcxActivity extends ExtrasActivity {

    @Override
    protected String getScreenTitle() {
        return "物流查询";
    }
}
