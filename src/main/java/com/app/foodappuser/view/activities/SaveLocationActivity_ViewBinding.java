/*
 * Connects SaveLocationActivity's view fields to the widgets of an inflated layout and later
 * disconnects them. A constructor looks up each id under a root view, checks its type and stores
 * it on the activity. unbind then clears the same fields. The binding holds the activity only
 * between construction and unbind, and unbind may run only once.
 */
package com.app.foodappuser.view.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.foodappuser.R;

public class SaveLocationActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private SaveLocationActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the lookups below fail.
   */
  public SaveLocationActivity_ViewBinding(SaveLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. If an id is missing under source, or the view is not of the stated
   * class, the lookup throws and names the field in its message. Layout ids and field types must
   * therefore match.
   */
  public SaveLocationActivity_ViewBinding(SaveLocationActivity target, View source) {
    this.target = target;

    target.addresslayout = Utils.findRequiredViewAsType(source, R.id.addresslayout, "field 'addresslayout'", LinearLayout.class);
    target.backimg = Utils.findRequiredViewAsType(source, R.id.backimg, "field 'backimg'", ImageView.class);
    target.topPanel = Utils.findRequiredViewAsType(source, R.id.top_panel, "field 'topPanel'", RelativeLayout.class);
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottomSheet'", FrameLayout.class);
    target.homeIcon = Utils.findRequiredViewAsType(source, R.id.home_icon, "field 'homeIcon'", ImageView.class);
    target.homeLayout = Utils.findRequiredViewAsType(source, R.id.home_layout, "field 'homeLayout'", RelativeLayout.class);
    target.homeText = Utils.findRequiredViewAsType(source, R.id.home_text, "field 'homeText'", TextView.class);
    // The three bottom views are stored as plain View with no type check, unlike the other fields.
    target.homeBottomView = Utils.findRequiredView(source, R.id.home_bottom_view, "field 'homeBottomView'");
    target.workIcon = Utils.findRequiredViewAsType(source, R.id.work_icon, "field 'workIcon'", ImageView.class);
    target.workLayout = Utils.findRequiredViewAsType(source, R.id.work_layout, "field 'workLayout'", RelativeLayout.class);
    target.workText = Utils.findRequiredViewAsType(source, R.id.work_text, "field 'workText'", TextView.class);
    target.workBottomView = Utils.findRequiredView(source, R.id.work_bottom_view, "field 'workBottomView'");
    target.otherIcon = Utils.findRequiredViewAsType(source, R.id.other_icon, "field 'otherIcon'", ImageView.class);
    target.otherLayout = Utils.findRequiredViewAsType(source, R.id.other_layout, "field 'otherLayout'", RelativeLayout.class);
    target.otherText = Utils.findRequiredViewAsType(source, R.id.other_text, "field 'otherText'", TextView.class);
    target.otherBottomView = Utils.findRequiredView(source, R.id.other_bottom_view, "field 'otherBottomView'");
    target.otherAddress = Utils.findRequiredViewAsType(source, R.id.other_address_et, "field 'otherAddress'", EditText.class);
    target.locationName = Utils.findRequiredViewAsType(source, R.id.etLocDescRight, "field 'locationName'", EditText.class);
    target.house_number = Utils.findRequiredViewAsType(source, R.id.houseNoEt, "field 'house_number'", EditText.class);
    target.landmark = Utils.findRequiredViewAsType(source, R.id.landmarkEt, "field 'landmark'", EditText.class);
    target.saveButton = Utils.findRequiredViewAsType(source, R.id.btnCreateProfile, "field 'saveButton'", Button.class);
    target.progressBarOTP = Utils.findRequiredViewAsType(source, R.id.progressBarOTP, "field 'progressBarOTP'", ProgressBar.class);
    target.othersAddresLayout = Utils.findRequiredViewAsType(source, R.id.others_address_layout, "field 'othersAddresLayout'", LinearLayout.class);
  }

  /**
   * Releases the activity's references to its views so they can be collected with the layout. It
   * must be called at most once per binding.
   */
  @Override
  public void unbind() {
    SaveLocationActivity target = this.target;
    // A second call finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields set by the constructor, so a field added there must be cleared
    // here too.
    target.addresslayout = null;
    target.backimg = null;
    target.topPanel = null;
    target.bottomSheet = null;
    target.homeIcon = null;
    target.homeLayout = null;
    target.homeText = null;
    target.homeBottomView = null;
    target.workIcon = null;
    target.workLayout = null;
    target.workText = null;
    target.workBottomView = null;
    target.otherIcon = null;
    target.otherLayout = null;
    target.otherText = null;
    target.otherBottomView = null;
    target.otherAddress = null;
    target.locationName = null;
    target.house_number = null;
    target.landmark = null;
    target.saveButton = null;
    target.progressBarOTP = null;
    target.othersAddresLayout = null;
  }
}
