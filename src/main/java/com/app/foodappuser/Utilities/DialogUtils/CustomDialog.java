/*
 * Wraps an inflated layout in a plain Dialog. The constructor inflates the layout once, and every
 * show() builds a new Dialog around that same view, sized to full width and content height, placed
 * by the gravity set beforehand and resized for the soft keyboard.
 */
package com.app.foodappuser.Utilities.DialogUtils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

public class CustomDialog {
    private LayoutInflater layoutInflater;
    private Dialog dialog;
    private View view;
    /**
     * Stays 0 (no gravity) unless setGravity is called before show.
     */
    private int gravity;

    int layout;
    Context context;

    public CustomDialog(Context context, int layout) {
        this.context = context;
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.layout = layout;
        initialize();
    }

    public void initialize(){
        this.view = layoutInflater.inflate(layout, null);
    }

    public void setGravity(int gravity){
        this.gravity = gravity;
    }
    /**
     * Null until show() has run at least once.
     */
    public Dialog getDialog(){
        return dialog;
    }
    public void show(){
        this.dialog = new Dialog(context);
        // The one view is reused across shows, so it must be detached from the previous dialog's
        // container before setContentView can attach it again.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        window.setGravity(gravity);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialog.show();
    }

    public void dismiss() {
        this.dialog.dismiss();
    }
}
