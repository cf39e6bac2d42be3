/*
 * Finds the eleven views of a cart dish row by id in the given root view, checks each against its
 * expected class and stores it in the ViewHolder's fields. unbind nulls all eleven and detaches
 * the target. Each id must exist in the inflated layout or construction fails for that field, and
 * a second unbind throws IllegalStateException.
 */
package com.app.foodappuser.view.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.foodappuser.R;
import com.app.foodappuser.Utilities.Ticker.TickerView;

public class ViewCartDishesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ViewCartDishesAdapter.ViewHolder target;

  public ViewCartDishesAdapter$ViewHolder_ViewBinding(ViewCartDishesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.isVegView = Utils.findRequiredViewAsType(source, R.id.isVegView, "field 'isVegView'", ImageView.class);
    target.dishName = Utils.findRequiredViewAsType(source, R.id.dishName, "field 'dishName'", TextView.class);
    target.unAvailableText = Utils.findRequiredViewAsType(source, R.id.unAvailableText, "field 'unAvailableText'", TextView.class);
    target.decreaseCart = Utils.findRequiredViewAsType(source, R.id.decreaseCart, "field 'decreaseCart'", RelativeLayout.class);
    // quantity is looked up as the app's TickerView, so the view with this id in the layout must
    // be of that type.
    target.quantity = Utils.findRequiredViewAsType(source, R.id.quantity, "field 'quantity'", TickerView.class);
    target.increaseCart = Utils.findRequiredViewAsType(source, R.id.increaseCart, "field 'increaseCart'", RelativeLayout.class);
    target.actionLayout = Utils.findRequiredViewAsType(source, R.id.actionLayout, "field 'actionLayout'", LinearLayout.class);
    target.deleteItem = Utils.findRequiredViewAsType(source, R.id.deleteItem, "field 'deleteItem'", ImageView.class);
    target.displayPrice = Utils.findRequiredViewAsType(source, R.id.displayPrice, "field 'displayPrice'", TextView.class);
    target.customizableLayout = Utils.findRequiredViewAsType(source, R.id.customizableLayout, "field 'customizableLayout'", LinearLayout.class);
    target.customized_item = Utils.findRequiredViewAsType(source, R.id.customized_item, "field 'customized_item'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewCartDishesAdapter.ViewHolder target = this.target;
    // Reading target into a local lets the method clear this.target before nulling the holder's
    // fields, so any later call hits the guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.isVegView = null;
    target.dishName = null;
    target.unAvailableText = null;
    target.decreaseCart = null;
    target.quantity = null;
    target.increaseCart = null;
    target.actionLayout = null;
    target.deleteItem = null;
    target.displayPrice = null;
    target.customizableLayout = null;
    target.customized_item = null;
  }
}
