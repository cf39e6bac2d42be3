/*
 * Exposes the five views of the alert_dialog_custom layout as public final fields, with the usual
 * inflate and bind overloads keyed to R.layout.alert_dialog_custom. The constructor sets the
 * fields once from views a subclass looked up, so callers read the message and button views
 * straight from the binding instead of searching the tree. Each button is a CardView whose label
 * is a separate TextView, so the surface and its text come from different fields.
 */
package com.app.zigjek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.zigjek.R;

/**
 * Binding for the confirmation dialog: its message and the positive and negative buttons with their labels.
 */
public abstract class AlertDialogCustomBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final CardView negativeButton;

  @NonNull
  public final TextView negativeButtonText;

  @NonNull
  public final CardView positiveButton;

  @NonNull
  public final TextView positiveButtonText;

  /**
   * Arguments come in the order message, negative card, negative label, positive card, positive
   * label, and a subclass must match that order.
   */
  protected AlertDialogCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogContent,
      CardView negativeButton,
      TextView negativeButtonText,
      CardView positiveButton,
      TextView positiveButtonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogContent = dialogContent;
    this.negativeButton = negativeButton;
    this.negativeButtonText = negativeButtonText;
    this.positiveButton = positiveButton;
    this.positiveButtonText = positiveButtonText;
  }

  @NonNull
  public static AlertDialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static AlertDialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; the view is attached to root
    // only when attachToRoot is true.
    return ViewDataBinding.<AlertDialogCustomBinding>inflateInternal(inflater, R.layout.alert_dialog_custom, root, attachToRoot, component);
  }

  @NonNull
  public static AlertDialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static AlertDialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller places the returned root itself.
    return ViewDataBinding.<AlertDialogCustomBinding>inflateInternal(inflater, R.layout.alert_dialog_custom, null, false, component);
  }

  public static AlertDialogCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static AlertDialogCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from alert_dialog_custom.
    return (AlertDialogCustomBinding)bind(component, view, R.layout.alert_dialog_custom);
  }
}
