/*
 * Builds the game-centre reward page: a user header with coin balance and a cash-out button, a row
 * of recently played games, recommended and new-game sections, and category tabs backed by a pager
 * of list pages. onCreateView binds the views, fetches and caches the mission list when the reward
 * flags are on, and then calls loadList; that response fills the sections and builds the category
 * pager, which two tab strips drive. A scroll listener shows the upper tab strip once the page has
 * scrolled past the measured height of the content above the tabs. onResume refreshes the recent
 * row, and after a trip to the account-binding screen it fetches the mission list again and
 * redraws the header through updateUserInfo. One instance is held statically and reused until
 * destroy clears it along with the cached mission list.
 */
package evvitra.cn.game.reward;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import evvitra.cn.base.network.HttpUtils;
import evvitra.cn.base.network.util.HttpCallBack;
import evvitra.cn.base.network.util.EvvitraNetCallBack;
import evvitra.cn.base.utils.AppUtil;
import evvitra.cn.game.R;
import evvitra.cn.game.core.EvvitraGameManager;
import evvitra.cn.game.game.GameRegistry;
import evvitra.cn.game.reward.javabean.EvvitraGameRewardListBean;
import evvitra.cn.game.reward.user.GameMissionListV2;
import evvitra.cn.game.ui.ObservableScrollView;
import evvitra.cn.game.utils.DeviceUtils;
import evvitra.cn.game.utils.EvvitraGameApi;
import evvitra.cn.game.utils.EvvitraGameUtil;
import evvitra.cn.game.utils.EvvitraViewPager;

public class EvvitraRewardFragment extends Fragment {
    private static final String TAG = EvvitraRewardFragment.class.getName();

    /**
     * The single shared fragment returned by getInstance; destroy sets it back to null so the next
     * getInstance call builds a fresh one.
     */
    private static EvvitraRewardFragment instance;
    private RecyclerView recentRecycler;
    /**
     * Created either by loadList or lazily by onResume, whichever first finds recent games;
     * onResume uses its presence to choose between notifying it and building it.
     */
    private GameGridAdapter recentAdapter;

    FragmentActivity activity;

    TextView retryText;
    ProgressBar progressBar;
    private LinearLayout retryLayout;

    private TabLayout tabLayout;

    /**
     * The media id sent as the vmedia query parameter by every loadList call, including retries.
     */
    String vmedia;
    LinearLayout recentLayout;
    TextView recommendTitle;
    RecyclerView recommendRecycler;
    private TextView newTitle;
    RecyclerView newRecycler;
    LinearLayout moreLayout;

    private ObservableScrollView scrollView;
    /**
     * Horizontal manager for the recent row; loadList creates it and onResume reuses it, creating
     * its own only if loadList has not run yet.
     */
    private LinearLayoutManager linearManager;

    TabLayout topTabLayout;

    /**
     * Scroll offset at which the upper tab strip appears; it stays 0 until the first scroll event
     * measures it.
     */
    int contentHeight;
    /**
     * When true, the next scroll event measures contentHeight again; onResume sets it back to true
     * after it adds the recent row, because the content above the tabs then grows.
     */
    boolean needsHeightMeasure = true;
    private EvvitraViewPager viewPager;

    LinearLayout loginLayout;

    private TextView messageView;
    private TextView newMoreView;
    private TextView userNameView;
    private ImageView avatarView;
    private TextView goldView;
    private TextView cashView;
    private TextView getCashView;
    private boolean rewardEnabled;
    private boolean rewardCustom = false;
    /**
     * Checked in onResume. While it is true, every resume redraws the header from
     * EvvitraGameUtil.cachedMissionList, because nothing in this class resets it.
     */
    public static boolean needsRefresh;
    /**
     * Time of the last cash-out click that was acted on. It starts at construction time, so a tap
     * within one second of the fragment being created is also ignored.
     */
    long lastClickTime = System.currentTimeMillis();
    /**
     * Set when the user chooses to bind a payout account from the cash-out dialog. onResume then
     * fetches the user again, and only clears the flag once the fetched data holds an account id.
     */
    boolean pendingBind = false;

