/*
 * Exposes the four views of the cancel-reason dialog layout: a close icon, a heading, a
 * RecyclerView for the reasons and a CardView used as the update button. The static inflate and
 * bind factories all end in the data binding library with R.layout.dialog_cancel_reason. Overloads
 * without a component forward to the component overloads with the default component. The library
 * then hands the located views to the protected constructor. Filling the RecyclerView and handling
 * clicks are left to the caller that holds this binding.
 */
package com.app.zigjek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.zigjek.R;

public abstract class DialogCancelReasonBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cancelReasonRecyclerView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final CardView updateButton;

  /**
   * Stores the views the subclass passes in; _localFieldCount goes straight to ViewDataBinding.
   */
  protected DialogCancelReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cancelReasonRecyclerView, ImageView closeIcon, TextView headingText,
      CardView updateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelReasonRecyclerView = cancelReasonRecyclerView;
    this.closeIcon = closeIcon;
    this.headingText = headingText;
    this.updateButton = updateButton;
  }

  @NonNull
  public static DialogCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated layout is added to
    // root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCancelReasonBinding>inflateInternal(inflater, R.layout.dialog_cancel_reason, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached, ready to be set as
    // dialog content.
    return ViewDataBinding.<DialogCancelReasonBinding>inflateInternal(inflater, R.layout.dialog_cancel_reason, null, false, component);
  }

  public static DialogCancelReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCancelReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from dialog_cancel_reason, and casts the library's result to this
    // type.
    return (DialogCancelReasonBinding)bind(component, view, R.layout.dialog_cancel_reason);
  }
}
