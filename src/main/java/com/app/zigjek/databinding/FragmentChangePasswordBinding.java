/*
 * Exposes the views of the change-password layout: a back image, a plain View named blockView, two
 * EditText fields with an ImageView beside each, a BlockClickListener view and a
 * CircularProgressButton. The subclass looks these up and sets each final field once. The inflate
 * and bind overloads without a component add DataBindingUtil's default component and reach
 * inflateInternal or the base bind with the fragment_change_password id. Callers read and change
 * the views directly, since the layout has no variables.
 */
package com.app.zigjek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;
import com.app.zigjek.R;
import com.app.zigjek.helpers.customviews.BlockClickListener;

/**
 * Binding for the change password screen: the two password fields with their show/hide icons and the proceed button.
 */
public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  /**
   * blockView is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View blockView;

  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final ImageView confirmPasswordHolder;

  /**
   * loadingLayout is the app's own BlockClickListener view type, not a listener interface, and it
   * is set like the other views.
   */
  @NonNull
  public final BlockClickListener loadingLayout;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final ImageView newPasswordHolder;

  /**
   * nextButton comes from the simplepass loading-button library.
   */
  @NonNull
  public final CircularProgressButton nextButton;

  /**
   * The parameters are in the order the fields are declared, which is not the order of the views
   * in the layout. The subclass must pass each array slot to the matching parameter.
   */
  protected FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton,
      View blockView,
      EditText confirmPassword,
      ImageView confirmPasswordHolder,
      BlockClickListener loadingLayout,
      EditText newPassword,
      ImageView newPasswordHolder,
      CircularProgressButton nextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.blockView = blockView;
    this.confirmPassword = confirmPassword;
    this.confirmPasswordHolder = confirmPasswordHolder;
    this.loadingLayout = loadingLayout;
    this.newPassword = newPassword;
    this.newPasswordHolder = newPasswordHolder;
    this.nextButton = nextButton;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent only supplies layout params unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fragment_change_password id decides which concrete binding the base class builds for the
    // cast.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent returns the root detached and without a parent's layout params.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
  }

  public static FragmentChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_change_password layout.
    return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
  }
}
