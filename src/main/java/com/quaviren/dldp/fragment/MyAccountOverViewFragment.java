package com.quaviren.dldp.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.fragment.base.BaseFragment2;

/**
 * The overview page of MyAccountActivity (shown to paid members). Tapping the commission opens the
 * detail page through ISetCurrent; "withdraw" opens the cash withdrawal screen.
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
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_commision) {
            if (iSetCurrent != null) iSetCurrent.setCurrent(1);
        } else if (view.getId() == R.id.btn_draw) {
            display.goCashSelf();
        }
    }
}
