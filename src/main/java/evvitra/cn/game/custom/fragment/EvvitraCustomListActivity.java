/*
 * Hosts a RewardListFragment that shows the "more games" list of one custom-page entry. onCreate
 * reads the entry from the "GameBean" Serializable extra and closes the screen when its setting
 * has no games. Otherwise it adds the fragment into fl_evvitra with the entry's click url, and
 * onDestroy removes it again.
 */
package evvitra.cn.game.custom.fragment;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import evvitra.cn.game.R;
import evvitra.cn.game.custom.bean.RewardCustomBean;
import evvitra.cn.game.reward.RewardListFragment;
import evvitra.cn.game.reward.javabean.EvvitraGameRewardListBean;

public class EvvitraCustomListActivity extends AppCompatActivity {
    private RewardCustomBean.ListBean listBean;
    private List<EvvitraGameRewardListBean.ListBean.GameBean> gameList;
    private RewardListFragment rewardFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evvitra_custom_list);
        listBean = (RewardCustomBean.ListBean) this.getIntent().getSerializableExtra("GameBean");
        gameList = listBean.getSetting().getMore_game_list();
        // A null or empty more_game_list finishes the screen at once, so no fragment is created
        // and rewardFragment stays null for onDestroy.
        if (gameList == null || gameList.isEmpty()) {
            finish();
            return;
        }
        rewardFragment = RewardListFragment.newInstance(gameList, false, true);
        rewardFragment.setClickUrl(listBean.getClk_url());
        this.getSupportFragmentManager().beginTransaction().add(R.id.fl_evvitra, rewardFragment).commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (rewardFragment != null) {
            this.getSupportFragmentManager().beginTransaction().remove(rewardFragment).commitAllowingStateLoss();
        }
    }
}
