/*
 * Reads the theme's selectableItemBackground drawable and sets it as the foreground, so the ripple
 * is drawn above the child rather than behind it.
 */
package com.app.zigjek.helpers.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame that shows the platform's touch ripple over its child.
 */
public class MaterialRippleLayout extends FrameLayout {

    public MaterialRippleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackground});
        setForeground(a.getDrawable(0));
        // The TypedArray must be recycled once read; the drawable has already been handed to
        // setForeground.
        a.recycle();
    }
}
