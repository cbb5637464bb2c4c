/*
 * Loads one order by its ORDER_NO extra, renders it, and drives the follow-up actions. load posts
 * order_no to ORDER_DETAILS and hands the err_msg object to show. show keeps that object in order,
 * fills every view, builds the package list and picks the labels of the two status buttons.
 * onViewClicked reads the second button's label back to choose its action. The status calls and
 * the review post all end in success, which toasts and reloads, and onRestart reloads too.
 */
package com.quaviren.dldp.activity;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.OrderDetailsProductAdapter;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.OrderController;
import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.xrecyclerview.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * An order's detail page for ORDER_NO (order/detail): status, address, products, amounts and
 * times. The status buttons act as in the order list (cancel and pay an unpaid order, confirm
 * receipt, complete a received one) and a completed order can be reviewed once. "Look at
 * logistics" opens the panel of the order's packages; a package opens its tracking screen. A
 * product's return button applies for a return or shows the open one.
 */
public class OrderDetailsActivity extends BABaseActivity implements IServiece.IString, OrderDetailsProductAdapter.ITuihuo {
    /**
     * ButterKnife.bind in initGui fills these view fields; they are null before that call.
     */
    TextView webviewTitleText;
    TextView tvOrderStaus;
    TextView tvOrderMsg;
    LinearLayout llLogistics;
    TextView tvAddrTel;
    TextView tvAddrAddress;
    LinearLayout llAddr;
    ImageView ivOrderDetailsStoreIcon;
    TextView tvOrderDetailsStoreName;
    MyRecyclerView lvOrderDetailsProduct;
    TextView tvLeaveMsg;
    TextView tvFreight;
    TextView tvTotalMoney;
    TextView tvOrderNo;
    TextView tvOrderCreatTime;
    TextView tvOrderPayTime;
    LinearLayout btnLookLogistics;
    TextView btnOrderDetailsStatus1;
    TextView btnOrderDetailsStatus2;
    ListView lvLogistics;
    RelativeLayout rlLogistics;
    ImageView ivQrcode;
    RelativeLayout rlQr;
    ConstraintLayout cl_hxcode;
    ImageView iv_close_hx;
    ImageView iv_hxcode;
    TextView tv_code;
    TextView tv_copy;
    ListView activityOrderOrGoodsWlcxList;

    private final OrderController controller = new OrderController();
    private OrderDetailsProductAdapter adapter;
    private String orderNo;
    /**
     * The order object last shown; the package click handler and text() read it, so both need a
     * successful load first.
     */
    private JsonObject order;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void initGui() {
        ButterKnife.bind(this);
        webviewTitleText.setText("订单详情");
        // No products yet; show supplies them once the order arrives, and product rows report
        // return taps through returnGoods.
        adapter = new OrderDetailsProductAdapter(this, null);
        adapter.setiTuihuo(this);
        lvOrderDetailsProduct.setLayoutManager(new LinearLayoutManager(this));
        lvOrderDetailsProduct.setAdapter(adapter);
    }

    @Override
    protected void initAction() {
        findViewById(R.id.webview_title_leftLin).setOnClickListener(v -> finish());
        lvLogistics.setOnItemClickListener((parent, view, position, id) -> {
            // The row position equals the package index because show builds one row per element of
            // packages, in array order.
            JsonObject p = order.getAsJsonArray("packages").get(position).getAsJsonObject();
            display.goLogisticMsg(p.get("express_code").getAsString(), p.get("express_no").getAsString());
        });
    }

    @Override
    protected void initData() {
        orderNo = getIntent().getStringExtra("ORDER_NO");
        load();
    }

    /**
     * Reloads whenever the activity comes back after being stopped, for example from the payment
     * screen, so the status and buttons are current.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        load();
    }

    /**
     * The progress dialog stays up until either callback runs; the trailing arguments are the
     * request's key and value pairs.
     */
    private void load() {
        showProgressDialog();
        controller.call(ServiceUrlManager.ORDER_DETAILS, new IServiece.IJson() {
            @Override
            public void success(JsonObject body) {
                hideProgressDialog();
                show(body.getAsJsonObject("err_msg"));
            }

            @Override
            public void faied(String msg) {
                hideProgressDialog();
                ToastTools.showShort(msg);
            }
        }, "order_no", orderNo);
    }

