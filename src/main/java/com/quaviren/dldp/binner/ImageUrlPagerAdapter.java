/*
 * Supplies BannerView with one ImageView page per URL, each cropped to fill and loaded by Glide.
 * empty_default shows while a picture loads and when it fails.
 */
package com.quaviren.dldp.binner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;

import java.util.ArrayList;
import java.util.List;

/** A banner of pictures, one page per image URL. */
public class ImageUrlPagerAdapter extends AbsStaticPagerAdapter {
    private final List<String> urls;

    public ImageUrlPagerAdapter(List<String> urls) {
        // A null list becomes an empty one, so getCount returns 0 instead of throwing.
        this.urls = urls == null ? new ArrayList<>() : urls;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        // Each call builds a new view, and the base class adds it to the container.
        ImageView image = new ImageView(container.getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(container.getContext()).load(urls.get(position)).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(image);
        return image;
    }

    @Override
    public int getCount() {
        return urls.size();
    }
}
