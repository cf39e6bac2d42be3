/*
 * Connects a charge row holder's label and amount TextViews to their views by id and releases them
 * on unbind.
 */
package com.app.foodappuser.view.Adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.foodappuser.R;

public class PastOrderChargesAdapter$ChargesViewHolder_ViewBinding implements Unbinder {
  private PastOrderChargesAdapter.ChargesViewHolder target;

  @UiThread
  public PastOrderChargesAdapter$ChargesViewHolder_ViewBinding(
      PastOrderChargesAdapter.ChargesViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, so the charge row layout must
    // have both.
    target.chargesText = Utils.findRequiredViewAsType(source, R.id.chargesText, "field 'chargesText'", TextView.class);
    target.chargesCost = Utils.findRequiredViewAsType(source, R.id.chargesCost, "field 'chargesCost'", TextView.class);
  }

  @Override
  public void unbind() {
    PastOrderChargesAdapter.ChargesViewHolder target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chargesText = null;
    target.chargesCost = null;
  }
}
