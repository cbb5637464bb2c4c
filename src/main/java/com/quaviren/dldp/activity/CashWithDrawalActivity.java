/*
 * Shows the withdrawable balance from UserController.getAccountOverview and sends the typed amount
 * through applyWithdrawal. A successful withdrawal clears the field and reloads the balance; a
 * failure only shows the server's message. The record link opens display.goCashRecord.
 */
package com.quaviren.dldp.activity;

import android.widget.EditText;
import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.UserController;
import com.quaviren.dldp.entity.AccountOverview;
import com.quaviren.dldp.utils.ToastTools;

/**
 * Withdraws from the earnings balance: shows what can be withdrawn, sends the typed whole-yuan amount
 * (drp_ucenter/apply_withdrawl) and opens the withdrawal records.
 */
public class CashWithDrawalActivity extends BABaseActivity {
    /**
     * A single controller serves both the balance request and the withdrawal.
     */
    private final UserController controller = new UserController();
    /**
     * Found in initGui; the submit listener and the balance callback use both views.
     */
    private TextView tvBalance;
    private EditText etAmount;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_cash_withdrawal;
    }

    @Override
    protected void initGui() {
        webview_title_text.setText("提现");
        tvBalance = findViewById(R.id.tv_cash_balance);
        etAmount = findViewById(R.id.et_cash_amount);
    }

    @Override
    protected void initAction() {
        findViewById(R.id.webview_title_leftLin).setOnClickListener(v -> finish());
        findViewById(R.id.tv_cash_record).setOnClickListener(v -> display.goCashRecord());
        // The amount is trimmed but not checked here: "  50 " is sent as "50", and an empty field
        // is sent empty.
        findViewById(R.id.tv_cash_submit).setOnClickListener(v -> controller.applyWithdrawal(etAmount.getText().toString().trim(), new IServiece.WithdrawI() {
            @Override
            public void onSuccess(String msg) {
                ToastTools.showShort(msg);
                etAmount.setText("");
                // Reloads so the balance shows what is left after the withdrawal.
                initData();
            }

            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(msg);
            }
        }));
    }

    @Override
    protected void initData() {
        controller.getAccountOverview(new IServiece.IAccountOverview() {
            @Override
            public void onSuccess(AccountOverview overview) {
                tvBalance.setText("可提现金额：￥" + overview.getBalance());
            }

            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(msg);
            }
        });
    }
}
