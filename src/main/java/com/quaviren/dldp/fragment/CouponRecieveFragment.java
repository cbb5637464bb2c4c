/*
 * Looks up one coupon by id in the store's coupon list and, when it is found, fills the card and
 * reveals the receive button; otherwise the title shows the not-found text. The receive button's
 * visibility doubles as the found flag, set by show().
 */
package com.quaviren.dldp.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.ProductController;
import com.quaviren.dldp.entity.CouponUser;
import com.quaviren.dldp.entity.ShopPersonalCenterYhqVo;
import com.quaviren.dldp.fragment.base.BaseFragment2;
import com.quaviren.dldp.utils.ToastTools;

/**
 * The coupon of a store_coupon.php link: its amount, title and threshold, found among the store's
 * coupons, and a button that receives it (coupon/collect). The id is kept in the arguments, so a
 * fragment the framework recreates (no-argument constructor) still has it.
 */
public class CouponRecieveFragment extends BaseFragment2 {

    public CouponRecieveFragment() {
    }

    public CouponRecieveFragment(String couponId) {
        Bundle args = new Bundle();
        args.putString("coupon_id", couponId);
        setArguments(args);
    }

    @Override
    public int getMianLayout() {
        return R.layout.fragment_coupon_recieve;
    }

    @Override
    public void initView() {
        // No arguments give an empty id; arguments without the key give null, which equals never
        // matches.
        String couponId = getArguments() == null ? "" : getArguments().getString("coupon_id");
        ProductController controller = new ProductController();
        controller.getStoreCoupons(new ProductController.IUserCoupons() {
            @Override
            public void onSuccess(ShopPersonalCenterYhqVo coupons) {
                if (coupons.getCoupon_list() != null) {
                    // There is no break: if two coupons share the id, the later one's values are
                    // shown.
                    for (CouponUser c : coupons.getCoupon_list()) {
                        if (c.getId().equals(couponId)) show(c);
                    }
                }
                // Runs after the loop: if no match made the button VISIBLE, the title is replaced
                // with the not-found text.
                if (mainView.findViewById(R.id.btn_coupon_receive).getVisibility() != View.VISIBLE) {
                    ((TextView) mainView.findViewById(R.id.tv_coupon_title)).setText("优惠券不存在");
                }
            }

            @Override
            public void onFailure(String msg) {
                // On failure only a toast appears; the not-found title is not set.
                ToastTools.showShort(msg);
            }
        });
        // Bound at once, before the list loads; a tap sends the id from the arguments whether or
        // not a match was shown.
        mainView.findViewById(R.id.btn_coupon_receive).setOnClickListener(v -> controller.receiveCoupon(couponId, new IServiece.IString() {
            @Override
            public void success(String msg) {
                ToastTools.showShort(msg);
            }

            @Override
            public void faied(String msg) {
                ToastTools.showShort(msg);
            }
        }));
    }

    private void show(CouponUser c) {
        ((TextView) mainView.findViewById(R.id.tv_coupon_money)).setText("¥" + c.getFace_money());
        ((TextView) mainView.findViewById(R.id.tv_coupon_title)).setText(c.getTitle());
        // A null or numerically zero limit means there is no threshold: "0.00" gives the
        // no-threshold text and "50" gives 满50元可用; a non-numeric value throws
        // NumberFormatException.
        boolean none = c.getLimit_money() == null || Double.parseDouble(c.getLimit_money()) == 0;
        ((TextView) mainView.findViewById(R.id.tv_coupon_limit)).setText(none ? "无门槛" : "满" + c.getLimit_money() + "元可用");
        // Marks the coupon as found for the check in onSuccess.
        mainView.findViewById(R.id.btn_coupon_receive).setVisibility(View.VISIBLE);
    }
}
