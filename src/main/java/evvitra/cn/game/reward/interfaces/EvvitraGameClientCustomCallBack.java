/*
 * Receives the custom page's parsed rows, or a message when none arrived.
 */
package evvitra.cn.game.reward.interfaces;

import evvitra.cn.game.custom.bean.RewardCustomBean;

public interface EvvitraGameClientCustomCallBack {
    void evvitraGameClientSuccess(RewardCustomBean data);

    void evvitraGameClientFail(String msg);
}
