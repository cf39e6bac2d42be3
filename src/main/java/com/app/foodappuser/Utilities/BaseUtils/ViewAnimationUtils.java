/*
 * Static helpers for screen changes and panels. The two transition methods set the window
 * animations for the next activity switch, and slideUp and slideDown move a view by its own height
 * over DURATION. openMenu and closeMenu pair these with the backdrop and the menu button, so the
 * button is always hidden while the menu is open and shown again when it closes.
 */
package com.app.foodappuser.Utilities.BaseUtils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.TranslateAnimation;

/**
 * Screen transitions and the slide / expand animations of panels.
 */
public class ViewAnimationUtils {
    private static final long DURATION = 300;

    public static void startActivityTransaction(Activity activity) {
        // Call right after startActivity: the new screen slides in from the left while the old one
        // fades out.
        activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out);
    }

    public static void backToPreviousActivityTransaction(Activity activity) {
        // Call right after finish(): the returning screen fades in while the closing one slides
        // out to the right.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.slide_out_right);
    }

    public static void slideUp(View view, Context context) {
        view.setVisibility(View.VISIBLE);
        // Starts one full view height below its place and ends at rest. A view not yet laid out
        // has height 0, so it appears without moving.
        TranslateAnimation animation = new TranslateAnimation(0, 0, view.getHeight(), 0);
        animation.setDuration(DURATION);
        view.startAnimation(animation);
    }

    public static void slideDown(View view, Context context) {
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, view.getHeight());
        animation.setDuration(DURATION);
        view.startAnimation(animation);
        view.setVisibility(View.GONE);
    }

    public static void expand(View view, Context context) {
        view.setVisibility(View.VISIBLE);
        // Alpha is reset to 0 first, so the fade always runs from invisible, even for a view
        // already shown.
        view.setAlpha(0f);
        view.animate().alpha(1f).setDuration(DURATION).start();
    }

    /**
     * Opens the menu panel over a dimmed backdrop and hides the menu button.
     */
    public static void openMenu(Context context, View backdrop, View menu, View menuButton) {
        backdrop.setVisibility(View.VISIBLE);
        slideUp(menu, context);
        menuButton.setVisibility(View.GONE);
    }

    public static void closeMenu(Context context, View backdrop, View menu, View menuButton) {
        backdrop.setVisibility(View.GONE);
        slideDown(menu, context);
        menuButton.setVisibility(View.VISIBLE);
    }
}
