/*
 * Binds the three TextViews of an outlet row holder to the views with matching ids inside the row
 * layout, and clears them again on unbind.
 */
package com.app.foodappuser.view.Adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.foodappuser.R;

public class OutLetsAdapter$Restaurant_ViewBinding implements Unbinder {
  private OutLetsAdapter.Restaurant target;

  @UiThread
  public OutLetsAdapter$Restaurant_ViewBinding(OutLetsAdapter.Restaurant target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a TextView, so the row layout must
    // contain all three.
    target.restaurantOutletsName = Utils.findRequiredViewAsType(source, R.id.restaurantOutletsName, "field 'restaurantOutletsName'", TextView.class);
    target.restaurantOutletsRating = Utils.findRequiredViewAsType(source, R.id.restaurantOutletsRating, "field 'restaurantOutletsRating'", TextView.class);
    target.restaurantOutletsTime = Utils.findRequiredViewAsType(source, R.id.restaurantOutletsTime, "field 'restaurantOutletsTime'", TextView.class);
  }

  @Override
  public void unbind() {
    OutLetsAdapter.Restaurant target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.restaurantOutletsName = null;
    target.restaurantOutletsRating = null;
    target.restaurantOutletsTime = null;
  }
}
