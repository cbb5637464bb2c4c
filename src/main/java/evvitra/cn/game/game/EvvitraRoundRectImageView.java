/*
 * Shows a bitmap through a RoundedBitmapDrawable, either as a circle or with corners rounded at
 * one eighth of the bitmap's shorter side. setImage simply calls setBitmap.
 */
package evvitra.cn.game.game;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

/** A game's picture with rounded corners; circle = cut to a circle instead. */
public class EvvitraRoundRectImageView extends ImageView {

    public EvvitraRoundRectImageView(Context context) {
        this(context, null);
    }

    public EvvitraRoundRectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBitmap(Bitmap bitmap, boolean circle) {
        RoundedBitmapDrawable d = RoundedBitmapDrawableFactory.create(getResources(), bitmap);
        if (circle) {
            d.setCircular(true);
        } else {
            // For a 200 x 120 bitmap the radius is 120 / 8 = 15, in bitmap pixels.
            d.setCornerRadius(Math.min(bitmap.getWidth(), bitmap.getHeight()) / 8f);
        }
        setImageDrawable(d);
    }

    public void setImage(Bitmap bitmap, boolean circle) {
        setBitmap(bitmap, circle);
    }
}
