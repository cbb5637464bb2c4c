/*
 * Each coupon row's button sends a receive request for that coupon's id through a new
 * ProductController. The server's message is toasted either way, and only a success calls the
 * dismiss hook, so after a failure the dialog stays open for another try.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.ProductDetailsActivity;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.ProductController;
import com.quaviren.dldp.entity.CouponUser;
import com.quaviren.dldp.utils.ToastTools;

import java.util.List;

/**
 * The store's coupons in the product detail coupon dialog: face value and title, and "领取",
 * which receives the coupon (coupon/collect), shows the server's message and, once received,
 * closes the dialog through IDismiss.
 */
public class ProductDetailCouponAdapter extends ListRowAdapter<CouponUser> {
    /**
     * Optional hook; when it is null, a successful receive only shows the message.
     */
    private IDismiss iDismiss;

    public interface IDismiss {
        void dismiss();
    }

    public ProductDetailCouponAdapter(ProductDetailsActivity activity, List<CouponUser> list) {
        super(activity, list, R.layout.item_product_detail_coupon);
    }

    public void setiDismiss(IDismiss iDismiss) {
        this.iDismiss = iDismiss;
    }

    @Override
    protected void bind(View row, int position, CouponUser item) {
        ((TextView) row.findViewById(R.id.tv_coupon_face_money)).setText("¥" + item.getFace_money());
        ((TextView) row.findViewById(R.id.tv_coupon_title)).setText(item.getTitle());
        // The listener is attached again on each bind because rows are reused, so it always sends
        // the id of the coupon now in the row.
        row.findViewById(R.id.btn_coupon_receive).setOnClickListener(v -> new ProductController().receiveCoupon(item.getId(), new IServiece.IString() {
            @Override
            public void success(String msg) {
                ToastTools.showShort(msg);
                if (iDismiss != null) iDismiss.dismiss();
            }

            @Override
            public void faied(String msg) {
                ToastTools.showShort(msg);
            }
        }));
    }
}
