/*
 * Gives access to a child_trips row through a binding that exposes only its root. The plain
 * inflate and bind methods supply DataBindingUtil's default component and forward to the
 * deprecated overloads. Those reach inflateInternal or the base bind with this layout's id.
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
 * Binding for child_trips (a trip row); it declares no variables and exposes no views.
 */
public abstract class ChildTripsBinding extends ViewDataBinding {
  /**
   * There are no view fields to store, so the constructor only passes its arguments to
   * ViewDataBinding. _localFieldCount is 0 from the subclass.
   */
  protected ChildTripsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ChildTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent only supplies layout params unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ChildTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The child_trips id is what makes the base class return a binding that can be cast to this
    // type.
    return ViewDataBinding.<ChildTripsBinding>inflateInternal(inflater, R.layout.child_trips, root, attachToRoot, component);
  }

  @NonNull
  public static ChildTripsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ChildTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the row detached, without a parent's layout
    // params.
    return ViewDataBinding.<ChildTripsBinding>inflateInternal(inflater, R.layout.child_trips, null, false, component);
  }

  public static ChildTripsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ChildTripsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a child_trips root, or the base class cannot supply a binding of this type.
    return (ChildTripsBinding)bind(component, view, R.layout.child_trips);
  }
}
