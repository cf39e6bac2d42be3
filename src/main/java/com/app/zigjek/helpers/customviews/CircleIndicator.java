/*
 * A subclass that adds nothing to the library indicator. Its two-argument constructor lets it be
 * inflated from XML.
 */
package com.app.zigjek.helpers.customviews;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The page indicator of the sign-in slides.
 */
public class CircleIndicator extends me.relex.circleindicator.CircleIndicator {

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
