/*
 * An edit text that hands every key event seen before the input method to one optional listener,
 * which lets the sign-in sheet react to back while the keyboard is still open.
 */
package com.app.foodappuser.Utilities.DialogUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.google.android.material.textfield.TextInputEditText;

public class CustomTextInputEditText extends TextInputEditText {
    private KeyImeChange keyImeChangeListener;

    public CustomTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public void setKeyImeChangeListener(KeyImeChange listener) {
        keyImeChangeListener = listener;
    }


    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyImeChangeListener != null) {
            keyImeChangeListener.onKeyIme(keyCode, event);
        }
        // Always returns false, so the event is never consumed here and normal handling, such as
        // hiding the keyboard, carries on whatever the listener does.
        return false;
    }


    public interface KeyImeChange {

        public void onKeyIme(int keyCode, KeyEvent event);

    }
}
