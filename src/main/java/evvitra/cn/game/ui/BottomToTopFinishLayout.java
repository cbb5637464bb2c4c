/*
 * A vertical LinearLayout that lets taps reach its children but takes over an upward drag. It
 * calls the listener when the finger lifts more than a quarter of the layout's height above where
 * it went down.
 */
package evvitra.cn.game.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/** A layout that reports onFinish when it is swiped up (bottom to top) by more than a quarter of its height. */
public class BottomToTopFinishLayout extends LinearLayout {
    private OnFinishListener onFinishListener;
    /**
     * The Y of the last ACTION_DOWN, recorded in both handlers. Once a gesture is intercepted,
     * onTouchEvent never sees its down, so it relies on the value onInterceptTouchEvent saved.
     */
    private float downY;

    public interface OnFinishListener {
        void onFinish();
    }

    public BottomToTopFinishLayout(Context context) {
        this(context, null);
    }

    public BottomToTopFinishLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnFinishListener(OnFinishListener onFinishListener) {
        this.onFinishListener = onFinishListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        }
        // Intercepts only once a move goes up by more than the touch slop. Downward moves give a
        // negative difference and stay with the children.
        return ev.getAction() == MotionEvent.ACTION_MOVE
                && downY - ev.getY() > ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // For example, at a height of 800 px the finger must end more than 200 px above its down
        // point.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_UP && downY - ev.getY() > getHeight() / 4f
                && onFinishListener != null) {
            onFinishListener.onFinish();
        }
        // Returns true so the layout keeps receiving the rest of the gesture, including ACTION_UP.
        return true;
    }
}
