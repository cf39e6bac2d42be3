/*
 * ButterKnife binding for AccountFragment. The constructor finds each annotated view in the
 * inflated layout by id and assigns it to the matching fragment field, and unbind sets those
 * fields back to null. findRequiredViewAsType throws if an id is missing or the view has a
 * different type, so the layout and the field types must agree. unbind can succeed only once,
 * because it clears target, and a second call throws IllegalStateException. The fragment's view
 * fields must not be used after unbind, since every one of them is then null.
 */
package com.app.foodappuser.view.Fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.foodappuser.R;
import com.app.foodappuser.Utilities.DialogUtils.CustomTextInputEditText;
import com.app.foodappuser.Utilities.UiUtils.ExpandableLayout;
import com.google.android.material.textfield.TextInputLayout;

public class AccountFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets it to null, and that null marks the bindings as
   * cleared.
   */
  private AccountFragment target;

  /**
   * source is the root of the inflated layout. Every lookup below searches under it.
   */
  public AccountFragment_ViewBinding(AccountFragment target, View source) {
    this.target = target;

    // The quoted field name is used only in the exception message when the lookup fails.
    target.nameText = Utils.findRequiredViewAsType(source, R.id.nameText, "field 'nameText'", TextView.class);
    target.mobileNumberText = Utils.findRequiredViewAsType(source, R.id.mobileNumberText, "field 'mobileNumberText'", TextView.class);
    target.emailText = Utils.findRequiredViewAsType(source, R.id.emailText, "field 'emailText'", TextView.class);
    target.editButton = Utils.findRequiredViewAsType(source, R.id.editButton, "field 'editButton'", RelativeLayout.class);
    target.myAccountButton = Utils.findRequiredViewAsType(source, R.id.myAccountButton, "field 'myAccountButton'", LinearLayout.class);
    target.myAccountLayout = Utils.findRequiredViewAsType(source, R.id.myAccountLayout, "field 'myAccountLayout'", ExpandableLayout.class);
    target.manageAddressButton = Utils.findRequiredViewAsType(source, R.id.manageAddressButton, "field 'manageAddressButton'", LinearLayout.class);
    target.blockImage = Utils.findRequiredViewAsType(source, R.id.blockImage, "field 'blockImage'", ImageView.class);
    // findRequiredView is used without a type check because focusThief is declared as a plain
    // View.
    target.focusThief = Utils.findRequiredView(source, R.id.focus_thief, "field 'focusThief'");
    target.progressBarChangePassword = Utils.findRequiredViewAsType(source, R.id.progressBarChangePassword, "field 'progressBarChangePassword'", ProgressBar.class);
    target.progressBarAccount = Utils.findRequiredViewAsType(source, R.id.progressBarAccount, "field 'progressBarAccount'", ProgressBar.class);
    target.editCloseButton = Utils.findRequiredViewAsType(source, R.id.editCloseButton, "field 'editCloseButton'", ImageView.class);
    target.saveButton = Utils.findRequiredViewAsType(source, R.id.saveButton, "field 'saveButton'", RelativeLayout.class);
    target.nameEditText = Utils.findRequiredViewAsType(source, R.id.nameEditText, "field 'nameEditText'", CustomTextInputEditText.class);
    target.newPasswordWrapper = Utils.findRequiredViewAsType(source, R.id.newPasswordWrapper, "field 'newPasswordWrapper'", TextInputLayout.class);
    target.newPasswordContainer = Utils.findRequiredViewAsType(source, R.id.newPasswordContainer, "field 'newPasswordContainer'", LinearLayout.class);
    target.emailAddress = Utils.findRequiredViewAsType(source, R.id.emailAddress, "field 'emailAddress'", CustomTextInputEditText.class);
    target.confirmPasswordWrapper = Utils.findRequiredViewAsType(source, R.id.confirmPasswordWrapper, "field 'confirmPasswordWrapper'", TextInputLayout.class);
    target.confirmPasswordContainer = Utils.findRequiredViewAsType(source, R.id.confirmPasswordContainer, "field 'confirmPasswordContainer'", LinearLayout.class);
    target.slideDownLayout = Utils.findRequiredViewAsType(source, R.id.slideDownLayout, "field 'slideDownLayout'", RelativeLayout.class);
    target.changePasswordLayout = Utils.findRequiredViewAsType(source, R.id.changePasswordLayout, "field 'changePasswordLayout'", RelativeLayout.class);
    target.logoutButton = Utils.findRequiredViewAsType(source, R.id.logoutButton, "field 'logoutButton'", CardView.class);
    target.faqLinksButton = Utils.findRequiredViewAsType(source, R.id.faqLinksButton, "field 'faqLinksButton'", LinearLayout.class);
    target.pastOrdersRecycler = Utils.findRequiredViewAsType(source, R.id.pastOrdersRecycler, "field 'pastOrdersRecycler'", RecyclerView.class);
    target.pastOrdersLayout = Utils.findRequiredViewAsType(source, R.id.pastOrdersLayout, "field 'pastOrdersLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AccountFragment target = this.target;
    // Checks this before clearing anything, so a repeated call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so even if clearing stopped partway, a later call would
    // still be rejected.
    this.target = null;

    // Each field bound in the constructor is nulled here, in the same order.
    target.nameText = null;
    target.mobileNumberText = null;
    target.emailText = null;
    target.editButton = null;
    target.myAccountButton = null;
    target.myAccountLayout = null;
    target.manageAddressButton = null;
    target.blockImage = null;
    target.focusThief = null;
    target.progressBarChangePassword = null;
    target.progressBarAccount = null;
    target.editCloseButton = null;
    target.saveButton = null;
    target.nameEditText = null;
    target.newPasswordWrapper = null;
    target.newPasswordContainer = null;
    target.emailAddress = null;
    target.confirmPasswordWrapper = null;
    target.confirmPasswordContainer = null;
    target.slideDownLayout = null;
    target.changePasswordLayout = null;
    target.logoutButton = null;
    target.faqLinksButton = null;
    target.pastOrdersRecycler = null;
    target.pastOrdersLayout = null;
  }
}
