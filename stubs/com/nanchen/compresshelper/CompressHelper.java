// Stand-in for CompressHelper (com.nanchen.android:CompressHelper, not served): scales an image down to fit the maximum size and re-encodes it to a file in the cache.
package com.nanchen.compresshelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

public class CompressHelper {
    private final Context context;
    private float maxWidth = 720f;
    private float maxHeight = 960f;
    private int quality = 80;
    private Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;

    private CompressHelper(Context context) {
        this.context = context;
    }

    /** The compressed copy of the image file, or null when the file is not a readable image. */
    public File compressToFile(File file) {
        byte[] bytes;
        try {
            bytes = Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            return null;
        }
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, o);
        if (o.outWidth <= 0 || o.outHeight <= 0) return null;
        // The image is only scaled to fit, and its EXIF orientation is never read, so a photo
        // stored rotated stays rotated; the library's compressor turns the bitmap to match the
        // EXIF orientation.
        float scale = Math.min(1f, Math.min(maxWidth / o.outWidth, maxHeight / o.outHeight));
        int w = Math.max(1, Math.round(o.outWidth * scale)), h = Math.max(1, Math.round(o.outHeight * scale));
        o.inJustDecodeBounds = false;
        o.inSampleSize = 1;
        while (o.outWidth / (o.inSampleSize * 2) >= w) o.inSampleSize *= 2;
        Bitmap src = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, o);
        if (src == null) return null;
        Bitmap out = src.getWidth() == w && src.getHeight() == h ? src : Bitmap.createScaledBitmap(src, w, h, true);
        String ext = format == Bitmap.CompressFormat.PNG ? ".png" : format == Bitmap.CompressFormat.JPEG ? ".jpg" : ".webp";
        File dest = new File(context.getCacheDir(), "compress_" + System.currentTimeMillis() + ext);
        try (FileOutputStream fos = new FileOutputStream(dest)) {
            return out.compress(format, quality, fos) ? dest : null;
        } catch (IOException e) {
            return null;
        }
    }

    public static class Builder {
        private final CompressHelper helper;

        public Builder(Context context) {
            helper = new CompressHelper(context);
        }

        public Builder setMaxWidth(float maxWidth) {
            helper.maxWidth = maxWidth;
            return this;
        }

        public Builder setMaxHeight(float maxHeight) {
            helper.maxHeight = maxHeight;
            return this;
        }

        public Builder setQuality(int quality) {
            helper.quality = quality;
            return this;
        }

        public Builder setCompressFormat(Bitmap.CompressFormat format) {
            helper.format = format;
            return this;
        }

        public CompressHelper build() {
            return helper;
        }
    }
}
