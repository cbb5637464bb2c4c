/*
 * Builds four input fields and a submit button on the shared live page. A tap sends them through
 * applyTeam and shows the outcome.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.EditText;

import com.quaviren.dldp.activity.base.LivePageActivity;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.LiveTeamController;
import com.quaviren.dldp.utils.ToastTools;

/**
 * Applying to join a live team (older screen): name, phone, ID card and bank card, sent through
 * LiveTeamController.applyTeam (team/apply_team).
 */
public class LiveOpenInviteTeamActivity extends LivePageActivity {
    private EditText name, phone, idCard, bankCard;

    @Override
    protected String getScreenTitle() {
        return "加入直播团队";
    }

    @Override
    protected void initAction() {
        super.initAction();
        name = field("姓名");
        phone = field("手机号");
        idCard = field("身份证号");
        bankCard = field("银行卡号");
        button.setText("提交申请");
        button.setVisibility(View.VISIBLE);
        // Only name, phone, ID card and bank card come from the form; the other six string
        // arguments are passed empty in their fixed positions.
        button.setOnClickListener(v -> new LiveTeamController().applyTeam(name.getText().toString(), phone.getText().toString(), "",
                idCard.getText().toString(), "", "", bankCard.getText().toString(), "", "", "", new IServiece.IString() {
                    @Override
                    public void success(String msg) {
                        // The server's answer, with double quotes removed, replaces the page text,
                        // and the button is disabled so the same form is not sent twice.
                        text.setText(msg.replace("\"", ""));
                        button.setEnabled(false);
                    }

                    @Override
                    public void faied(String msg) {
                        ToastTools.showShort(msg.replace("\"", ""));
                    }
                }));
    }

    /**
     * Nothing to load; the form needs no data from the server.
     */
    @Override
    protected void initData() {
    }
}
