package com.app.zigjek;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.app.zigjek.view.activity.CheckoutActivity;
import com.app.zigjek.view.activity.PhoneNumberActivity;
import com.app.zigjek.view.activity.SignInActivity;
import com.app.zigjek.view.activity.SplashActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hbb20.CountryCodePicker;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Runs the app under Robolectric against the stand-in backend, started fresh for each test on the
 * port that the zigjek.server setting names.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {

    protected StubServer server;

    /** The view-model factory keeps the first test's Application in a static; each test has its own. */
    @Before
    public void forgetEarlierApplication() throws ReflectiveOperationException {
        Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Before
    public void startServer() {
        server = StubServer.start(URI.create(System.getProperty("zigjek.server")).getPort());
    }

    /** Starts the stand-in again, so that it reads settings changed since. */
    protected void restartServer() {
        server.stop();
        startServer();
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("stub.auth_type");
    }

    /**
     * Calls the stand-in directly, as another device of the user would: a POST of the JSON body, or a GET
     * without one, with the header (name, value) when the value is given.
     */
    protected static JsonObject callServer(String url, String body, String header, String value) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setRequestProperty("Content-Type", "application/json");
            if (value != null) c.setRequestProperty(header, value);
            if (body != null) {
                c.setDoOutput(true);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the checkout's time slots of the chosen day, once the screen has the week's slots (a tap before that lists none). */
    protected static Dialog openTimeSlots(CheckoutActivity checkout) {
        settle(() -> !checkout.getTimeSlotsList().isEmpty());
        checkout.findViewById(R.id.edit_time_slots_icon).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Runs the main looper's tasks one at a time, looking at the condition after each, until it holds.
     * When nothing is due, it lets real work (network calls, other threads) go on for a moment and then
     * moves the looper's clock to its next timer, never past it, so that what one task shows is read
     * before a later timer can take it away. The time allowed is generous for a cold machine.
     */
    protected static void settle(BooleanSupplier done) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 90000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("the app did not get there in time");
            if (!looper.isIdle()) {
                looper.runOneTask();
                continue;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            if (looper.isIdle() && looper.getNextScheduledTaskTime().toMillis() > 0) looper.runToNextTask();
        }
    }

    /**
     * Waits for the activity to start another one and returns that intent. The system's permission
     * prompt (asked for by the location code whenever it happens to run) is not a screen of the app.
     */
    protected static Intent nextStarted() {
        Intent[] next = new Intent[1];
        settle(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next[0].getAction()));
        return next[0];
    }

    /** Starts the activity that the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the app from its launcher and returns the sign-in screen the splash opens. */
    protected static SignInActivity openSignIn() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        return launch(nextStarted());
    }

    /** The onboarding page at the position, as the pager holds it. */
    protected static Fragment page(SignInActivity activity, int position) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getArguments() != null && fragment.getArguments().getInt("position", -1) == position) return fragment;
        }
        throw new AssertionError("no page " + position);
    }

    /** Opens phone sign-in from the login card of the sign-in screen. */
    protected static PhoneNumberActivity openPhoneSignIn() {
        SignInActivity signIn = openSignIn();
        page(signIn, 0).getView().findViewById(R.id.phoneNumberPlaceHolder).performClick();
        return launch(nextStarted());
    }

    /** Signs the seeded user in by phone and OTP, as the app's own sign-in leaves both modules, and returns the dashboard's intent. */
    protected static Intent signInByPhone() {
        Fragment step = submitNumber(openPhoneSignIn(), 91, "9876543210");
        step.getView().findViewById(R.id.nextButton).performClick();
        return nextStarted();
    }

    /** Types the number, presses next and returns the step the app shows for it. */
    protected static Fragment submitNumber(PhoneNumberActivity activity, int countryCode, String mobile) {
        ((CountryCodePicker) activity.findViewById(R.id.countryCodePicker)).setCountryForPhoneCode(countryCode);
        ((EditText) activity.findViewById(R.id.phoneNumber)).setText(mobile);
        activity.findViewById(R.id.nextButton).performClick();
        return shownStep(activity, null);
    }

    /** Waits for a step other than the one given to fill the screen's fragment container. */
    protected static Fragment shownStep(PhoneNumberActivity activity, Fragment current) {
        Fragment[] step = new Fragment[1];
        settle(() -> (step[0] = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer)) != null
                && step[0] != current && step[0].getView() != null);
        return step[0];
    }

    /** Waits for a snackbar message and returns its text. */
    protected static String shownMessage(Activity activity) {
        TextView[] shown = new TextView[1];
        settle(() -> (shown[0] = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text)) != null);
        return shown[0].getText().toString();
    }

    /** Waits until a snackbar shows exactly this message. */
    protected static void awaitMessage(Activity activity, String expected) {
        settle(() -> {
            TextView shown = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
            return shown != null && expected.equals(shown.getText().toString());
        });
    }

    protected static void type(View root, int id, String value) {
        ((EditText) root.findViewById(id)).setText(value);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
