/*
 * Shows the player's recently played games as a horizontal strip, with an optional more button
 * that opens the full recent list. bind reads the stored recent games and builds a RecentAdapter
 * sized by the setting's visible count. It also reports the list page once per holder when a media
 * ID is known, and registers a resume listener on the fragment. An empty stored list collapses the
 * row to zero height; the resume listener restores it and refreshes the adapter.
 */
package evvitra.cn.game.custom.holder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.Serializable;
import java.util.List;

import evvitra.cn.base.network.util.EvvitraHttpUtil;
import evvitra.cn.game.R;
import evvitra.cn.game.core.EvvitraGameManager;
import evvitra.cn.game.custom.bean.RewardCustomBean;
import evvitra.cn.game.custom.listener.ResumeListener;
import evvitra.cn.game.custom.fragment.RewardCustomFragment;
import evvitra.cn.game.game.EvvitraGameActivity;
import evvitra.cn.game.game.EvvitraRoundRectImageView;
import evvitra.cn.game.reward.EvvitraGameRecentListActivity;
import evvitra.cn.game.reward.javabean.EvvitraGameRewardListBean;
import evvitra.cn.game.utils.EvvitraGameUtil;

public final class RecentListHolder extends RecyclerView.ViewHolder {
    /**
     * Divides the screen width to size each item. Because it is a float, a value such as 4.5 gives
     * items of 240 px on a 1080 px screen.
     */
    private float visibleCount;
    private LinearLayout.LayoutParams layoutParams;
    private Context context;
    private RewardCustomFragment fragment;
    /**
     * Stays true until this holder instance has sent the list-page report once.
     */
    private boolean reportPending = true;
    private TextView moreButton;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;