    private void show(JsonObject o) {
        order = o;
        tvOrderStaus.setText(text("type_name"));
        tvOrderMsg.setText(text("status_msg"));
        tvAddrTel.setText(text("address_name") + "  " + text("address_tel"));
        tvAddrAddress.setText(text("address_txt"));
        // The address block is hidden when address_txt is an empty string.
        llAddr.setVisibility(text("address_txt").isEmpty() ? View.GONE : View.VISIBLE);
        tvOrderDetailsStoreName.setText(text("store"));
        // Gson parses order_product_list into ProductListBean objects using the generic list type
        // captured by the TypeToken.
        adapter.setProduct_list(new Gson().fromJson(o.get("order_product_list"), new TypeToken<List<ProductListBean>>() {
        }.getType()));
        tvLeaveMsg.setText("留言：" + text("comment"));
        tvFreight.setText("运费：￥" + text("postage"));
        tvTotalMoney.setText("合计：￥" + text("total"));
        tvOrderNo.setText(orderNo);
        tvOrderCreatTime.setText("下单时间：" + text("add_time"));
        tvOrderPayTime.setText("付款时间：" + text("paid_time"));
        // packages must be an array, possibly empty; each package becomes one row of carrier and
        // tracking number, and with none the logistics entry is hidden.
        JsonArray packages = o.getAsJsonArray("packages");
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < packages.size(); i++) {
            rows.add(packages.get(i).getAsJsonObject().get("express_company").getAsString() + "  " + packages.get(i).getAsJsonObject().get("express_no").getAsString());
        }
        lvLogistics.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        llLogistics.setVisibility(rows.isEmpty() ? View.GONE : View.VISIBLE);
        String status = text("status");
        // Example: status 1 gives 立即付款 and shows the cancel button; 3 gives 确认收货; 7 gives 交易完成; 4
        // with an empty review gives 评价. Status 4 with any review text, or any other status, gives
        // an empty label and hides the button.
        String action = status.equals("1") ? "立即付款" : status.equals("3") ? "确认收货" : status.equals("7") ? "交易完成"
                : status.equals("4") && text("review").isEmpty() ? "评价" : "";
        btnOrderDetailsStatus1.setText("取消订单");
        btnOrderDetailsStatus1.setVisibility(status.equals("1") ? View.VISIBLE : View.GONE);
        btnOrderDetailsStatus2.setText(action);
        btnOrderDetailsStatus2.setVisibility(action.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * The key must be present and primitive, otherwise get or getAsString throws.
     */
    private String text(String name) {
        return order.get(name).getAsString();
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_look_logistics) {
            rlLogistics.setVisibility(View.VISIBLE);
        } else if (id == R.id.rl_logistics) {
            rlLogistics.setVisibility(View.GONE);
        } else if (id == R.id.rl_qr) {
            rlQr.setVisibility(View.GONE);
        } else if (id == R.id.btn_order_details_status1) {
            controller.getOrderQxddMsg(orderNo, this);
        } else if (id == R.id.btn_order_details_status2) {
            // The action follows the label that show set, so the action stays tied to the status;
            // the final branch is the 评价 label, and an empty label leaves the button gone.
            String action = btnOrderDetailsStatus2.getText().toString();
            if (action.equals("立即付款")) {
                display.goOrderPay(orderNo);
            } else if (action.equals("确认收货")) {
                controller.getOrderQrshMsg(orderNo, this);
            } else if (action.equals("交易完成")) {
                controller.getOrderJywcMsg(orderNo, this);
            } else {
                review();
            }
        }
    }

    /** Asks for the review text and posts it (comment/add). */
    private void review() {
        EditText content = new EditText(this);
        // The text is read when 提交 is pressed. The reply's err_msg goes to this activity's
        // success, which reloads the page, and the 评价 button disappears once review is filled.
        new AlertDialog.Builder(this).setTitle("评价").setView(content).setNegativeButton("取消", null)
                .setPositiveButton("提交", (dialog, which) -> controller.call(ServiceUrlManager.ALL_ORDER_PL_TJ, new IServiece.IJson() {
                    @Override
                    public void success(JsonObject body) {
                        OrderDetailsActivity.this.success(body.get("err_msg").getAsString());
                    }

                    @Override
                    public void faied(String msg) {
                        OrderDetailsActivity.this.faied(msg);
                    }
                }, "order_no", orderNo, "content", content.getText().toString())).show();
    }

    /**
     * Common outcome of the cancel, confirm-receipt and complete calls and of the review post:
     * toast the server message, then reload.
     */
    @Override
    public void success(String msg) {
        ToastTools.showShort(msg);
        load();
    }

    @Override
    public void faied(String msg) {
        ToastTools.showShort(msg);
    }

    /**
     * tuihuoType is the label of the product's return button; 申请退货 opens a new return application,
     * and any other label opens the existing return.
     */
    @Override
    public void returnGoods(String tuihuoType, String prodID) {
        if (tuihuoType.equals("申请退货")) {
            display.goApplyReturn(orderNo, prodID);
        } else {
            display.lookReturn("", orderNo, prodID);
        }
    }
}
