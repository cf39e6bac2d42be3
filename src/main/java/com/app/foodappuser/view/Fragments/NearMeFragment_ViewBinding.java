/*
 * Fills each @BindView field of NearMeFragment with the view of the same id from the inflated
 * layout, casting to the field's type where it is narrower than View. unbind later clears the same
 * fields. ButterKnife.bind(this, view) in NearMeFragment.onCreateView creates it by looking up
 * this class for the target.
 */
package com.app.foodappuser.view.Fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.foodappuser.R;

public class NearMeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released.
   */
  private NearMeFragment target;

  public NearMeFragment_ViewBinding(NearMeFragment target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field when the id is missing from
    // source, and the typed lookup also throws when the view has the wrong class, so a layout
    // change fails at bind time instead of as a null later.
    target.bannerViewPager = Utils.findRequiredViewAsType(source, R.id.bannerViewPager, "field 'bannerViewPager'", RecyclerView.class);
    target.swipeView = Utils.findRequiredViewAsType(source, R.id.swipeView, "field 'swipeView'", SwipeRefreshLayout.class);
    // contentLayout, loadingLayout, setDeliveryLocationLayout, ratingLayout and
    // connectionLostLayout are plain View fields, so they need no cast.
    target.contentLayout = Utils.findRequiredView(source, R.id.contentLayout, "field 'contentLayout'");
    target.loadingLayout = Utils.findRequiredView(source, R.id.loadingLayout, "field 'loadingLayout'");
    target.setDeliveryLocationLayout = Utils.findRequiredView(source, R.id.setDeliveryLocationLayout, "field 'setDeliveryLocationLayout'");
    target.locationlayout = Utils.findRequiredViewAsType(source, R.id.locationlayout, "field 'locationlayout'", LinearLayout.class);
    target.restaurantRecyclerView = Utils.findRequiredViewAsType(source, R.id.restaurantRecyclerView, "field 'restaurantRecyclerView'", RecyclerView.class);
    target.restaurantCount = Utils.findRequiredViewAsType(source, R.id.restaurantCount, "field 'restaurantCount'", TextView.class);
    target.addressName = Utils.findRequiredViewAsType(source, R.id.addressName, "field 'addressName'", TextView.class);
    target.addressText = Utils.findRequiredViewAsType(source, R.id.addressText, "field 'addressText'", TextView.class);
    target.locationTypeLayout = Utils.findRequiredViewAsType(source, R.id.locationTypeLayout, "field 'locationTypeLayout'", LinearLayout.class);
    target.setDeliveryLocationButton = Utils.findRequiredViewAsType(source, R.id.setDeliveryLocationButton, "field 'setDeliveryLocationButton'", RelativeLayout.class);
    target.restaurantLayout = Utils.findRequiredViewAsType(source, R.id.restaurantLayout, "field 'restaurantLayout'", NestedScrollView.class);
    target.noRestaurantAvailable = Utils.findRequiredViewAsType(source, R.id.noRestaurantAvailable, "field 'noRestaurantAvailable'", LinearLayout.class);
    target.ratingLayout = Utils.findRequiredView(source, R.id.ratingLayout, "field 'ratingLayout'");
    target.rating_close = Utils.findRequiredViewAsType(source, R.id.rating_close, "field 'rating_close'", ImageView.class);
    target.retryButton = Utils.findRequiredViewAsType(source, R.id.retryButton, "field 'retryButton'", RelativeLayout.class);
    target.connectionLostLayout = Utils.findRequiredView(source, R.id.connectionLostLayout, "field 'connectionLostLayout'");
  }

  @Override
  public void unbind() {
    NearMeFragment target = this.target;
    // A second unbind throws, because the first call nulls target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the fragment must not touch these
    // views after unbind.
    target.bannerViewPager = null;
    target.swipeView = null;
    target.contentLayout = null;
    target.loadingLayout = null;
    target.setDeliveryLocationLayout = null;
    target.locationlayout = null;
    target.restaurantRecyclerView = null;
    target.restaurantCount = null;
    target.addressName = null;
    target.addressText = null;
    target.locationTypeLayout = null;
    target.setDeliveryLocationButton = null;
    target.restaurantLayout = null;
    target.noRestaurantAvailable = null;
    target.ratingLayout = null;
    target.rating_close = null;
    target.retryButton = null;
    target.connectionLostLayout = null;
  }
}
