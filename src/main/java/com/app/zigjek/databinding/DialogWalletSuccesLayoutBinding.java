/*
 * Binds the wallet-success dialog layout's three identified views: an amount label, a
 * LottieAnimationView and a close icon. The static inflate and bind overloads pass
 * R.layout.dialog_wallet_succes_layout to the data binding library, filling in the default
 * component when none is given. The library returns this type with the views passed into the
 * protected constructor.
 */
package com.app.zigjek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.app.zigjek.R;

public abstract class DialogWalletSuccesLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  /**
   * Comes from the view with id animation_view, so the field name differs from the id in the
   * layout.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Assigns the three views supplied by the subclass; _localFieldCount passes through to
   * ViewDataBinding.
   */
  protected DialogWalletSuccesLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amountText, LottieAnimationView animationView,
      ImageView closeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.animationView = animationView;
    this.closeIcon = closeIcon;
  }

  @NonNull
  public static DialogWalletSuccesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWalletSuccesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWalletSuccesLayoutBinding>inflateInternal(inflater, R.layout.dialog_wallet_succes_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWalletSuccesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWalletSuccesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root view is returned detached.
    return ViewDataBinding.<DialogWalletSuccesLayoutBinding>inflateInternal(inflater, R.layout.dialog_wallet_succes_layout, null, false, component);
  }

  public static DialogWalletSuccesLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWalletSuccesLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Requires a view inflated from dialog_wallet_succes_layout; the library's result is cast to
    // this type.
    return (DialogWalletSuccesLayoutBinding)bind(component, view, R.layout.dialog_wallet_succes_layout);
  }
}
