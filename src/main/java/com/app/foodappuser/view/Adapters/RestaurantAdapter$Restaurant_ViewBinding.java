/*
 * Binds a RestaurantAdapter.Restaurant holder to the views of its row layout. The constructor
 * resolves fourteen child views by id and casts each one to its field's type, and unbind drops
 * every reference so the holder no longer keeps the row's views. Both run on the UI thread, and
 * unbind works only once.
 */
package com.app.foodappuser.view.Adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.foodappuser.R;
import com.app.foodappuser.Utilities.UiUtils.ExpandableLayout;
import com.app.foodappuser.Utilities.UiUtils.ShadowView.ShadowView;
import com.makeramen.roundedimageview.RoundedImageView;

public class RestaurantAdapter$Restaurant_ViewBinding implements Unbinder {
  private RestaurantAdapter.Restaurant target;

  /**
   * If the layout lacks any of these ids, or has one of another class, the matching lookup fails
   * here, when the row is created rather than when it is bound.
   */
  @UiThread
  public RestaurantAdapter$Restaurant_ViewBinding(RestaurantAdapter.Restaurant target,
      View source) {
    this.target = target;

    target.restaurantImage = Utils.findRequiredViewAsType(source, R.id.restaurantImage, "field 'restaurantImage'", RoundedImageView.class);
    target.restaurantName = Utils.findRequiredViewAsType(source, R.id.restaurantName, "field 'restaurantName'", TextView.class);
    target.restaurantCuisineType = Utils.findRequiredViewAsType(source, R.id.restaurantCuisineType, "field 'restaurantCuisineType'", TextView.class);
    target.restaurantRating = Utils.findRequiredViewAsType(source, R.id.restaurantRating, "field 'restaurantRating'", TextView.class);
    target.restaurantDeliveryTime = Utils.findRequiredViewAsType(source, R.id.restaurantDeliveryTime, "field 'restaurantDeliveryTime'", TextView.class);
    target.restaurantPrice = Utils.findRequiredViewAsType(source, R.id.restaurantPrice, "field 'restaurantPrice'", TextView.class);
    target.restaurantOutletsCount = Utils.findRequiredViewAsType(source, R.id.restaurantOutletsCount, "field 'restaurantOutletsCount'", TextView.class);
    target.restaurantOutletsCountLayout = Utils.findRequiredViewAsType(source, R.id.restaurantOutletsCountLayout, "field 'restaurantOutletsCountLayout'", LinearLayout.class);
    // The resource id is snake case while the field is shadowView; the string argument names the
    // field, and that name is what a failure message reports.
    target.shadowView = Utils.findRequiredViewAsType(source, R.id.shadow_view, "field 'shadowView'", ShadowView.class);
    target.outLetRecyclerView = Utils.findRequiredViewAsType(source, R.id.outLetRecyclerView, "field 'outLetRecyclerView'", RecyclerView.class);
    // outLetLayout and shadowView are both looked up as ShadowView, so the row layout must use
    // that custom class for both ids.
    target.outLetLayout = Utils.findRequiredViewAsType(source, R.id.outLetLayout, "field 'outLetLayout'", ShadowView.class);
    // ExpandableLayout is the custom class from the app's UiUtils package, not a platform widget.
    target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.expandableLayout, "field 'expandableLayout'", ExpandableLayout.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.coupon_description = Utils.findRequiredViewAsType(source, R.id.coupon_description, "field 'coupon_description'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RestaurantAdapter.Restaurant target = this.target;
    // Reading and clearing target first makes a repeated unbind throw instead of clearing a holder
    // that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.restaurantImage = null;
    target.restaurantName = null;
    target.restaurantCuisineType = null;
    target.restaurantRating = null;
    target.restaurantDeliveryTime = null;
    target.restaurantPrice = null;
    target.restaurantOutletsCount = null;
    target.restaurantOutletsCountLayout = null;
    target.shadowView = null;
    target.outLetRecyclerView = null;
    target.outLetLayout = null;
    target.expandableLayout = null;
    target.layout = null;
    target.coupon_description = null;
  }
}
