/*
 * Connects LiveTrackingActivity to its layout. It fills that activity's view fields from the
 * window hierarchy or from a given source view, then clears them all in unbind. A binding instance
 * works in two stages: construction assigns every field at once, and unbind releases them exactly
 * once. Any required id missing from the layout makes construction fail before later fields are
 * set.
 */
package com.app.foodappuser.view.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.foodappuser.R;

public class LiveTrackingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings have already been
   * released.
   */
  private LiveTrackingActivity target;

  public LiveTrackingActivity_ViewBinding(LiveTrackingActivity target) {
    // Uses the window's decor view as the search root, which covers everything set as the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public LiveTrackingActivity_ViewBinding(LiveTrackingActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another class, and the error message
    // names the field being bound.
    target.backButton = Utils.findRequiredViewAsType(source, R.id.backButton, "field 'backButton'", ImageView.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.orderNumber, "field 'orderNumber'", TextView.class);
    target.totalItem = Utils.findRequiredViewAsType(source, R.id.totalItem, "field 'totalItem'", TextView.class);
    target.toPayAmount = Utils.findRequiredViewAsType(source, R.id.toPayAmount, "field 'toPayAmount'", TextView.class);
    target.orderReceivedTime = Utils.findRequiredViewAsType(source, R.id.orderReceivedTime, "field 'orderReceivedTime'", TextView.class);
    target.orderReceivedTick = Utils.findRequiredViewAsType(source, R.id.orderReceivedTick, "field 'orderReceivedTick'", ImageView.class);
    target.orderReceivedNotTick = Utils.findRequiredViewAsType(source, R.id.orderReceivedNotTick, "field 'orderReceivedNotTick'", ImageView.class);
    target.orderReceivedText = Utils.findRequiredViewAsType(source, R.id.orderReceivedText, "field 'orderReceivedText'", TextView.class);
    target.orderConfirmedTime = Utils.findRequiredViewAsType(source, R.id.orderConfirmedTime, "field 'orderConfirmedTime'", TextView.class);
    target.orderConfirmedTick = Utils.findRequiredViewAsType(source, R.id.orderConfirmedTick, "field 'orderConfirmedTick'", ImageView.class);
    target.orderConfirmedNotTick = Utils.findRequiredViewAsType(source, R.id.orderConfirmedNotTick, "field 'orderConfirmedNotTick'", ImageView.class);
    target.orderConfirmedTextDescri = Utils.findRequiredViewAsType(source, R.id.orderConfirmedTextDescri, "field 'orderConfirmedTextDescri'", TextView.class);
    target.orderPickedUpTime = Utils.findRequiredViewAsType(source, R.id.orderPickedUpTime, "field 'orderPickedUpTime'", TextView.class);
    target.orderPickedUpTick = Utils.findRequiredViewAsType(source, R.id.orderPickedUpTick, "field 'orderPickedUpTick'", ImageView.class);
    target.orderPickedUpNotTick = Utils.findRequiredViewAsType(source, R.id.orderPickedUpNotTick, "field 'orderPickedUpNotTick'", ImageView.class);
    target.orderPickedUpText = Utils.findRequiredViewAsType(source, R.id.orderPickedUpText, "field 'orderPickedUpText'", TextView.class);
    target.orderReceivedLayout = Utils.findRequiredViewAsType(source, R.id.orderReceivedLayout, "field 'orderReceivedLayout'", LinearLayout.class);
    target.orderConfirmedLayout = Utils.findRequiredViewAsType(source, R.id.orderConfirmedLayout, "field 'orderConfirmedLayout'", LinearLayout.class);
    target.orderPickedupLayout = Utils.findRequiredViewAsType(source, R.id.orderPickedupLayout, "field 'orderPickedupLayout'", LinearLayout.class);
    target.orderRejectedLayout = Utils.findRequiredViewAsType(source, R.id.orderRejectedLayout, "field 'orderRejectedLayout'", LinearLayout.class);
    target.orderDeliveredLayout = Utils.findRequiredViewAsType(source, R.id.orderDeliveredLayout, "field 'orderDeliveredLayout'", LinearLayout.class);
    // The loading and content layouts are bound with findRequiredView, which checks only that the
    // view exists and applies no class check.
    target.livetrackingLoadingLayout = Utils.findRequiredView(source, R.id.livetrackingLoadingLayout, "field 'livetrackingLoadingLayout'");
    target.livetrackingContentLayout = Utils.findRequiredView(source, R.id.livetrackingContentLayout, "field 'livetrackingContentLayout'");
    // eta_time is bound from a view id of the same name, like every other field here.
    target.eta_time = Utils.findRequiredViewAsType(source, R.id.eta_time, "field 'eta_time'", TextView.class);
    target.orderConfirmedText = Utils.findRequiredViewAsType(source, R.id.orderConfirmedText, "field 'orderConfirmedText'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveTrackingActivity target = this.target;
    // A second unbind throws instead of clearing fields that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so the activity stops holding its
    // views once it is unbound.
    target.backButton = null;
    target.orderNumber = null;
    target.totalItem = null;
    target.toPayAmount = null;
    target.orderReceivedTime = null;
    target.orderReceivedTick = null;
    target.orderReceivedNotTick = null;
    target.orderReceivedText = null;
    target.orderConfirmedTime = null;
    target.orderConfirmedTick = null;
    target.orderConfirmedNotTick = null;
    target.orderConfirmedTextDescri = null;
    target.orderPickedUpTime = null;
    target.orderPickedUpTick = null;
    target.orderPickedUpNotTick = null;
    target.orderPickedUpText = null;
    target.orderReceivedLayout = null;
    target.orderConfirmedLayout = null;
    target.orderPickedupLayout = null;
    target.orderRejectedLayout = null;
    target.orderDeliveredLayout = null;
    target.livetrackingLoadingLayout = null;
    target.livetrackingContentLayout = null;
    target.eta_time = null;
    target.orderConfirmedText = null;
  }
}
