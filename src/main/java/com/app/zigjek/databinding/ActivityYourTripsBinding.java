/*
 * Gives typed entry points for the activity_your_trips layout. Each inflate overload ends in
 * inflateInternal and each bind overload ends in ViewDataBinding's bind, always with
 * R.layout.activity_your_trips, so callers get a binding for that layout without naming its id.
 * The non-deprecated overloads only add DataBindingUtil's default component.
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
 * Binding for activity_your_trips (the your trips screen); it declares no variables and exposes no views.
 */
public abstract class ActivityYourTripsBinding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observable fields the subclass watches.
   */
  protected ActivityYourTripsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityYourTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityYourTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true; when it is false, root can still
    // size the layout params.
    return ViewDataBinding.<ActivityYourTripsBinding>inflateInternal(inflater, R.layout.activity_your_trips, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYourTripsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityYourTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the XML root's layout_ attributes have no container to resolve against.
    return ViewDataBinding.<ActivityYourTripsBinding>inflateInternal(inflater, R.layout.activity_your_trips, null, false, component);
  }

  public static ActivityYourTripsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityYourTripsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ActivityYourTripsBinding)bind(component, view, R.layout.activity_your_trips);
  }
}
