package evvitra.cn.game.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import evvitra.cn.game.game.javabean.GameListJavaBean;
import evvitra.cn.game.reward.javabean.EvvitraGameRewardListBean;
import evvitra.cn.game.reward.javabean.EvvitraGameUserInfo;
import evvitra.cn.game.reward.user.GameMissionListV2;

/**
 * What the game centre keeps on the device (preferences "evvitra_game"): the games played lately (newest
 * first, one entry per game), the game-centre account as the mission list and the user-info answers
 * gave it. The flags tell the pages to redraw.
 */
public class EvvitraGameUtil {
    private static final String SP = "evvitra_game";
    private static final Gson GSON = new Gson();

    public static GameMissionListV2 cachedMissionList;
    public static EvvitraGameUserInfo currentUserInfo;
    /** The recent games changed since the page drew them. */
    public static boolean recentChanged;
    /** The account changed (e.g. after a cash-out): the custom page redraws on resume. */
    public static boolean needRefresh;
    private static ArrayList<EvvitraGameRewardListBean.ListBean.GameBean> recentGames;

    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(SP, Context.MODE_PRIVATE);
    }

    /** Loads the recent games once. */
    public static void init(Context context) {
        getRecentGames(context);
    }

    /** The one list of recent games, shared by the pages that show it. */
    public static synchronized List<EvvitraGameRewardListBean.ListBean.GameBean> getRecentGames(Context context) {
        if (recentGames == null) {
            recentGames = GSON.fromJson(sp(context).getString("recent", "[]"),
                    new TypeToken<ArrayList<EvvitraGameRewardListBean.ListBean.GameBean>>() {
                    }.getType());
        }
        return recentGames;
    }

    /** Puts the game first among the recent games (an earlier entry of the same game goes). */
    public static synchronized void addRecentGame(Context context, EvvitraGameRewardListBean.ListBean.GameBean game) {
        List<EvvitraGameRewardListBean.ListBean.GameBean> games = getRecentGames(context);
        for (int i = games.size() - 1; i >= 0; i--) {
            if (games.get(i).getId() != null && games.get(i).getId().equals(game.getId())) games.remove(i);
        }
        games.add(0, game);
        sp(context).edit().putString("recent", GSON.toJson(games)).apply();
        recentChanged = true;
    }

    public static void recordGame(Context context, EvvitraGameRewardListBean.ListBean.GameBean game) {
        addRecentGame(context, game);
    }

    public static void recordPlayedGame(Context context, EvvitraGameRewardListBean.ListBean.GameBean game) {
        addRecentGame(context, game);
    }

    public static GameMissionListV2 loadMissionList(Context context) {
        if (cachedMissionList == null) {
            cachedMissionList = GSON.fromJson(sp(context).getString("mission", null), GameMissionListV2.class);
        }
        return cachedMissionList;
    }

    public static void saveMissionList(Context context, GameMissionListV2 missionList) {
        cachedMissionList = missionList;
        sp(context).edit().putString("mission", GSON.toJson(missionList)).apply();
    }

    public static EvvitraGameUserInfo getUserInfo(Context context) {
        if (currentUserInfo == null) {
            currentUserInfo = GSON.fromJson(sp(context).getString("user", null), EvvitraGameUserInfo.class);
        }
        return currentUserInfo;
    }

    public static void saveUserInfo(Context context, EvvitraGameUserInfo userInfo) {
        currentUserInfo = userInfo;
        sp(context).edit().putString("user", GSON.toJson(userInfo)).apply();
    }

    public static GameListJavaBean parseGameList(String json) {
        GameListJavaBean bean = GSON.fromJson(json, GameListJavaBean.class);
        return bean == null ? new GameListJavaBean() : bean;
    }
}
