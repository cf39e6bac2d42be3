/*
 * Looks up the banner row's bannerImageItem ImageView and button CardView in the given root view
 * and stores them in a RestaurantBannerImageAdapter.Restaurant holder, and unbind nulls both
 * fields. The constructor runs first, and unbind works only once: a second call throws
 * IllegalStateException.
 */
package com.app.foodappuser.view.Adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.foodappuser.R;

public class RestaurantBannerImageAdapter$Restaurant_ViewBinding implements Unbinder {
  private RestaurantBannerImageAdapter.Restaurant target;

  public RestaurantBannerImageAdapter$Restaurant_ViewBinding(RestaurantBannerImageAdapter.Restaurant target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent from source.
    target.bannerImageItem = Utils.findRequiredViewAsType(source, R.id.bannerImageItem, "field 'bannerImageItem'", ImageView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", CardView.class);
  }

  @Override
  public void unbind() {
    RestaurantBannerImageAdapter.Restaurant target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerImageItem = null;
    target.button = null;
  }
}
