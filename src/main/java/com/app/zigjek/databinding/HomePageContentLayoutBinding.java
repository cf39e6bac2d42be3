/*
 * Typed handle to the home page content layout, which is built from five included layouts, each
 * exposed as its own child binding. It also carries one bindable variable that holds the current
 * booking's data. The constructor sets the five child references once. The setter for the booking
 * is left to the subclass, while the getter returns the stored field. The inflate and bind
 * factories all go through ViewDataBinding.inflateInternal or the base bind for
 * R.layout.home_page_content_layout, passing DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.app.zigjek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.zigjek.R;
import com.app.zigjek.model.apiresponsemodel.CurrentBookingResponseModel;

public abstract class HomePageContentLayoutBinding extends ViewDataBinding {
  /**
   * Each child binding owns the views of one included layout; those views are reached through the
   * child's own fields.
   */
  @NonNull
  public final HomePageDriverAcceptedLayoutBinding bookingAcceptedLayout;

  @NonNull
  public final HomePageRideCustomisationBinding customisationLayout;

  @NonNull
  public final HomePageDriverSearchLayoutBinding driverSearchingLayout;

  @NonNull
  public final HomePageSearchLayoutBinding searchLayout;

  @NonNull
  public final HomePageRideListingLayoutBinding serviceListLayout;

  @Bindable
  protected CurrentBookingResponseModel.Data mBookingDetails;

  protected HomePageContentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HomePageDriverAcceptedLayoutBinding bookingAcceptedLayout,
      HomePageRideCustomisationBinding customisationLayout,
      HomePageDriverSearchLayoutBinding driverSearchingLayout,
      HomePageSearchLayoutBinding searchLayout,
      HomePageRideListingLayoutBinding serviceListLayout) {
    // The concrete subclass passes 5 here, one local field per included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingAcceptedLayout = bookingAcceptedLayout;
    this.customisationLayout = customisationLayout;
    this.driverSearchingLayout = driverSearchingLayout;
    this.searchLayout = searchLayout;
    this.serviceListLayout = serviceListLayout;
  }

  /**
   * Implemented by the subclass; the value it stores is what getBookingDetails returns.
   */
  public abstract void setBookingDetails(
      @Nullable CurrentBookingResponseModel.Data bookingDetails);

  @Nullable
  public CurrentBookingResponseModel.Data getBookingDetails() {
    // Returns whatever was last set, or null if nothing was.
    return mBookingDetails;
  }

  @NonNull
  public static HomePageContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches to parent only when attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomePageContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<HomePageContentLayoutBinding>inflateInternal(inflater, R.layout.home_page_content_layout, parent, attachToParent, component);
  }

  @NonNull
  public static HomePageContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate, so no layout parameters from a parent are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomePageContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomePageContentLayoutBinding>inflateInternal(inflater, R.layout.home_page_content_layout, null, false, component);
  }

  public static HomePageContentLayoutBinding bind(@NonNull View view) {
    // Binds a view already inflated from home_page_content_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomePageContentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomePageContentLayoutBinding)bind(component, view, R.layout.home_page_content_layout);
  }
}
