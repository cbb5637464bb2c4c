/*
 * Renders a titled, horizontally scrolling strip of games inside a recycler row. bind reads the
 * setting's title and game list, then installs a fresh PopularityAdapter on the inner list with
 * the section's click URL template. The adapter sizes each item to a quarter of the screen width
 * and loads its icon through Glide. On tap it records the game as recently played and then
 * launches the game screen.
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

import java.util.List;

import evvitra.cn.game.R;
import evvitra.cn.game.custom.bean.RewardCustomBean;
import evvitra.cn.game.game.EvvitraGameActivity;
import evvitra.cn.game.game.EvvitraRoundRectImageView;
import evvitra.cn.game.reward.javabean.EvvitraGameRewardListBean;
import evvitra.cn.game.utils.EvvitraGameUtil;

public final class PopularityHolder extends RecyclerView.ViewHolder {
    private List<RewardCustomBean.ListBean.SettingBean.GameListBean> games;
    private Context context;
    private TextView titleView;
    private RecyclerView rankList;

    public PopularityHolder(View view, Context context) {
        super(view);
        this.context = context;
        titleView = (TextView) view.findViewById(R.id.title);
        rankList = (RecyclerView) view.findViewById(R.id.rv_popularity_rank);
    }


    public void bind(RewardCustomBean.ListBean interestBinderBean) {
        if (interestBinderBean == null) {
            return;
        }
        // A missing game list returns before anything is set, so a recycled row keeps the title
        // and inner list from its earlier bind.
        if (interestBinderBean.getSetting().getGame_list() == null) {
            return;
        }

        titleView.setText(interestBinderBean.getSetting().getTitle().getText());
        games = interestBinderBean.getSetting().getGame_list();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);

        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rankList.setLayoutManager(layoutManager);
        // A new adapter and layout manager are created on each bind, so the inner list always
        // shows the current setting's games.
        rankList.setAdapter(new PopularityAdapter(context, games, interestBinderBean.getClk_url()));
        rankList.setItemAnimator(new DefaultItemAnimator());
    }


    final class PopularityAdapter extends RecyclerView.Adapter {
        private String clickUrl;
        private boolean initialized = false;
        private Context context;
        private List<RewardCustomBean.ListBean.SettingBean.GameListBean> games;

        public PopularityAdapter(Context context, List<RewardCustomBean.ListBean.SettingBean.GameListBean> dpres, String clickUrl) {
            initialized = true;
            this.games = dpres;
            this.context = context;
            this.clickUrl = clickUrl;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View root = LayoutInflater.from(context).inflate(R.layout.evvitra_reward_item_ad, parent, false);
            final PopularityItemHolder holder = new PopularityItemHolder(root);
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {

            final PopularityItemHolder itemHolder = (PopularityItemHolder) viewHolder;
            // Width is set on every bind. The recent list inflates the same item layout but gives
            // it a different width.
            ViewGroup.LayoutParams params = itemHolder.rootView.getLayoutParams();
            //重置布局
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics outMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(outMetrics);
            // This is integer division of the screen width: 1080 px gives items of 270 px, so four
            // fit across.
            params.width = (outMetrics.widthPixels / 4);

            itemHolder.rootView.setLayoutParams(params);

            // Concatenating with an empty string turns a null name into the text "null" rather
            // than failing.
            String urlString = "" + games.get(i).getName();
            itemHolder.title.setText(urlString);
            // Clearing the target kept from the previous bind cancels that Glide request, so a
            // late icon for an earlier game cannot land in this recycled item.
            if (itemHolder.iconTarget != null) {
                Glide.with(context).clear(itemHolder.iconTarget);
            }
            itemHolder.iconTarget = Glide.with(context)
                    .asBitmap()
                    .load(games.get(i).getIcon())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            itemHolder.image.setBitmap(bitmap, false);
                        }
                    });

            itemHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click URL is resolved at tap time from the template, with "__vgid__"
                    // replaced by this game's id. An empty template yields null.
                    String url = null;
                    if (!TextUtils.isEmpty(clickUrl)) {
                        url = clickUrl.replace("__vgid__", games.get(i).getId());
                    }

                    // The game is stored with the resolved URL before the game screen starts. The
                    // recent list later launches it with that stored URL.
                    EvvitraGameRewardListBean.ListBean.GameBean gameBean = (EvvitraGameRewardListBean.ListBean.GameBean) games.get(i);
                    gameBean.setClk_url(url);
                    EvvitraGameUtil.addRecentGame(context.getApplicationContext(), gameBean);

                    context.startActivity(new Intent(context, EvvitraGameActivity.class)
                            .putExtra("urlString", url)
                            .putExtra("gameId", games.get(i).getId())
                            .putExtra("orientation", games.get(i).getOrientation()));
                }
            });
        }

        @Override
        public int getItemCount() {
            // This assumes a non-null list, which bind ensures by returning early when the game
            // list is null.
            return games.size();
        }

        /**
         * Holds one item's views plus the Glide target of its current icon load, so the next bind
         * can cancel that load.
         */
        final class PopularityItemHolder extends RecyclerView.ViewHolder {
            View rootView;
            EvvitraRoundRectImageView image;
            LinearLayout background;
            TextView title;
            TextView detail;
            SimpleTarget<Bitmap> iconTarget;

            public PopularityItemHolder(View itemView) {
                super(itemView);
                rootView = itemView;
                image = (EvvitraRoundRectImageView) itemView.findViewById(R.id.iv_show);
                background = (LinearLayout) itemView.findViewById(R.id.ll_back);
                title = (TextView) itemView.findViewById(R.id.tv_title);
                detail = (TextView) itemView.findViewById(R.id.tv_detail);
            }
        }
    }
}
