package com.quaviren.dldp.activity;

import androidx.fragment.app.Fragment;

import com.quaviren.dldp.activity.base.ExtrasActivity;
import com.quaviren.dldp.fragment.CouponRecieveFragment;

/**
 * Receiving a coupon (coupon_id), as in the coupon tab: the title and the fragment.
 */
public class CouponRecieveActivity extends ExtrasActivity {

    @Override
    protected String getScreenTitle() {
        return "领取优惠券";
    }

    @Override
    protected Fragment getFragment() {
        return new CouponRecieveFragment(getIntent().getStringExtra("coupon_id"));
    }
}
