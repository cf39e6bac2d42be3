/*
 * Declares the abstract binding for activity_viewtrip_details. It exposes twelve views as final
 * fields, filled once by the subclass constructor and never reassigned. It declares no variables,
 * so nothing here pushes data into those views. The static factories are the only way to obtain
 * one. inflate builds the tree from R.layout.activity_viewtrip_details, bind wraps a view that
 * already holds that layout, and the shorter overloads supply DataBindingUtil's default component.
 */
package com.app.zigjek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.zigjek.R;

/**
 * Binding for the trip details screen: map, date, vehicle, fare, addresses, the driver group and the receipt list.
 */
public abstract class ActivityViewtripDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView cashType;

  @NonNull
  public final TextView fromAddress;

  /**
   * A LinearLayout container, not a single widget; ActivityViewtripDetailsBindingImpl fills it
   * from slot 8.
   */
  @NonNull
  public final LinearLayout group;

  @NonNull
  public final ImageView mapView;

  @NonNull
  public final ImageView profileImage;

  /**
   * A RecyclerView that this binding only references; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView reciptList;

  @NonNull
  public final TextView toAddress;

  @NonNull
  public final TextView tripdate;

  @NonNull
  public final TextView userName;

  /**
   * A RatingBar taken from slot 11; this binding never sets its value.
   */
  @NonNull
  public final RatingBar userRating;

  @NonNull
  public final TextView vechileType;

  /**
   * The parameter order fixes the order of casts in ActivityViewtripDetailsBindingImpl, which
   * passes slots by index in this same sequence, so a reordered parameter must be matched there.
   */
  protected ActivityViewtripDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount,
      TextView cashType,
      TextView fromAddress,
      LinearLayout group,
      ImageView mapView,
      ImageView profileImage,
      RecyclerView reciptList,
      TextView toAddress,
      TextView tripdate,
      TextView userName,
      RatingBar userRating,
      TextView vechileType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.cashType = cashType;
    this.fromAddress = fromAddress;
    this.group = group;
    this.mapView = mapView;
    this.profileImage = profileImage;
    this.reciptList = reciptList;
    this.toAddress = toAddress;
    this.tripdate = tripdate;
    this.userName = userName;
    this.userRating = userRating;
    this.vechileType = vechileType;
  }

  @NonNull
  public static ActivityViewtripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityViewtripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the tree is also added
    // to root.
    return ViewDataBinding.<ActivityViewtripDetailsBinding>inflateInternal(inflater, R.layout.activity_viewtrip_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewtripDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityViewtripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree comes back detached.
    return ViewDataBinding.<ActivityViewtripDetailsBinding>inflateInternal(inflater, R.layout.activity_viewtrip_details, null, false, component);
  }

  public static ActivityViewtripDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityViewtripDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already stored on view if there is one; otherwise it creates one for
    // this layout id.
    return (ActivityViewtripDetailsBinding)bind(component, view, R.layout.activity_viewtrip_details);
  }
}
