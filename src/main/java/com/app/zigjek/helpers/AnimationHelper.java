/*
 * Wraps the platform view animations used on the sign-in screens, plus a small holder that shows
 * and hides the loader views. The instance methods start a tween on a view and return at once.
 * presentActivity launches a new screen with a scale-up transition that grows from the given
 * view's bounds. LoaderZigZagMain keeps references to the two views of the progress_bar layout and
 * switches them together.
 */
package com.app.zigjek.helpers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;

/**
 * Small view animations of the sign-in flow and the line loader shown while a call runs.
 */
public class AnimationHelper {

    public AnimationHelper() {
    }

    /**
     * Slowly zooms the background image in and back out, for as long as it is shown.
     */
    public void imageSlide(ImageView imageView) {
        // Scales from 100% to 110% on both axes around the view's centre, since the pivots are 0.5
        // of its own width and height.
        ScaleAnimation animation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(8000);
        // REVERSE with INFINITE repeats makes one 8 s cycle zoom in and the next zoom out with no
        // jump between them; it runs until the view's animation is cleared or replaced.
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        imageView.startAnimation(animation);
    }

    /**
     * Shows the view and slides it up from below its own height.
     */
    public void viewSlideUp(View view, int duration) {
        // Made visible first so the animation is drawn. The Y offset starts at 1.0 of the view's
        // own height and ends at 0, so a 200 px view starts 200 px lower.
        view.setVisibility(View.VISIBLE);
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(duration);
        view.startAnimation(animation);
    }

    /**
     * Starts the activity, scaling it up from the given view.
     */
    public static void presentActivity(Activity activity, View view, Class<?> target) {
        // The start rectangle is the view's full bounds at offset 0,0, so the view must already be
        // laid out; before layout, getWidth and getHeight are 0.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(view, 0, 0,
                view.getWidth(), view.getHeight());
        ActivityCompat.startActivity(activity, new Intent(activity, target), options.toBundle());
    }

    /**
     * The loader of the progress_bar layout: start shows it, stop hides it.
     */
    public static class LoaderZigZagMain {
        private final View progressBar;
        private final View loadingParent;

        public LoaderZigZagMain(View progressBar, View loadingParent) {
            this.progressBar = progressBar;
            this.loadingParent = loadingParent;
        }

        public void start() {
            // start and stop only set visibility, so calling either one twice in a row has no
            // further effect.
            loadingParent.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
        }

        public void stop() {
            progressBar.setVisibility(View.GONE);
            loadingParent.setVisibility(View.GONE);
        }
    }
}
