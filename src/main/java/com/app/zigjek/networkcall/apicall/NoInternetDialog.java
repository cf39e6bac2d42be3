/*
 * Full-screen dialog that tells the user the device is offline and lets them try again. The
 * try-again button rechecks connectivity: when connected it closes the dialog and calls the
 * InternetCallback given to setOnConnected, otherwise it shakes the message text. setOnConnected
 * must be called before a successful retry, because the click handler calls the callback without a
 * null check.
 */
package com.app.zigjek.networkcall.apicall;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.app.zigjek.R;
import com.app.zigjek.helpers.Utils;
import com.app.zigjek.helpers.interfaces.InternetCallback;

public class NoInternetDialog extends Dialog {

    private InternetCallback internetCallback;
    TextView try_again, no_internet_connection_text;

    public NoInternetDialog(Context context) {
        // Every public instance uses the FullScreenDialog theme.
        this(context, R.style.FullScreenDialog);
    }

    private NoInternetDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since Android rejects window features once content has
        // been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.no_internet_dialog);
        setCancelable(true);

        Window window = getWindow();
        if (window != null) {
            // Fills the screen, anchors to the bottom and uses DialogAnimation for showing and
            // hiding.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.BOTTOM);
            window.getAttributes().windowAnimations = R.style.DialogAnimation;

            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        // initialize all the elements from layout
        try_again = findViewById(R.id.try_again);
        no_internet_connection_text = findViewById(R.id.no_internet_connection_text);

        try_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isNetworkConnected(getContext())) {
                    // Dismissed before the callback runs, so the callback sees the dialog already
                    // closed.
                    dismiss();
                    internetCallback.onConnected();
                } else
                    shakeAnimation();
            }
        });
    }

    private void shakeAnimation() {
        Animation shakeAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.shake_animation);
        no_internet_connection_text.startAnimation(shakeAnimation);
    }

    public void setOnConnected(InternetCallback internetCallback) {
        this.internetCallback = internetCallback;
    }
}
