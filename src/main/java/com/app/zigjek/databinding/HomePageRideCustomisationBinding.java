/*
 * Gives R.layout.home_page_ride_customisation a binding type that callers can create or attach,
 * reaching views only through getRoot(). inflate builds a tree and bind wraps an existing one,
 * both ending in a ViewDataBinding call whose result is cast to this type. Component-less
 * overloads fill in DataBindingUtil.getDefaultComponent().
 */
package com.app.zigjek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.zigjek.R;

/**
 * Binding for home_page_ride_customisation (the home page ride options panel); it declares no variables and exposes no views.
 */
public abstract class HomePageRideCustomisationBinding extends ViewDataBinding {
  /**
   * Hands the local field count to ViewDataBinding unchanged; the concrete subclass uses 0.
   */
  protected HomePageRideCustomisationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomePageRideCustomisationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static HomePageRideCustomisationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<HomePageRideCustomisationBinding>inflateInternal(inflater, R.layout.home_page_ride_customisation, root, attachToRoot, component);
  }

  @NonNull
  public static HomePageRideCustomisationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates parentless, leaving the caller to add the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static HomePageRideCustomisationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<HomePageRideCustomisationBinding>inflateInternal(inflater, R.layout.home_page_ride_customisation, null, false, component);
  }

  public static HomePageRideCustomisationBinding bind(@NonNull View view) {
    // Wraps views already inflated rather than creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static HomePageRideCustomisationBinding bind(@NonNull View view, @Nullable Object component) {
    // Because the layout id is fixed here, view must be the root of a tree inflated from this
    // layout.
    return (HomePageRideCustomisationBinding)bind(component, view, R.layout.home_page_ride_customisation);
  }
}
