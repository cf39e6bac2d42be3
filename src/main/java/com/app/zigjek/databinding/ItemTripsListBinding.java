/*
 * Gives typed access to the item_trips_list layout: nine views as final fields and one bindable
 * variable, trips, of type YourTripsModel.Data, held in mTrips. The views are the CardView
 * parentLayout, the activeLayout and pastLayout containers, the googleStaticMap image and five
 * text views. An instance comes from an inflate or bind factory, setTrips is left abstract, and
 * getTrips returns mTrips. Every factory passes R.layout.item_trips_list to the library's
 * inflateInternal or bind and casts the result to this type.
 */
package com.app.zigjek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.zigjek.R;
import com.app.zigjek.model.apiresponsemodel.YourTripsModel;

public abstract class ItemTripsListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activeLayout;

  @NonNull
  public final TextView bookingAmount;

  @NonNull
  public final TextView bookingDate;

  @NonNull
  public final AppCompatImageView googleStaticMap;

  @NonNull
  public final CardView parentLayout;

  @NonNull
  public final RelativeLayout pastLayout;

  @NonNull
  public final TextView paymentModeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView vehicleName;

  @Bindable
  protected YourTripsModel.Data mTrips;

  /**
   * The parent receives only the root and the local field count, and the nine views are stored
   * here in the order their parameters list them.
   */
  protected ItemTripsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activeLayout, TextView bookingAmount, TextView bookingDate,
      AppCompatImageView googleStaticMap, CardView parentLayout, RelativeLayout pastLayout,
      TextView paymentModeText, TextView statusText, TextView vehicleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeLayout = activeLayout;
    this.bookingAmount = bookingAmount;
    this.bookingDate = bookingDate;
    this.googleStaticMap = googleStaticMap;
    this.parentLayout = parentLayout;
    this.pastLayout = pastLayout;
    this.paymentModeText = paymentModeText;
    this.statusText = statusText;
    this.vehicleName = vehicleName;
  }

  /**
   * Left abstract, so what a call does to the views depends on the concrete subclass.
   */
  public abstract void setTrips(@Nullable YourTripsModel.Data trips);

  @Nullable
  public YourTripsModel.Data getTrips() {
    // Returns mTrips, which stays null unless a subclass assigns it.
    return mTrips;
  }

  @NonNull
  public static ItemTripsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTripsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated tree.
    return ViewDataBinding.<ItemTripsListBinding>inflateInternal(inflater, R.layout.item_trips_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTripsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTripsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<ItemTripsListBinding>inflateInternal(inflater, R.layout.item_trips_list, null, false, component);
  }

  public static ItemTripsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTripsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_trips_list, because the layout id selects which binding class
    // the library builds for it.
    return (ItemTripsListBinding)bind(component, view, R.layout.item_trips_list);
  }
}
