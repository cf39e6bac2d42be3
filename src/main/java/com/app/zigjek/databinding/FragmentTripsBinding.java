/*
 * Typed handle to the trips layout. It holds five non-null references, set once by the
 * constructor: a RecyclerView for the list, a constraint Group named emptyView, an ImageView and
 * two TextViews. The static inflate and bind factories all end in ViewDataBinding.inflateInternal
 * or the base bind for R.layout.fragment_trips. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.app.zigjek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.zigjek.R;

public abstract class FragmentTripsBinding extends ViewDataBinding {
  /**
   * A constraintlayout Group draws nothing itself; its visibility is applied to the views it
   * references.
   */
  @NonNull
  public final Group emptyView;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView noInternetConnectionText;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final RecyclerView tripsList;

  /**
   * Arguments arrive already cast from the slot array filled by mapBindings.
   */
  protected FragmentTripsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group emptyView, ImageView imageView7, TextView noInternetConnectionText,
      TextView textView14, RecyclerView tripsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.imageView7 = imageView7;
    this.noInternetConnectionText = noInternetConnectionText;
    this.textView14 = textView14;
    this.tripsList = tripsList;
  }

  @NonNull
  public static FragmentTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches the inflated root to parent only when attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentTripsBinding>inflateInternal(inflater, R.layout.fragment_trips, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentTripsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTripsBinding>inflateInternal(inflater, R.layout.fragment_trips, null, false, component);
  }

  public static FragmentTripsBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_trips.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTripsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTripsBinding)bind(component, view, R.layout.fragment_trips);
  }
}
