package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.EditText;

import com.quaviren.dldp.activity.base.LivePageActivity;
import com.quaviren.dldp.constants.ServiceUrlManager;

/**
 * The invitation code of a live (ARouter /app/livecodeactivity, live_id and cover_img from
 * Display.goLiveWatch): the code is checked by tencent_live/check_invitation_code, then the room
 * opens as Display.goLive opens it; a refused code shows the server's message.
 */
public class LiveCodeActivity extends LivePageActivity {

    @Override
    protected String getScreenTitle() {
        return "输入邀请码";
    }

    @Override
    protected void initAction() {
        super.initAction();
        String liveId = getIntent().getStringExtra("live_id");
        EditText code = field("请输入直播间邀请码");
        text.setText("该直播需要邀请码才能观看");
        button.setText("确定");
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(v -> send(ServiceUrlManager.check_invitation_code, msg -> {
            display.goLive(liveId, getIntent().getStringExtra("cover_img"));
            finish();
        }, "live_id", liveId, "invitation_code", code.getText().toString().trim()));
    }

    @Override
    protected void initData() {
    }
}
