/*
 * Delivers a Fragment to the media, or a message when none could be made.
 */
package evvitra.cn.game.reward.interfaces;

import androidx.fragment.app.Fragment;

public interface EvvitraMediaIdCallBack {
    void evvitraGetFragmentSuccess(Fragment fragment);

    void evvitraGetFragmentFail(String msg);
}
