/*
 * Declares the abstract binding for activity_rating. It exposes the rating form's views as final
 * fields and holds one bindable value, the current booking's data. The subclass constructor fills
 * the view fields once. Subclasses must implement setCurrentBooking. getCurrentBooking returns
 * mCurrentBooking as it stands, which is null until a subclass assigns it. The static factories
 * either inflate R.layout.activity_rating or wrap an existing view; the overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.app.zigjek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.zigjek.R;
import com.app.zigjek.model.apiresponsemodel.CurrentBookingResponseModel;

public abstract class ActivityRatingBinding extends ViewDataBinding {
  @NonNull
  public final TextView collectText;

  @NonNull
  public final EditText comments;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final LinearLayout topParent;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final CardView updateButton;

  @NonNull
  public final ImageView userImage;

  @Bindable
  protected CurrentBookingResponseModel.Data mCurrentBooking;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged and sets how many observable slots it
   * tracks.
   */
  protected ActivityRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView collectText, EditText comments, RatingBar ratingBar, LinearLayout topParent,
      TextView totalAmount, CardView updateButton, ImageView userImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectText = collectText;
    this.comments = comments;
    this.ratingBar = ratingBar;
    this.topParent = topParent;
    this.totalAmount = totalAmount;
    this.updateButton = updateButton;
    this.userImage = userImage;
  }

  /**
   * Each concrete binding decides how a new booking is stored and when the views are refreshed
   * from it.
   */
  public abstract void setCurrentBooking(@Nullable CurrentBookingResponseModel.Data currentBooking);

  @Nullable
  public CurrentBookingResponseModel.Data getCurrentBooking() {
    return mCurrentBooking;
  }

  @NonNull
  public static ActivityRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and keeps root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the new tree is also
    // added to root.
    return ViewDataBinding.<ActivityRatingBinding>inflateInternal(inflater, R.layout.activity_rating, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params go to no container and the tree is returned
    // detached.
    return ViewDataBinding.<ActivityRatingBinding>inflateInternal(inflater, R.layout.activity_rating, null, false, component);
  }

  public static ActivityRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityRatingBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already on view if one exists; otherwise it creates one for the
    // activity_rating layout id.
    return (ActivityRatingBinding)bind(component, view, R.layout.activity_rating);
  }
}
