package com.quaviren.dldp.fragment;

import android.os.Bundle;

import com.quaviren.dldp.fragment.base.TextFragment;

/**
 * The coupon tab of a store_coupon.php link: shows the coupon id it was made with. The id is kept
 * in the arguments, so a fragment the framework recreates (no-argument constructor) still has it.
 */
public class CouponRecieveFragment extends TextFragment {

    public CouponRecieveFragment() {
    }

    public CouponRecieveFragment(String couponId) {
        Bundle args = new Bundle();
        args.putString("coupon_id", couponId);
        setArguments(args);
    }

    @Override
    protected String getText() {
        return "coupon_id: " + (getArguments() == null ? "" : getArguments().getString("coupon_id"));
    }
}
