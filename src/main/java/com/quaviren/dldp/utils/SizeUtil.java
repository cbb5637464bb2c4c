package com.quaviren.dldp.utils;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.quaviren.dldp.constants.Constant;

/**
 * Sizes and rounded backgrounds. Radii and paddings are in pixels; the filled shapes take the
 * app's main colour unless a colour is given.
 */
public class SizeUtil {

    private static final int DEFAULT_RADIUS = 10;

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static GradientDrawable getRoundDrawable(int radius, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        return drawable;
    }

    public static GradientDrawable getRoundDrawable(View view) {
        return getRoundDrawable(view, DEFAULT_RADIUS);
    }

    public static GradientDrawable getRoundDrawable(View view, int radius) {
        return getRoundDrawable(radius, Constant.getMaincolor());
    }

    /** padding: left, top, right, bottom; also sets the drawable as the view's background. */
    public static GradientDrawable getRoundDrawable(View view, int radius, int[] padding) {
        return getRoundDrawable(Constant.getMaincolor(), radius, view, padding);
    }

    public static GradientDrawable getRoundDrawable(int color, int radius, View view, int[] padding) {
        GradientDrawable drawable = getRoundDrawable(radius, color);
        view.setBackground(drawable);
        view.setPadding(padding[0], padding[1], padding[2], padding[3]);
        return drawable;
    }

    /** An outline in the main colour with a transparent inside. */
    public static GradientDrawable getStrokDrawable(View view, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setStroke(Math.max(1, dip2px(view.getContext(), 1)), Constant.getMaincolor());
        return drawable;
    }

    /** Makes the view square: its height becomes the given width. */
    public static void setHeight4(int width, View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = width;
        view.setLayoutParams(params);
    }

    public static void setHeight_height(Context context, int heightDp, View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = dip2px(context, heightDp);
        view.setLayoutParams(params);
    }

    public static void setWidth(Context context, int widthDp, View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = dip2px(context, widthDp);
        view.setLayoutParams(params);
    }
}
