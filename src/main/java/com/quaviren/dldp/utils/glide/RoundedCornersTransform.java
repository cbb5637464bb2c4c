/*
 * transform center-crops to the target size, then rounds each corner whose flag is set and leaves
 * the others square. key joins the class name, the radius and the four flags into one string.
 * equals, hashCode and the disk cache key all come from that string, so two instances share cached
 * results only when every part matches.
 */
package com.quaviren.dldp.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Crops the picture to fill the view and rounds only the chosen corners (radius in dp). */
public class RoundedCornersTransform extends BitmapTransformation {

    private final float radius;
    private final boolean leftTop, rightTop, leftBottom, rightBottom;

    public RoundedCornersTransform(Context context, int dp, boolean leftTop, boolean rightTop,
                                   boolean leftBottom, boolean rightBottom) {
        // The radius stays a float, scaled by the given context's density and not rounded: 6 dp at
        // density 2.75 is 16.5 px.
        this.radius = context.getResources().getDisplayMetrics().density * dp;
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // Glide takes the corners in the order top-left, top-right, bottom-right, bottom-left,
        // which is why rightBottom comes before leftBottom here; a corner whose flag is unset gets
        // radius 0.
        return TransformationUtils.roundedCorners(pool, cropped, leftTop ? radius : 0, rightTop ? radius : 0,
                rightBottom ? radius : 0, leftBottom ? radius : 0);
    }

    private String key() {
        // Example: 16.5 px with only the top corners set gives the class name followed by
        // "16.5truetruefalsefalse".
        return getClass().getName() + radius + leftTop + rightTop + leftBottom + rightBottom;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransform && ((RoundedCornersTransform) o).key().equals(key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(key().getBytes(StandardCharsets.UTF_8));
    }
}
