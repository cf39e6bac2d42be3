/*
 * Loads images into ImageView widgets through Glide with one call, showing the same drawable while
 * loading and when loading fails. Each method starts a fresh request from the stored context, from
 * a url or, in loadBitmap, from bytes; the circle and rounded-corner variants add a transform
 * first.
 */
package com.app.zigjek.networkcall;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoader {
    /**
     * Passed to Glide.with on every call, which ties each request to this context's lifecycle.
     */
    public Context context;

    public ImageLoader(Context context) {
        this.context = context;
    }

    public void load(String url, ImageView imageView, Drawable placeholder) {
        Glide.with(context).load(url)
                .apply(new RequestOptions()
                        .placeholder(placeholder)
                        .error(placeholder))
                .into(imageView);
    }

    public void loadCircleImage(String url, ImageView imageView, Drawable placeholder) {
        Glide.with(context).load(url)
                .apply(new RequestOptions()
                        .placeholder(placeholder)
                        .error(placeholder))
                .apply(RequestOptions.circleCropTransform())
                .into(imageView);
    }

    /**
     * The corner radius is in pixels, and the rounding is applied as a transform before the shared
     * placeholder and error options.
     */
    public void loadRoundedCornerImage(String url, ImageView imageView, Drawable placeholder, int cornerRadius) {
        Glide.with(context)
                .load(url)
                .transform(new RoundedCorners(cornerRadius))
                .apply(new RequestOptions()
                        .placeholder(placeholder)
                        .error(placeholder))
                .into(imageView);
    }

    /**
     * Loads from an in-memory byte array decoded as a bitmap; bytes that fail to decode show the
     * placeholder through error().
     */
    public void loadBitmap(byte[] bytes, ImageView imageView, Drawable placeholder) {
        Glide.with(context).asBitmap()
                .load(bytes)
                .apply(new RequestOptions()
                        .placeholder(placeholder)
                        .error(placeholder))
                .into(imageView);
    }

    public interface ImageLoaded {
        void onImageLoaded();
    }
}
