/*
 * Binds the views of ManageAddressActivity's layout to its annotated fields and clears them again
 * on unbind, using ButterKnife's internal lookup helpers.
 */
package com.app.foodappuser.view.activities;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.foodappuser.R;

public class ManageAddressActivity_ViewBinding implements Unbinder {
  private ManageAddressActivity target;

  @UiThread
  public ManageAddressActivity_ViewBinding(ManageAddressActivity target) {
    // With no source given, views are looked up from the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManageAddressActivity_ViewBinding(ManageAddressActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the requested type,
    // so a layout change fails here rather than later.
    target.backButton = Utils.findRequiredViewAsType(source, R.id.backButton, "field 'backButton'", ImageView.class);
    target.savedAddressRecycler = Utils.findRequiredViewAsType(source, R.id.savedAddressRecycler, "field 'savedAddressRecycler'", RecyclerView.class);
    target.addNewAddressButton = Utils.findRequiredViewAsType(source, R.id.addNewAddressButton, "field 'addNewAddressButton'", CardView.class);
    target.connectionLostLayout = Utils.findRequiredView(source, R.id.connectionLostLayout, "field 'connectionLostLayout'");
    target.contentLayout = Utils.findRequiredView(source, R.id.contentLayout, "field 'contentLayout'");
    target.loadingLayout = Utils.findRequiredView(source, R.id.loadingLayout, "field 'loadingLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageAddressActivity target = this.target;
    // A second unbind throws; target is nulled first so the binding holds no reference to the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backButton = null;
    target.savedAddressRecycler = null;
    target.addNewAddressButton = null;
    target.connectionLostLayout = null;
    target.contentLayout = null;
    target.loadingLayout = null;
  }
}
