package evvitra.cn.game.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * The category pager of the game centre, inside its scroll view: as tall as the current page, and at
 * least the screen below the tab strip, so the strip can stick to the top.
 */
public class EvvitraViewPager extends ViewPager {
    private int position;
    private int tabHeight;
    private int height;

    public EvvitraViewPager(Context context) {
        this(context, null);
    }

    public EvvitraViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCurrentPosition(int position) {
        this.position = position;
    }

    public void setTabHeight(int tabHeight) {
        this.tabHeight = tabHeight;
    }

    public void resetHeight() {
        height = 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View child = position < getChildCount() ? getChildAt(position) : null;
        if (height == 0 && child != null) {
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = child.getMeasuredHeight();
        }
        int min = getResources().getDisplayMetrics().heightPixels - tabHeight;
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Math.max(height, min), MeasureSpec.EXACTLY));
    }
}
