/*
 * Shows a container layout, sets the game manager's media scene id to "default", then adds the
 * manager's reward fragment into fl_show.
 */
package com.quaviren.dldp.game;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.quaviren.dldp.R;

import evvitra.cn.game.core.EvvitraGameManager;

public class EvvitraGameAty extends FragmentActivity {

    /**
     * The scene id is set before the reward fragment is requested; the fragment is added on every
     * onCreate, since savedInstanceState is not checked.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jb_aty_game_evvitra);

        /**
         * 设置媒体差异化id
         */
        EvvitraGameManager.getInstance().setMediaSceneID("default");

        /**
         * 获取激励视频的fragment
         */

        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_show, EvvitraGameManager.getInstance().getRewardFragment())
                .commit();
    }
}
