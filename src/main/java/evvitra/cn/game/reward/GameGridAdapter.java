/*
 * Inflates one tile layout per game, and GAME_GRID_ORIENTATION also sets each tile's width from
 * the screen width. Binding sets the texts, loads the icon with Glide into a per-holder target
 * that hands the bitmap to the rounded image view, and sets the click handler. The click builds or
 * takes the link, adds the game to the recent list and starts EvvitraGameActivity with the link,
 * id and orientation. When templateUrl is true, setClickUrl must run before any tap, or the link
 * is null.
 */
package evvitra.cn.game.reward;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.List;

import evvitra.cn.game.R;
import evvitra.cn.game.game.EvvitraGameActivity;
import evvitra.cn.game.game.EvvitraRoundRectImageView;
import evvitra.cn.game.reward.javabean.EvvitraGameRewardListBean;
import evvitra.cn.game.utils.EvvitraGameUtil;

/**
 * Game tiles (icon and name; showDesc adds the description). GAME_GRID_ORIENTATION: a horizontal strip,
 * four and a half tiles a screen; GAME_GRID_NINE: grid cells. A tap records the game as played and opens
 * its H5 page: the game's own link, or with templateUrl the click link set here with "__vgid__" = the id.
 */
public class GameGridAdapter extends RecyclerView.Adapter<GameGridAdapter.Holder> {
    public enum GridStyle {GAME_GRID_ORIENTATION, GAME_GRID_NINE}

    private final FragmentActivity activity;
    private final List<EvvitraGameRewardListBean.ListBean.GameBean> games;
    private final GridStyle style;
    private final boolean showDesc;
    private final boolean templateUrl;
    /**
     * Read only on taps and only when templateUrl is true. It is not final, so it can be set after
     * construction.
     */
    private String clickUrl;

    public GameGridAdapter(FragmentActivity activity, List<EvvitraGameRewardListBean.ListBean.GameBean> games, GridStyle style, boolean showDesc, boolean templateUrl) {
        this.activity = activity;
        this.games = games;
        this.style = style;
        this.showDesc = showDesc;
        this.templateUrl = templateUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.evvitra_reward_item_ad, parent, false);
        if (style == GridStyle.GAME_GRID_ORIENTATION) {
            // On a screen 1080 pixels wide, each tile is 1080 / 4.5 = 240 pixels, so the fifth
            // tile shows by half.
            view.getLayoutParams().width = (int) (activity.getResources().getDisplayMetrics().widthPixels / 4.5f);
        }
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        final EvvitraGameRewardListBean.ListBean.GameBean game = games.get(position);
        holder.title.setText("" + game.getName());
        // Hidden when descriptions are off or this game has none. The text is set either way.
        holder.detail.setVisibility(showDesc && !TextUtils.isEmpty(game.getDesc()) ? View.VISIBLE : View.GONE);
        holder.detail.setText(game.getDesc());
        // A recycled holder may still have a load running for its old game. Clearing it stops that
        // bitmap from landing on the new row.
        if (holder.iconTarget != null) {
            Glide.with(activity).clear(holder.iconTarget);
        }
        holder.iconTarget = Glide.with(activity).asBitmap().load(game.getIcon()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, Transition<? super Bitmap> transition) {
                holder.image.setBitmap(bitmap, false);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = game.getClk_url();
                if (templateUrl) {
                    // The link is built on each tap and written back to the game, replacing its
                    // own clk_url. An empty template sets it to null.
                    url = TextUtils.isEmpty(clickUrl) ? null : clickUrl.replace("__vgid__", game.getId());
                    game.setClk_url(url);
                }
                // This adapter records the game through addRecentGame, while CustomTabFragment
                // uses recordPlayedGame.
                EvvitraGameUtil.addRecentGame(activity.getApplicationContext(), game);
                activity.startActivity(new Intent(activity, EvvitraGameActivity.class).putExtra("urlString", url)
                        .putExtra("gameId", game.getId()).putExtra("orientation", game.getOrientation()));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return games == null ? 0 : games.size();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final EvvitraRoundRectImageView image;
        final TextView title;
        final TextView detail;
        /**
         * Kept so that the next bind can clear this holder's pending load.
         */
        SimpleTarget<Bitmap> iconTarget;

        Holder(View view) {
            super(view);
            image = view.findViewById(R.id.iv_show);
            title = view.findViewById(R.id.tv_title);
            detail = view.findViewById(R.id.tv_detail);
        }
    }
}
