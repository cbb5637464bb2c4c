package com.quaviren.dldp.activity.base;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.PromoController;
import com.quaviren.dldp.utils.Countdown;
import com.quaviren.dldp.utils.ToastTools;

/**
 * A seckill's or a group-buy's screen (activity_promotion): the product's picture, name, price,
 * original price, stock and the time left, then a list and a button of its own. An order placed
 * here goes on to the order form.
 */
public abstract class PromoActivity extends BABaseActivity {
    protected final PromoController controller = new PromoController();
    private Countdown countdown;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_promotion;
    }

    @Override
    protected void initAction() {
        findViewById(R.id.webview_title_leftLin).setOnClickListener(v -> finish());
    }

    protected void showProduct(String image, String name, String price, String originalPrice, int stock, long seconds) {
        Glide.with(this).load(image).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into((ImageView) findViewById(R.id.iv_promo_pic));
        ((TextView) findViewById(R.id.tv_promo_name)).setText(name);
        ((TextView) findViewById(R.id.tv_promo_price)).setText(price);
        TextView original = findViewById(R.id.tv_original_price);
        original.setText("¥" + originalPrice);
        original.setPaintFlags(original.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        ((TextView) findViewById(R.id.tv_promo_stock)).setText("剩余" + stock + "件");
        if (countdown != null) countdown.stop();
        countdown = Countdown.start(seconds, findViewById(R.id.tv_promo_countdown), null, null, null);
    }

    /** Places the order (url and its name/value pairs) and opens its order form; a refusal is shown. */
    protected void placeOrder(String url, String... pairs) {
        controller.order(url, new IServiece.IString() {
            @Override
            public void success(String orderNo) {
                display.goOrderPay(orderNo);
                finish();
            }

            @Override
            public void faied(String msg) {
                ToastTools.showShort(msg);
            }
        }, pairs);
    }

    @Override
    protected void onDestroy() {
        if (countdown != null) countdown.stop();
        super.onDestroy();
    }
}
