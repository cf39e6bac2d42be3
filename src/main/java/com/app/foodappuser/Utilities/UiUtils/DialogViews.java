/*
 * Factory methods that put a fixed layout into a title-less Dialog that spans the full width and
 * wraps its content height. Callers find the views, attach listeners and call show() themselves.
 * Every factory except the time-slot dialog goes through build.
 */
package com.app.foodappuser.Utilities.UiUtils;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;

import com.app.foodappuser.R;

/**
 * The app's dialogs, each built with its layout and returned unshown.
 */
public class DialogViews {

    /**
     * The list of a day's time slots (R.id.time_slots_recycler).
     */
    public static Dialog showTimeSlots(Context context) {
        Dialog dialog = new Dialog(context);
        // Must come before setContentView, because requesting a window feature after the content
        // is set throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_time_slots);
        if (dialog.getWindow() != null) {
            // Overrides the theme's narrower dialog width so the layout spans the screen, while
            // the height follows the content.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    /**
     * Shared setup for every factory below; it matches showTimeSlots step for step.
     */
    private static Dialog build(Context context, int layout) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    public static Dialog showCustomizableDialog(Context context) {
        return build(context, R.layout.dialog_customizable);
    }

    public static Dialog showRepeatCustomizableDialog(Context context) {
        return build(context, R.layout.dialog_repeat_customizable);
    }

    public static Dialog showDecreaseCustomizableDialog(Context context) {
        return build(context, R.layout.dialog_decrease_customizable);
    }

    public static Dialog showClearCartDialog(Context context) {
        return build(context, R.layout.dialog_clear_cart);
    }

    public static Dialog showSetDeliveryLocation(Context context) {
        return build(context, R.layout.dialog_set_delivery_location);
    }

    public static Dialog showCouponSuccessFailureDialog(Context context) {
        return build(context, R.layout.dialog_coupon_status);
    }

    public static Dialog showOrderLoading(Context context) {
        Dialog dialog = build(context, R.layout.dialog_order_loading);
        // Back presses and outside taps can't dismiss this dialog, so the caller has to dismiss it
        // when the order call finishes.
        dialog.setCancelable(false);
        return dialog;
    }
}
