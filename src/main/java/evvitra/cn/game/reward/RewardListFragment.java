/*
 * Builds a four-column grid of games entirely in code. newInstance puts the games and the two
 * flags into the fragment arguments, and onCreateView rebuilds the grid and its GameGridAdapter
 * from them. setClickUrl can be called before or after the view exists. It writes both the field
 * and the arguments, so a fragment recreated from its arguments keeps the URL.
 */
package evvitra.cn.game.reward;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import evvitra.cn.game.reward.javabean.EvvitraGameRewardListBean;

/** A grid of games (one category, or a row's "more" games), four a line; see GameGridAdapter. */
public class RewardListFragment extends Fragment {
    /**
     * Set by setClickUrl. While it is null, onCreateView takes the value from the arguments
     * instead.
     */
    private String clickUrl;

    public static RewardListFragment newInstance(List<EvvitraGameRewardListBean.ListBean.GameBean> games, boolean showDesc, boolean templateUrl) {
        RewardListFragment fragment = new RewardListFragment();
        Bundle args = new Bundle();
        // A new ArrayList is stored, so a null list becomes an empty grid, and later adds or
        // removes on the caller's list do not reach the arguments.
        args.putSerializable("games", games == null ? new ArrayList<>() : new ArrayList<>(games));
        args.putBoolean("showDesc", showDesc);
        args.putBoolean("templateUrl", templateUrl);
        fragment.setArguments(args);
        return fragment;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
        Bundle args = getArguments();
        if (args != null) {
            args.putString("clickUrl", clickUrl);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = requireArguments();
        Serializable games = args.getSerializable("games");
        RecyclerView list = new RecyclerView(requireActivity());
        list.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        // The grid does not take part in nested scrolling with its parent.
        list.setNestedScrollingEnabled(false);
        GameGridAdapter adapter = new GameGridAdapter(requireActivity(), (List<EvvitraGameRewardListBean.ListBean.GameBean>) games,
                GameGridAdapter.GridStyle.GAME_GRID_NINE, args.getBoolean("showDesc"), args.getBoolean("templateUrl"));
        if (clickUrl == null) {
            clickUrl = args.getString("clickUrl");
        }
        adapter.setClickUrl(clickUrl);
        list.setAdapter(adapter);
        return list;
    }
}
