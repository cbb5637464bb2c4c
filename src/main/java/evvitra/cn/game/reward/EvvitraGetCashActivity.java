/*
 * Reads the uid and coin balance from the intent and shows the balance with its value in yuan. On
 * submit it parses the typed coin count and calls EvvitraGameApi.withdraw. On an accepted reply it
 * stores the returned user info, copies the new balance into the cached mission list, raises three
 * refresh flags and closes. A non-zero code or a failed call leaves the screen open with a toast.
 */
package evvitra.cn.game.reward;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import evvitra.cn.base.network.util.EvvitraNetCallBack;
import evvitra.cn.game.R;
import evvitra.cn.game.custom.fragment.RewardCustomFragment;
import evvitra.cn.game.reward.javabean.EvvitraGameUserInfo;
import evvitra.cn.game.utils.EvvitraGameApi;
import evvitra.cn.game.utils.EvvitraGameUtil;

/**
 * Cash-out of game coins (extras "game_uid", "game_coin") to the bound Alipay account: the coins to
 * cash out (10000 coins ≈ 1 yuan) go to the server, which records the withdrawal. The game-centre
 * pages then show the new balance.
 */
public class EvvitraGetCashActivity extends AppCompatActivity {
    private String uid;
    private EditText coinInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.evvitra_activity_get_cash);
        setTitle("提现");
        uid = getIntent().getStringExtra("game_uid");
        int coins = getIntent().getIntExtra("game_coin", 0);
        ((TextView) findViewById(R.id.tv_cash_balance)).setText("可提现 " + coins + "金币，约" + String.format("%.2f", coins / 10000d) + "元");
        coinInput = findViewById(R.id.et_cash_coin);
        findViewById(R.id.tv_cash_submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        String text = coinInput.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(this, "请输入提现金币数", Toast.LENGTH_SHORT).show();
            return;
        }
        int amount;
        // Non-digits and values beyond int range both throw NumberFormatException and get the same
        // prompt as empty input.
        try {
            amount = Integer.parseInt(text);
        } catch (NumberFormatException e) {
            Toast.makeText(this, "请输入提现金币数", Toast.LENGTH_SHORT).show();
            return;
        }
        EvvitraGameApi.withdraw(uid, amount, new EvvitraNetCallBack() {
            @Override
            public void onSuccess(Object o) {
                EvvitraGameUserInfo info = (EvvitraGameUserInfo) o;
                // A reply with a non-zero code is a refusal from the server, and its message is
                // shown.
                if (info == null || info.getCode() != 0) {
                    Toast.makeText(EvvitraGetCashActivity.this, info == null ? "提现失败" : info.getMsg(), Toast.LENGTH_SHORT).show();
                    return;
                }
                EvvitraGameUtil.saveUserInfo(getApplicationContext(), info);
                // Only a mission list that is already cached and holds data is updated. Its
                // balance is taken from the withdraw reply and then saved back.
                if (EvvitraGameUtil.cachedMissionList != null && EvvitraGameUtil.cachedMissionList.getData() != null) {
                    EvvitraGameUtil.cachedMissionList.getData().getUser().setBalance(info.getData().getBalance());
                    EvvitraGameUtil.saveMissionList(getApplicationContext(), EvvitraGameUtil.cachedMissionList);
                }
                // The flags of the reward fragment, the custom fragment and EvvitraGameUtil are
                // all raised before finish().
                EvvitraRewardFragment.needsRefresh = true;
                RewardCustomFragment.isChange = true;
                EvvitraGameUtil.needRefresh = true;
                Toast.makeText(EvvitraGetCashActivity.this, "提现申请已提交", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onFail(int code, String msg) {
                Toast.makeText(EvvitraGetCashActivity.this, "提现失败：" + msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
