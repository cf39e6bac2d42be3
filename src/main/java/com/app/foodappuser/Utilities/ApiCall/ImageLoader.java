/*
 * Wraps Glide so callers pass only a url and a target view. The Context given once is reused for
 * every load, and each request is tied to it.
 */
package com.app.foodappuser.Utilities.ApiCall;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads an image address into a view with Glide.
 */
public class ImageLoader {
    private final Context context;

    public ImageLoader(Context context) {
        this.context = context;
    }

    public void load(String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