    public RecentListHolder(View view, Context context, RewardCustomFragment fragment) {
        super(view);
        this.context = context;
        this.fragment = fragment;
        // The layout manager is created once here and reused on every bind.
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_recent);
        moreButton = (TextView) view.findViewById(R.id.tv_recent_more);
    }

    public void bind(RewardCustomBean.ListBean recentBinderBean) {
        if (recentBinderBean == null) {
            itemView.setVisibility(View.GONE);
            return;
        }
        itemView.setVisibility(View.VISIBLE);

        // The more button's visibility and label are read from the setting on each bind, so a
        // recycled row follows the current section.
        if (recentBinderBean.getSetting().getMore_button().isShow()) {
            moreButton.setVisibility(View.VISIBLE);
            moreButton.setText(recentBinderBean.getSetting().getMore_button().getText());
        } else {
            moreButton.setVisibility(View.GONE);
        }

        final List<EvvitraGameRewardListBean.ListBean.GameBean> games = EvvitraGameUtil.getRecentGames(context);
        // An empty stored list collapses the row to zero height while leaving it VISIBLE. A null
        // list leaves the height alone, and the adapter then reports zero items.
        if (games != null && games.size() == 0) {
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            params.height = 0;
            itemView.setLayoutParams(params);
        }

        visibleCount = recentBinderBean.getSetting().getVisible_count();
        final RecentAdapter adapter = new RecentAdapter(context, games, visibleCount);
        //上报最近玩过游戏列表
        if (reportPending) {
            String mediaID = EvvitraGameManager.getInstance().getMediaID();
            if (!TextUtils.isEmpty(mediaID)) {
                // The base URL comes from the system property evvitra.game.base.url, with a
                // built-in default. The query carries the manager's vdid, the media ID and vrnd.
                EvvitraHttpUtil.submitBehavior(System.getProperty("evvitra.game.base.url", "http://api.gamecenter.example") + "/lm/listpage?vdid=" + EvvitraGameManager.getInstance().getVdid() + "&vmedia=" + mediaID + "&vrnd=" + EvvitraGameManager.getInstance().getVrnd());
                reportPending = false;
            }
        }
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Nested scrolling is switched off, so this horizontal list does not join the outer list's
        // nested scroll.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        itemView.findViewById(R.id.tv_recent_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping more does nothing when there are no recent games. Otherwise the list is
                // cast to Serializable for the intent extra, so its implementation must be
                // serializable.
                if (games != null && games.size() > 0) {
                    Intent intent = new Intent(context, EvvitraGameRecentListActivity.class);
                    intent.putExtra("NewGameBean", (Serializable) games);
                    context.startActivity(intent);
                }
            }
        });

        if (fragment != null) {
            // Each bind installs a new resume listener that captures this bind's adapter. On
            // resume it undoes the zero-height collapse and redraws the items.
            fragment.setResumeListener(new ResumeListener() {
                @Override
                public void onResumed() {
                    //重置布局
                    ViewGroup.LayoutParams params = itemView.getLayoutParams();
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    itemView.setLayoutParams(params);
                    adapter.notifyDataSetChanged();
                }
            });
        }

    }

    /**
     * Reads the default display's width in pixels on every call. It is used to size each recent
     * item.
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }


    static final class RecentAdapter extends RecyclerView.Adapter {
        private Context context;
        private float columns;
        private List<EvvitraGameRewardListBean.ListBean.GameBean> gameList;

        public RecentAdapter(Context context, List<EvvitraGameRewardListBean.ListBean.GameBean> gameList, float columns) {
            this.gameList = gameList;
            this.context = context;
            this.columns = columns;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View root = LayoutInflater.from(context).inflate(R.layout.evvitra_reward_item_ad, parent, false);
            final RecentItemHolder holder = new RecentItemHolder(root);
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {

            final RecentItemHolder itemHolder = (RecentItemHolder) viewHolder;
            ViewGroup.LayoutParams params = itemHolder.rootView.getLayoutParams();
            //重置布局
            if (columns != 0) {
                params.width = (int) (RecentListHolder.getScreenWidth(context) / columns);
            } else {
                params.width = (RecentListHolder.getScreenWidth(context) / 7);
            }
            itemHolder.rootView.setLayoutParams(params);

            String urlString = "" + gameList.get(i).getName();
            itemHolder.title.setText(urlString);
            // setTextSize with one argument uses scaled pixels, so titles here are 11 sp on each
            // bind.
            itemHolder.title.setTextSize(11);
            // Clearing the previous Glide target stops an earlier icon request from overwriting
            // this recycled item. This strip loads the small icon from getS_icon.
            if (itemHolder.iconTarget != null) {
                Glide.with(context).clear(itemHolder.iconTarget);
            }
            itemHolder.iconTarget = Glide.with(context)
                    .asBitmap()
                    .load(gameList.get(i).getS_icon())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            itemHolder.image.setBitmap(bitmap, false);
                        }
                    });

            itemHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The stored click URL is used as it is. The game is added to the recent list
                    // again only after the game screen has been started.
                    context.startActivity(new Intent(context, EvvitraGameActivity.class)
                            .putExtra("urlString", gameList.get(i).getClk_url())
                            .putExtra("gameId", gameList.get(i).getId())
                            .putExtra("orientation", gameList.get(i).getOrientation()));
                    EvvitraGameUtil.addRecentGame(context, gameList.get(i));
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list from storage yields zero items instead of failing.
            return gameList == null ? 0 : gameList.size();
        }
    }

    /**
     * A static item holder that keeps the views and the current Glide target, the same way the
     * popularity item holder does.
     */
    final static class RecentItemHolder extends RecyclerView.ViewHolder {
        View rootView;
        EvvitraRoundRectImageView image;
        LinearLayout background;
        TextView title;
        TextView detail;
        SimpleTarget<Bitmap> iconTarget;

        public RecentItemHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            image = (EvvitraRoundRectImageView) itemView.findViewById(R.id.iv_show);
            background = (LinearLayout) itemView.findViewById(R.id.ll_back);
            title = (TextView) itemView.findViewById(R.id.tv_title);
            detail = (TextView) itemView.findViewById(R.id.tv_detail);
        }
    }
}