    /**
     * 获取实例
     */
    public static EvvitraRewardFragment getInstance(String vmediaId) {
        // The id is stored only when the instance is first created, so later calls with a
        // different id still return the fragment loaded with the first id.
        if (instance == null) {
            instance = new EvvitraRewardFragment();
            instance.vmedia = vmediaId;
            AppUtil.log(TAG, "initFragment vmedia:" + vmediaId);
        }

        return instance;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.evvitra_fragment_reward_js, null);
        recentRecycler = inflate.findViewById(R.id.rv_recent);
        scrollView = inflate.findViewById(R.id.scroll_view);
        moreLayout = inflate.findViewById(R.id.more_linear);
        recommendRecycler = inflate.findViewById(R.id.rv_recommend);
        newRecycler = inflate.findViewById(R.id.rv_new);
        retryLayout = inflate.findViewById(R.id.evvitra_retry);
        progressBar = inflate.findViewById(R.id.evvitra_progressbar);
        retryText = inflate.findViewById(R.id.evvitra_click_retry);
        tabLayout = inflate.findViewById(R.id.tl_item);
        topTabLayout = inflate.findViewById(R.id.tl_item_top_tab);
        viewPager = inflate.findViewById(R.id.vp_item);
        recommendTitle = inflate.findViewById(R.id.tv_recommend);
        newTitle = inflate.findViewById(R.id.tv_new);
        recentLayout = inflate.findViewById(R.id.ll_recent);

        loginLayout = inflate.findViewById(R.id.ll_uer_login);
        messageView = inflate.findViewById(R.id.tv_message);// 消息中心
        userNameView = inflate.findViewById(R.id.tv_user_name);
        avatarView = inflate.findViewById(R.id.iv_user_profile);
        goldView = inflate.findViewById(R.id.tv_user_gold);// 游戏币个数
        cashView = inflate.findViewById(R.id.tv_user_cash);
        getCashView = inflate.findViewById(R.id.tv_get_cash);// 立即提取

        // The activity is captured once here, and every click handler and network callback below
        // starts activities and builds adapters with this reference.
        activity = getActivity();
        rewardEnabled = EvvitraGameManager.getInstance().isReward();
        // Two separate manager flags: rewardCustom only fetches and caches the mission list, while
        // rewardEnabled also shows and fills the user header.
        rewardCustom = EvvitraGameManager.getInstance().isRewardCustom();

