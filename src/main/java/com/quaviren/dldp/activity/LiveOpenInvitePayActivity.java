/*
 * Loads the opening config first and only then shows the pay button, so config is set before any
 * tap can read its product id. A tap places the order with that product id and the typed phone.
 * The order's callbacks drive the progress dialog and the toasts.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.EditText;

import com.quaviren.dldp.activity.base.LivePageActivity;
import com.quaviren.dldp.bean.StoreConfigBean;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.LiveTeamController;
import com.quaviren.dldp.utils.ToastTools;

/**
 * Paying to open live (older screen): the opening's fee, a phone, and the button that places the
 * order and pays it with WeChat Pay (LiveTeamController.liveInviteOrder; WXPayEntryActivity comes
 * back here with payFromType 1).
 */
public class LiveOpenInvitePayActivity extends LivePageActivity {
    private final LiveTeamController team = new LiveTeamController();
    /**
     * Null until getOpenStoreInfo succeeds; the button that reads it is made visible only in that
     * success.
     */
    private StoreConfigBean config;
    private EditText phone;

    @Override
    protected String getScreenTitle() {
        return "付费开通直播";
    }

    @Override
    protected void initAction() {
        super.initAction();
        phone = field("手机号");
        button.setText("微信支付");
        // A tap orders the config's product with the typed phone; the first argument is passed
        // empty.
        button.setOnClickListener(v -> team.liveInviteOrder(this, "", config.getProduct_id(), phone.getText().toString(),
                new IServiece.ILiveInvitePayOrder() {
                    @Override
                    public void start() {
                        showProgressDialog();
                    }

                    // This finish() implements the callback and only hides the progress dialog; it
                    // does not close the activity.
                    @Override
                    public void finish() {
                        hideProgressDialog();
                    }

                    @Override
                    public void notPay() {
                        hideProgressDialog();
                        ToastTools.showShort("开通成功");
                    }

                    @Override
                    public void onFailure(String msg) {
                        hideProgressDialog();
                        // Double quotes are stripped from the message, so a quoted "fail" shows as
                        // fail.
                        ToastTools.showShort(msg.replace("\"", ""));
                    }
                }));
    }

    @Override
    protected void initData() {
        team.getOpenStoreInfo(new IServiece.IStoreConfig() {
            @Override
            public void onSuccess(StoreConfigBean result) {
                config = result;
                // Title, then the price after the yuan sign, then the tips on a second line.
                text.setText(result.getTitle() + "  ￥" + result.getPrice() + "\n" + result.getTips());
                button.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(String msg) {
                // On failure the button stays hidden, so no order can be placed.
                ToastTools.showShort(msg);
            }
        });
    }
}
