package evvitra.cn.game.game;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** The game screens that are open; release() closes them when the game centre goes away. */
public class GameRegistry {
    private static final List<Activity> GAMES = new ArrayList<>();

    static void add(Activity game) {
        GAMES.add(game);
    }

    static void remove(Activity game) {
        GAMES.remove(game);
    }

    public static void release() {
        for (Activity game : new ArrayList<>(GAMES)) {
            game.finish();
        }
        GAMES.clear();
    }
}
