/*
 * ButterKnife binding for DishesExploreFragment. It assigns the restaurant RecyclerView and the
 * relatedTo TextView from the inflated layout and sets both to null on unbind. A second unbind
 * throws IllegalStateException because target is already cleared.
 */
package com.app.foodappuser.view.Fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.foodappuser.R;

public class DishesExploreFragment_ViewBinding implements Unbinder {
  private DishesExploreFragment target;

  public DishesExploreFragment_ViewBinding(DishesExploreFragment target, View source) {
    this.target = target;

    // Throws if the id is absent from the layout or the view found is not a RecyclerView.
    target.restaurantRecyclerView = Utils.findRequiredViewAsType(source, R.id.restaurantRecyclerView, "field 'restaurantRecyclerView'", RecyclerView.class);
    target.relatedTo = Utils.findRequiredViewAsType(source, R.id.relatedTo, "field 'relatedTo'", TextView.class);
  }

  @Override
  public void unbind() {
    DishesExploreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.restaurantRecyclerView = null;
    target.relatedTo = null;
  }
}
