/*
 * Gives typed access to the item_ride_type_list layout: six views as final fields plus one
 * bindable variable, ride, of type RideTypeResponseModel.Data, held in mRide. Callers create an
 * instance through a static inflate or bind factory and then call setRide, which the subclass
 * implements to store the value and schedule a rebind; getRide reads the value back. Every factory
 * ends in the library's inflateInternal or bind with R.layout.item_ride_type_list, and the result
 * is cast to this type.
 */
package com.app.zigjek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.zigjek.R;
import com.app.zigjek.model.apiresponsemodel.RideTypeResponseModel;

public abstract class ItemRideTypeListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final ImageView rideTypeIcon;

  @NonNull
  public final RelativeLayout selectedBackground;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TextView servicePrice;

  @NonNull
  public final RelativeLayout unSelectedBackground;

  @Bindable
  protected RideTypeResponseModel.Data mRide;

  protected ItemRideTypeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout imageLayout, ImageView rideTypeIcon, RelativeLayout selectedBackground,
      TextView serviceName, TextView servicePrice, RelativeLayout unSelectedBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLayout = imageLayout;
    this.rideTypeIcon = rideTypeIcon;
    this.selectedBackground = selectedBackground;
    this.serviceName = serviceName;
    this.servicePrice = servicePrice;
    this.unSelectedBackground = unSelectedBackground;
  }

  /**
   * Left abstract so the layout-specific subclass can register for changes on the value and mark
   * its views dirty; null is accepted.
   */
  public abstract void setRide(@Nullable RideTypeResponseModel.Data ride);

  @Nullable
  public RideTypeResponseModel.Data getRide() {
    // Returns the last value given to setRide, or null before any call.
    return mRide;
  }

  @NonNull
  public static ItemRideTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRideTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root, and with false root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemRideTypeListBinding>inflateInternal(inflater, R.layout.item_ride_type_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRideTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRideTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRideTypeListBinding>inflateInternal(inflater, R.layout.item_ride_type_list, null, false, component);
  }

  public static ItemRideTypeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRideTypeListBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout id as the inflate overloads, so only a view inflated from
    // item_ride_type_list should be passed here.
    return (ItemRideTypeListBinding)bind(component, view, R.layout.item_ride_type_list);
  }
}
