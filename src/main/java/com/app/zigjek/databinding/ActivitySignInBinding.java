/*
 * Declares the view references for the sign-in layout, a custom pager with its circle indicator
 * and a skip control inside a frame, along with the static inflate and bind entry points for
 * R.layout.activity_sign_in. The layout has no data variables, so a caller inflates or binds once
 * and then works with the public view fields directly. The constructor fills those final fields
 * with views that the subclass locates in the inflated tree.
 */
package com.app.zigjek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.zigjek.R;
import com.app.zigjek.helpers.customviews.CircleIndicator;
import com.app.zigjek.helpers.customviews.CustomViewPager;
import com.app.zigjek.helpers.customviews.MaterialRippleLayout;

public abstract class ActivitySignInBinding extends ViewDataBinding {

  public final CircleIndicator indicator;

  public final FrameLayout parentContainer;

  public final MaterialRippleLayout skipParent;

  public final TextView skipText;

  public final CustomViewPager viewPager;

  /**
   * The fields are final and assigned only here, so a binding's view references never change after
   * construction.
   */
  protected ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleIndicator indicator, FrameLayout parentContainer, MaterialRippleLayout skipParent,
      TextView skipText, CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.parentContainer = parentContainer;
    this.skipParent = skipParent;
    this.skipText = skipText;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root when one is given; with attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root has no layout parameters until a caller adds it to a
    // container.
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, null, false, component);
  }

  public static ActivitySignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivitySignInBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from the sign-in layout; the cast ties the result to this
    // binding type.
    return (ActivitySignInBinding)bind(component, view, R.layout.activity_sign_in);
  }
}
