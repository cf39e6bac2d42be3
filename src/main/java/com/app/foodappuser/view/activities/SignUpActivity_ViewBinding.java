/*
 * Connects SignUpActivity's view fields to the views in its layout and clears them again. The
 * one-argument constructor searches the activity's window decor view, and the two-argument one
 * searches any root it is given, finding each id and casting the view to the field's type. unbind
 * nulls every field and the stored target, so calling it a second time throws
 * IllegalStateException.
 */
package com.app.foodappuser.view.activities;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.foodappuser.R;
import com.google.android.material.textfield.TextInputLayout;

public class SignUpActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; null marks that the bindings were already cleared.
     */
    private SignUpActivity target;

    public SignUpActivity_ViewBinding(SignUpActivity target) {
        // Uses the decor view as the search root, so every view in the activity's window can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public SignUpActivity_ViewBinding(SignUpActivity target, View source) {
        this.target = target;

        // The quoted field name appears in the ButterKnife error raised when the id is missing or
        // the view is of another type.
        target.progressBarOTP = Utils.findRequiredViewAsType(source, R.id.progressBarOTP, "field 'progressBarOTP'", ProgressBar.class);
        target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phoneNumber, "field 'phoneNumber'", TextView.class);
        target.signUpText = Utils.findRequiredViewAsType(source, R.id.signUpText, "field 'signUpText'", TextView.class);
        target.terms_and_text = Utils.findRequiredViewAsType(source, R.id.terms_and_text, "field 'terms_and_text'", TextView.class);
        target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
        target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
        target.referralCodeCheckbox = Utils.findRequiredViewAsType(source, R.id.referralCodeCheckbox, "field 'referralCodeCheckbox'", CheckBox.class);
        target.referralCode = Utils.findRequiredViewAsType(source, R.id.referralCode, "field 'referralCode'", EditText.class);
        target.backButton = Utils.findRequiredViewAsType(source, R.id.backButton, "field 'backButton'", ImageView.class);
        target.referralCodeParent = Utils.findRequiredViewAsType(source, R.id.referralCodeParent, "field 'referralCodeParent'", LinearLayout.class);
        target.passwordWrapper = Utils.findRequiredViewAsType(source, R.id.passwordWrapper, "field 'passwordWrapper'", TextInputLayout.class);
        target.signUpButton = Utils.findRequiredViewAsType(source, R.id.signUpButton, "field 'signUpButton'", CardView.class);
        target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.passwordLayout, "field 'passwordLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copies the target before clearing the field so the views below can still be nulled
        // through it.
        SignUpActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each reference set in the constructor is dropped here, one for one.
        target.progressBarOTP = null;
        target.phoneNumber = null;
        target.signUpText = null;
        target.terms_and_text = null;
        target.email = null;
        target.name = null;
        target.password = null;
        target.referralCodeCheckbox = null;
        target.referralCode = null;
        target.backButton = null;
        target.referralCodeParent = null;
        target.passwordWrapper = null;
        target.signUpButton = null;
        target.passwordLayout = null;
    }
}
