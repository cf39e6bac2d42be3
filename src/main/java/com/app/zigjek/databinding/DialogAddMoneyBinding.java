/*
 * Holds typed references to the seven views of the add-money dialog layout, including the amount
 * input, the balance label and the positive button text. It also offers static factories that
 * either inflate that layout or attach to a view already inflated from it. Every factory ends in
 * the data binding library's inflateInternal or bind, called with R.layout.dialog_add_money. The
 * library returns a binding of this type, whose constructor receives the views it located. The
 * overloads without a component argument forward to the component overloads with
 * DataBindingUtil.getDefaultComponent(), so callers normally need only those.
 */
package com.app.zigjek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.zigjek.R;

public abstract class DialogAddMoneyBinding extends ViewDataBinding {
  @NonNull
  public final TextView availableBalance;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final TextView positiveButtonText;

  @NonNull
  public final RelativeLayout textParent;

  @NonNull
  public final TextView titleText;

  /**
   * Receives each view already found by the subclass and stores it in the matching final field.
   * _localFieldCount is handed to ViewDataBinding unchanged; the subclass in this package passes
   * 0.
   */
  protected DialogAddMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView availableBalance, ImageView closeIcon, TextView headingText, EditText inputText,
      TextView positiveButtonText, RelativeLayout textParent, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availableBalance = availableBalance;
    this.closeIcon = closeIcon;
    this.headingText = headingText;
    this.inputText = inputText;
    this.positiveButtonText = positiveButtonText;
    this.textParent = textParent;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogAddMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAddMoneyBinding>inflateInternal(inflater, R.layout.dialog_add_money, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is not attached to
    // any ViewGroup until the caller adds it, for example as a dialog's content.
    return ViewDataBinding.<DialogAddMoneyBinding>inflateInternal(inflater, R.layout.dialog_add_money, null, false, component);
  }

  public static DialogAddMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from dialog_add_money; the cast relies on the library
    // returning this binding type for that layout id.
    return (DialogAddMoneyBinding)bind(component, view, R.layout.dialog_add_money);
  }
}
