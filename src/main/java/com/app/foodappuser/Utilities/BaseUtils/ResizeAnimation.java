/*
 * Call setParams before starting the animation; otherwise both heights are 0 and the view
 * collapses.
 */
package com.app.foodappuser.Utilities.BaseUtils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Animates a view's height from one value to another.
 */
public class ResizeAnimation extends Animation {
    private final View view;
    private int startHeight;
    private int endHeight;

    public ResizeAnimation(View view) {
        this.view = view;
    }

    public void setParams(int startHeight, int endHeight) {
        this.startHeight = startHeight;
        this.endHeight = endHeight;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // The height changes linearly with the interpolated time: going from 100 to 300, at 0.25
        // it is 100 + 200 × 0.25 = 150. requestLayout makes the new height take effect on each
        // frame.
        view.getLayoutParams().height = (int) (startHeight + (endHeight - startHeight) * interpolatedTime);
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
