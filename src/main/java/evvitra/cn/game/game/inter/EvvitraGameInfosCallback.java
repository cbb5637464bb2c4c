/*
 * Callback for a game-list request: gameInfoList receives the games on success, and onFailure
 * receives the IOException.
 */
package evvitra.cn.game.game.inter;

import java.io.IOException;
import java.util.List;

import evvitra.cn.game.game.javabean.GameListJavaBean;

public interface EvvitraGameInfosCallback {
    void gameInfoList(List<GameListJavaBean.ListBean.OthersBean> games);

    void onFailure(IOException e);
}
