package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.activity.base.ExtrasActivity;
import com.quaviren.dldp.utils.EventBusUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The order form of ORDER_NO (with STATUS): shows what the caller handed in. WeChat Pay sets pay
 * to 100 once the order is paid, and this screen then closes when it comes back; a cancelled
 * payment sends the event "OrderForGoodsActivity", which closes it too.
 */
public class OrderForGoodsActivity extends BABaseActivity {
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

    @Override
    protected int getContentLayout() {
        return R.layout.activity_order_for_goods;
    }

    @Override
    protected void initGui() {
        ButterKnife.bind(this);
        ((TextView) findViewById(R.id.tv_extras)).setText(ExtrasActivity.describe(getIntent().getExtras()));
        EventBusUtil.register(this);
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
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
        if ("OrderForGoodsActivity".equals(event)) finish();
    }

    @Override
    protected void onDestroy() {
        EventBusUtil.unregister(this);
        super.onDestroy();
    }
}
