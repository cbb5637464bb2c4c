/*
 * Fills the detail page from a single request for earnings records, building one "time  kind
 * amount" row per record before handing them to RowsFragment.show(). A failure only shows a toast.
 */
package com.quaviren.dldp.fragment;

import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.entity.Account;
import com.quaviren.dldp.fragment.base.RowsFragment;
import com.quaviren.dldp.utils.ToastTools;

import java.util.ArrayList;
import java.util.List;

/**
 * The account detail page of MyAccountActivity: the earnings (drp_ucenter/details_of_commission), one
 * line each: time, kind, amount.
 */
public class MyAccountFragment extends RowsFragment {

    @Override
    protected void load() {
        // Only page 1 is requested, and this page has no paging of its own.
        controller.getAccountDetail(1, new IServiece.IAccount() {
            @Override
            public void onSuccess(Account a) {
                List<String> rows = new ArrayList<>();
                for (Account.ListBean b : a.getList()) rows.add(b.getAdd_time() + "  " + b.getTitle() + "  " + b.getMoney());
                // The heading switches to 暂无明细 when there are no records. show() still runs with
                // the empty list, so any old rows are cleared.
                show(rows.isEmpty() ? "暂无明细" : "账户明细", rows);
            }

            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(msg);
            }
        });
    }
}
