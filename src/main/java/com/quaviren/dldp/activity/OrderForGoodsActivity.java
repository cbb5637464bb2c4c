/*
 * Loads the payment form of an order and lets the user confirm delivery details and pay with
 * WeChat. initData posts the order number to ORDER_PAY and uses err_msg to choose the delivery or
 * self-fetch layout and to show the default address and the totals. The address row opens
 * SwitchAddressActivity, whose USER_ADDRESS_VO result replaces the shown address and addressId.
 * save posts the choice to ORDER_PAY_SAVE and passes the returned payment fields to WXPay. The
 * screen listens on the event bus from initGui until onDestroy.
 */
package com.quaviren.dldp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.OrderController;
import com.quaviren.dldp.entity.PayForWeixinVo;
import com.quaviren.dldp.entity.UserAddressVo;
import com.quaviren.dldp.utils.EventBusUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.wxapi.WXPay;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The order form of an unpaid order ORDER_NO (order/pay): the delivery address (tap to choose
 * another) or, for a pick-up order, the pick-up man and phone; the amounts. Submitting saves the
 * choice (order/save) and hands the payment to WeChat through WXPay. WeChat Pay sets pay to 100
 * once the order is paid, and this screen then closes when it comes back; a cancelled payment
 * sends the event "OrderForGoodsActivity", which closes it too.
 */
public class OrderForGoodsActivity extends BABaseActivity {
    /**
     * Static, so it outlives any one instance and can be set without a reference to this screen.
     * onResume treats 100 as finished and resets it to 0, so the next order form doesn't close at
     * once.
     */
    public static int pay;
    LinearLayout ll_ddzt;
    TextView tv_time_zt;
    EditText et_phone;
    EditText et_man;
    TextView address;
    TextView phone;
    TextView sumprice;
    TextView tv__sum;
    TextView heji;
    TextView submit;

    private final OrderController controller = new OrderController();
    private String orderNo;
    /**
     * Both are posted to order/save as they stand: shippingMethod stays empty until the form
     * loads, and addressId until an address is shown.
     */
    private String shippingMethod = "";
    private String addressId = "";

    @Override
    protected int getContentLayout() {
        return R.layout.activity_order_for_goods;
    }

    @Override
    protected void initGui() {
        ButterKnife.bind(this);
        webview_title_text.setText("确认订单");
        EventBusUtil.register(this);
    }

    @Override
    protected void initAction() {
        findViewById(R.id.webview_title_leftLin).setOnClickListener(v -> finish());
        // Passes the current addressId to the chooser; onActivityResult does not check request
        // code 1.
        address.setOnClickListener(v -> startActivityForResult(new Intent(this, SwitchAddressActivity.class).putExtra("CHOOSE_ADDRESS_POSITION", addressId), 1));
        submit.setOnClickListener(v -> save());
    }

    @Override
    protected void initData() {
        orderNo = getIntent().getStringExtra("ORDER_NO");
        controller.call(ServiceUrlManager.ORDER_PAY, new IServiece.IJson() {
            @Override
            public void success(JsonObject body) {
                JsonObject form = body.getAsJsonObject("err_msg");
                shippingMethod = form.get("shipping_method").getAsString();
                // selffetch swaps the address and phone rows for the pick-up block; any other
                // method keeps the delivery rows.
                boolean selffetch = shippingMethod.equals("selffetch");
                ll_ddzt.setVisibility(selffetch ? View.VISIBLE : View.GONE);
                address.setVisibility(selffetch ? View.GONE : View.VISIBLE);
                phone.setVisibility(selffetch ? View.GONE : View.VISIBLE);
                JsonElement a = form.get("address");
                // A JSON null address asks the user to choose one and leaves addressId empty; the
                // address key itself must be present.
                if (a.isJsonNull()) {
                    address.setText("请选择收货地址");
                } else {
                    showAddress(new Gson().fromJson(a, UserAddressVo.class));
                }
                sumprice.setText("商品金额：￥" + form.get("sub_total").getAsString() + "  运费：￥" + form.get("postage").getAsString());
                tv__sum.setText("共" + form.get("pro_count").getAsString() + "件");
                heji.setText("合计：￥" + form.get("total").getAsString());
            }

            @Override
            public void faied(String msg) {
                ToastTools.showShort(msg);
            }
        }, "orderNo", orderNo);
    }

    private void showAddress(UserAddressVo a) {
        addressId = a.getAddress_id();
        // Province, city, area and street are joined without separators.
        address.setText(a.getProvince_txt() + a.getCity_txt() + a.getArea_txt() + a.getAddress());
        phone.setText(a.getName() + "  " + a.getTel());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result carrying USER_ADDRESS_VO is taken, whatever the request or result code.
        if (data != null && data.getSerializableExtra("USER_ADDRESS_VO") != null) {
            showAddress((UserAddressVo) data.getSerializableExtra("USER_ADDRESS_VO"));
        }
    }

    /** Saves the delivery choice and starts the WeChat payment of what order/save answers. */
    private void save() {
        showProgressDialog();
        // Besides the address, the pick-up name and phone fields are posted for every shipping
        // method, empty when left blank.
        controller.call(ServiceUrlManager.ORDER_PAY_SAVE, new IServiece.IJson() {
            @Override
            public void success(JsonObject body) {
                hideProgressDialog();
                PayForWeixinVo p = new Gson().fromJson(body.get("err_msg"), PayForWeixinVo.class);
                // The return url, order number and source type 0 are placed in the static Constant
                // fields before WeChat is launched, so they stay reachable after control leaves
                // this screen.
                Constant.payReturnUrl = p.getReturn_url();
                Constant.pay_cancel_order_no = orderNo;
                Constant.payFromType = 0;
                new WXPay(activity).weiXinPay(p.getTotal_fee(), p.getOut_trade_no(), p.getBody(), p.getNotify_url(), "single_weixin_android");
            }

            @Override
            public void faied(String msg) {
                hideProgressDialog();
                ToastTools.showShort(msg);
            }
        }, "orderNo", orderNo, "shipping_method", shippingMethod, "address_id", addressId, "selffetch_name", et_man.getText().toString(),
                "selffetch_phone", et_phone.getText().toString(), "payType", "weixin");
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (pay == 100) {
            pay = 0;
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        // Any other string posted on the bus is ignored.
        if ("OrderForGoodsActivity".equals(event)) finish();
    }

    @Override
    protected void onDestroy() {
        EventBusUtil.unregister(this);
        super.onDestroy();
    }
}
