/*
 * Builds the cash page from two chained requests. The account overview supplies the heading: the
 * withdrawable balance and the amount already withdrawn. Only after that succeeds is the
 * withdrawal list fetched, and each entry becomes one text row. Heading and rows then go to show()
 * together. If either request fails, a short toast shows its message and show() is not called, so
 * the page keeps what it had.
 */
package com.quaviren.dldp.fragment;

import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.entity.AccountOverview;
import com.quaviren.dldp.entity.WithdrawDetail;
import com.quaviren.dldp.fragment.base.RowsFragment;
import com.quaviren.dldp.utils.ToastTools;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The cash page of MyAccountActivity: what can be withdrawn and what was (drp_ucenter/get_account_overview),
 * over the withdrawals (drp_ucenter/withdrawal_list).
 */
public class MyAccountCashFragment extends RowsFragment {

    @Override
    protected void load() {
        controller.getAccountOverview(new IServiece.IAccountOverview() {
            @Override
            public void onSuccess(AccountOverview o) {
                String head = "可提现：￥" + o.getBalance() + "  已提现：￥" + o.getWithdrawn();
                // Nested inside the overview success so that head is in scope, which also means
                // the list request is never sent when the overview fails.
                controller.getWithdrawals(new IServiece.IWithdrawDetail() {
                    @Override
                    public void onSuccess(WithdrawDetail w) {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        List<String> rows = new ArrayList<>();
                        for (WithdrawDetail.ListBean b : w.getStore_withdrawal_list()) {
                            // create_time is taken as seconds since the epoch and multiplied by
                            // 1000 into the milliseconds Date expects. Each row reads time, 提现
                            // ￥amount, then status, separated by two spaces.
                            rows.add(format.format(new Date(b.getCreate_time() * 1000)) + "  提现 ￥" + b.getAmount() + "  " + b.getStatus());
                        }
                        show(head, rows);
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastTools.showShort(msg);
                    }
                });
            }

            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(msg);
            }
        });
    }
}
