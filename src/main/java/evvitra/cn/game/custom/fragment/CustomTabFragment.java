/*
 * Builds a RecyclerView in code, with rows inflated from the ad-list item layout and filled from
 * the games, click template and button given to newInstance. newInstance stores these three values
 * in the fragment's arguments, and onCreateView reads them back, so they outlast fragment
 * recreation. A tap rewrites the game's click link, records the game as played, then starts
 * EvvitraGameActivity with the link, id and orientation.
 */
package evvitra.cn.game.custom.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import evvitra.cn.game.R;
import evvitra.cn.game.custom.bean.RewardCustomBean;
import evvitra.cn.game.game.EvvitraGameActivity;
import evvitra.cn.game.utils.EvvitraGameUtil;

/**
 * One category page of the custom page's "all games" row: a game a line (name, players, and the row's
 * action button); a tap opens the game by the row's click link ("__vgid__" = the game id).
 */
public class CustomTabFragment extends Fragment {

    public static CustomTabFragment newInstance(List<RewardCustomBean.ListBean.SettingBean.GameListBean> games, String clickUrl,
                                                RewardCustomBean.ListBean.SettingBean.InButtonBean button) {
        CustomTabFragment fragment = new CustomTabFragment();
        Bundle args = new Bundle();
        // Copies into an ArrayList, which is Serializable, so the list fits putSerializable
        // whatever List type came in. A null list becomes an empty one, so getItemCount never sees
        // null.
        args.putSerializable("games", games == null ? new ArrayList<>() : new ArrayList<>(games));
        args.putString("clickUrl", clickUrl);
        args.putSerializable("button", button);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Unchecked cast back to the list stored by newInstance. requireArguments throws if the
        // fragment was made without arguments.
        final List<RewardCustomBean.ListBean.SettingBean.GameListBean> games = (List<RewardCustomBean.ListBean.SettingBean.GameListBean>) requireArguments().getSerializable("games");
        final String clickUrl = requireArguments().getString("clickUrl");
        final RewardCustomBean.ListBean.SettingBean.InButtonBean button = (RewardCustomBean.ListBean.SettingBean.InButtonBean) requireArguments().getSerializable("button");
        RecyclerView list = new RecyclerView(requireActivity());
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Turned off so that an outer scrolling parent takes the scroll instead of this list.
        list.setNestedScrollingEnabled(false);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(getActivity()).inflate(R.layout.evvitra_reward_item_ad_list, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                final RewardCustomBean.ListBean.SettingBean.GameListBean game = games.get(position);
                ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText("" + game.getName());
                ((TextView) holder.itemView.findViewById(R.id.tv_num)).setText(game.getClk_num() + "人玩");
                TextView action = holder.itemView.findViewById(R.id.tv_action);
                // With no button, the action view keeps the layout's own text and background. All
                // rows share one button, so recycled rows stay consistent.
                if (button != null) {
                    action.setText(button.getText());
                    // An empty colour leaves the background untouched. Otherwise "#" is put in
                    // front, so "FF6600" is parsed as "#FF6600".
                    if (!TextUtils.isEmpty(button.getBg_color())) action.setBackgroundColor(Color.parseColor("#" + button.getBg_color()));
                }
                holder.itemView.setOnClickListener(v -> {
                    // With template "play?id=__vgid__" and id "42", the link becomes "play?id=42".
                    // An empty template gives null, and EvvitraGameActivity then loads no page.
                    String url = TextUtils.isEmpty(clickUrl) ? null : clickUrl.replace("__vgid__", game.getId());
                    // Stored on the game before recordPlayedGame runs, so the recorded game
                    // carries the link just built.
                    game.setClk_url(url);
                    EvvitraGameUtil.recordPlayedGame(requireContext().getApplicationContext(), game);
                    startActivity(new Intent(getActivity(), EvvitraGameActivity.class).putExtra("urlString", url)
                            .putExtra("gameId", game.getId()).putExtra("orientation", game.getOrientation()));
                });
            }

            @Override
            public int getItemCount() {
                return games.size();
            }
        });
        return list;
    }
}
