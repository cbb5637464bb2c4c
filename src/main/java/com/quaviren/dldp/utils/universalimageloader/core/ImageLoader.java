/*
 * Keeps the old single-instance call shape but hands each request to Glide, which fills the
 * ImageView asynchronously and ties the load to the view's lifecycle.
 */
package com.quaviren.dldp.utils.universalimageloader.core;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** The old image loader's call, served by Glide. */
public class ImageLoader {

    private static final ImageLoader instance = new ImageLoader();

    public static ImageLoader getInstance() {
        return instance;
    }

    public void displayImage(String uri, ImageView imageView) {
        Glide.with(imageView).load(uri).into(imageView);
    }
}
