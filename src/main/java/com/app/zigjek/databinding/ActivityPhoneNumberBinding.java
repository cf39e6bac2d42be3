/*
 * Declares the abstract binding for activity_phone_number. It holds final references to the
 * screen's widgets and to a nested ProgressBarBinding, all set once by the subclass constructor
 * and never reassigned. Callers obtain an instance only through the static factories. inflate
 * builds a fresh tree from R.layout.activity_phone_number, and bind wraps a view that already
 * holds it. The overloads without a component forward to their component-taking twins with
 * DataBindingUtil's default component.
 */
package com.app.zigjek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.zigjek.R;
import com.app.zigjek.helpers.customviews.BlockClickListener;
import com.hbb20.CountryCodePicker;

/**
 * Binding for the phone number screen: the number input, its country picker, the proceed button and the loaders.
 */
public abstract class ActivityPhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final BlockClickListener loadingLayout;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final EditText phoneNumber;

  /**
   * This is a nested binding for the included progress_bar layout, not a view; the concrete
   * subclass invalidates, checks and rebinds it together with this binding.
   */
  @NonNull
  public final ProgressBarBinding progressBarLay;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to track;
   * ActivityPhoneNumberBindingImpl passes 1, for progressBarLay.
   */
  protected ActivityPhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton,
      CountryCodePicker countryCodePicker,
      BlockClickListener loadingLayout,
      TextView nextButton,
      EditText phoneNumber,
      ProgressBarBinding progressBarLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.countryCodePicker = countryCodePicker;
    this.loadingLayout = loadingLayout;
    this.nextButton = nextButton;
    this.phoneNumber = phoneNumber;
    this.progressBarLay = progressBarLay;
  }

  @NonNull
  public static ActivityPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the usual entry point when a parent container is known; it only adds the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new tree comes back
    // unattached; with true it is also added to root.
    return ViewDataBinding.<ActivityPhoneNumberBinding>inflateInternal(inflater, R.layout.activity_phone_number, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no container's layout params are applied to the root, and the tree is
    // returned detached.
    return ViewDataBinding.<ActivityPhoneNumberBinding>inflateInternal(inflater, R.layout.activity_phone_number, null, false, component);
  }

  public static ActivityPhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityPhoneNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already stored on view if there is one; otherwise it creates one for the
    // activity_phone_number layout id.
    return (ActivityPhoneNumberBinding)bind(component, view, R.layout.activity_phone_number);
  }
}
