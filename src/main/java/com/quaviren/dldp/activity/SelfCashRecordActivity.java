/*
 * Lists the user's withdrawals. initData asks UserController for them, and the callback sets the
 * head line and appends one plain TextView per record to the rows container, in response order.
 * With no records the head line says there are none; otherwise it is left blank.
 */
package com.quaviren.dldp.activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.UserController;
import com.quaviren.dldp.entity.WithdrawDetail;
import com.quaviren.dldp.utils.ToastTools;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The user's withdrawals (drp_ucenter/withdrawal_list), one line each: time, amount, status.
 */
public class SelfCashRecordActivity extends BABaseActivity {

    @Override
    protected int getContentLayout() {
        return R.layout.activity_rows;
    }

    @Override
    protected void initGui() {
        webview_title_text.setText("提现记录");
    }

    @Override
    protected void initAction() {
        findViewById(R.id.webview_title_leftLin).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        new UserController().getWithdrawals(new IServiece.IWithdrawDetail() {
            @Override
            public void onSuccess(WithdrawDetail w) {
                LinearLayout rows = findViewById(R.id.ll_rows);
                ((TextView) findViewById(R.id.tv_rows_head)).setText(w.getStore_withdrawal_list().isEmpty() ? "暂无提现记录" : "");
                // Formats in the device's default time zone and locale.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                for (WithdrawDetail.ListBean b : w.getStore_withdrawal_list()) {
                    TextView row = new TextView(activity);
                    // create_time is in seconds and Date takes milliseconds, hence the factor of
                    // 1000; each row reads time, amount after ￥, then status, separated by two
                    // spaces.
                    row.setText(format.format(new Date(b.getCreate_time() * 1000)) + "  ￥" + b.getAmount() + "  " + b.getStatus());
                    // Rows are appended without clearing the container first.
                    rows.addView(row);
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(msg);
            }
        });
    }
}
