/*
 * Exposes the five text views of a service list row and the static ways to get a binding for the
 * child_service_list layout. Callers set these texts directly. Overloads without a component
 * forward DataBindingUtil's default component to the deprecated overloads, and those reach
 * inflateInternal. bind wraps a view tree that is already inflated. The fields are final and are
 * set once, by the subclass constructor.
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
 * Binding for child_service_list (a service row); it declares no variables; its texts are set by the adapter.
 */
public abstract class ChildServiceListBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryName;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView status;

  /**
   * The five views arrive already looked up by the subclass, in this parameter order.
   * _localFieldCount sizes the base class's tracking of observed fields, and it is 0 here.
   */
  protected ChildServiceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoryName,
      TextView address,
      TextView date,
      TextView amount,
      TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryName = categoryName;
    this.address = address;
    this.date = date;
    this.amount = amount;
    this.status = status;
  }

  @NonNull
  public static ChildServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent only supplies layout params unless attachToRoot is true, in which case the new
    // root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ChildServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding the base class builds, so it must stay
    // child_service_list for the cast to this type to hold.
    return ViewDataBinding.<ChildServiceListBinding>inflateInternal(inflater, R.layout.child_service_list, root, attachToRoot, component);
  }

  @NonNull
  public static ChildServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ChildServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root comes back detached and without a parent's layout params.
    return ViewDataBinding.<ChildServiceListBinding>inflateInternal(inflater, R.layout.child_service_list, null, false, component);
  }

  public static ChildServiceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ChildServiceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a child_service_list layout, because the base class picks the
    // binding from that layout id.
    return (ChildServiceListBinding)bind(component, view, R.layout.child_service_list);
  }
}
