package com.quaviren.dldp.activity;

import com.quaviren.dldp.activity.base.ExtrasActivity;

/**
 * The user's coupons. Shows the title and what the caller handed in.
 */
public class CouponUserActivity extends ExtrasActivity {

    @Override
    protected String getScreenTitle() {
        return "我的优惠券";
    }
}
