/*
 * Assigns RestaurantDetailsActivity's view fields from a view tree in one pass and releases them
 * in unbind. Each required lookup throws an IllegalStateException naming the field when the id is
 * absent or the view has another type, so one bad id stops the whole binding. The target is kept
 * only so it can be cleared later, and unbind may run just once.
 */
package com.app.foodappuser.view.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.app.foodappuser.Utilities.UiUtils.SwitchButton.SwitchButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.foodappuser.R;

public class RestaurantDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between binding and unbind; unbind uses null to detect a second call.
   */
  private RestaurantDetailsActivity target;

  @UiThread
  public RestaurantDetailsActivity_ViewBinding(RestaurantDetailsActivity target) {
    // The decor view is the search root here, so setContentView must have run first and every id
    // must be somewhere in that window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RestaurantDetailsActivity_ViewBinding(RestaurantDetailsActivity target, View source) {
    this.target = target;

    // The description string is what the exception names if this id is missing or the view is not
    // a SwipeRefreshLayout.
    target.swipeView = Utils.findRequiredViewAsType(source, R.id.swipeView, "field 'swipeView'", SwipeRefreshLayout.class);
    target.retryButton = Utils.findRequiredViewAsType(source, R.id.retryButton, "field 'retryButton'", RelativeLayout.class);
    // The loading, noInternet and content containers are bound as plain View with no type check,
    // so their layout tags can change without breaking the binding.
    target.loadingLayout = Utils.findRequiredView(source, R.id.loadingLayout, "field 'loadingLayout'");
    target.noInternetLayout = Utils.findRequiredView(source, R.id.noInternetLayout, "field 'noInternetLayout'");
    target.contentLayout = Utils.findRequiredView(source, R.id.contentLayout, "field 'contentLayout'");
    target.restaurantName = Utils.findRequiredViewAsType(source, R.id.restaurantName, "field 'restaurantName'", TextView.class);
    target.restaurantNameToolbar = Utils.findRequiredViewAsType(source, R.id.restaurantNameToolbar, "field 'restaurantNameToolbar'", TextView.class);
    target.restaurantCuisineType = Utils.findRequiredViewAsType(source, R.id.restaurantCuisineType, "field 'restaurantCuisineType'", TextView.class);
    target.estimatedTimeLayout = Utils.findRequiredViewAsType(source, R.id.estimatedTimeLayout, "field 'estimatedTimeLayout'", LinearLayout.class);
    target.restaurantDeliveryTime = Utils.findRequiredViewAsType(source, R.id.restaurantDeliveryTime, "field 'restaurantDeliveryTime'", TextView.class);
    target.restaurantPrice = Utils.findRequiredViewAsType(source, R.id.restaurantPrice, "field 'restaurantPrice'", TextView.class);
    target.restaurantRating = Utils.findRequiredViewAsType(source, R.id.restaurantRating, "field 'restaurantRating'", TextView.class);
    target.menuButton = Utils.findRequiredViewAsType(source, R.id.menuButton, "field 'menuButton'", RelativeLayout.class);
    target.menu_layout = Utils.findRequiredViewAsType(source, R.id.menu_layout, "field 'menu_layout'", LinearLayout.class);
    target.menuRecycler = Utils.findRequiredViewAsType(source, R.id.menuRecycler, "field 'menuRecycler'", RecyclerView.class);
    target.transparentLayout = Utils.findRequiredViewAsType(source, R.id.transparentLayout, "field 'transparentLayout'", RelativeLayout.class);
    target.categoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.categoryRecyclerView, "field 'categoryRecyclerView'", RecyclerView.class);
    target.viewCart = Utils.findRequiredViewAsType(source, R.id.viewCart, "field 'viewCart'", TextView.class);
    target.totalItems = Utils.findRequiredViewAsType(source, R.id.totalItems, "field 'totalItems'", TextView.class);
    target.totalAmount = Utils.findRequiredViewAsType(source, R.id.totalAmount, "field 'totalAmount'", TextView.class);
    // vegOnlySwitch must be the app's own SwitchButton type; any other view type with this id
    // fails the type check.
    target.vegOnlySwitch = Utils.findRequiredViewAsType(source, R.id.vegOnlySwitch, "field 'vegOnlySwitch'", SwitchButton.class);
    target.cartLayout = Utils.findRequiredViewAsType(source, R.id.cartLayout, "field 'cartLayout'", RelativeLayout.class);
    target.coupon_description = Utils.findRequiredViewAsType(source, R.id.coupon_description, "field 'coupon_description'", TextView.class);
    target.couponLayout = Utils.findRequiredViewAsType(source, R.id.couponLayout, "field 'couponLayout'", LinearLayout.class);
    // The AndroidX NestedScrollView type is required here.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    // Lookups are independent of each other, but the first missing id aborts the constructor,
    // leaving every later field unassigned.
    target.backButton = Utils.findRequiredViewAsType(source, R.id.backButton, "field 'backButton'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RestaurantDetailsActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the binding's own reference means a repeated call hits the guard above.
    this.target = null;

    // Every field bound in the constructor is set back to null here, so a field added there needs
    // a matching line here.
    target.swipeView = null;
    target.retryButton = null;
    target.loadingLayout = null;
    target.noInternetLayout = null;
    target.contentLayout = null;
    target.restaurantName = null;
    target.restaurantNameToolbar = null;
    target.restaurantCuisineType = null;
    target.estimatedTimeLayout = null;
    target.restaurantDeliveryTime = null;
    target.restaurantPrice = null;
    target.restaurantRating = null;
    target.menuButton = null;
    target.menu_layout = null;
    target.menuRecycler = null;
    target.transparentLayout = null;
    target.categoryRecyclerView = null;
    target.viewCart = null;
    target.totalItems = null;
    target.totalAmount = null;
    target.vegOnlySwitch = null;
    target.cartLayout = null;
    target.coupon_description = null;
    target.couponLayout = null;
    target.nestedScrollView = null;
    target.backButton = null;
  }
}
