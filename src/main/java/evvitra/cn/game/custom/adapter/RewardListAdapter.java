/*
 * Builds the rows of a sectioned reward page from a list of beans, with each bean's type string
 * choosing one layout and one holder class. getItemViewType maps the type to a layout resource id,
 * and onCreateViewHolder inflates that same id and builds the matching holder. onBindViewHolder
 * then dispatches by holder class, passing each holder only the parts of the bean it reads. The
 * context, activity, fragment manager and fragment given at construction are handed on to the
 * holders that take them. Types without a layout fall through to a placeholder row that is never
 * bound.
 */
package evvitra.cn.game.custom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import evvitra.cn.game.R;
import evvitra.cn.game.custom.bean.RewardCustomBean;
import evvitra.cn.game.custom.fragment.RewardCustomFragment;
import evvitra.cn.game.custom.fragment.RewardTypes;
import evvitra.cn.game.custom.holder.ImageBannerHolder;
import evvitra.cn.game.custom.holder.LinearRecommendHolder;
import evvitra.cn.game.custom.holder.PopularityHolder;
import evvitra.cn.game.custom.holder.RecentListHolder;
import evvitra.cn.game.custom.holder.RecommendHolder;
import evvitra.cn.game.custom.holder.RewardGameViewHolder;
import evvitra.cn.game.custom.holder.UserCenterHolder;
import evvitra.cn.game.custom.holder.ViewPagerHolder;

/**
 * This is a raw RecyclerView.Adapter, so holders are typed as RecyclerView.ViewHolder and each
 * bind branch casts after an instanceof check.
 */
public final class RewardListAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * The list is held by reference. getItemCount and every lookup read this list, so changes the
     * caller makes to it must be followed by a notify call on this adapter.
     */
    private List<RewardCustomBean.ListBean> items;
    private FragmentActivity activity;
    private RewardCustomFragment fragment;
    private FragmentManager fragmentManager;

    public RewardListAdapter(List<RewardCustomBean.ListBean> items, Context context, FragmentActivity activity, FragmentManager fragmentManager, RewardCustomFragment fragment) {
        this.items = items;
        this.context = context;
        this.activity = activity;
        this.fragment = fragment;
        this.fragmentManager = fragmentManager;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type is itself a layout resource id from getItemViewType, so each branch both
        // tests for and inflates the same layout. Adding a row kind needs a matching branch in
        // both methods.
        if (viewType == R.layout.user_layout) {
            View view = LayoutInflater.from(context).inflate(R.layout.user_layout, parent, false);
            return new UserCenterHolder(view, context, activity, fragment);
        } else if (viewType == R.layout.game_column_horizontal_layout) {
            View view = LayoutInflater.from(context).inflate(R.layout.game_column_horizontal_layout, parent, false);
            return new RecommendHolder(view);
        } else if (viewType == R.layout.game_column_vertical_layout) {
            View view = LayoutInflater.from(context).inflate(R.layout.game_column_vertical_layout, parent, false);
            return new LinearRecommendHolder(view);
        } else if (viewType == R.layout.game_all_category_layout) {
            View view = LayoutInflater.from(context).inflate(R.layout.game_all_category_layout, parent, false);
            return new ViewPagerHolder(view, context, activity, fragmentManager);
        } else if (viewType == R.layout.recent_list_layout) {
            View view = LayoutInflater.from(context).inflate(R.layout.recent_list_layout, parent, false);
            return new RecentListHolder(view, context, fragment);
        } else if (viewType == R.layout.pure_image_layout) {
            View view = LayoutInflater.from(context).inflate(R.layout.pure_image_layout, parent, false);
            return new ImageBannerHolder(view, context);
        } else if (viewType == R.layout.evvitra_popularity_ranking) {
            View view = LayoutInflater.from(context).inflate(R.layout.evvitra_popularity_ranking, parent, false);
            return new PopularityHolder(view, context);
        } else if (viewType == R.layout.evvitra_one_game_layout) {
            View view = LayoutInflater.from(context).inflate(R.layout.evvitra_one_game_layout, parent, false);
            return new RewardGameViewHolder(view, context);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.no_message_layout, parent, false);
            // ViewHolder is abstract, so an anonymous subclass is needed to wrap the placeholder
            // view, and its toString only delegates. No bind branch matches this class, so the row
            // shows the layout as inflated.
            return new RecyclerView.ViewHolder(view) {
                @NonNull
                @Override
                public String toString() {
                    return super.toString();
                }
            };
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each branch reads the bean at this position again and passes only what that holder uses.
        // For RecommendHolder, setting.size.w becomes the grid's column count: w = 4 lays the
        // games out four per row, and w must be at least 1 for GridLayoutManager.
        if (holder instanceof RecommendHolder) {
            ((RecommendHolder) holder).bind(context, items.get(position).getSetting().getSize().getW(), items.get(position));
        } else if (holder instanceof LinearRecommendHolder) {
            ((LinearRecommendHolder) holder).bind(context, items.get(position));
        } else if (holder instanceof ViewPagerHolder) {
            ((ViewPagerHolder) holder).bind(items.get(position).getSetting().getGame_list(), items.get(position).getClk_url(), items.get(position).getSetting().getIn_button());
        } else if (holder instanceof RecentListHolder) {
            ((RecentListHolder) holder).bind(items.get(position));
        } else if (holder instanceof ImageBannerHolder) {
            ((ImageBannerHolder) holder).bind(items.get(position).getSetting(), items.get(position).getClk_url());
        } else if (holder instanceof UserCenterHolder) {
            ((UserCenterHolder) holder).bind(items.get(position).getSetting().getM_bg().getImg());
        } else if (holder instanceof PopularityHolder) {
            ((PopularityHolder) holder).bind(items.get(position));
        } else if (holder instanceof RewardGameViewHolder) {
            ((RewardGameViewHolder) holder).bind(items.get(position).getSetting(), items.get(position).getClk_url());
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each type is compared with the constant on the left, so a bean whose type is null
        // matches no branch instead of throwing.
        if (RewardTypes.user.equals(items.get(position).getType())) {
            return R.layout.user_layout;
        } else if (RewardTypes.recent.equals(items.get(position).getType())) {
            return R.layout.recent_list_layout;
        } else if (RewardTypes.allCategory.equals(items.get(position).getType())) {
            return R.layout.game_all_category_layout;
        } else if (RewardTypes.multiGamesHorizontal.equals(items.get(position).getType())) {
            return R.layout.game_column_horizontal_layout;
        } else if (RewardTypes.multiGamesVertical.equals(items.get(position).getType())) {
            return R.layout.game_column_vertical_layout;
        } else if (RewardTypes.oneGame.equals(items.get(position).getType())) {
            return R.layout.evvitra_one_game_layout;
        } else if (RewardTypes.multiGamesTop.equals(items.get(position).getType())) {
            return R.layout.evvitra_popularity_ranking;
        } else if (RewardTypes.image.equals(items.get(position).getType())) {
            return R.layout.pure_image_layout;
        } else if (RewardTypes.icon.equals(items.get(position).getType())) {
        } else if (RewardTypes.topPullType.equals(items.get(position).getType())) {
        }
        // Types with no layout, including icon and topPullType whose branches are empty, return
        // the position itself. onCreateViewHolder then gives them the no_message_layout
        // placeholder, as long as the position differs from every layout id tested there.
        return position;
    }
}
