/*
 * Exposes the views of the OTP layout: a back image, an EditText for the code, a resend TextView,
 * a CircularProgressButton, a BlockClickListener view and the enclosing RelativeLayout. It also
 * exposes the binding of an included progress bar layout. The subclass constructor fills each
 * final field once. The inflate and bind overloads without a component supply DataBindingUtil's
 * default component and reach inflateInternal or the base bind with the fragment_otp id.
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

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;
import com.app.zigjek.R;
import com.app.zigjek.helpers.customviews.BlockClickListener;

/**
 * Binding for the OTP screen: the code input, the resend link, the proceed button and the loaders.
 */
public abstract class FragmentOtpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final BlockClickListener loadingLayout;

  @NonNull
  public final CircularProgressButton nextButton;

  @NonNull
  public final EditText otpView;

  /**
   * parentLayout is a RelativeLayout that the layout gives an id, and it is kept apart from the
   * binding's root.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  /**
   * This field is the ProgressBarBinding of an included layout, not a view. Its own views are
   * reached through it.
   */
  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final TextView resendOTP;

  /**
   * The parameters follow the field order, so the subclass must hand each looked-up view and the
   * included binding to the matching position.
   */
  protected FragmentOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton,
      BlockClickListener loadingLayout,
      CircularProgressButton nextButton,
      EditText otpView,
      RelativeLayout parentLayout,
      ProgressBarBinding progressBar,
      TextView resendOTP) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.loadingLayout = loadingLayout;
    this.nextButton = nextButton;
    this.otpView = otpView;
    this.parentLayout = parentLayout;
    this.progressBar = progressBar;
    this.resendOTP = resendOTP;
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent only lends layout params unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fragment_otp id selects the concrete binding, which is what makes the cast to this type
    // valid.
    return ViewDataBinding.<FragmentOtpBinding>inflateInternal(inflater, R.layout.fragment_otp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent returns the root detached and without a parent's layout params.
    return ViewDataBinding.<FragmentOtpBinding>inflateInternal(inflater, R.layout.fragment_otp, null, false, component);
  }

  public static FragmentOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_otp layout, or the base class cannot provide this
    // binding type.
    return (FragmentOtpBinding)bind(component, view, R.layout.fragment_otp);
  }
}
