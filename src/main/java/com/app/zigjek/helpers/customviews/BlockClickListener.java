/*
 * A RelativeLayout whose only change is to report every touch it receives as handled, so views
 * beneath it get no touch while it lies on top of them.
 */
package com.app.zigjek.helpers.customviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * Overlay shown while a request runs: it takes every touch so the screen below can't be used.
 */
public class BlockClickListener extends RelativeLayout {

    public BlockClickListener(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The lint warning is suppressed because touches are consumed without ever calling
     * performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for ACTION_DOWN also makes this view the target of the rest of that
        // gesture.
        return true;
    }
}
