package com.quaviren.jubao.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.MediaStore;
import android.view.View;

/**
 * Saves what a view shows as an image in the phone's gallery.
 */
public class ScreenshotUtil {
    /**
     * Draws the view into a bitmap and inserts it into the gallery. Throws when the view has no size
     * yet or the gallery refuses the image.
     */
    public static void saveScreenshotFromView(View view, Activity activity) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        String uri = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap,
                "screenshot_" + System.currentTimeMillis(), null);
        if (uri == null) throw new IllegalStateException("gallery refused the image");
    }
}
