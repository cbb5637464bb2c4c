package evvitra.cn.game.game;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import evvitra.cn.game.core.EvvitraGameManager;

/** The game centre as an H5 page of the media (EvvitraGameManager.getJsAD). */
public class EvvitraJsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(EvvitraFragment.h5View(this, EvvitraGameManager.getInstance().getMediaID()));
    }
}
