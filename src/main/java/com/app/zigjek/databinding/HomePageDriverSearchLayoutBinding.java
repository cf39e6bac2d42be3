/*
 * Gives R.layout.home_page_driver_search_layout a binding type that callers can create or attach,
 * reaching views only through getRoot(). inflate creates a new tree and bind wraps an existing
 * one; each overload ends in a ViewDataBinding call whose result is cast to this type. The
 * overloads that take no component use DataBindingUtil.getDefaultComponent().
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
 * Binding for home_page_driver_search_layout (the home page panel shown while a driver is searched); it declares no variables and exposes no views.
 */
public abstract class HomePageDriverSearchLayoutBinding extends ViewDataBinding {
  /**
   * The local field count is handed straight to ViewDataBinding; the concrete subclass passes 0.
   */
  protected HomePageDriverSearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomePageDriverSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static HomePageDriverSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or root only lends its layout
    // params.
    return ViewDataBinding.<HomePageDriverSearchLayoutBinding>inflateInternal(inflater, R.layout.home_page_driver_search_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomePageDriverSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root must be added by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static HomePageDriverSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<HomePageDriverSearchLayoutBinding>inflateInternal(inflater, R.layout.home_page_driver_search_layout, null, false, component);
  }

  public static HomePageDriverSearchLayoutBinding bind(@NonNull View view) {
    // Binds a tree that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static HomePageDriverSearchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from this layout, since the layout id is passed
    // explicitly.
    return (HomePageDriverSearchLayoutBinding)bind(component, view, R.layout.home_page_driver_search_layout);
  }
}
