/*
 * Shows the game list from the intent in a four-column grid, with tiles that have no descriptions.
 */
package evvitra.cn.game.reward;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import evvitra.cn.game.reward.javabean.EvvitraGameRewardListBean;

/** All the games played lately (extra "NewGameBean"), four a line. */
public class EvvitraGameRecentListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("最近在玩");
        List<EvvitraGameRewardListBean.ListBean.GameBean> games = (List<EvvitraGameRewardListBean.ListBean.GameBean>) getIntent().getSerializableExtra("NewGameBean");
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new GridLayoutManager(this, 4));
        // templateUrl is false, so a tap uses each game's stored clk_url unchanged.
        list.setAdapter(new GameGridAdapter(this, games, GameGridAdapter.GridStyle.GAME_GRID_NINE, false, false));
        setContentView(list);
    }
}
