/*
 * Reads ORDER_NO and QUAVIREN_ID from the intent, asks the server for that order line, and fills
 * the title and product summary from its err_msg. The answer's kind field sets rights, which
 * decides the submit endpoint, so submit depends on that answer having arrived. Both calls pass
 * their form values to OrderController.call as alternating name and value arguments.
 */
package com.quaviren.dldp.activity;

import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.OrderController;
import com.quaviren.dldp.utils.ToastTools;

/**
 * Return request of an order line (ORDER_NO, QUAVIREN_ID): shows the line (return/apply) and sends
 * the reason and a phone number. A line of a completed order can no longer be returned: the same
 * form then asks for rights protection (rights/save) instead.
 */
public class AllOrderApplyReturnActivity extends BABaseActivity {
    private final OrderController controller = new OrderController();
    private String orderNo, quavirenId;
    /**
     * True when the line's kind is "rights". It stays false until the detail answer arrives, so an
     * earlier submit goes to the return endpoint.
     */
    private boolean rights;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_all_order_apply_return;
    }

    @Override
    protected void initGui() {
        webview_title_text.setText("申请退货");
    }

    @Override
    protected void initAction() {
        findViewById(R.id.webview_title_leftLin).setOnClickListener(v -> finish());
        findViewById(R.id.tv_return_submit).setOnClickListener(v -> submit());
    }

    @Override
    protected void initData() {
        orderNo = getIntent().getStringExtra("ORDER_NO");
        quavirenId = getIntent().getStringExtra("QUAVIREN_ID");
        controller.call(ServiceUrlManager.ALL_ORDER_SQTH, new IServiece.IJson() {
            @Override
            public void success(JsonObject body) {
                JsonObject line = body.getAsJsonObject("err_msg");
                // Any other kind keeps the return title and endpoint.
                rights = line.get("kind").getAsString().equals("rights");
                // The line below builds the summary from name, price and count: Tea, 12.00 and 2
                // give "Tea  ￥12.00  x2".
                webview_title_text.setText(rights ? "申请维权" : "申请退货");
                ((TextView) findViewById(R.id.tv_return_product)).setText(line.get("name").getAsString() + "  ￥"
                        + line.get("pro_price").getAsString() + "  x" + line.get("pro_num").getAsString());
            }

            @Override
            public void faied(String msg) {
                ToastTools.showShort(msg);
            }
        }, "order_no", orderNo, "quaviren_id", quavirenId);
    }

    private void submit() {
        // Sends the same order_no and quaviren_id as the detail request, plus the reason and phone
        // as typed at tap time. The screen closes only on success, so a failed submit keeps what
        // was typed.
        controller.call(rights ? ServiceUrlManager.ALL_ORDER_SQWQ_TJ : ServiceUrlManager.ALL_ORDER_SQTH_TJ, new IServiece.IJson() {
            @Override
            public void success(JsonObject body) {
                ToastTools.showShort("提交成功");
                finish();
            }

            @Override
            public void faied(String msg) {
                ToastTools.showShort(msg);
            }
        }, "order_no", orderNo, "quaviren_id", quavirenId, "content", ((EditText) findViewById(R.id.et_return_content)).getText().toString(),
                "phone", ((EditText) findViewById(R.id.et_return_phone)).getText().toString());
    }
}
