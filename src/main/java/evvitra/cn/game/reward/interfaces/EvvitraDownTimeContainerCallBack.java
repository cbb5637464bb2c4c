package evvitra.cn.game.reward.interfaces;

import android.content.Context;

import evvitra.cn.game.ui.DragViewGroup;

/** Hands the media the count-down container shown over a game. */
public interface EvvitraDownTimeContainerCallBack {
    void evvitraDownTimeContainerCallBack(DragViewGroup container, Context context);
}
