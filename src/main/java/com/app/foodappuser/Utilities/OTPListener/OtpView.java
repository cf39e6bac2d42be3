/*
 * A numeric EditText capped at a fixed length. Its text watcher calls the listener whenever the
 * text reaches exactly that length, so the listener fires again after an edit brings the text back
 * to full.
 */
package com.app.foodappuser.Utilities.OTPListener;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A field for a one-time code (4 digits, or the layout's android:maxLength) that tells its listener
 * when all digits are in.
 */
public class OtpView extends AppCompatEditText {
    private final int LENGTH;
    private OnOtpCompletionListener otpCompletionListener;

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads maxLength from the layout's android namespace, falling back to 4 when it is absent
        // or when the view is built without attributes.
        LENGTH = attrs == null ? 4 : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", 4);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // Replaces any filters set in XML. The cap stops pasted text from going past LENGTH, so
        // the equality check below is always reached.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The listener may be unset; a code completed before setOtpCompletionListener is
                // called is not reported.
                if (s.length() == LENGTH && otpCompletionListener != null) {
                    otpCompletionListener.onOtpCompleted(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setOtpCompletionListener(OnOtpCompletionListener otpCompletionListener) {
        this.otpCompletionListener = otpCompletionListener;
    }
}
