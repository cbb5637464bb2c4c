/*
 * Loads the account overview and shows only the unsettled amount as the heading, with no rows. A
 * failure shows a toast.
 */
package com.quaviren.dldp.fragment;

import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.entity.AccountOverview;
import com.quaviren.dldp.fragment.base.RowsFragment;
import com.quaviren.dldp.utils.ToastTools;

import java.util.Collections;

/**
 * The unsettled page of MyAccountActivity: the earnings not yet settled (drp_ucenter/get_account_overview).
 */
public class MyAccountUnaccountedFragment extends RowsFragment {

    @Override
    protected void load() {
        controller.getAccountOverview(new IServiece.IAccountOverview() {
            @Override
            public void onSuccess(AccountOverview o) {
                // Passing the empty list makes show() clear any earlier rows, leaving just the
                // heading line.
                show("未结算：￥" + o.getUnbalance(), Collections.emptyList());
            }

            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(msg);
            }
        });
    }
}
