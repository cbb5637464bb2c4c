/*
 * Draws six equal 60° sectors turned by angle and animates them with step, which reposts itself
 * every FRAME ms. While spinning freely, each step adds SPEED degrees. After luckyEnd, each step
 * takes a fifteenth of the remaining degrees, at least 1, until none remain. Then start and
 * shouldEnd reset and the listener gets the prize. Calls go luckyStart first, then luckyEnd;
 * luckyEnd does nothing unless the wheel is spinning and not already ending.
 */
package com.quaviren.dldp.binner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A prize wheel of six sectors. luckyStart(index) sets it turning and picks the sector to stop
 * on; luckyEnd() slows it down until that sector is under the pointer (at the top), and the
 * listener then gets the sector's prize.
 */
public class LuckyPanView extends View {

    public interface RotateListener {
        void value(String prize);
    }

    private static final String[] PRIZES = {"一等奖", "二等奖", "三等奖", "四等奖", "五等奖", "谢谢参与"};
    private static final int[] COLORS = {0xFFFFC300, 0xFFF17E01};
    private static final float SPEED = 20f;
    private static final long FRAME = 16;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float angle;
    private float remaining;
    private int target;
    private boolean start;
    private boolean shouldEnd;
    private RotateListener listener;

    public LuckyPanView(Context context) {
        super(context);
    }

    public LuckyPanView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(RotateListener listener) {
        this.listener = listener;
    }

    public boolean isStart() {
        return start;
    }

    public boolean isShouldEnd() {
        return shouldEnd;
    }

    public void luckyStart(int index) {
        // floorMod keeps any index inside 0..5, for example -1 becomes 5 and 7 becomes 1.
        target = Math.floorMod(index, PRIZES.length);
        start = true;
        shouldEnd = false;
        postDelayed(this::step, FRAME);
    }

    public void luckyEnd() {
        if (!start || shouldEnd) {
            return;
        }
        shouldEnd = true;
        float sweep = 360f / PRIZES.length;
        // the pointer is at the top (270°); sector i spans angle + i*sweep .. + sweep
        float stop = 270f - sweep * target - sweep / 2;
        // Example: target 0 gives stop = 270 - 0 - 30 = 240, so sector 0's middle (angle + 30)
        // reaches the top when angle is 240. From angle 100, floorMod(140, 360) = 140, so
        // remaining is 500: one full turn plus 140°.
        remaining = 360f + Math.floorMod((int) (stop - angle), 360);
    }

    private void step() {
        if (!start) {
            return;
        }
        float delta = SPEED;
        if (shouldEnd) {
            // With 500 left the step is about 33.3°; below 15 left it is 1°. The min keeps the
            // last step from overshooting.
            delta = Math.min(remaining, Math.max(1f, remaining / 15f));
            remaining -= delta;
        }
        // The modulo keeps angle within 0..360 so it cannot grow without bound.
        angle = (angle + delta) % 360f;
        invalidate();
        if (shouldEnd && remaining <= 0f) {
            start = false;
            shouldEnd = false;
            if (listener != null) {
                listener.value(PRIZES[target]);
            }
            return;
        }
        postDelayed(this::step, FRAME);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2, top = (getHeight() - size) / 2;
        oval.set(left, top, left + size, top + size);
        float sweep = 360f / PRIZES.length;
        paint.setTextSize(size / 14);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < PRIZES.length; i++) {
            // Canvas arcs start at 3 o'clock and run clockwise, which is why the top sits at 270°.
            float from = angle + i * sweep;
            paint.setColor(COLORS[i % 2]);
            canvas.drawArc(oval, from, sweep, true, paint);
            double middle = Math.toRadians(from + sweep / 2);
            paint.setColor(Color.WHITE);
            // The label sits on the sector's middle line, a third of the wheel size from the
            // centre, which is two thirds of the radius.
            canvas.drawText(PRIZES[i], oval.centerX() + (float) Math.cos(middle) * size / 3,
                    oval.centerY() + (float) Math.sin(middle) * size / 3, paint);
        }
    }
}
