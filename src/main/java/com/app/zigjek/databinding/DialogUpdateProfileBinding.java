/*
 * Gives typed access to the nineteen identified views of the update-profile dialog layout. These
 * include a text input, a phone number field beside a CountryCodePicker, and a rating label. The
 * password fields use the DisableCopy type, and each sits beside an ImageView named as its holder.
 * The layout also has the container views around these groups and a CardView used as the update
 * button. The static inflate and bind factories all go through the data binding library with
 * R.layout.dialog_update_profile, forwarding to the default component when none is given. The
 * library passes the located views into the protected constructor, one per field.
 */
package com.app.zigjek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.zigjek.R;
import com.app.zigjek.helpers.DisableCopy;
import com.hbb20.CountryCodePicker;

public abstract class DialogUpdateProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final CardView confirmPasswordParent;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final EditText inputText;

  /**
   * Typed as DisableCopy rather than EditText, so code reading it gets that class's own behavior.
   */
  @NonNull
  public final DisableCopy newPassword;

  /**
   * ImageView beside newPassword; any behavior linking the two belongs to the caller.
   */
  @NonNull
  public final ImageView newPasswordHolder;

  @NonNull
  public final CardView newPasswordParent;

  @NonNull
  public final DisableCopy oldPassword;

  @NonNull
  public final ImageView oldPasswordHolder;

  @NonNull
  public final RelativeLayout passwordParent;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final RelativeLayout phoneNumberParent;

  @NonNull
  public final RelativeLayout textParent;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CardView updateButton;

  @NonNull
  public final TextView userRating;

  /**
   * Generic View mapped from R.id.view, so only View methods are available without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Takes nineteen views in field order and assigns each to its field; _localFieldCount goes to
   * ViewDataBinding.
   */
  protected DialogUpdateProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, CardView confirmPasswordParent, LinearLayout contentLayout,
      CountryCodePicker countryCodePicker, TextView headingText, EditText inputText,
      DisableCopy newPassword, ImageView newPasswordHolder, CardView newPasswordParent,
      DisableCopy oldPassword, ImageView oldPasswordHolder, RelativeLayout passwordParent,
      EditText phoneNumber, RelativeLayout phoneNumberParent, RelativeLayout textParent,
      TextView titleText, CardView updateButton, TextView userRating, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.confirmPasswordParent = confirmPasswordParent;
    this.contentLayout = contentLayout;
    this.countryCodePicker = countryCodePicker;
    this.headingText = headingText;
    this.inputText = inputText;
    this.newPassword = newPassword;
    this.newPasswordHolder = newPasswordHolder;
    this.newPasswordParent = newPasswordParent;
    this.oldPassword = oldPassword;
    this.oldPasswordHolder = oldPasswordHolder;
    this.passwordParent = passwordParent;
    this.phoneNumber = phoneNumber;
    this.phoneNumberParent = phoneNumberParent;
    this.textParent = textParent;
    this.titleText = titleText;
    this.updateButton = updateButton;
    this.userRating = userRating;
    this.view = view;
  }

  @NonNull
  public static DialogUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout to root; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateProfileBinding>inflateInternal(inflater, R.layout.dialog_update_profile, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller gets a detached root view.
    return ViewDataBinding.<DialogUpdateProfileBinding>inflateInternal(inflater, R.layout.dialog_update_profile, null, false, component);
  }

  public static DialogUpdateProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from dialog_update_profile; the library's result is cast to this
    // type.
    return (DialogUpdateProfileBinding)bind(component, view, R.layout.dialog_update_profile);
  }
}
