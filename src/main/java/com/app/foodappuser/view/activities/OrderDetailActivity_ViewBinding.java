/*
 * Binds ten views of OrderDetailActivity's layout (header texts, outlet and delivery address
 * labels, and two recycler lists) to the activity's fields, and nulls them all on unbind.
 * Construction must run on the UI thread after the content view exists, and each binding can be
 * unbound only once.
 */
package com.app.foodappuser.view.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.foodappuser.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; it is cleared to null so that a second unbind can be detected.
   */
  private OrderDetailActivity target;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Uses the window's decor view as the search root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws at bind time if the id is absent from the layout or the view's class does
    // not match the field, naming the field in the message.
    target.backButton = Utils.findRequiredViewAsType(source, R.id.backButton, "field 'backButton'", ImageView.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.orderNumber, "field 'orderNumber'", TextView.class);
    target.totalItem = Utils.findRequiredViewAsType(source, R.id.totalItem, "field 'totalItem'", TextView.class);
    target.toPayAmount = Utils.findRequiredViewAsType(source, R.id.toPayAmount, "field 'toPayAmount'", TextView.class);
    target.outletName = Utils.findRequiredViewAsType(source, R.id.outletName, "field 'outletName'", TextView.class);
    target.outletLocation = Utils.findRequiredViewAsType(source, R.id.outletLocation, "field 'outletLocation'", TextView.class);
    target.addressTypeName = Utils.findRequiredViewAsType(source, R.id.addressTypeName, "field 'addressTypeName'", TextView.class);
    target.addressLocation = Utils.findRequiredViewAsType(source, R.id.addressLocation, "field 'addressLocation'", TextView.class);
    target.dishesRecycler = Utils.findRequiredViewAsType(source, R.id.dishesRecycler, "field 'dishesRecycler'", RecyclerView.class);
    target.billDetailsRecycler = Utils.findRequiredViewAsType(source, R.id.billDetailsRecycler, "field 'billDetailsRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // Unbinding twice throws IllegalStateException rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backButton = null;
    target.orderNumber = null;
    target.totalItem = null;
    target.toPayAmount = null;
    target.outletName = null;
    target.outletLocation = null;
    target.addressTypeName = null;
    target.addressLocation = null;
    target.dishesRecycler = null;
    target.billDetailsRecycler = null;
  }
}
