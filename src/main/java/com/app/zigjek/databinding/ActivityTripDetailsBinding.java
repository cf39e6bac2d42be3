/*
 * Declares the view references for the trip-details layout, covering a static map image, booking
 * text, status and payment fields, a fare RecyclerView and grouped sections, along with a trips
 * variable. The final view fields are set once in the constructor from a subclass that finds them
 * in the inflated tree. The trip record lives in mTrips, written through the abstract setTrips and
 * read back by getTrips. Every static inflate and bind overload reaches a ViewDataBinding helper
 * with R.layout.activity_trip_details and casts the result to this type.
 */
package com.app.zigjek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.zigjek.R;
import com.app.zigjek.model.apiresponsemodel.TripDetailsModel;

public abstract class ActivityTripDetailsBinding extends ViewDataBinding {

  public final RelativeLayout activeLayout;

  public final TextView bookingAmount;

  public final TextView bookingDate;

  public final ImageView closeIcon;

  public final ImageView destIcon;

  public final AppCompatImageView googleStaticMap;

  public final TextView helpText;

  public final RelativeLayout pastLayout;

  public final TextView paymentModeText;

  public final LinearLayout providerInformationLayout;

  public final LinearLayout ratingParent;

  public final LinearLayout receiptLayout;

  public final ImageView srcIcon;

  public final TextView statusText;

  public final RecyclerView tripFareRecyclerView;

  public final ImageView userImage;

  public final TextView vehicleName;

  @Bindable
  protected TripDetailsModel.Data mTrips;

  /**
   * The implementation's constructor must pass views in exactly this parameter order, casting each
   * bindings slot to the matching type.
   */
  protected ActivityTripDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activeLayout, TextView bookingAmount, TextView bookingDate, ImageView closeIcon,
      ImageView destIcon, AppCompatImageView googleStaticMap,
      TextView helpText, RelativeLayout pastLayout, TextView paymentModeText,
      LinearLayout providerInformationLayout, LinearLayout ratingParent, LinearLayout receiptLayout,
      ImageView srcIcon, TextView statusText, RecyclerView tripFareRecyclerView,
      ImageView userImage, TextView vehicleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeLayout = activeLayout;
    this.bookingAmount = bookingAmount;
    this.bookingDate = bookingDate;
    this.closeIcon = closeIcon;
    this.destIcon = destIcon;
    this.googleStaticMap = googleStaticMap;
    this.helpText = helpText;
    this.pastLayout = pastLayout;
    this.paymentModeText = paymentModeText;
    this.providerInformationLayout = providerInformationLayout;
    this.ratingParent = ratingParent;
    this.receiptLayout = receiptLayout;
    this.srcIcon = srcIcon;
    this.statusText = statusText;
    this.tripFareRecyclerView = tripFareRecyclerView;
    this.userImage = userImage;
    this.vehicleName = vehicleName;
  }

  /**
   * Implementations are expected to store the record in mTrips and request a rebind; null is
   * allowed by the annotation.
   */
  public abstract void setTrips(@Nullable TripDetailsModel.Data trips);

  @Nullable
  public TripDetailsModel.Data getTrips() {
    // Returns the last stored record, or null if setTrips has not been called.
    return mTrips;
  }

  @NonNull
  public static ActivityTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root when given, attaching only if attachToRoot is true, and returns the
    // binding for the new tree.
    return ViewDataBinding.<ActivityTripDetailsBinding>inflateInternal(inflater, R.layout.activity_trip_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTripDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form with no parent, again using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root gets no container layout parameters.
    return ViewDataBinding.<ActivityTripDetailsBinding>inflateInternal(inflater, R.layout.activity_trip_details, null, false, component);
  }

  public static ActivityTripDetailsBinding bind(@NonNull View view) {
    // Binds an already inflated trip-details view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityTripDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the trip-details layout.
    return (ActivityTripDetailsBinding)bind(component, view, R.layout.activity_trip_details);
  }
}
