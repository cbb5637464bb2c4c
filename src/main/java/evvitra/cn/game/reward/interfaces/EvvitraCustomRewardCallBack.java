package evvitra.cn.game.reward.interfaces;

/** The media's callback for its own (client-side) rewards, kept by EvvitraGameManager. */
public interface EvvitraCustomRewardCallBack {
}
