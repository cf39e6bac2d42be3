/*
 * Fills a dish row holder's veg icon, name, delete icon, price and customizable container from the
 * row view by id, and nulls all five on unbind.
 */
package com.app.foodappuser.view.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.foodappuser.R;

public class PastOrderDishesAdapter$DishesViewHolder_ViewBinding implements Unbinder {
  private PastOrderDishesAdapter.DishesViewHolder target;

  @UiThread
  public PastOrderDishesAdapter$DishesViewHolder_ViewBinding(
      PastOrderDishesAdapter.DishesViewHolder target, View source) {
    this.target = target;

    // Each lookup checks both presence and type: isVegView and deleteItem must be ImageViews and
    // customizableLayout a LinearLayout, else it throws.
    target.isVegView = Utils.findRequiredViewAsType(source, R.id.isVegView, "field 'isVegView'", ImageView.class);
    target.dishName = Utils.findRequiredViewAsType(source, R.id.dishName, "field 'dishName'", TextView.class);
    target.deleteItem = Utils.findRequiredViewAsType(source, R.id.deleteItem, "field 'deleteItem'", ImageView.class);
    target.displayPrice = Utils.findRequiredViewAsType(source, R.id.displayPrice, "field 'displayPrice'", TextView.class);
    target.customizableLayout = Utils.findRequiredViewAsType(source, R.id.customizableLayout, "field 'customizableLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PastOrderDishesAdapter.DishesViewHolder target = this.target;
    // The target reference doubles as the bound flag; after the first unbind it is null and any
    // further call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.isVegView = null;
    target.dishName = null;
    target.deleteItem = null;
    target.displayPrice = null;
    target.customizableLayout = null;
  }
}
