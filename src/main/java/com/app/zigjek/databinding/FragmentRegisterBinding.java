/*
 * Declares the typed handle to the registration layout: fourteen non-null view references, set
 * once in the constructor, plus static factories that either inflate R.layout.fragment_register or
 * bind a view that is already inflated. Every factory ends in ViewDataBinding.inflateInternal or
 * the base bind, which build the concrete binding for that layout and fill these fields through
 * its constructor. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Callers then reach each view through its field instead of
 * looking it up by id.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.app.zigjek.R;
import com.app.zigjek.helpers.DisableCopy;
import com.app.zigjek.helpers.customviews.BlockClickListener;
import com.hbb20.CountryCodePicker;

public abstract class FragmentRegisterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final RelativeLayout fragmentContainer;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final BlockClickListener loadingLayout;

  @NonNull
  public final CircularProgressButton nextButton;

  @NonNull
  public final DisableCopy password;

  @NonNull
  public final ImageView passwordHolder;

  @NonNull
  public final CardView passwordParent;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final CardView phoneNumberParent;

  @NonNull
  public final TextView titleText;

  /**
   * _localFieldCount tells the base how many observable fields the subclass tracks; the
   * registration subclass passes 0. The remaining arguments arrive already cast from the mapped
   * slot array.
   */
  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, CountryCodePicker countryCodePicker, EditText email, EditText firstName,
      RelativeLayout fragmentContainer, EditText lastName, BlockClickListener loadingLayout,
      CircularProgressButton nextButton, DisableCopy password, ImageView passwordHolder,
      CardView passwordParent, EditText phoneNumber, CardView phoneNumberParent,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.countryCodePicker = countryCodePicker;
    this.email = email;
    this.firstName = firstName;
    this.fragmentContainer = fragmentContainer;
    this.lastName = lastName;
    this.loadingLayout = loadingLayout;
    this.nextButton = nextButton;
    this.password = password;
    this.passwordHolder = passwordHolder;
    this.passwordParent = passwordParent;
    this.phoneNumber = phoneNumber;
    this.phoneNumberParent = phoneNumberParent;
    this.titleText = titleText;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Three-argument form: inflates against parent, attaching the root only when attachToParent is
    // true, and uses the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it, typed as this
    // class.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: no parent is passed, so no parent layout parameters are applied to the root
    // and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_register, for when the view exists before
   * its binding.
   */
  public static FragmentRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here must match the layout the view came from for the cast to this type
    // to hold.
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }
}
