/*
 * Shows a titled section of games as a vertical, non-scrolling list inside one row of an outer
 * list. bind fills the title, its colour and an optional "more" button from the bean's setting,
 * then installs a fresh ItemAdapter over the setting's game list. The more button opens
 * EvvitraCustomListActivity with the whole bean, but only when extra games exist. ItemAdapter
 * binds each game's name, player count, icon and button style. A tap on a row records the game as
 * played and starts EvvitraGameActivity with the resolved URL. ItemHolder keeps the row views and
 * the last Glide target, so a recycled row can cancel its earlier icon load.
 */
package evvitra.cn.game.custom.holder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.List;

import evvitra.cn.game.R;
import evvitra.cn.game.custom.bean.RewardCustomBean;
import evvitra.cn.game.custom.fragment.EvvitraCustomListActivity;
import evvitra.cn.game.game.EvvitraGameActivity;
import evvitra.cn.game.game.EvvitraRoundRectImageView;
import evvitra.cn.game.reward.javabean.EvvitraGameRewardListBean;
import evvitra.cn.game.utils.EvvitraGameUtil;

/**
 * description ：推荐位
 */
public final class LinearRecommendHolder extends RecyclerView.ViewHolder {
    private RecyclerView recyclerView;
    private TextView moreView;
    private TextView titleView;

    public LinearRecommendHolder(View view) {
        super(view);
        recyclerView = view.findViewById(R.id.rv_custom_recommend);
        titleView = view.findViewById(R.id.tv_custom_recommend);
        moreView = view.findViewById(R.id.tv_more);
    }

    /**
     * Every call builds a new layout manager and adapter, so rebinding a recycled holder drops the
     * previous section's rows entirely. listBean, its setting, more_button and title must all be
     * non-null, since nothing here checks them.
     */
    public final void bind(Context context, RewardCustomBean.ListBean listBean) {

        if (listBean.getSetting().getMore_button().isShow()) {
            moreView.setVisibility(View.VISIBLE);
            moreView.setText(listBean.getSetting().getMore_button().getText());
        } else {
            // GONE rather than INVISIBLE, so the hidden button takes no space in the header.
            moreView.setVisibility(View.GONE);

        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        titleView.setText(listBean.getSetting().getTitle().getText());
        if (!TextUtils.isEmpty(listBean.getSetting().getTitle().getColor())) {
            int color = Color.parseColor("#" + listBean.getSetting().getTitle().getColor());
            // The title colour is given as hex without '#'. An invalid value throws
            // IllegalArgumentException.
            titleView.setTextColor(color);
        }
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(new ItemAdapter(context, listBean.getSetting(), listBean.getClk_url()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        // With nested scrolling off, the inner list moves with the enclosing page instead of
        // scrolling on its own.
        recyclerView.setNestedScrollingEnabled(false);

        // This finds the same view as moreView. Each bind replaces the previous listener, so the
        // tap always uses the bean bound last.
        itemView.findViewById(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A null or empty extra list makes the tap do nothing. The bean travels as an
                // intent extra, so its type must be Serializable or Parcelable.
                if (listBean.getSetting().getMore_game_list() != null && listBean.getSetting().getMore_game_list().size() > 0) {
                    Intent intent = new Intent(context, EvvitraCustomListActivity.class);
                    intent.putExtra("GameBean", listBean);
                    context.startActivity(intent);
                }
            }
        });
    }


    /**
     * Adapter for the rows of one section. It takes the game list, button style and click URL
     * template from a single setting and keeps them for its lifetime.
     */
    static final class ItemAdapter extends RecyclerView.Adapter {
        private Context context;
        private List<RewardCustomBean.ListBean.SettingBean.GameListBean> list;
        private boolean isready;
        private String clickUrl;
        private RewardCustomBean.ListBean.SettingBean.InButtonBean in_button;

        public ItemAdapter(Context context, RewardCustomBean.ListBean.SettingBean setting, String clickUrl) {
            this.isready = true;
            this.list = setting.getGame_list();
            this.in_button = setting.getIn_button();
            this.context = context;
            this.clickUrl = clickUrl;

        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.evvitra_reward_item_ad_list, parent, false);
            return new ItemHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ItemHolder itemHolder = (ItemHolder) holder;
            itemHolder.titleView.setText(list.get(position).getName() + "");
            // A clk_num of 120 gives the label "120人玩".
            itemHolder.numView.setText(list.get(position).getClk_num() + "人玩");
            // With no in_button, the button text and background keep the layout's defaults.
            if (in_button != null) {
                itemHolder.actionView.setText(in_button.getText());
                String color = in_button.getBg_color();
                if (!TextUtils.isEmpty(color)) {
                    int buttonBackColor = Color.parseColor("#" + color);
                    // The cast requires evvitra_game_open_back to be a shape drawable. Any other
                    // drawable type throws ClassCastException.
                    GradientDrawable drawable = (GradientDrawable) context.getResources().getDrawable(R.drawable.evvitra_game_open_back).mutate();
                    // The drawable was mutated, so setColor changes only this row's copy and not
                    // every view that loads the same resource.
                    drawable.setColor(buttonBackColor);
                    itemHolder.actionView.setBackground(drawable);
                }
            }
            // A recycled row may still have a load pending for its previous game. Clearing that
            // target cancels it, so a late bitmap cannot land on this row.
            if (itemHolder.iconTarget != null) {
                Glide.with(context).clear(itemHolder.iconTarget);
            }
            // The icon is loaded as a Bitmap into a custom target and handed to setImage once
            // ready. The returned target is kept so the next bind can clear it.
            itemHolder.iconTarget = Glide.with(context).asBitmap().load(list.get(position).getIcon()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    itemHolder.imageView.setImage(resource, false);
                }
            });
            itemHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The click URL is a template in which "__vgid__" is replaced by the game id:
                    // "play?g=__vgid__" with id "42" becomes "play?g=42". With an empty template
                    // the URL stays null and is passed on as null.
                    String str = null;
                    if (!TextUtils.isEmpty(clickUrl)) {
                        str = clickUrl.replace("__vgid__", list.get(position).getId());
                    }
                    // The list entry itself is used as a GameBean, so setClk_url writes the
                    // resolved URL into the shared entry before recordPlayedGame receives it.
                    EvvitraGameRewardListBean.ListBean.GameBean gameBean = list.get(position);
                    gameBean.setClk_url(str);
                    EvvitraGameUtil.recordPlayedGame(context.getApplicationContext(), gameBean);
                    context.startActivity(new Intent(context, EvvitraGameActivity.class).putExtra("urlString", str).putExtra("gameId", list.get(position).getId()).putExtra("orientation", list.get(position).getOrientation()));
                }
            });
        }

        @Override
        public int getItemCount() {
            // A setting without a game list shows no rows instead of failing.
            if (list == null) {
                return 0;
            }
            return list.size();
        }
    }

    static final class ItemHolder extends RecyclerView.ViewHolder {
        View rootView;
        EvvitraRoundRectImageView imageView;
        TextView titleView;
        TextView numView;
        LinearLayout backLayout;

        TextView detailView;
        TextView actionView;
        /**
         * Last Glide target for this row, null until the first bind.
         */
        SimpleTarget<Bitmap> iconTarget;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            imageView = itemView.findViewById(R.id.iv_show);
            backLayout = itemView.findViewById(R.id.ll_back);
            titleView = itemView.findViewById(R.id.tv_title);
            detailView = itemView.findViewById(R.id.tv_detail);
            numView = itemView.findViewById(R.id.tv_num);
            actionView = itemView.findViewById(R.id.tv_action);

        }
    }


}
