/*
 * Exposes the three text views of the child_fooddetail row (dishName, quantity and price), plus
 * the inflate and bind overloads bound to R.layout.child_fooddetail. Every path ends in either
 * ViewDataBinding.inflateInternal or ViewDataBinding's bind with that layout id. The short
 * overloads only supply DataBindingUtil's default component, and this type sets no text itself.
 */
package com.app.zigjek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.zigjek.R;

/**
 * Binding for child_fooddetail (a dish row); it declares no variables; its texts are set by the adapter.
 */
public abstract class ChildFooddetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView dishName;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView price;

  /**
   * Stores the views exactly as given, in the order dishName, quantity, price.
   */
  protected ChildFooddetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dishName,
      TextView quantity,
      TextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dishName = dishName;
    this.quantity = quantity;
    this.price = price;
  }

  @NonNull
  public static ChildFooddetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ChildFooddetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view joins root only if attachToRoot is true.
    return ViewDataBinding.<ChildFooddetailBinding>inflateInternal(inflater, R.layout.child_fooddetail, root, attachToRoot, component);
  }

  @NonNull
  public static ChildFooddetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ChildFooddetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a row attached to no parent.
    return ViewDataBinding.<ChildFooddetailBinding>inflateInternal(inflater, R.layout.child_fooddetail, null, false, component);
  }

  public static ChildFooddetailBinding bind(@NonNull View view) {
    // Uses the default component that DataBindingUtil keeps.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ChildFooddetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from child_fooddetail.
    return (ChildFooddetailBinding)bind(component, view, R.layout.child_fooddetail);
  }
}
