/*
 * Binds SignInActivity's loginCardView to its layout view and clears it on unbind, which throws if
 * run twice.
 */
package com.app.foodappuser.view.activities;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.foodappuser.R;

public class SignInActivity_ViewBinding implements Unbinder {
  private SignInActivity target;

  /**
   * Searches from the decor view, so the content view must be set first.
   */
  public SignInActivity_ViewBinding(SignInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignInActivity_ViewBinding(SignInActivity target, View source) {
    this.target = target;

    // Throws if loginCardView is absent or is not a CardView.
    target.loginCardView = Utils.findRequiredViewAsType(source, R.id.loginCardView, "field 'loginCardView'", CardView.class);
  }

  @Override
  public void unbind() {
    SignInActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginCardView = null;
  }
}
