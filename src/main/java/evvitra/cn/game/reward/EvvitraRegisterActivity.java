/*
 * Reads the mode from the intent, takes a user name and sends it through
 * EvvitraGameApi.requestUserInfo with the REGISTER action; sign-up and rename differ only in the
 * uid sent. On code 0 it saves the user info, sets result 1001 with that info and finishes.
 */
package evvitra.cn.game.reward;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import evvitra.cn.base.network.util.EvvitraNetCallBack;
import evvitra.cn.game.R;
import evvitra.cn.game.reward.javabean.EvvitraGameUserInfo;
import evvitra.cn.game.utils.EvvitraGameApi;
import evvitra.cn.game.utils.EvvitraGameUtil;

/**
 * Signs up to the game centre with a user name ("isRegister" false), or renames the account (true).
 * Answers 1001 with the account in "evvitraGameUserInfo".
 */
public class EvvitraRegisterActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.evvitra_activity_register);
        // true picks the rename title and sends the current uid.
        boolean edit = getIntent().getBooleanExtra("isRegister", false);
        setTitle(edit ? "修改信息" : "注册");
        // The uid is empty on sign-up, and also on rename when no user is cached yet.
        final String uid = edit && EvvitraGameUtil.currentUserInfo != null ? EvvitraGameUtil.currentUserInfo.getData().getUid() : "";
        final EditText name = findViewById(R.id.et_user_name);
        findViewById(R.id.tv_register_submit).setOnClickListener(v -> {
            // Only the raw text is checked for emptiness before sending.
            if (TextUtils.isEmpty(name.getText())) {
                Toast.makeText(this, "请输入用户名", Toast.LENGTH_SHORT).show();
                return;
            }
            Map<String, String> values = new LinkedHashMap<>();
            values.put("user_name", name.getText().toString().trim());
            // Both modes use UserAction.REGISTER, and the uid alone tells them apart.
            EvvitraGameApi.requestUserInfo(EvvitraGameApi.UserAction.REGISTER, uid, values, new EvvitraNetCallBack() {
                @Override
                public void onSuccess(Object o) {
                    EvvitraGameUserInfo info = (EvvitraGameUserInfo) o;
                    if (info == null || info.getCode() != 0) {
                        Toast.makeText(EvvitraRegisterActivity.this, info == null ? "注册失败" : info.getMsg(), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    EvvitraGameUtil.saveUserInfo(getApplicationContext(), info);
                    // Set before finish() so that the caller's result handler receives the saved
                    // info.
                    setResult(1001, new Intent().putExtra("evvitraGameUserInfo", info));
                    finish();
                }

                @Override
                public void onFail(int code, String msg) {
                    Toast.makeText(EvvitraRegisterActivity.this, "注册失败：" + msg, Toast.LENGTH_SHORT).show();
                }
            });
        });
    }
}
