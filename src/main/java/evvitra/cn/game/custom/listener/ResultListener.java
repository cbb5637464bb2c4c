package evvitra.cn.game.custom.listener;

import android.content.Intent;

/** What RewardCustomFragment hands back: a screen's result (1001), or null on every resume. */
public interface ResultListener {
    void onResult(Intent intent);
}
