/*
 * Declares the view references and the user variable for the settings screen, plus the static
 * entry points that inflate or bind that layout. The view fields are set once in the constructor
 * by the subclass, which resolves them from the inflated tree. The user record is held in mUser,
 * written through the abstract setUser and read back by getUser. Every inflate and bind overload
 * ends in a ViewDataBinding helper with R.layout.activity_settings and casts the result to this
 * type.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.zigjek.R;
import com.app.zigjek.model.apiresponsemodel.AuthenticationResponse;

public abstract class ActivitySettingsBinding extends ViewDataBinding {

  public final ImageView closeIcon;

  public final CardView logOutParent;

  public final ImageView userImage;

  public final CardView userImageParent;

  public final TextView userMobileNumbe;

  public final TextView userName;

  @Bindable
  protected AuthenticationResponse.Data mUser;

  /**
   * _localFieldCount tells the base class how many observable fields to watch; the settings
   * implementation passes 0.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, CardView logOutParent, ImageView userImage, CardView userImageParent,
      TextView userMobileNumbe, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.logOutParent = logOutParent;
    this.userImage = userImage;
    this.userImageParent = userImageParent;
    this.userMobileNumbe = userMobileNumbe;
    this.userName = userName;
  }

  /**
   * Implementations must store the value in mUser and request a rebind so the views pick it up.
   */
  public abstract void setUser(@Nullable AuthenticationResponse.Data user);

  @Nullable
  public AuthenticationResponse.Data getUser() {
    return mUser;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's process-wide default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_settings under root, attaching it only when
    // attachToRoot is true, and returns the binding for the new tree.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from the settings layout; the cast assumes it came from that
    // layout.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
