/*
 * Shows a titled section of games as a grid whose column count comes from the caller, as one row
 * of a larger list. bind sets the header and "more" button from the bean's setting, then installs
 * a GameListAdapter over the setting's game list and the bean's click URL template. Each tile
 * shows a name, a player count and a long icon loaded by Glide. A tap resolves the game's URL,
 * records the game as played and starts EvvitraGameActivity. The more button opens
 * EvvitraCustomListActivity with the whole bean, but only when extra games exist.
 */
package evvitra.cn.game.custom.holder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.List;

import evvitra.cn.game.R;
import evvitra.cn.game.custom.bean.RewardCustomBean;
import evvitra.cn.game.custom.fragment.EvvitraCustomListActivity;
import evvitra.cn.game.game.EvvitraGameActivity;
import evvitra.cn.game.reward.javabean.EvvitraGameRewardListBean;
import evvitra.cn.game.ui.EvvitraRoundAngleImageView;
import evvitra.cn.game.utils.EvvitraGameUtil;

/**
 * description ：推荐位
 */
public final class RecommendHolder extends RecyclerView.ViewHolder {
    private RecyclerView recyclerView;
    private TextView titleView;
    private TextView moreView;

    public RecommendHolder(View view) {
        super(view);
        recyclerView = view.findViewById(R.id.rv_custom_recommend);
        titleView = view.findViewById(R.id.tv_custom_recommend);
        moreView = view.findViewById(R.id.tv_more);
    }

    public final void bind(Context context, int w_size, RewardCustomBean.ListBean listBean) {

        // A null bean leaves the views as they were last bound. Otherwise setting, more_button and
        // title must be non-null.
        if (listBean == null) {
            return;
        }
        if (listBean.getSetting().getMore_button().isShow()) {
            moreView.setVisibility(View.VISIBLE);
            moreView.setText(listBean.getSetting().getMore_button().getText());
        } else {
            moreView.setVisibility(View.GONE);
        }

        titleView.setText(listBean.getSetting().getTitle().getText());
        if (!TextUtils.isEmpty(listBean.getSetting().getTitle().getColor())) {
            int color = Color.parseColor("#" + listBean.getSetting().getTitle().getColor());
            titleView.setTextColor(color);
        }
        List<RewardCustomBean.ListBean.SettingBean.GameListBean> gameBeans = listBean.getSetting().getGame_list();

        // w_size is the span count: with 3 columns and seven games, the grid fills rows of 3, 3
        // and 1. GridLayoutManager rejects a span count below 1 with IllegalArgumentException.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, w_size);

        recyclerView.setLayoutManager(gridLayoutManager);
        // A new adapter is built on every bind, so a recycled holder shows only the current
        // section's games.
        recyclerView.setAdapter(new GameListAdapter(context, gameBeans, listBean.getClk_url()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        // With nested scrolling off, the grid moves with the outer list rather than scrolling by
        // itself.
        recyclerView.setNestedScrollingEnabled(false);
        // 更多
        itemView.findViewById(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null or empty more_game_list leaves the tap without effect. Otherwise the bean
                // is sent whole as the "GameBean" extra.
                if (listBean.getSetting().getMore_game_list() != null && listBean.getSetting().getMore_game_list().size() > 0) {
                    Intent intent = new Intent(context, EvvitraCustomListActivity.class);
                    intent.putExtra("GameBean", listBean);
                    context.startActivity(intent);
                }
            }
        });
    }

    /**
     * 多列列表
     */
    final class GameListAdapter extends RecyclerView.Adapter {
        /**
         * Tile adapter for one section. It keeps the list and URL template it was built with.
         */
        private Context context;
        private List<RewardCustomBean.ListBean.SettingBean.GameListBean> list;
        private boolean isready;
        private boolean isLoading;
        private String clickUrl;

        public GameListAdapter(Context context, List<RewardCustomBean.ListBean.SettingBean.GameListBean> list, String clickUrl) {
            this.isready = true;
            this.isLoading = false;
            this.list = list;
            this.context = context;
            this.clickUrl = clickUrl;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.evvitra_reward_item_recommend_ad, parent, false);
            return new RecommendHolder.GameItemHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            GameItemHolder itemHolder = (GameItemHolder) holder;
            itemHolder.titleView.setText(list.get(position).getName() + "");
            // A clk_num of 120 gives the label "120人在玩".
            itemHolder.numView.setText(list.get(position).getClk_num() + "人在玩");
            // The bitmap is set when Glide finishes loading; a new load into the tile replaces any
            // earlier one still pending for it.
            Glide.with(context).asBitmap().load(list.get(position).getLong_icon()).into(itemHolder.imageView);
            itemHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    String clickUrls = null;

                    // "__vgid__" in the template becomes the game id, so "play?g=__vgid__" with id
                    // "42" gives "play?g=42". An empty template leaves the URL null.
                    if (!TextUtils.isEmpty(clickUrl)) {
                        clickUrls = clickUrl.replace("__vgid__", list.get(position).getId());
                    }
                    // The list entry itself is used as a GameBean, so setClk_url stores the
                    // resolved URL on the shared entry before it is recorded as played.
                    EvvitraGameRewardListBean.ListBean.GameBean gameBean = list.get(position);
                    gameBean.setClk_url(clickUrls);
                    EvvitraGameUtil.recordPlayedGame(context.getApplicationContext(), gameBean);
                    // EvvitraGameActivity reads these extra keys: urlString, gameId, orientation.
                    context.startActivity(new Intent(context, EvvitraGameActivity.class).putExtra("urlString", clickUrls).putExtra("gameId", list.get(position).getId()).putExtra("orientation", list.get(position).getOrientation()));
                }
            });
        }

        @Override
        public int getItemCount() {
            // No game list means an empty grid.
            if (list == null) {
                return 0;
            }
            return list.size();
        }
    }

    /**
     * Holds the tile views found once per inflate, so later binds don't search the view tree
     * again.
     */
    static final class GameItemHolder extends RecyclerView.ViewHolder {
        View rootView;
        EvvitraRoundAngleImageView imageView;
        TextView titleView;
        TextView numView;
        LinearLayout backLayout;

        public GameItemHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            imageView = itemView.findViewById(R.id.iv_show);
            backLayout = itemView.findViewById(R.id.ll_back);
            titleView = itemView.findViewById(R.id.tv_title);
            numView = itemView.findViewById(R.id.evvitra_tv_num);
        }
    }
}
