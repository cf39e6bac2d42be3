/*
 * Exposes the standard typed factories for R.layout.items_trip_fare_list, each returning an
 * ItemsTripFareListBinding. inflate creates the views from the layout, and bind attaches to views
 * already inflated. Each short overload adds DataBindingUtil.getDefaultComponent() and delegates
 * to the deprecated overload that does the work through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind.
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
 * Binding for items_trip_fare_list (a trip fare line); it declares no variables and exposes no views.
 */
public abstract class ItemsTripFareListBinding extends ViewDataBinding {
  /**
   * The concrete subclass passes 0 here, so no observable fields are tracked.
   */
  protected ItemsTripFareListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemsTripFareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ItemsTripFareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemsTripFareListBinding>inflateInternal(inflater, R.layout.items_trip_fare_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemsTripFareListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ItemsTripFareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached tree, so the caller adds getRoot() to a
    // container.
    return ViewDataBinding.<ItemsTripFareListBinding>inflateInternal(inflater, R.layout.items_trip_fare_list, null, false, component);
  }

  public static ItemsTripFareListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ItemsTripFareListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result comes from the library's layout-id lookup and is cast to this type.
    return (ItemsTripFareListBinding)bind(component, view, R.layout.items_trip_fare_list);
  }
}
