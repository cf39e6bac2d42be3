/*
 * Gives a screen final, typed references to thirteen views of the activity_fooddetails layout:
 * order and customer texts, restaurant texts, a suggestions row, a total, and two RecyclerViews.
 * The subclass constructor supplies them once from the inflated tree, so they are never
 * reassigned. Every inflate and bind overload reaches ViewDataBinding with the
 * activity_fooddetails layout id.
 */
package com.app.zigjek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.zigjek.R;

/**
 * Binding for the food order details screen: order, restaurant and customer texts, the dish and bill lists.
 */
public abstract class ActivityFooddetailsBinding extends ViewDataBinding {
  /**
   * A RecyclerView like itemList; the subclass fills it from slot 12 of its bindings.
   */
  @NonNull
  public final RecyclerView billList;

  @NonNull
  public final TextView customerAddress;

  @NonNull
  public final TextView customerName;

  /**
   * A second customer-name view, separate from customerName, taken from slot 7 rather than slot 1.
   */
  @NonNull
  public final TextView customerNameDetail;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView restaurantAddress;

  @NonNull
  public final TextView restaurantName;

  @NonNull
  public final TextView status;

  /**
   * The one LinearLayout among the fields; suggestions is a separate TextView.
   */
  @NonNull
  public final LinearLayout suggestionGroup;

  @NonNull
  public final TextView suggestions;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView totalAmount;

  /**
   * Views arrive in alphabetical order of field name, not layout order, so the subclass must pass
   * each cast view in exactly this order or fields receive the wrong views.
   */
  protected ActivityFooddetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView billList,
      TextView customerAddress,
      TextView customerName,
      TextView customerNameDetail,
      RecyclerView itemList,
      TextView orderId,
      TextView restaurantAddress,
      TextView restaurantName,
      TextView status,
      LinearLayout suggestionGroup,
      TextView suggestions,
      TextView time,
      TextView totalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billList = billList;
    this.customerAddress = customerAddress;
    this.customerName = customerName;
    this.customerNameDetail = customerNameDetail;
    this.itemList = itemList;
    this.orderId = orderId;
    this.restaurantAddress = restaurantAddress;
    this.restaurantName = restaurantName;
    this.status = status;
    this.suggestionGroup = suggestionGroup;
    this.suggestions = suggestions;
    this.time = time;
    this.totalAmount = totalAmount;
  }

  @NonNull
  public static ActivityFooddetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component set on DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityFooddetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false leaves it detached, using root only for
    // layout parameters.
    return ViewDataBinding.<ActivityFooddetailsBinding>inflateInternal(inflater, R.layout.activity_fooddetails, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFooddetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityFooddetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the result is detached; the caller adds its root to a view tree.
    return ViewDataBinding.<ActivityFooddetailsBinding>inflateInternal(inflater, R.layout.activity_fooddetails, null, false, component);
  }

  public static ActivityFooddetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityFooddetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the shared bind which layout the view should come from.
    return (ActivityFooddetailsBinding)bind(component, view, R.layout.activity_fooddetails);
  }
}
