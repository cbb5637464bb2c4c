/*
 * Fills the shared promo layout from PromoActivity with one seckill product. The list and status
 * rows are hidden, and the buy button stays disabled until the detail request succeeds. On
 * success, showProduct draws the product, the button's state and label follow the time and stock
 * left, and a click places an order for exactly one unit through placeOrder.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.PromoActivity;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.entity.SeckillModal;
import com.quaviren.dldp.utils.ToastTools;

/**
 * A seckill (秒杀), its id under skillId_TAG (seckill/seckill): the product at the seckill price,
 * stock and time left. "Buy now" orders one (seckill/save_order) and goes on to the order form.
 */
public class SeckillActivity extends PromoActivity {
    public static final String skillId_TAG = "skillId";
    private TextView buy;

    @Override
    protected void initGui() {
        webview_title_text.setText("秒杀");
        findViewById(R.id.lv_promo).setVisibility(View.GONE);
        findViewById(R.id.tv_promo_status).setVisibility(View.GONE);
        // Starts disabled so nothing can be ordered before the detail and its click handler
        // arrive.
        buy = findViewById(R.id.btn_promo);
        buy.setEnabled(false);
    }

    @Override
    protected void initData() {
        controller.seckillDetail(getIntent().getStringExtra(skillId_TAG), new IServiece.ISeckillDetail() {
            @Override
            public void onSuccess(SeckillModal d) {
                showProduct(d.getImage(), d.getName(), "秒杀价 ¥" + d.getPrice(), d.getOriginal_price(), d.getStock(), d.getSeconds());
                // Enabled only with both time left and stock; a finished seckill shows the ended
                // label even when it is also sold out.
                buy.setEnabled(d.getSeconds() > 0 && d.getStock() > 0);
                buy.setText(d.getSeconds() <= 0 ? "秒杀已结束" : d.getStock() <= 0 ? "已抢光" : "立即抢购");
                // The listener is attached here because the order needs the seckill_id from the
                // response.
                buy.setOnClickListener(v -> placeOrder(ServiceUrlManager.seckill_order, "seckill_id", d.getSeckill_id(), "quantity", "1"));
            }

            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(msg);
            }
        });
    }
}
