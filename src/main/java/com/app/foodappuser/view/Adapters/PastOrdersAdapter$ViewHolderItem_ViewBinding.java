/*
 * Links the seven TextViews of a past order card, from the outlet name to the show-more label, to
 * views of the same ids in the card, and clears them all on unbind.
 */
package com.app.foodappuser.view.Adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.foodappuser.R;

public class PastOrdersAdapter$ViewHolderItem_ViewBinding implements Unbinder {
  private PastOrdersAdapter.ViewHolderItem target;

  @UiThread
  public PastOrdersAdapter$ViewHolderItem_ViewBinding(PastOrdersAdapter.ViewHolderItem target,
      View source) {
    this.target = target;

    // Any id absent from the card layout makes this throw at bind time rather than later on use.
    target.outletName = Utils.findRequiredViewAsType(source, R.id.outletName, "field 'outletName'", TextView.class);
    target.outletLocation = Utils.findRequiredViewAsType(source, R.id.outletLocation, "field 'outletLocation'", TextView.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.totalPrice, "field 'totalPrice'", TextView.class);
    target.dishItemsOrdered = Utils.findRequiredViewAsType(source, R.id.dishItemsOrdered, "field 'dishItemsOrdered'", TextView.class);
    target.dateAndTime = Utils.findRequiredViewAsType(source, R.id.dateAndTime, "field 'dateAndTime'", TextView.class);
    // reOrderTrackButton and showMore are typed as TextView, so the layout may use any TextView
    // subclass for them, such as a Button.
    target.reOrderTrackButton = Utils.findRequiredViewAsType(source, R.id.reOrderTrackButton, "field 'reOrderTrackButton'", TextView.class);
    target.showMore = Utils.findRequiredViewAsType(source, R.id.showMore, "field 'showMore'", TextView.class);
  }

  @Override
  public void unbind() {
    PastOrdersAdapter.ViewHolderItem target = this.target;
    // The first unbind clears target; a second sees null and throws, so each binding can be
    // released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.outletName = null;
    target.outletLocation = null;
    target.totalPrice = null;
    target.dishItemsOrdered = null;
    target.dateAndTime = null;
    target.reOrderTrackButton = null;
    target.showMore = null;
  }
}
