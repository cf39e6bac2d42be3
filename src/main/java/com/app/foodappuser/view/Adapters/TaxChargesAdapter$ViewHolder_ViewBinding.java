/*
 * Binds the two text views of a tax row, chargesText and chargesCost, from a root view into a
 * TaxChargesAdapter.ViewHolder and clears both on unbind. Each lookup needs its id present as a
 * TextView, and unbind runs once before it throws IllegalStateException.
 */
package com.app.foodappuser.view.Adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.foodappuser.R;

public class TaxChargesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TaxChargesAdapter.ViewHolder target;

  public TaxChargesAdapter$ViewHolder_ViewBinding(TaxChargesAdapter.ViewHolder target, View source) {
    this.target = target;

    target.chargesText = Utils.findRequiredViewAsType(source, R.id.chargesText, "field 'chargesText'", TextView.class);
    target.chargesCost = Utils.findRequiredViewAsType(source, R.id.chargesCost, "field 'chargesCost'", TextView.class);
  }

  @Override
  public void unbind() {
    TaxChargesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chargesText = null;
    target.chargesCost = null;
  }
}
