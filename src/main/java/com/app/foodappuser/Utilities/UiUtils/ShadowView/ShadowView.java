/*
 * Sets a 4 dp elevation in code, converted to pixels with the screen density, so the frame casts
 * the platform shadow.
 */
package com.app.foodappuser.Utilities.UiUtils.ShadowView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame drawn raised above the list (the outlets panel of a restaurant row).
 */
public class ShadowView extends FrameLayout {
    public ShadowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setElevation(4 * context.getResources().getDisplayMetrics().density);
    }
}
