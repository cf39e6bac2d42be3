/*
 * Static data-binding adapters: loadImage runs only for views whose layout sets both imageUrl and
 * placeholder, and Glide loads the url using the context of the view itself.
 */
package com.app.zigjek.view.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Binding adapters of the data-binding layouts.
 */
public class BindingAdapter {

    /**
     * Shows the image at url, with placeholder while loading and on failure.
     */
    @androidx.databinding.BindingAdapter({"imageUrl", "placeholder"})
    public static void loadImage(ImageView imageView, String url, Drawable placeholder) {
        Glide.with(imageView.getContext()).load(url)
                .apply(new RequestOptions()
                        .placeholder(placeholder)
                        .error(placeholder))
                .into(imageView);
    }
}
