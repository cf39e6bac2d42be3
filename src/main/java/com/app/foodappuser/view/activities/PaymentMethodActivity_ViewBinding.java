/*
 * Fills PaymentMethodActivity's view fields from a view tree and clears them again on unbind. Each
 * lookup throws an IllegalStateException naming the field if its id is missing or the view is not
 * of the field's type.
 */
package com.app.foodappuser.view.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.foodappuser.R;

public class PaymentMethodActivity_ViewBinding implements Unbinder {
  private PaymentMethodActivity target;

  @UiThread
  public PaymentMethodActivity_ViewBinding(PaymentMethodActivity target) {
    // Without an explicit source, the window's decor view is searched, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentMethodActivity_ViewBinding(PaymentMethodActivity target, View source) {
    this.target = target;

    target.backButton = Utils.findRequiredViewAsType(source, R.id.backButton, "field 'backButton'", ImageView.class);
    target.totalItem = Utils.findRequiredViewAsType(source, R.id.totalItem, "field 'totalItem'", TextView.class);
    target.paymentMethodsRecycler = Utils.findRequiredViewAsType(source, R.id.paymentMethodsRecycler, "field 'paymentMethodsRecycler'", RecyclerView.class);
    target.proceedPayButton = Utils.findRequiredViewAsType(source, R.id.proceedPayButton, "field 'proceedPayButton'", RelativeLayout.class);
    target.toPayAmount = Utils.findRequiredViewAsType(source, R.id.toPayAmount, "field 'toPayAmount'", TextView.class);
    // Loading and content are bound as plain View, so a view of any type with these ids is
    // accepted.
    target.loadingLayout = Utils.findRequiredView(source, R.id.loadingLayout, "field 'loadingLayout'");
    target.contentLayout = Utils.findRequiredView(source, R.id.contentLayout, "field 'contentLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentMethodActivity target = this.target;
    // A second unbind throws, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to these views.
    target.backButton = null;
    target.totalItem = null;
    target.paymentMethodsRecycler = null;
    target.proceedPayButton = null;
    target.toPayAmount = null;
    target.loadingLayout = null;
    target.contentLayout = null;
  }
}
