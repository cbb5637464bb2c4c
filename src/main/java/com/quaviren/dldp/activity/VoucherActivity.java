/*
 * Shows the coin recharge records under a balance taken from the intent. initGui builds the
 * adapter with a copy callback and attaches it to a vertical RecyclerView. initData then fetches
 * the records through LiveController and hands the list to the adapter, and a failed fetch only
 * shows a toast.
 */
package com.quaviren.dldp.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.RechargeAdapter;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.LiveController;
import com.quaviren.dldp.entity.Recharge;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.UtilsMethod;

/**
 * The coin recharge records (user_coin/get_recharge_record) under the coin balance the caller hands in
 * ("coin"); a row's copy button copies its order number.
 */
public class VoucherActivity extends BABaseActivity {
    private RechargeAdapter adap;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_voucher;
    }

    @Override
    protected void initGui() {
        webview_title_text.setText("充值记录");
        ((TextView) findViewById(R.id.tv_voucher_coin)).setText(getIntent().getStringExtra("coin"));
        // The adapter starts with a null list, so rows appear only after initData's request
        // succeeds and setList is called.
        adap = new RechargeAdapter(null, this);
        // Called from a row's copy control: it puts that row's order number on the clipboard and
        // confirms with a toast.
        adap.setCallBackListener((position, orderNumber) -> {
            UtilsMethod.CopyToClipboard(this, orderNumber);
            ToastTools.showShort("复制成功");
        });
        RecyclerView rv = findViewById(R.id.rv_voucher);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adap);
    }

    @Override
    protected void initAction() {
        findViewById(R.id.webview_title_leftLin).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        new LiveController().getRechargeRecord(new IServiece.IRecharge() {
            @Override
            public void onSuccess(Recharge r) {
                // The records sit under err_msg in the response, and this list replaces the
                // adapter's data.
                adap.setList(r.getErr_msg().getList());
            }

            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(msg);
            }
        });
    }
}
