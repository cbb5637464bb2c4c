// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (not served; no media playback here): a frame with a title,
// back/start/fullscreen buttons and the play state (0 normal, 2 playing, 5 paused) that setUp/startPlayLogic/onVideoPause/release move.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class StandardGSYVideoPlayer extends FrameLayout {
    private final ImageView backButton, startButton, fullscreenButton;
    private final TextView titleTextView;
    private String url;
    private int currentState;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout bar = new LinearLayout(context);
        backButton = new ImageView(context);
        titleTextView = new TextView(context);
        startButton = new ImageView(context);
        fullscreenButton = new ImageView(context);
        bar.addView(backButton);
        bar.addView(titleTextView);
        bar.addView(startButton);
        bar.addView(fullscreenButton);
        addView(bar);
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        titleTextView.setText(title);
        currentState = 0;
        return true;
    }

    public void startPlayLogic() {
        // The state jumps straight to playing (2) and nothing is loaded or played, whereas
        // GSYVideoPlayer first passes through preparing (1) while the media loads.
        if (url != null) currentState = 2;
    }

    public void onVideoPause() {
        if (currentState == 2) currentState = 5;
    }

    public void release() {
        currentState = 0;
    }

    public int getCurrentState() {
        return currentState;
    }

    public View getBackButton() {
        return backButton;
    }

    public View getFullscreenButton() {
        return fullscreenButton;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public View getStartButton() {
        return startButton;
    }

    public void setThumbImageView(View view) {
        addView(view, 0);
    }
}
