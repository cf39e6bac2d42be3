/*
 * Wires a PaymentMethodAdapter.ViewHolder to its row layout. The constructor looks up five child
 * views of the inflated row by id and stores each one in the holder's matching field, and unbind
 * later releases them. ButterKnife.bind in the holder runs this constructor, and unbind may run
 * only once for each binding.
 */
package com.app.foodappuser.view.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.foodappuser.R;

public class PaymentMethodAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PaymentMethodAdapter.ViewHolder target;

  /**
   * Each lookup fails at once if the id is absent from the source view or the view is not of the
   * requested class, so the row layout must contain all five ids.
   */
  @UiThread
  public PaymentMethodAdapter$ViewHolder_ViewBinding(PaymentMethodAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.paymentName = Utils.findRequiredViewAsType(source, R.id.paymentName, "field 'paymentName'", TextView.class);
    target.cardName = Utils.findRequiredViewAsType(source, R.id.cardName, "field 'cardName'", TextView.class);
    target.checkPayment = Utils.findRequiredViewAsType(source, R.id.checkPayment, "field 'checkPayment'", RadioButton.class);
    target.paymentImage = Utils.findRequiredViewAsType(source, R.id.paymentImage, "field 'paymentImage'", ImageView.class);
    target.wallet = Utils.findRequiredViewAsType(source, R.id.wallet, "field 'wallet'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentMethodAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paymentName = null;
    target.cardName = null;
    target.checkPayment = null;
    target.paymentImage = null;
    target.wallet = null;
  }
}
