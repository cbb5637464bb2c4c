/*
 * Hands the media a touch event together with a clickable flag.
 */
package evvitra.cn.game.reward.interfaces;

import android.view.MotionEvent;

public interface EvvitraGameActionCallBack {
    void evvitraTouchEvent(MotionEvent event, boolean clickable);
}
