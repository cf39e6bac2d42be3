/*
 * Pulses its own alpha between 1 and 0.4 with a reversing ObjectAnimator, started on demand or
 * through setAutoStart(true).
 */
package com.app.foodappuser.Utilities.UiUtils.RecyclerViewShimmer;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A placeholder frame that pulses while its content loads.
 */
public class ShimmerFrameLayout extends FrameLayout {
    private String group;
    private boolean autoStart;
    private ObjectAnimator animator;

    public ShimmerFrameLayout(Context context) {
        super(context);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
        if (autoStart) startShimmerAnimation();
    }

    public void startShimmerAnimation() {
        // Makes repeated starts harmless: each view keeps a single animator, which is never
        // replaced.
        if (animator != null) return;
        animator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0.4f);
        animator.setDuration(800);
        // Endless repeats in REVERSE mode give the fade-out, fade-in cycle, and each half lasts
        // 800 ms.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.start();
    }
}
