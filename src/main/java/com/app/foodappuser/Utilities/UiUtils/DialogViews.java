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
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_time_slots);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }
}
