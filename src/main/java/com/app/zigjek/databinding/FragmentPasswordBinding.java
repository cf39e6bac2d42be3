/*
 * Declares the typed view fields of the password screen and the static ways to get one: inflate
 * builds the views from R.layout.fragment_password, and bind wraps a tree that already exists.
 * Every overload ends in a ViewDataBinding call, which chooses the concrete subclass for the
 * layout and calls the protected constructor. That makes the constructor's parameter order the
 * contract the subclass's casts must follow. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.app.zigjek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.app.zigjek.R;
import com.app.zigjek.helpers.DisableCopy;
import com.app.zigjek.helpers.customviews.BlockClickListener;

/**
 * Every field is final, so each one refers to the same view for the whole life of the binding.
 */
public abstract class FragmentPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView forgotPassword;

  /**
   * loadingLayout is typed as the app's BlockClickListener view, so callers get its own methods
   * without a cast.
   */
  @NonNull
  public final BlockClickListener loadingLayout;

  @NonNull
  public final CircularProgressButton nextButton;

  @NonNull
  public final RelativeLayout parentLayout;

  /**
   * The password field is typed as DisableCopy rather than a plain EditText.
   */
  @NonNull
  public final DisableCopy password;

  @NonNull
  public final ImageView passwordHolder;

  @NonNull
  public final CardView passwordParent;

  /**
   * This is the binding of the included progress bar layout, not a view; its views are reached
   * through its own fields.
   */
  @NonNull
  public final ProgressBarBinding progressBarLay;

  @NonNull
  public final TextView titleText;

  protected FragmentPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, TextView forgotPassword, BlockClickListener loadingLayout,
      CircularProgressButton nextButton, RelativeLayout parentLayout, DisableCopy password,
      ImageView passwordHolder, CardView passwordParent, ProgressBarBinding progressBarLay,
      TextView titleText) {
    // _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
    // subclass can watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.forgotPassword = forgotPassword;
    this.loadingLayout = loadingLayout;
    this.nextButton = nextButton;
    this.parentLayout = parentLayout;
    this.password = password;
    this.passwordHolder = passwordHolder;
    this.passwordParent = passwordParent;
    this.progressBarLay = progressBarLay;
    this.titleText = titleText;
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent() returns null unless the app installed a default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new tree is not added to
    // it.
    return ViewDataBinding.<FragmentPasswordBinding>inflateInternal(inflater, R.layout.fragment_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root to a view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentPasswordBinding>inflateInternal(inflater, R.layout.fragment_password, null, false, component);
  }

  public static FragmentPasswordBinding bind(@NonNull View view) {
    // Wraps views that are already inflated instead of creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed explicitly, so view must be the root of a tree inflated from
    // R.layout.fragment_password.
    return (FragmentPasswordBinding)bind(component, view, R.layout.fragment_password);
  }
}
