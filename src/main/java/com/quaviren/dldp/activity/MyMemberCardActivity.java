/*
 * Fetches the member card through GiftController and prints its number, holder, level and points
 * as four lines in the single text view of the generic activity_text layout. A failed request
 * shows its message as a toast and leaves the text unchanged.
 */
package com.quaviren.dldp.activity;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.controller.GiftController;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.utils.ToastTools;

/**
 * The user's member card (my/card): its number, holder, level and points.
 */
public class MyMemberCardActivity extends BABaseActivity {

    @Override
    protected int getContentLayout() {
        return R.layout.activity_text;
    }

    @Override
    protected void initGui() {
        webview_title_text.setText("我的会员卡");
    }

    @Override
    protected void initAction() {
        findViewById(R.id.webview_title_leftLin).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        new GiftController().getMemberCard(new IServiece.IJson() {
            // Each of card_no, nickname, degree_name and point must be present as a primitive:
            // JsonObject.get returns null for a missing key, and getAsString then throws.
            @Override
            public void success(JsonObject card) {
                ((TextView) findViewById(R.id.tv_text)).setText("会员卡号：" + card.get("card_no").getAsString()
                        + "\n持卡人：" + card.get("nickname").getAsString()
                        + "\n会员等级：" + card.get("degree_name").getAsString()
                        + "\n积分：" + card.get("point").getAsString());
            }

            @Override
            public void faied(String msg) {
                ToastTools.showShort(msg);
            }
        });
    }
}
