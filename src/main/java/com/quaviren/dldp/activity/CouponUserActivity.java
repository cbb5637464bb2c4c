/*
 * Loads the user's coupons once in initData and shows one text row per coupon in a ListView,
 * through an ArrayAdapter over the lines list.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.controller.ProductController;
import com.quaviren.dldp.entity.CouponUser;
import com.quaviren.dldp.entity.ShopPersonalCenterYhqVo;
import com.quaviren.dldp.utils.ToastTools;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's coupons (coupon/all): face value and title of each received coupon; none shows
 * "暂无优惠券".
 */
public class CouponUserActivity extends BABaseActivity {
    /**
     * The ArrayAdapter reads this list directly, so it is changed in place and then followed by
     * notifyDataSetChanged.
     */
    private final List<String> lines = new ArrayList<>();

    @Override
    protected int getContentLayout() {
        return R.layout.activity_coupon_user;
    }

    @Override
    protected void initGui() {
        webview_title_text.setText("我的优惠券");
    }

    @Override
    protected void initAction() {
        findViewById(R.id.webview_title_leftLin).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.item_text_line, lines);
        ((ListView) findViewById(R.id.lv_coupon_user)).setAdapter(adapter);
        TextView empty = findViewById(R.id.tv_coupon_empty);
        new ProductController().getUserCoupons(new ProductController.IUserCoupons() {
            @Override
            public void onSuccess(ShopPersonalCenterYhqVo coupons) {
                // Cleared first so the list holds only this answer; a null body or null list
                // leaves it empty, which shows the empty text.
                lines.clear();
                if (coupons != null && coupons.getCoupon_list() != null) {
                    // Each row is the yuan sign, the face value, two spaces and the title: face 10
                    // and title New give ¥10  New.
                    for (CouponUser c : coupons.getCoupon_list()) lines.add("¥" + c.getFace_money() + "  " + c.getTitle());
                }
                adapter.notifyDataSetChanged();
                empty.setVisibility(lines.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(String msg) {
                // On failure only the toast shows; the list and the empty view keep their current
                // state.
                ToastTools.showShort(msg);
            }
        });
    }
}
