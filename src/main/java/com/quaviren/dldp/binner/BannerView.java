/*
 * Stacks a ViewPager and a row of dots in one FrameLayout. setAdapter makes one dot per page,
 * forwards page taps to the outer listener and starts the timer. The turn Runnable moves to the
 * next page every DELAY ms and reposts itself. Any page change, by timer or by swipe, recolours
 * the dots through the page-change listener. pause, resume and detaching from the window all
 * cancel or reschedule that same Runnable, and the paused flag stops restart from scheduling while
 * paused.
 */
package com.quaviren.dldp.binner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * A banner: pages that turn by themselves every few seconds (pause/resume stop and restart
 * that), a row of dots marking the current page, and taps reported with the page's position.
 */
public class BannerView extends FrameLayout {

    /**
     * Milliseconds between turns; it is also the wait before the first turn after setAdapter or
     * resume.
     */
    private static final long DELAY = 3000;

    private final ViewPager pager;
    private final LinearLayout dots;
    private AbsStaticPagerAdapter adapter;
    private OnBannerClickListener listener;
    private boolean paused;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            // With 3 pages on page 2, (2 + 1) % 3 = 0 wraps back to the first page. With 0 or 1
            // page it does not turn, but it still reposts below, so the loop keeps running.
            if (adapter != null && adapter.getCount() > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % adapter.getCount());
            }
            postDelayed(this, DELAY);
        }
    };

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(context);
        addView(dots, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markDot(position);
            }
        });
    }

    public void setAdapter(AbsStaticPagerAdapter adapter) {
        this.adapter = adapter;
        // The lambda reads the listener field at tap time, so setOnBannerClickListener works
        // whether it is called before or after setAdapter.
        adapter.clickListener = position -> {
            if (listener != null) {
                listener.onItemClick(position);
            }
        };
        pager.setAdapter(adapter);
        dots.removeAllViews();
        // Dots are 6 dp across; at density 2.0 that is 12 px, with 6 px of margin on each side.
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getCount(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            dots.addView(dot, params);
        }
        // The pager starts on page 0 after setAdapter, so the first dot is marked here by hand.
        markDot(0);
        restart();
    }

    /** Padding around the row of dots. */
    public void setHintPadding(int left, int top, int right, int bottom) {
        dots.setPadding(left, top, right, bottom);
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        this.listener = listener;
    }

    public void pause() {
        paused = true;
        removeCallbacks(turn);
    }

    public void resume() {
        paused = false;
        restart();
    }

    private void restart() {
        // Removing the pending turn first keeps at most one queued, so repeated setAdapter or
        // resume calls do not speed up the turning.
        removeCallbacks(turn);
        if (!paused) {
            postDelayed(turn, DELAY);
        }
    }

    private void markDot(int position) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            // The current dot is white; the others are grey with half alpha.
            shape.setColor(i == position ? Color.WHITE : 0x80888888);
            dots.getChildAt(i).setBackground(shape);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the loop on detach. Reattaching does not restart it; only resume or setAdapter
        // does.
        removeCallbacks(turn);
    }
}
