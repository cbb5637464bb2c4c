/*
 * Queries the tracking of one package through OrderController, sending the TYPE and EXPRESS_NO
 * extras as type and express_no. From err_msg it shows the carrier and tracking number on one
 * line. It builds one list row per entry of list, time above context, in the array's order. A
 * failure only shows a toast.
 */
package com.quaviren.dldp.activity;

import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.OrderController;
import com.quaviren.dldp.utils.ToastTools;

import java.util.ArrayList;
import java.util.List;

/**
 * Logistics of a package: the carrier (TYPE) and tracking number (EXPRESS_NO) handed in, and its
 * tracking steps from the express query, newest first.
 */
public class OrderOrGoodsWlcxActivity extends BABaseActivity {

    @Override
    protected int getContentLayout() {
        return R.layout.activity_order_or_goods_wlcx;
    }

    @Override
    protected void initGui() {
        webview_title_text.setText("物流查询");
    }

    @Override
    protected void initAction() {
        findViewById(R.id.webview_title_leftLin).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        new OrderController().call(ServiceUrlManager.ORDER_DETAILS_WLCX, new IServiece.IJson() {
            @Override
            public void success(JsonObject body) {
                // err_msg must be an object holding express_company, express_no and a list array;
                // an empty array gives an empty list view.
                JsonObject express = body.getAsJsonObject("err_msg");
                ((TextView) findViewById(R.id.tv_wlcx_express)).setText(express.get("express_company").getAsString() + "  " + express.get("express_no").getAsString());
                JsonArray steps = express.getAsJsonArray("list");
                List<String> rows = new ArrayList<>();
                // Each step must carry time and context as strings.
                for (int i = 0; i < steps.size(); i++) {
                    rows.add(steps.get(i).getAsJsonObject().get("time").getAsString() + "\n" + steps.get(i).getAsJsonObject().get("context").getAsString());
                }
                ((ListView) findViewById(R.id.activity_order_or_goods_wlcx_list)).setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, rows));
            }

            @Override
            public void faied(String msg) {
                ToastTools.showShort(msg);
            }
        }, "type", getIntent().getStringExtra("TYPE"), "express_no", getIntent().getStringExtra("EXPRESS_NO"));
    }
}
