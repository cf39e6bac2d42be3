/*
 * Gives R.layout.home_page_driver_accepted_layout a binding type that callers can create or
 * attach, reaching its views only through getRoot(). inflate builds a new view tree, bind wraps
 * one that already exists, and every overload ends in a ViewDataBinding call that returns the
 * concrete subclass cast to this type. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for home_page_driver_accepted_layout (the home page panel shown once a driver accepts); it declares no variables and exposes no views.
 */
public abstract class HomePageDriverAcceptedLayoutBinding extends ViewDataBinding {
  /**
   * The count is passed through unchanged; the concrete subclass supplies 0 because it observes
   * nothing.
   */
  protected HomePageDriverAcceptedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomePageDriverAcceptedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent() is null unless the app installed a default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static HomePageDriverAcceptedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is also added to root; when false, root only lends
    // layout params.
    return ViewDataBinding.<HomePageDriverAcceptedLayoutBinding>inflateInternal(inflater, R.layout.home_page_driver_accepted_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomePageDriverAcceptedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller adds the returned root wherever it belongs.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static HomePageDriverAcceptedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<HomePageDriverAcceptedLayoutBinding>inflateInternal(inflater, R.layout.home_page_driver_accepted_layout, null, false, component);
  }

  public static HomePageDriverAcceptedLayoutBinding bind(@NonNull View view) {
    // Wraps an already inflated tree rather than creating views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static HomePageDriverAcceptedLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed explicitly, so view must be the root of a tree inflated from this
    // layout for the cast to hold.
    return (HomePageDriverAcceptedLayoutBinding)bind(component, view, R.layout.home_page_driver_accepted_layout);
  }
}
