/*
 * Data-binding adapters that fill views with images, either from resource ids or through Glide
 * from URLs. They also define a Glide transformation that center-crops an image and rounds its
 * corners. The cornetB, cornetT and cornetF adapters read a dimension resource, divide it by the
 * screen density, and pass it to the three-argument setCornet. That method builds a
 * GlideRoundTransform, which multiplies the value by density again to get a pixel radius. A
 * non-null view tag keeps the bottom corners square.
 */
package com.quaviren.jubao.base;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quaviren.jubao.R;

import java.security.MessageDigest;

public class GlideHandler {
    @BindingAdapter({"backgroundImage"})
    public static void setImage(View view, int id) {
        view.setBackgroundResource(id);
    }

    @BindingAdapter({"avatar"})
    public static void setImage(ImageView iv_avatar, String url) {
        Glide.with(iv_avatar.getContext()).load(url).into(iv_avatar);
    }

    @BindingAdapter({"bakImage"})
    public static void setBak(View view, String url) {
        // The bitmap is loaded rather than shown directly, because a plain View has no image slot;
        // it is wrapped as a drawable and set as the background.
        Glide.with(view.getContext()).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                BitmapDrawable bitmapDrawable = new BitmapDrawable(view.getResources(), resource);
                view.setBackground(bitmapDrawable);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    @BindingAdapter({"image"})
    public static void setImageResource(ImageView imageView, int imageResourceId) {
        imageView.setImageResource(imageResourceId);
    }

    @BindingAdapter({"image"})
    public static void setImageResource(View view, int imageResourceId) {
        // A resource id of 0 means no resource, so a white background is used instead.
        if (imageResourceId != 0) {
            view.setBackgroundResource(imageResourceId);
        } else {
            view.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
    }

    @BindingAdapter({"cornetB"})
    public static void setCornet(ImageView view, String url) {
        // The dimension is converted from px to dp, since the radius is scaled by density again.
        setCornet(view, url, dimenToDp(view, R.dimen.y9));
    }

    /**
     * Example: a 27px dimension at density 3.0 gives 9, and GlideRoundTransform turns that back
     * into a radius of 27px.
     */
    private static int dimenToDp(View view, int dimenId) {
        return Math.round(view.getContext().getResources().getDimension(dimenId)
                / Resources.getSystem().getDisplayMetrics().density);
    }

    @BindingAdapter({"cornetT"})
    public static void setCornetT(ImageView view, String url) {
        setCornet(view, url, dimenToDp(view, R.dimen.y40));
    }

    @BindingAdapter({"cornetF"})
    public static void setCornetF(ImageView view, String url) {
        setCornet(view, url, dimenToDp(view, R.dimen.y54));
    }

    @BindingAdapter({"cornetB", "crornet"})
    public static void setCornet(ImageView view, String url, int crornet) {
        // The tag's presence, not its value, selects squareBottom.
        Glide.with(view).load(url)
                .apply(RequestOptions.bitmapTransform(new GlideRoundTransform(view.getContext(), crornet, view.getTag() != null))).into(view);
    }

    public static class GlideRoundTransform extends BitmapTransformation {

        /**
         * Radius in pixels, from dp times the system display density.
         */
        private float radius = 0f;
        private boolean squareBottom;

        public GlideRoundTransform(Context context) {
            // Defaults to a 4dp radius with all four corners rounded.
            this(context, 4, false);
        }

        public GlideRoundTransform(Context context, int dp, boolean squareBottom) {
            //dp为圆角范围
            this.radius = Resources.getSystem().getDisplayMetrics().density * dp;
            this.squareBottom = squareBottom;
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // Cropping first makes the bitmap exactly outWidth by outHeight, so the rounded
            // rectangle spans the whole output.
            Bitmap bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
            return roundCrop(pool, bitmap);
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

        }

        private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
            if (source == null) return null;

            // A pooled bitmap of the same size is reused when available; otherwise a new ARGB_8888
            // bitmap is created.
            Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            // The shader paints the source's pixels into whatever shape is drawn, so the round
            // rect clips the image to rounded corners.
            paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
            canvas.drawRoundRect(rectF, radius, radius, paint);
            if (squareBottom) {
                // Repainting from y=100px to the bottom with a plain rectangle covers the lower
                // rounded corners, leaving only the top corners round; if the height is 100px or
                // less, this rectangle has no area.
                RectF squareRectF = new RectF(0f, 100f, source.getWidth(), source.getHeight());
                canvas.drawRect(squareRectF, paint);
            }
            return result;
        }

        public String getId() {
            // Example: radius 27.0 gives the class name followed by "27".
            return getClass().getName() + Math.round(radius);
        }
    }
}
