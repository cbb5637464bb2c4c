/*
 * Builds a vertical column in code inside a ScrollView. For each page of the extra list, it adds
 * the page name and then a four-column grid of that page's games.
 */
package evvitra.cn.game.reward;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import evvitra.cn.game.reward.javabean.EvvitraGameRewardListBean;

/** The new games, page by page (extra "NewBeanNewpage"): each page's name over its games. */
public class EvvitraGameListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("新品尝鲜");
        List<EvvitraGameRewardListBean.ListBean.NewBean.NewpageBean> pages = (List<EvvitraGameRewardListBean.ListBean.NewBean.NewpageBean>) getIntent().getSerializableExtra("NewBeanNewpage");
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        // Each page gets its own RecyclerView. The loop does not check for null, so the extra must
        // be present.
        for (EvvitraGameRewardListBean.ListBean.NewBean.NewpageBean page : pages) {
            TextView name = new TextView(this);
            name.setText(page.getName());
            column.addView(name);
            RecyclerView list = new RecyclerView(this);
            list.setLayoutManager(new GridLayoutManager(this, 4));
            // Nested scrolling is off so the outer ScrollView does the scrolling.
            list.setNestedScrollingEnabled(false);
            // Descriptions are shown. templateUrl is false, so a tap opens each game's own
            // clk_url.
            list.setAdapter(new GameGridAdapter(this, page.getList(), GameGridAdapter.GridStyle.GAME_GRID_NINE, true, false));
            column.addView(list);
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(column);
        setContentView(scroll);
    }
}