        //最近玩过的列表,多一个历史
        inflate.findViewById(R.id.tv_recent_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The history screen opens only when there is at least one recent game; the list
                // goes to it as a Serializable extra.
                List<EvvitraGameRewardListBean.ListBean.GameBean> newGames = EvvitraGameUtil.getRecentGames(activity.getApplication());
                if (newGames != null && newGames.size() > 0) {
                    Intent intentMore = new Intent(activity, EvvitraGameRecentListActivity.class);
                    intentMore.putExtra("NewGameBean", (Serializable) newGames);
                    startActivity(intentMore);
                }
            }
        });
        newMoreView = inflate.findViewById(R.id.tv_new_more);
        if (rewardCustom) {
            GameMissionListV2 gameMissionListV2 = EvvitraGameUtil.loadMissionList(getActivity());
            // Uses the uid from the cached mission list, or an empty string when nothing is
            // cached, so a first launch asks for the list without a uid.
            EvvitraGameApi.getMissionList(gameMissionListV2 != null ? gameMissionListV2.getData().getUser().getUid() : "", new EvvitraNetCallBack() {
                @Override
                public void onSuccess(Object o) {
                    GameMissionListV2 v2 = (GameMissionListV2) o;
                    if (v2 != null) {
                        // Only caches the result; this branch updates no views.
                        EvvitraGameUtil.saveMissionList(getActivity(), v2);
                        AppUtil.log(TAG, "onSuccess: ==:" + v2.getData().getUser().getUid());
                    }
                }


                @Override
                public void onFail(int code, String errorMessage) {
                    AppUtil.log(TAG, "Response fail:" + code + "++errorMessage:" + errorMessage);
                }
            });
        }
        // If both flags are set, the mission list is requested twice, once by each branch.
        if (rewardEnabled) {// 激励视频 不开放则 不显示
            loginLayout.setVisibility(View.VISIBLE);
            GameMissionListV2 gameMissionListV2 = EvvitraGameUtil.loadMissionList(getActivity());
            EvvitraGameApi.getMissionList(gameMissionListV2 != null ? gameMissionListV2.getData().getUser().getUid() : "", new EvvitraNetCallBack() {
                @Override
                public void onSuccess(Object o) {
                    GameMissionListV2 v2 = (GameMissionListV2) o;
                    if (v2 != null) {
                        EvvitraGameUtil.saveMissionList(getActivity(), v2);
                        AppUtil.log(TAG, "onSuccess: ==:" + v2.getData().getUser().getUid());
                        userNameView.setText(v2.getData().getUser().getUser_name());
                        int balance = v2.getData().getUser().getBalance();
                        // A negative balance is shown as 0 coins.
                        goldView.setText(new StringBuilder().append(balance > 0 ? balance : 0).append("金币").toString());
                        // Cash value is balance * 0.01 * 100 / 10000, which is balance / 10000,
                        // formatted to two decimals: a balance of 12345 gives 1.2345, shown as
                        // 1.23.
                        cashView.setText(new StringBuilder().append("约").append(String.format("%.2f", balance > 0 ? ((balance * 0.01 * 100d) / 10000) : 0.0d)).append("元").toString());
                        cashView.setText(new StringBuilder().append("约").append(String.format("%.2f", balance > 0 ? ((balance * 0.01 * 100d) / 10000) : 0.0d)).append("元").toString());
                        // The text views are filled first. The avatar load and click handler are
                        // only set while the fragment is still attached, because Glide.with needs
                        // the activity.
                        if (getActivity() == null) {
                            return;
                        }
                        Glide.with(getActivity())
                                .load(v2.getData().getUser().getAvatar())
                                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                .into(avatarView);
                        getCashView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View arg0) {
                                long thisClickTime = System.currentTimeMillis();
                                long timeInterval = thisClickTime - lastClickTime;
                                // Debounce: the click is handled only if more than 1000 ms have
                                // passed since the last handled click. A negative interval, as
                                // when the clock moved back, is also accepted. Taps at 0 ms and
                                // 600 ms therefore act once, and a tap at 1100 ms acts again.
                                if (timeInterval < 0 || timeInterval > 1000) {
                                    // 如果此刻的时间与上次点击的时间超过了1秒中就对点击进行处理，否则不予处理
                                    lastClickTime = thisClickTime;
                                    // Goes straight to cash-out when the account id is non-empty
                                    // and not the text "null" in any case, or when the uid is
                                    // empty; only a user with a uid but no usable account id gets
                                    // the bind dialog.
                                    if (!TextUtils.isEmpty(v2.getData().getUser().getAli_id()) && !v2.getData().getUser().getAli_id().equalsIgnoreCase("NULL") && !v2.getData().getUser().getAli_id().equalsIgnoreCase("null")
                                            || TextUtils.isEmpty(v2.getData().getUser().getUid())) {
                                        startActivity(new Intent(activity, EvvitraGetCashActivity.class)
                                                .putExtra("game_uid", v2.getData().getUser().getUid())
                                                .putExtra("game_coin", v2.getData().getUser().getBalance()));
                                    } else {
                                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                                        builder.setTitle("提现");
                                        builder.setMessage("提现申请，请您先绑定支付宝账号！");
                                        builder.setPositiveButton("绑定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                // Set before the binding screen starts so that the
                                                // onResume after it returns runs the re-fetch.
                                                pendingBind = true;
                                                startActivity(new Intent(activity, EvvitraUserCashActivity.class)
                                                        .putExtra("game_uid", v2.getData().getUser().getUid()));
                                            }
                                        });

                                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                // Cancelling clears any earlier pending bind, so the
                                                // next onResume does not fetch again.
                                                pendingBind = false;
                                            }
                                        });

                                        builder.show();
                                    }

                                }

                            }
                        });
                    }
                }


                @Override
                public void onFail(int code, String errorMessage) {
                    AppUtil.log(TAG, "Response fail:" + code + "++errorMessage:" + errorMessage);
                }
            });
        } else {
            loginLayout.setVisibility(View.GONE);
        }
        //重试
        retryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                if (retryText != null) {
                    retryText.setVisibility(View.GONE);
                }
                loadList(vmedia);
            }
        });

        // First load of the page content, made each time a view is created.
        loadList(vmedia);

        return inflate;
    }

    /**
     * 分类+游戏列表
     *
     * @param vmedia
     */
    void loadList(String vmedia) {
        // The utility is initialised with the application context before the request; the
        // callbacks below read recent games through it.
        EvvitraGameUtil.init(activity.getApplicationContext());
        HttpUtils.getInstance().get(
                System.getProperty("evvitra.game.base.url", "https://api.gamecenter.example") + "/list?vmedia=" + vmedia + "&vdid=" + EvvitraGameManager.getInstance().getVdid(),
                null, true, new HttpCallBack() {
                    @Override
                    public void onSuccess(String data, String url) {
                        // A page left before the list arrived has no child fragment manager for
                        // its category pages.
                        if (getActivity() == null) {
                            return;
                        }
                        if (retryLayout != null) {
                            // On success only the retry layout is hidden; the spinner is not
                            // changed here.
                            retryLayout.setVisibility(View.GONE);
                        }
                        AppUtil.log(TAG, "onSuccess:" + data);
                        Gson g = new Gson();
                        // Gson returns null for an empty body, and the method then stops with the
                        // page left as it was.
                        EvvitraGameRewardListBean jsonBeans = g.fromJson(data, EvvitraGameRewardListBean.class);
                        if (jsonBeans == null) {
                            return;
                        }
                        EvvitraGameRewardListBean.ListBean list = jsonBeans.getList();
                        if (list != null && list.getNewX() != null) {
                            EvvitraGameRewardListBean.ListBean.NewBean news = list.getNewX();
                            if (news == null) {
                                return;
                            }
                            List<EvvitraGameRewardListBean.ListBean.NewBean.ListpageBean> lists = news.getListpage();
                            List<EvvitraGameRewardListBean.ListBean.NewBean.NewpageBean> newspage = news.getNewpage();
                            List<EvvitraGameRewardListBean.ListBean.NewBean.AllCategoryBean> categories = news.getAll_category();
                            // Kept in the field so that onResume can reuse the same manager for
                            // the recent row.
                            linearManager = new LinearLayoutManager(activity);
                            linearManager.setOrientation(OrientationHelper.HORIZONTAL);
                            List<EvvitraGameRewardListBean.ListBean.GameBean> newGames = EvvitraGameUtil.getRecentGames(activity.getApplication());
                            // The recent row is shown only when stored recent games exist;
                            // otherwise the whole block is hidden.
                            if (newGames.size() > 0) {
                                recentLayout.setVisibility(View.VISIBLE);
                                recentAdapter = new GameGridAdapter(activity, newGames, GameGridAdapter.GridStyle.GAME_GRID_ORIENTATION, false, false);
                                recentRecycler.setLayoutManager(linearManager);
                                recentRecycler.setAdapter(recentAdapter);
                                recentRecycler.setItemAnimator(new DefaultItemAnimator());
                                recentRecycler.setHasFixedSize(true);
                                //不能滑动，由外部的ScrollView处理
                                recentRecycler.setNestedScrollingEnabled(false);
                            } else {
                                recentLayout.setVisibility(View.GONE);
                            }
                            //更多按钮
                            newMoreView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (newspage != null && newspage.size() > 0) {
                                        Intent intentMore = new Intent(activity, EvvitraGameListActivity.class);
                                        intentMore.putExtra("NewBeanNewpage", (Serializable) newspage);
                                        startActivity(intentMore);
                                    }
                                }
                            });
                            if (lists != null && lists.size() > 0) {
                                // Each page section with a non-empty game list is matched by its
                                // exact name. Only the two names below fill a section, and
                                // sections with any other name are skipped.
                                for (int i = 0; i < lists.size(); i++) {
                                    EvvitraGameRewardListBean.ListBean.NewBean.ListpageBean bean = lists.get(i);
                                    if (bean != null && bean.getList() != null && !bean.getList().isEmpty()) {
                                        switch (bean.getName()) {
                                            case "精品推荐":
                                                recommendTitle.setVisibility(View.VISIBLE);
                                                recommendTitle.setText(bean.getName());
                                                // Recommended games fill a three-column grid; nested
                                                // scrolling is off so that the outer scroll view
                                                // scrolls the page.
                                                GridLayoutManager gridManager = new GridLayoutManager(activity, 3);
                                                recommendRecycler.setLayoutManager(gridManager);
                                                GameGridAdapter recommendAdapter = new GameGridAdapter(activity, bean.getList(), GameGridAdapter.GridStyle.GAME_GRID_NINE, true, false);
                                                recommendRecycler.setAdapter(recommendAdapter);
                                                recommendRecycler.setItemAnimator(new DefaultItemAnimator());
                                                recommendRecycler.setHasFixedSize(true);
                                                recommendRecycler.setNestedScrollingEnabled(false);
                                                break;
                                            case "新品尝鲜":
                                                // The new-games section shows its "more" button and
                                                // lays its games out in a horizontal row.
                                                newMoreView.setVisibility(View.VISIBLE);
                                                newTitle.setVisibility(View.VISIBLE);
                                                newTitle.setText(bean.getName());
                                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                                                linearLayoutManager.setOrientation(OrientationHelper.HORIZONTAL);
                                                newRecycler.setLayoutManager(linearLayoutManager);
                                                GameGridAdapter newAdapter = new GameGridAdapter(activity, bean.getList(), GameGridAdapter.GridStyle.GAME_GRID_ORIENTATION, false, false);
                                                newRecycler.setAdapter(newAdapter);
                                                newRecycler.setItemAnimator(new DefaultItemAnimator());
                                                newRecycler.setHasFixedSize(true);
                                                newRecycler.setNestedScrollingEnabled(false);
                                                break;
                                        }
                                    }
                                }
                            }
                            //tab
                            if (categories != null && categories.size() > 0) {
                                // The offscreen limit equals the number of categories, so every
                                // category page stays created once built instead of being
                                // destroyed when far from the current tab.
                                viewPager.setOffscreenPageLimit(categories.size());
                                viewPager.setAdapter(new CategoryPagerAdapter(categories));
                                // Both tab strips are attached to the same pager, so each lists
                                // the same category titles.
                                tabLayout.setupWithViewPager(viewPager);
                                viewPager.setCurrentPosition(0);//初始显示位置
                                topTabLayout.setupWithViewPager(viewPager);
                                // Both strips share one listener, and a tap on either switches the
                                // pager without animation; the page change that follows then
                                // reaches syncTabPosition.
                                tabLayout.addOnTabSelectedListener(tabSelectedListener);
                                topTabLayout.addOnTabSelectedListener(tabSelectedListener);
                                viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                    @Override
                                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                                    }

                                    @Override
                                    public void onPageSelected(int position) {
                                        syncTabPosition(position);
                                    }

                                    @Override
                                    public void onPageScrollStateChanged(int state) {

                                    }
                                });

                                //监听布局大小，显示顶部的tablayout
                                scrollView.setOnScrollChangedListener(new ObservableScrollView.OnScrollChangedListener() {
                                    @Override
                                    public void onScrollChanged(int scrollY) {
                                        if (needsHeightMeasure) {
                                            //高度计算，只需要计算一次
                                            int loginHeight = loginLayout.getHeight();//用户、余额
                                            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) loginLayout.getLayoutParams();
                                            // Sums the laid-out heights of every block above the
                                            // tabs, plus the status bar height and the bottom
                                            // margin of the user header. For example, 200 + 300 +
                                            // 40 + 600 + 60 + 280 + 24 + 16 gives 1520 px. It is
                                            // measured on a scroll event, when the views have
                                            // already been laid out.
                                            contentHeight = loginHeight + recentLayout.getHeight() + recommendTitle.getHeight() + recommendRecycler.getHeight() + moreLayout.getHeight() + newRecycler.getHeight() + DeviceUtils.getStatusBarHeight(getActivity()) + params.bottomMargin;
                                            needsHeightMeasure = false;
                                        }
                                        // With contentHeight 1520, a scroll offset of 1520 or more
                                        // shows the upper strip, and 1519 or less hides it.
                                        if (scrollY >= contentHeight) {
                                            topTabLayout.setVisibility(View.VISIBLE);
                                        } else {
                                            topTabLayout.setVisibility(View.GONE);
                                        }
                                    }
                                });
                            }
                            // This runs after every successful parse, even when there are no
                            // categories, and passes the tab strip's current height to the pager.
                            viewPager.setTabHeight(tabLayout.getHeight());//由于设置高度，需要重新加载
                        }
                    }

                    @Override
                    public void onFail(int code, String errorMessage, String url) {
                        AppUtil.log(TAG, "Response fail:" + code + "++errorMessage:" + errorMessage);
                        // A failed request shows the retry layout and text and stops the spinner,
                        // so the user can request the list again.
                        if (retryLayout != null) {
                            retryLayout.setVisibility(View.VISIBLE);
                        }
                        if (progressBar != null) {
                            progressBar.setVisibility(View.GONE);
                        }
                        if (retryText != null) {
                            retryText.setVisibility(View.VISIBLE);
                        }
                    }
                });

    }

    public final class CategoryPagerAdapter extends FragmentPagerAdapter {
        private List<RewardListFragment> items;
        private List<EvvitraGameRewardListBean.ListBean.NewBean.AllCategoryBean> cs;

        public CategoryPagerAdapter(List<EvvitraGameRewardListBean.ListBean.NewBean.AllCategoryBean> list) {
            // Pages are added to this fragment's child manager, not to the activity's fragment
            // manager.
            super(getChildFragmentManager());
            cs = list;
            // One list page is built per category from that category's games. loadList only builds
            // this adapter with a non-empty list, which is where items is set.
            if (list != null && list.size() > 0) {
                items = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    items.add(RewardListFragment.newInstance(list.get(i).getList(), true, false));
                }
            }
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged,
            // so pages are removed and built again.
            return POSITION_NONE;//由于数据刷新
        }


        @Override
        public Fragment getItem(int position) {
            return items.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // A null category entry gets an empty tab title.
            if (cs.get(position) == null) {
                return "";
            } else {
                return cs.get(position).getName();
            }
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }
    }


    /**
     * Shared by both tab strips; only a selection acts, and reselecting or unselecting a tab does
     * nothing.
     */
    TabLayout.BaseOnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            int i = tab.getPosition();
            viewPager.setCurrentItem(i, false);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    /**
     * Runs on each page selection. It resets the pager's height state, records the new position
     * and the tab strip height, and then requests a layout pass so that the pager is measured
     * again with them.
     */
    public void syncTabPosition(int position) {
        viewPager.resetHeight();
        viewPager.setCurrentPosition(position);
        viewPager.setTabHeight(tabLayout.getHeight());//由于设置高度，需要重新加载
        viewPager.requestLayout();
    }

    @Override
    public void onResume() {
        super.onResume();
        //刷新相关
        if (recentAdapter != null) {
            // When the adapter exists, the row is repainted only if EvvitraGameUtil flags the recent
            // list as changed.
            if (EvvitraGameUtil.recentChanged) {
                // The row is made visible because it may have been hidden when no recent games
                // existed at load time.
                recentLayout.setVisibility(View.VISIBLE);
                recentAdapter.notifyDataSetChanged();
            }
        } else {
            List<EvvitraGameRewardListBean.ListBean.GameBean> newGames = EvvitraGameUtil.getRecentGames(activity.getApplication());
            if (newGames.size() > 0) {
                recentLayout.setVisibility(View.VISIBLE);
                recentAdapter = new GameGridAdapter(activity, newGames, GameGridAdapter.GridStyle.GAME_GRID_ORIENTATION, false, false);
                // Creates a manager only if loadList has not set one, as when onResume runs before
                // the list response arrives.
                if (linearManager == null) {
                    linearManager = new LinearLayoutManager(activity);
                    linearManager.setOrientation(OrientationHelper.HORIZONTAL);
                }
                recentRecycler.setLayoutManager(linearManager);
                recentRecycler.setAdapter(recentAdapter);
                recentRecycler.setItemAnimator(new DefaultItemAnimator());
                recentRecycler.setHasFixedSize(true);
                //不能滑动，由外部的ScrollView处理
                recentRecycler.setNestedScrollingEnabled(false);
                needsHeightMeasure = true;//顶部高度改变
            } else {
                recentLayout.setVisibility(View.GONE);
            }
        }
        //绑定支付宝
        if (pendingBind) {
            // 刷新绑定支付宝后
            GameMissionListV2 gameMissionListV2 = EvvitraGameUtil.loadMissionList(activity.getApplicationContext());
            // Without a cached uid there is nothing to fetch for; this return also skips the
            // header refresh at the end of onResume.
            if (gameMissionListV2 == null || gameMissionListV2.getData() == null
                    || TextUtils.isEmpty(gameMissionListV2.getData().getUser().getUid())) {
                return;
            }
            EvvitraGameApi.getMissionList(gameMissionListV2.getData().getUser().getUid(), new EvvitraNetCallBack() {
                @Override
                public void onSuccess(Object o) {
                    GameMissionListV2 gameMissionListV2 = (GameMissionListV2) o;
                    // Only a response with code 0 whose account id is non-empty and not "null"
                    // counts as bound. Any other result leaves pendingBind true, so the next
                    // resume tries again.
                    if (gameMissionListV2 != null && gameMissionListV2.getCode() == 0) {
                        if (gameMissionListV2.getData() != null && (!(TextUtils.isEmpty(gameMissionListV2.getData().getUser().getAli_id()) || gameMissionListV2.getData().getUser().getAli_id().equalsIgnoreCase("null")))) {
                            // The fresh data is cached before the header is redrawn.
                            EvvitraGameUtil.saveMissionList(activity.getApplicationContext(), gameMissionListV2);
                            AppUtil.log(TAG, "绑定支付宝账号成功，可以申请提现");
                            // Shows whatever EvvitraGameUtil.cachedMissionList holds after the save.
                            updateUserInfo(EvvitraGameUtil.cachedMissionList);
                            pendingBind = false;
                        } else {
                            AppUtil.log(TAG, "绑定支付宝失败++");
                        }
                    } else {
                        AppUtil.log(TAG, "绑定支付宝失败+++");
                    }
                }

                @Override
                public void onFail(int code, String errorMessage) {
                    AppUtil.log(TAG, "绑定支付宝失败" + errorMessage);
                }
            });
        }
        // Logs the cached balance only; it changes no views.
        if (EvvitraGameUtil.cachedMissionList != null && EvvitraGameUtil.cachedMissionList.getData() != null) {
            AppUtil.log(TAG, "isChange，isChange" + needsRefresh +
                    EvvitraGameUtil.cachedMissionList.getData().getUser().getBalance());
        }
        if (needsRefresh) {
            updateUserInfo(EvvitraGameUtil.cachedMissionList);
        }
    }

    /**
     * Runs onDestroy on the shared instance directly, drops it, releases the game registry and
     * clears the cached mission list, so the next getInstance and the next header refresh start
     * empty.
     */
    public void destroy() {
        if (instance != null) {
            instance.onDestroy();
            instance = null;
        }
        GameRegistry.release();
        EvvitraGameUtil.cachedMissionList = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The result is only logged; the follow-up to the binding screen is done by the
        // pendingBind check in onResume.
        super.onActivityResult(requestCode, resultCode, data);
        //不在此处进行跳转回调处理，在onResume处理。
        AppUtil.log(TAG, "onActivityResultrequestCode=" + requestCode + "+++resultCode:" + resultCode);
    }

    /**
     * 更新UI
     *
     * @param missionList
     */
    private void updateUserInfo(GameMissionListV2 missionList) {
        // A null list or null data leaves the header unchanged.
        if (missionList != null && missionList.getData() != null) {
            GameMissionListV2.DataBean.UserBean user = missionList.getData().getUser();
            userNameView.setText("" + user.getUser_name());
            //个人信息
            loginLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            //金币显示
            int balance = user.getBalance();
            goldView.setText(new StringBuilder().append(balance > 0 ? balance : 0).append("金币").toString());
            //现金显示
            cashView.setVisibility(View.VISIBLE);
            // Same conversion as the first fetch: a balance of 5000 shows as 0.50, and a balance
            // of 0 or less shows as 0.00.
            cashView.setText(new StringBuilder().append("约").append(String.format("%.2f", balance > 0 ? ((balance * 0.01 * 100d) / 10000) : 0.0d)).append("元").toString());

            //提现按钮。
            getCashView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    long thisClickTime = System.currentTimeMillis();
                    long timeInterval = thisClickTime - lastClickTime;
                    if (timeInterval < 0 || timeInterval > 1000) {
                        // 如果此刻的时间与上次点击的时间超过了1秒中就对点击进行处理，否则不予处理
                        lastClickTime = thisClickTime;
                        // Same rule as the first handler: a usable account id, or an empty uid,
                        // goes straight to cash-out; otherwise the bind dialog is shown.
                        if (!TextUtils.isEmpty(user.getAli_id()) && !user.getAli_id().equalsIgnoreCase("NULL") && !user.getAli_id().equalsIgnoreCase("null")
                                || TextUtils.isEmpty(user.getUid())) {
                            //提现
                            startActivity(new Intent(activity, EvvitraGetCashActivity.class)
                                    .putExtra("game_uid", user.getUid())
                                    .putExtra("game_coin", user.getBalance()));
                        } else {
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            builder.setTitle("提现");
                            builder.setMessage("提现申请，请您先绑定支付宝账号！");
                            builder.setPositiveButton("绑定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {

                                    // pendingBind makes the next onResume fetch the user again
                                    // after the binding screen closes.
                                    pendingBind = true;
                                    startActivity(new Intent(activity, EvvitraUserCashActivity.class)
                                            .putExtra("game_uid", user.getUid()));
                                }
                            });

                            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    pendingBind = false;
                                }
                            });

                            builder.show();
                        }

                    }

                }
            });
        }
    }
}
