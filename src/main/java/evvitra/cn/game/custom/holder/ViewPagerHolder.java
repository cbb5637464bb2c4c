/*
 * Shows each game category as a tab with a swipeable page below it, one CustomTabFragment per
 * category. bind installs a fresh GamePagerAdapter and links the TabLayout to the pager, so tab
 * titles come from the categories' names. It then has the custom pager re-measure for the first
 * page after layout, and again for each page as it is selected.
 */
package evvitra.cn.game.custom.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import evvitra.cn.game.R;
import evvitra.cn.game.custom.bean.RewardCustomBean;
import evvitra.cn.game.custom.fragment.CustomTabFragment;
import evvitra.cn.game.ui.EvvitraShowViewPager;

/**
 * description ：全部游戏
 */
public final class ViewPagerHolder extends RecyclerView.ViewHolder {
    private EvvitraShowViewPager viewPager;
    private TabLayout tabLayout;
    private Context context;
    private FragmentActivity activity;
    private FragmentManager fragmentManager;
    /**
     * Counter shared by every GamePagerAdapter, so each adapter gets its own range of item ids.
     */
    private static long nextAdapterId;

    public ViewPagerHolder(View view, Context context, FragmentActivity activity, FragmentManager fragmentManager) {
        super(view);
        viewPager = (EvvitraShowViewPager) view.findViewById(R.id.vp_item);
        tabLayout = view.findViewById(R.id.tab_item);
        this.context = context;
        this.activity = activity;
        this.fragmentManager = fragmentManager;
    }

    public final void bind(
            List<RewardCustomBean.ListBean.SettingBean.GameListBean> game_list,
            String clk_url,
            RewardCustomBean.ListBean.SettingBean.InButtonBean in_button
    ) {
        // game_list must be non-null here. A limit equal to the page count keeps every category's
        // fragment alive once it is created.
        viewPager.setOffscreenPageLimit(game_list.size());// 设置缓存
        viewPager.setAdapter(new GamePagerAdapter(game_list, clk_url, in_button));
        tabLayout.setupWithViewPager(viewPager);
        // Posted so it runs after the current layout pass, when the first page's fragment view can
        // exist. It then calls the pager's resetMeasure and measurePage for page 0 and requests
        // layout.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                viewPager.resetMeasure();
                viewPager.measurePage(0);
                viewPager.requestLayout();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Repeats the measure step for the newly selected page, so the pager follows the
                // page being shown.
                viewPager.resetMeasure();
                viewPager.measurePage(i);
                viewPager.requestLayout();
                View viewItem = viewPager.getChildAt(i);

            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    public class GamePagerAdapter extends FragmentPagerAdapter {
        private List<RewardCustomBean.ListBean.SettingBean.GameListBean> games;
        private List<CustomTabFragment> fragments = new ArrayList<>();
        /**
         * FragmentPagerAdapter tags fragments by getItemId, so a per-adapter base keeps a new
         * adapter from picking up fragments left by an earlier one. The first adapter's base is 1
         * << 32 = 4294967296, so its page 2 gets id 4294967298, and the next adapter starts at
         * 8589934592.
         */
        private final long idBase = (++nextAdapterId) << 32;

        public GamePagerAdapter(List<RewardCustomBean.ListBean.SettingBean.GameListBean> game_list, String clk_url, RewardCustomBean.ListBean.SettingBean.InButtonBean in_button) {
            super(fragmentManager);
            this.games = game_list;
            // A null or empty list leaves fragments empty, so getCount returns 0 and no tabs
            // appear.
            if (games != null && games.size() > 0) {
                fragments = new ArrayList<>();
                for (int i = 0; i < game_list.size(); i++) {

                    fragments.add(CustomTabFragment.newInstance(game_list.get(i).getList(), clk_url, in_button));
                }
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            RewardCustomBean.ListBean.SettingBean.GameListBean gameBean = games.get(position);
            if (gameBean == null) {
                return "";
            }

            return gameBean.getName();
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public long getItemId(int position) {
            return idBase + position;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

        @Override
        public int getCount() {

            return fragments.size();
        }

        @Override
        public int getItemPosition(Object object) {

            // POSITION_NONE reports every page as changed, so a data-set change rebuilds all
            // pages.
            return POSITION_NONE;
        }
    }
}
