// Stand-in for GSYVideoPlayer (not served; a video player): a frame holding the player's buttons
// and title; setUp keeps the URL, nothing is decoded or played.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class StandardGSYVideoPlayer extends FrameLayout {
    /** GSYVideoPlayer's CURRENT_STATE_NORMAL; 2 is playing, which this stand-in never reaches. */
    public static final int CURRENT_STATE_NORMAL = 0;
    private final ImageView backButton, fullscreenButton, startButton;
    private final TextView titleTextView;
    private final FrameLayout thumb;
    private String url;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumb = new FrameLayout(context);
        addView(thumb);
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
        return true;
    }

    public String getUrl() { return url; }

    public void setThumbImageView(View view) {
        thumb.removeAllViews();
        thumb.addView(view);
    }

    public View getBackButton() { return backButton; }

    public View getFullscreenButton() { return fullscreenButton; }

    public View getStartButton() { return startButton; }

    public TextView getTitleTextView() { return titleTextView; }

    public int getCurrentState() { return CURRENT_STATE_NORMAL; }

    public void onVideoPause() {
    }

    public void release() {
    }
}
