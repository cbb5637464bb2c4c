/*
 * Tells the media the id of the game being shown.
 */
package evvitra.cn.game.reward.interfaces;

public interface EvvitraGameIdCallBack {
    void onShowGameId(String gameId);
}
