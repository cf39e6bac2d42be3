/*
 * Connects a RecentSearchesAdapter.Recent holder to its single text view by id, and clears that
 * reference on unbind.
 */
package com.app.foodappuser.view.Adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.foodappuser.R;

public class RecentSearchesAdapter$Recent_ViewBinding implements Unbinder {
  private RecentSearchesAdapter.Recent target;

  @UiThread
  public RecentSearchesAdapter$Recent_ViewBinding(RecentSearchesAdapter.Recent target,
      View source) {
    this.target = target;

    target.restaurantName = Utils.findRequiredViewAsType(source, R.id.restaurantName, "field 'restaurantName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentSearchesAdapter.Recent target = this.target;
    // Clearing target before the field means a second unbind finds null and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.restaurantName = null;
  }
}
