package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.activity.base.ExtrasActivity;
import com.quaviren.dldp.xrecyclerview.MyRecyclerView;

/**
 * An order's detail page for ORDER_NO: shows the order number and what the caller handed in. The
 * order's status is not handed in, so its two status buttons stay hidden. "Look at logistics"
 * opens the logistics panel and tapping the panel closes it; tapping the write-off QR panel
 * closes it.
 */
public class OrderDetailsActivity extends BABaseActivity {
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

    @Override
    protected int getContentLayout() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void initGui() {
        ButterKnife.bind(this);
        webviewTitleText.setText("订单详情");
        tvOrderNo.setText(getIntent().getStringExtra("ORDER_NO"));
        ((TextView) findViewById(R.id.tv_extras)).setText(ExtrasActivity.describe(getIntent().getExtras()));
        btnOrderDetailsStatus1.setVisibility(View.GONE);
        btnOrderDetailsStatus2.setVisibility(View.GONE);
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_look_logistics) {
            rlLogistics.setVisibility(View.VISIBLE);
        } else if (id == R.id.rl_logistics) {
            rlLogistics.setVisibility(View.GONE);
        } else if (id == R.id.rl_qr) {
            rlQr.setVisibility(View.GONE);
        }
    }
}
