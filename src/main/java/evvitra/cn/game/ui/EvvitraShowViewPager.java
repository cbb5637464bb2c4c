/*
 * A ViewPager whose height is the natural height of one chosen page child, measured once and then
 * cached. measurePage picks the child index and resetMeasure clears the cache, so the next measure
 * pass measures that child again. Until the cache is cleared, choosing another page does not
 * change the height.
 */
package evvitra.cn.game.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** A ViewPager inside a list: as tall as the page given to measurePage (0 until measured). */
public class EvvitraShowViewPager extends ViewPager {
    private int page;
    private int height;

    public EvvitraShowViewPager(Context context) {
        this(context, null);
    }

    public EvvitraShowViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void resetMeasure() {
        height = 0;
    }

    public void measurePage(int page) {
        this.page = page;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View child = page < getChildCount() ? getChildAt(page) : null;
        if (height == 0 && child != null) {
            // An UNSPECIFIED height lets the child report its full content height rather than the
            // pager's limit.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = child.getMeasuredHeight();
        }
        // With no cached height, because the child is missing or measured 0, the parent's spec is
        // used as given.
        super.onMeasure(widthMeasureSpec, height == 0 ? heightMeasureSpec : MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
