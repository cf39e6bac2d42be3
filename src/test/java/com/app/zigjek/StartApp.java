/*
 * Launches the app in Robolectric from its launcher screen, or from the food module's launcher
 * screen when start.food is set, and can sign the seeded user in first. It follows the activity
 * the splash starts and lets the app run for three seconds of wall-clock time. It then prints the
 * name of the shown activity and every visible, non-empty text in its view tree, depth first.
 * Finally it draws the decor view into a bitmap and writes it as a PNG under target, and native
 * graphics mode is what gives that drawing real pixels.
 */
package com.app.zigjek;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.zigjek.view.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command (not part of the test suite): starts the stand-in and the launcher
 * activity (with -Dstart.signedIn=true, after the seeded user has signed in), lets the app settle, prints the screen it shows with its visible texts and saves a
 * screenshot to target/start-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestSupport {

    @Test
    public void start() throws Exception {
        // -Dstart.signedIn=true: the seeded user signs in first, so the start opens the dashboard.
        if (Boolean.getBoolean("start.signedIn")) signInByPhone();
        // -Dstart.food=true: the food module's own launcher entry instead, on a device with a connection.
        if (Boolean.getBoolean("start.food")) {
            // A sticky broadcast stays held by the system, so a receiver the food splash registers
            // later still gets this connectivity change at once.
            RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            Robolectric.buildActivity(com.app.foodappuser.view.activities.SplashActivity.class).setup();
        } else {
            Robolectric.buildActivity(SplashActivity.class).setup();
        }
        // The splash is not the screen read below: nextStarted takes the intent the splash
        // started, and launch builds that activity.
        Activity shown = launch(nextStarted());
        // The deadline is fixed before the wait starts, so settle keeps the app running for about
        // 3000 ms whatever happens meanwhile.
        long until = System.currentTimeMillis() + 3000;
        settle(() -> System.currentTimeMillis() > until);

        System.out.println("On screen: " + shown.getClass().getName());
        printTexts(shown.getWindow().getDecorView());

        View screen = shown.getWindow().getDecorView();
        // createBitmap rejects a width or height of 0, so this relies on setup and the wait having
        // laid out the decor view.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File file = new File("target", "start-screen.png");
        // mkdirs creates target if it is missing; its result is ignored because it also returns
        // false for a directory that already exists.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect on the file.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    /**
     * Walks the tree depth first. isShown is false when the view or any ancestor is not visible,
     * so a hidden container skips its whole subtree. Buttons and edit texts are TextView
     * subclasses, so their labels print too.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
