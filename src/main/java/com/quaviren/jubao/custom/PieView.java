/*
 * mStrings sets how many sectors there are and labels each one, and mBitmaps is an optional
 * parallel array of icons read by the same index. onDraw draws every sector offset by mStartAngle,
 * the one rotation value that rotate's animator advances frame by frame. When the animation ends,
 * the angle is folded back into a single turn and the sector under the 12 o'clock pointer gives
 * the label passed to the listener. Nothing is drawn or spun while no labels are set.
 */
package com.quaviren.jubao.custom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * The turntable wheel: one sector per prize, sector k drawn clockwise from the 3 o'clock line with its
 * bitmap and name. The pointer sits at 12 o'clock, a quarter turn before that line. rotate(i) spins a
 * few turns and stops with sector i centred on the 3 o'clock line, then reports the name under the
 * pointer to the RotateListener.
 */
public class PieView extends View {
    private static final int[] COLORS = {Color.parseColor("#FFE7B0"), Color.parseColor("#FFF6E0")};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private Bitmap[] mBitmaps = new Bitmap[0];
    private String[] mStrings = new String[0];
    private RotateListener listener;
    /** Clockwise rotation of the wheel in degrees. */
    private float mStartAngle;

    public interface RotateListener {
        void value(String s);
    }

    public PieView(Context context) {
        super(context);
    }

    public PieView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(RotateListener listener) {
        this.listener = listener;
    }

    public void setmBitmaps(Bitmap[] bitmaps) {
        mBitmaps = bitmaps;
        invalidate();
    }

    public void setmStrings(String[] strings) {
        mStrings = strings;
        invalidate();
    }

    public void rotate(int i) {
        int n = mStrings.length;
        if (n == 0) return;
        float a = 360f / n;
        // The middle of sector i sits at mStartAngle + i*a + a/2, so this angle brings it to 0°;
        // with 6 labels (a = 60) and i = 2, target is -150, which is 210 once normalised.
        float target = -(i % n) * a - a / 2;
        // Rounds the current angle down to a whole turn, then adds five turns and the normalised
        // target, so the spin is always forward and between four and six turns; from 30° toward
        // target 210 the end is 0 + 1800 + 210 = 2010.
        float end = mStartAngle - (mStartAngle % 360) + 5 * 360 + ((target % 360) + 360) % 360;
        ValueAnimator animator = ValueAnimator.ofFloat(mStartAngle, end);
        animator.setDuration(4000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(va -> {
            mStartAngle = (float) va.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mStartAngle %= 360;
                // Canvas angles run clockwise from 3 o'clock, so the pointer is at 270°, and
                // subtracting the wheel's rotation gives the pointer's angle on the wheel; 2010
                // folds to 210, under is 60, and the label is sector 1 of 6.
                float under = ((270 - mStartAngle) % 360 + 360) % 360;
                if (listener != null) listener.value(mStrings[(int) (under / a) % n]);
            }
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes 600 px when unconstrained and copies the width into the height, which keeps the
        // view square.
        int w = resolveSize(600, widthMeasureSpec);
        setMeasuredDimension(w, resolveSize(w, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = mStrings.length;
        if (n == 0) return;
        float r = Math.min(getWidth(), getHeight()) / 2f, cx = getWidth() / 2f, cy = getHeight() / 2f, a = 360f / n;
        rect.set(cx - r, cy - r, cx + r, cy + r);
        paint.setTextSize(r / 10);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int k = 0; k < n; k++) {
            paint.setColor(COLORS[k % 2]);
            canvas.drawArc(rect, mStartAngle + k * a, a, true, paint);
            double mid = Math.toRadians(mStartAngle + k * a + a / 2);
            float cos = (float) Math.cos(mid), sin = (float) Math.sin(mid);
            // Missing or null icons are skipped, so there may be fewer bitmaps than labels.
            if (k < mBitmaps.length && mBitmaps[k] != null) {
                float s = r / 8, bx = cx + cos * r * 0.45f, by = cy + sin * r * 0.45f;
                canvas.drawBitmap(mBitmaps[k], null, new RectF(bx - s, by - s, bx + s, by + s), null);
            }
            paint.setColor(Color.parseColor("#E0442C"));
            canvas.drawText(mStrings[k], cx + cos * r * 0.75f, cy + sin * r * 0.75f, paint);
        }
    }
}
