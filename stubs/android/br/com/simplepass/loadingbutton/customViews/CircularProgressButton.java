// Stands for br.com.simplepass:loading-button-android's CircularProgressButton, which no registry
// serves: a button that shows a loading state, a done state, and goes back to normal.
package br.com.simplepass.loadingbutton.customViews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class CircularProgressButton extends AppCompatButton {

    private CharSequence idleText;
    private Drawable idleBackground;
    private boolean busy;

    public CircularProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Disables the button and shows a loading text in place of its own. */
    public void startAnimation() {
        if (!busy) {
            idleText = getText();
            idleBackground = getBackground();
            busy = true;
        }
        setEnabled(false);
        setText("…");
    }

    /** Shows the done state: the fill colour with the bitmap in the middle. */
    public void doneLoadingAnimation(int fillColor, Bitmap bitmap) {
        if (!busy) {
            idleText = getText();
            idleBackground = getBackground();
            busy = true;
        }
        setText("");
        setBackgroundColor(fillColor);
        setCompoundDrawablesWithIntrinsicBounds(null, new BitmapDrawable(getResources(), bitmap), null, null);
    }

    public void revertAnimation() {
        revertAnimation(null);
    }

    /** Restores the text, background and enabled state, then calls onAnimationEndListener. */
    public void revertAnimation(Function0<Unit> onAnimationEndListener) {
        // The stub restores everything at once; the library first animates back and calls the
        // listener when that ends.
        if (busy) {
            setText(idleText);
            setBackground(idleBackground);
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            busy = false;
        }
        setEnabled(true);
        if (onAnimationEndListener != null) {
            onAnimationEndListener.invoke();
        }
    }
}
