/*
 * Fetches the account overview once, when the view is built, and copies its figures into the text
 * views. These are the total, today's, weekly, monthly and yearly commission, the three bonus
 * kinds, the amount withdrawn and the withdrawable balance. The tv_empty placeholder shows only
 * when the total commission is the exact text 0.00. Clicks arrive through onViewClicked. The
 * commission figure asks the host, through the ISetCurrent callback it registered, to switch to
 * index 1, and the withdraw button opens the cash withdrawal screen.
 */
package com.quaviren.dldp.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.UserController;
import com.quaviren.dldp.entity.AccountOverview;
import com.quaviren.dldp.fragment.base.BaseFragment2;
import com.quaviren.dldp.utils.ToastTools;

/**
 * The overview page of MyAccountActivity (shown to paid members): the earnings figures of
 * drp_ucenter/get_account_overview. Tapping the commission opens the detail page through ISetCurrent;
 * "withdraw" opens the cash withdrawal screen.
 */
public class MyAccountOverViewFragment extends BaseFragment2 {
    TextView tvCommision;
    TextView tvToday;
    TextView tvBonusYeji;
    TextView tvBonusFenxiao;
    TextView tvBonusRencai;
    TextView tvBonusWeek;
    TextView tvBonusMonth;
    TextView tvBonusYear;
    TextView tvCommissionHas;
    TextView tvCommissionHavent;
    TextView tvCommissionAll;
    TextView tv_empty;
    RelativeLayout rl_bg1;
    TextView btn_draw;

    /**
     * Set by the host through setiSetCurrent. While it is null, a tap on the commission figure
     * does nothing.
     */
    private ISetCurrent iSetCurrent;

    public interface ISetCurrent {
        void setCurrent(int i);
    }

    public void setiSetCurrent(ISetCurrent iSetCurrent) {
        this.iSetCurrent = iSetCurrent;
    }

    @Override
    public int getMianLayout() {
        return R.layout.fragment_my_account_overview;
    }

    @Override
    public void initView() {
        // A new UserController is made for this one request. The text views must be bound before
        // the reply arrives, because onSuccess writes to all of them.
        new UserController().getAccountOverview(new IServiece.IAccountOverview() {
            @Override
            public void onSuccess(AccountOverview o) {
                tvCommision.setText(o.getTotal_commission());
                tvToday.setText(o.getDay_commission());
                tvBonusYeji.setText(o.getPerformance_bonus());
                tvBonusFenxiao.setText(o.getDistribution_bonus());
                tvBonusRencai.setText(o.getTalent_bonus());
                tvBonusWeek.setText(o.getWeek_commission());
                tvBonusMonth.setText(o.getMonth_commission());
                tvBonusYear.setText(o.getYear_commission());
                tvCommissionHas.setText(o.getWithdrawn());
                tvCommissionHavent.setText(o.getBalance());
                // The total commission fills both tvCommision and tvCommissionAll.
                tvCommissionAll.setText(o.getTotal_commission());
                // An exact text match, so only the spelling 0.00 counts as zero here; 0 or 0.0
                // would leave tv_empty hidden.
                tv_empty.setVisibility(o.getTotal_commission().equals("0.00") ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(msg);
            }
        });
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_commision) {
            // Index 1 is passed to the host unchanged; which page it selects depends on the host's
            // page order.
            if (iSetCurrent != null) iSetCurrent.setCurrent(1);
        } else if (view.getId() == R.id.btn_draw) {
            display.goCashSelf();
        }
    }
}
