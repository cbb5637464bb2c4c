/*
 * Takes an Alipay account and a real name, and sends both, trimmed, with the BIND action for the
 * intent's uid. On code 0 it saves the returned user info and closes; errors leave the form open
 * with a toast. No result is set, so a caller sees only that the screen closed.
 */
package evvitra.cn.game.reward;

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

/** Binds an Alipay account (account and real name) to the game-centre account of extra "game_uid". */
public class EvvitraUserCashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.evvitra_activity_user_cash);
        setTitle("绑定支付宝");
        final String uid = getIntent().getStringExtra("game_uid");
        final EditText account = findViewById(R.id.et_ali_account);
        final EditText name = findViewById(R.id.et_ali_name);
        findViewById(R.id.tv_ali_bind).setOnClickListener(v -> {
            // Both fields must be non-empty, and either one being empty stops the request.
            if (TextUtils.isEmpty(account.getText()) || TextUtils.isEmpty(name.getText())) {
                Toast.makeText(this, "请填写支付宝账号和真实姓名", Toast.LENGTH_SHORT).show();
                return;
            }
            Map<String, String> values = new LinkedHashMap<>();
            values.put("ali_id", account.getText().toString().trim());
            values.put("real_name", name.getText().toString().trim());
            // The same request call as registration, told apart by UserAction.BIND and the ali_id
            // and real_name keys.
            EvvitraGameApi.requestUserInfo(EvvitraGameApi.UserAction.BIND, uid, values, new EvvitraNetCallBack() {
                @Override
                public void onSuccess(Object o) {
                    EvvitraGameUserInfo info = (EvvitraGameUserInfo) o;
                    if (info == null || info.getCode() != 0) {
                        Toast.makeText(EvvitraUserCashActivity.this, info == null ? "绑定失败" : info.getMsg(), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Saved before the toast and finish(), as in the other account screens.
                    EvvitraGameUtil.saveUserInfo(getApplicationContext(), info);
                    Toast.makeText(EvvitraUserCashActivity.this, "绑定成功", Toast.LENGTH_SHORT).show();
                    finish();
                }

                @Override
                public void onFail(int code, String msg) {
                    Toast.makeText(EvvitraUserCashActivity.this, "绑定失败：" + msg, Toast.LENGTH_SHORT).show();
                }
            });
        });
    }
}
