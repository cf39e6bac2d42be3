/*
 * A plain TextView whose String overload forwards to TextView.setText, adding no animation or
 * formatting.
 */
package com.app.foodappuser.Utilities.Ticker;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shows a changing count (the quantity in the cart rows).
 */
public class TickerView extends AppCompatTextView {
    public TickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setText(String text) {
        super.setText(text);
    }
}
