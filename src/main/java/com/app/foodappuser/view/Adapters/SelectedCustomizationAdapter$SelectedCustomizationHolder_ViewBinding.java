/*
 * Binds the single dishName TextView of a selected-customization row into its holder and clears it
 * on unbind. The constructor needs that id to exist as a TextView in source, and a second unbind
 * throws IllegalStateException because target is already null.
 */
package com.app.foodappuser.view.Adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.foodappuser.R;

public class SelectedCustomizationAdapter$SelectedCustomizationHolder_ViewBinding implements Unbinder {
  private SelectedCustomizationAdapter.SelectedCustomizationHolder target;

  public SelectedCustomizationAdapter$SelectedCustomizationHolder_ViewBinding(
      SelectedCustomizationAdapter.SelectedCustomizationHolder target, View source) {
    this.target = target;

    target.dishName = Utils.findRequiredViewAsType(source, R.id.dishName, "field 'dishName'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectedCustomizationAdapter.SelectedCustomizationHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dishName = null;
  }
}
