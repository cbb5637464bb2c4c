/*
 * Loads the balance, the password state and the recharge offers through
 * LiveController.getRechargeSet, and rebuilds the offer rows on every load. The password form
 * sends both typed fields to UserController.setPayPwd. On success it clears them and calls
 * initData again, so the title can follow the new has_pay_pwd value.
 */
package com.quaviren.dldp.activity;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.LiveController;
import com.quaviren.dldp.controller.UserController;
import com.quaviren.dldp.entity.Recharg;
import com.quaviren.dldp.utils.ToastTools;

/**
 * Balance management: the stored balance and its recharge options (cash/get_recharge_set), and the
 * balance's payment password, typed twice (cash/set_balance_pay_pwd).
 */
public class BalanceManageActivity extends BABaseActivity {

    @Override
    protected int getContentLayout() {
        return R.layout.activity_balance_manage;
    }

    @Override
    protected void initGui() {
        webview_title_text.setText("余额管理");
    }

    @Override
    protected void initAction() {
        findViewById(R.id.webview_title_leftLin).setOnClickListener(v -> finish());
        // Both fields are read inside the listener at tap time. Nothing here compares them; both
        // values go to setPayPwd.
        EditText pwd = findViewById(R.id.et_pay_pwd);
        EditText again = findViewById(R.id.et_pay_pwd_again);
        findViewById(R.id.tv_pay_pwd_submit).setOnClickListener(v -> new UserController().setPayPwd(pwd.getText().toString(),
                again.getText().toString(), new IServiece.IString() {
                    @Override
                    public void success(String msg) {
                        ToastTools.showShort(msg);
                        pwd.setText("");
                        again.setText("");
                        // Reloads so the balance, the password title and the offers show the
                        // server's state after the change.
                        initData();
                    }

                    @Override
                    public void faied(String msg) {
                        ToastTools.showShort(msg);
                    }
                }));
    }

    @Override
    protected void initData() {
        new LiveController().getRechargeSet(new IServiece.IRecharg() {
            @Override
            public void onSuccess(Recharg r) {
                ((TextView) findViewById(R.id.tv_balance)).setText("账户余额：￥" + r.getErr_msg().getBalance());
                ((TextView) findViewById(R.id.tv_pay_pwd_title)).setText(r.getErr_msg().getHas_pay_pwd() == 1 ? "修改支付密码" : "设置支付密码");
                LinearLayout options = findViewById(R.id.ll_recharge_set);
                // Cleared first because initData runs again after each password change; without
                // this the offers would be added a second time.
                options.removeAllViews();
                for (Recharg.ErrMsgBean.RechargeSetBean b : r.getErr_msg().getRecharge_set()) {
                    TextView option = new TextView(activity);
                    // Builds one offer line; for example, money 100 and give 10 show "充100元 送10元".
                    option.setText("充" + b.getMoney() + "元 送" + b.getGive() + "元");
                    options.addView(option);
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(msg);
            }
        });
    }
}
