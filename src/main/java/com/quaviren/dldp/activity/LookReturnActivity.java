/*
 * Shows one return or rights claim and lets the user cancel it while it is still pending. The
 * rights flag, set from the intent in initGui, picks both the detail endpoint and the cancel
 * endpoint. initData sends the three intent extras and fills the text views from err_msg. The
 * cancel button sends the returnId taken from that reply, and a successful cancel calls initData
 * again so the status and button visibility refresh.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.OrderController;
import com.quaviren.dldp.utils.ToastTools;

/**
 * A return of an order line (RETURN_ID, or ORDER_NO and QUAVIREN_ID for the line's open one), or a
 * rights claim when KIND is "rights": what was asked, when and its status; an open one can be
 * cancelled.
 */
public class LookReturnActivity extends BABaseActivity {
    private final OrderController controller = new OrderController();
    /**
     * true only when KIND is exactly "rights"; a missing extra gives false.
     */
    private boolean rights;
    /**
     * Taken from the last detail reply and null until one succeeds. Cancel sends this value rather
     * than the RETURN_ID extra.
     */
    private String returnId;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_look_return;
    }

    @Override
    protected void initGui() {
        rights = "rights".equals(getIntent().getStringExtra("KIND"));
        webview_title_text.setText(rights ? "维权详情" : "退货详情");
    }

    @Override
    protected void initAction() {
        findViewById(R.id.webview_title_leftLin).setOnClickListener(v -> finish());
        // The endpoint is chosen on each click from rights, and returnId is read at click time, so
        // it uses the latest loaded id.
        findViewById(R.id.tv_look_return_cancel).setOnClickListener(v -> controller.call(rights ? ServiceUrlManager.PERSONAL_CENTER_WDWQ_QXWQ
                : ServiceUrlManager.PERSONAL_CENTER_WDTH_QXTH, new IServiece.IJson() {
            @Override
            public void success(JsonObject body) {
                ToastTools.showShort(body.get("err_msg").getAsString());
                // Reloading picks up the new status, which hides the cancel button once the status
                // is no longer "申请中".
                initData();
            }

            @Override
            public void faied(String msg) {
                ToastTools.showShort(msg);
            }
        }, "return_id", returnId));
    }

    @Override
    protected void initData() {
        // All three extras are always sent. getStringExtra gives null for any extra the caller did
        // not supply, such as ORDER_NO when only RETURN_ID was passed.
        controller.call(rights ? ServiceUrlManager.PERSONAL_CENTER_WDWQ_WQXQ : ServiceUrlManager.PERSONAL_CENTER_WDTH_THXQ, new IServiece.IJson() {
            @Override
            public void success(JsonObject body) {
                JsonObject r = body.getAsJsonObject("err_msg");
                returnId = r.get("return_id").getAsString();
                ((TextView) findViewById(R.id.tv_look_return)).setText(r.get("name").getAsString() + "\n原因：" + r.get("content").getAsString()
                        + "\n电话：" + r.get("phone").getAsString() + "\n申请时间：" + r.get("add_time").getAsString());
                ((TextView) findViewById(R.id.tv_look_return_status)).setText(r.get("status").getAsString());
                // The button shows only for the exact status text "申请中"; any other status,
                // including one with extra spaces, hides it.
                findViewById(R.id.tv_look_return_cancel).setVisibility(r.get("status").getAsString().equals("申请中") ? View.VISIBLE : View.GONE);
            }

            @Override
            public void faied(String msg) {
                ToastTools.showShort(msg);
            }
        }, "return_id", getIntent().getStringExtra("RETURN_ID"), "order_no", getIntent().getStringExtra("ORDER_NO"),
                "quaviren_id", getIntent().getStringExtra("QUAVIREN_ID"));
    }
}
