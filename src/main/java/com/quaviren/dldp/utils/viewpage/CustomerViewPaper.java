/*
 * Turning paging off makes both touch hooks return false. The pager then neither takes drags from
 * its pages nor scrolls itself, while page changes made in code still work. The flag starts true
 * and can be changed at any time.
 */
package com.quaviren.dldp.utils.viewpage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/** A ViewPager whose swiping can be turned off (pages then change only through setCurrentItem). */
public class CustomerViewPaper extends ViewPager {

    private boolean pagingEnabled = true;

    public CustomerViewPaper(Context context) {
        super(context);
    }

    public CustomerViewPaper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        pagingEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return pagingEnabled && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false declines the gesture, so the pager ignores its later events as well.
        return pagingEnabled && super.onTouchEvent(ev);
    }
}
