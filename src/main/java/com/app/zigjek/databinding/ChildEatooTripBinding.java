/*
 * Exposes the five text views of the child_eatoo_trip row (outlet name, order id, date, amount and
 * status), plus the inflate and bind overloads fixed to R.layout.child_eatoo_trip. Callers inflate
 * or bind once and then reach the row's texts through these fields; nothing here formats or binds
 * data. Each short overload adds DataBindingUtil's default component and delegates to the
 * deprecated form, which calls ViewDataBinding.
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
 * Binding for child_eatoo_trip (a food order row); it declares no variables; its texts are set by the adapter.
 */
public abstract class ChildEatooTripBinding extends ViewDataBinding {
  @NonNull
  public final TextView outletName;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView status;

  /**
   * Parameters come in field order, from outletName to status, and the subclass constructor must
   * follow it.
   */
  protected ChildEatooTripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView outletName,
      TextView orderId,
      TextView date,
      TextView amount,
      TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.outletName = outletName;
    this.orderId = orderId;
    this.date = date;
    this.amount = amount;
    this.status = status;
  }

  @NonNull
  public static ChildEatooTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the caller can size the row against root without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ChildEatooTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChildEatooTripBinding>inflateInternal(inflater, R.layout.child_eatoo_trip, root, attachToRoot, component);
  }

  @NonNull
  public static ChildEatooTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ChildEatooTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the row is not added anywhere and its root's layout_ attributes are not
    // resolved.
    return ViewDataBinding.<ChildEatooTripBinding>inflateInternal(inflater, R.layout.child_eatoo_trip, null, false, component);
  }

  public static ChildEatooTripBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ChildEatooTripBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from child_eatoo_trip.
    return (ChildEatooTripBinding)bind(component, view, R.layout.child_eatoo_trip);
  }
}
