/*
 * The gradient exists only once setGradientColor has been called and the view has a width. Before
 * layout the width is 0, so onSizeChanged applies the gradient later, and again on every resize.
 * The gradient spans the view's full width, not only the text.
 */
package com.quaviren.dldp.utils.view;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

/** Text painted with a left-to-right colour gradient. */
public class GradientTextView extends TextView {

    private int startColor;
    private int endColor;
    private boolean gradient;

    public GradientTextView(Context context) {
        super(context);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGradientColor(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        gradient = true;
        applyShader(getWidth());
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyShader(w);
    }

    private void applyShader(int width) {
        // Skipped when no colours are set yet, or before measuring, since a zero-width gradient
        // has nothing to span.
        if (gradient && width > 0) {
            getPaint().setShader(new LinearGradient(0, 0, width, 0, startColor, endColor, Shader.TileMode.CLAMP));
        }
    }
}
