/*
 * Exercises the food module's own entry against the stub server: its splash, walk-through, sign-in
 * by password or OTP, and sign-up. Some tests switch the stub's behaviour through system
 * properties, which it reads when it restarts. The private start helper sets up a provider and a
 * connection broadcast, builds the splash and returns the route intent it starts. Tests launch
 * that intent and follow each next intent the same way. enterNumber opens the phone sheet and
 * submits a number. opensTheNearMePage checks that the home lists restaurants, feeding in a fixed
 * location where none is stored. Each property a test sets is cleared in a finally block, so later
 * tests see the stub's defaults.
 */
package com.app.zigjek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.app.foodappuser.Utilities.DialogUtils.CustomBottomSheetDialog;
import com.app.foodappuser.Utilities.PrefHandler.AppSettings;
import com.app.foodappuser.view.activities.MainActivity;
import com.app.foodappuser.view.activities.SignInActivity;
import com.app.foodappuser.view.activities.SignUpActivity;
import com.app.foodappuser.view.activities.SplashActivity;
import com.app.foodappuser.view.activities.ValidateOtpActivity;
import com.app.foodappuser.view.activities.WalkThroughActivity;
import com.facebook.internal.FacebookInitProvider;
import com.google.gson.JsonObject;
import com.hbb20.CountryCodePicker;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The module's own start, the walk-through, sign-in by password and by OTP with sign-up. */
public class FoodStartTest extends FoodTestSupport {

    /**
     * Starts the module's launcher entry, on a device that has a connection, as the system starts the app's providers.
     * Its route clears the task, so the splash (and its connectivity receiver) leaves.
     */
    private static Intent start() {
        Robolectric.setupContentProvider(FacebookInitProvider.class);
        // A sticky broadcast stays available to receivers registered later, so the splash's
        // connectivity receiver gets it as soon as it registers.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent route = nextStarted();
        // Masking with both bits and comparing with both proves that each of the two is set; any
        // other flags on the intent don't matter.
        int clears = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals("the route clears the splash's task", clears, route.getFlags() & clears);
        return route;
    }

    @Test
    public void firstStartWalksThroughThenSignsIn() {
        WalkThroughActivity walkThrough = launch(start());
        // Three presses of next take the walk-through on to sign-in.
        for (int page = 0; page < 3; page++) walkThrough.findViewById(R.id.nextButton).performClick();
        assertEquals(SignInActivity.class.getName(), nextStarted().getComponent().getClassName());
        // A second start goes straight to sign-in, so finishing the walk-through was remembered.
        assertEquals(SignInActivity.class.getName(), start().getComponent().getClassName());
    }

    @Test
    public void signedInStartOpensTheHome() {
        signedIn();
        // With a signed-in user and the walk-through marked as passed, the route is expected to be
        // the home.
        new AppSettings(RuntimeEnvironment.getApplication()).setIsWalkThroughPassed("true");
        opensTheNearMePage(start());
    }

    @Test
    public void registeredNumberSignsInWithItsPassword() {
        new AppSettings(RuntimeEnvironment.getApplication()).setIsWalkThroughPassed("true");
        // Built with a controller rather than launch, so that it can be re-created below.
        ActivityController<SignInActivity> signIn = Robolectric.buildActivity(SignInActivity.class, start()).setup();
        signIn.get().findViewById(R.id.loginCardView).performClick();
        // The sheet is a fragment, so the test waits for it in the fragment manager before turning
        // the screen.
        settle(() -> signIn.get().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CustomBottomSheetDialog));
        signIn.recreate(); // turned with the sheet open: that sheet closes, and the login card opens one again
        View sheet = enterNumber(signIn.get(), "9876543210");
        // The password field shows only after the number has been checked, so the test waits for
        // it.
        settle(() -> sheet.findViewById(R.id.passwordContainer).getVisibility() == View.VISIBLE);
        type(sheet, R.id.password, "secret12");
        sheet.findViewById(R.id.loginButton).performClick();
        opensTheNearMePage(nextStarted());
        // The user name saved from the sign-in answer shows that the session was stored.
        assertEquals("Asha Rao", new AppSettings(RuntimeEnvironment.getApplication()).getUsername());
    }

    @Test
    public void registeredNumberSignsInByOtpWhenPasswordsAreOff() {
        // The stub reads this property when it starts, hence the restart; the finally block clears
        // it again.
        System.setProperty("stub.food_password_login", "false");
        restartServer();
        try {
            new AppSettings(RuntimeEnvironment.getApplication()).setIsWalkThroughPassed("true");
            enterNumber(launch(start()), "9876543210");
            ValidateOtpActivity otp = launch(nextStarted());
            // No button is pressed, so the screen must act on the typed code alone.
            type(otp.getWindow().getDecorView(), R.id.otp_view, "1234");
            opensTheNearMePage(nextStarted());
        } finally {
            System.clearProperty("stub.food_password_login");
        }
    }

    /** The new user's first order is followed live: the tracking socket goes online with the id the sign-up stored. */
    @Test
    public void newNumberChecksTheOtpSignsUpAndFollowsItsFirstOrder() {
        // Set before the restart so that the stub starts with it; cleared in the finally block.
        System.setProperty("stub.order_step", "2000");
        restartServer();
        try {
            AppSettings settings = new AppSettings(RuntimeEnvironment.getApplication());
            settings.setIsWalkThroughPassed("true");
            enterNumber(launch(start()), "5550199888");
            ValidateOtpActivity otp = launch(nextStarted());
            // A wrong code first: it must show the invalid-OTP message instead of moving on.
            type(otp.getWindow().getDecorView(), R.id.otp_view, "9999");
            assertEquals(getString(R.string.enter_valid_otp), shownMessage(otp));
            type(otp.getWindow().getDecorView(), R.id.otp_view, "1234");
            SignUpActivity signUp = launch(nextStarted());
            View form = signUp.getWindow().getDecorView();
            // A one-letter name keeps the button from sending anything, which the hidden progress
            // bar below confirms.
            type(form, R.id.name, "C");
            type(form, R.id.email, "chen@example.com");
            type(form, R.id.password, "secret56");
            signUp.findViewById(R.id.signUpButton).performClick();
            assertFalse("a dimmed button sends nothing", signUp.findViewById(R.id.progressBarOTP).isShown());
            // All three fields are typed again with a full name, and this time the press leads on
            // to the home.
            type(form, R.id.name, "Chen Wu");
            type(form, R.id.email, "chen@example.com");
            type(form, R.id.password, "secret56");
            signUp.findViewById(R.id.signUpButton).performClick();
            opensTheNearMePage(nextStarted());

            JsonObject address = new JsonObject(); // saved as the address form saves one, where the near-me page found the device
            address.addProperty("type", "Home");
            address.addProperty("location", "MG Road, Bengaluru");
            address.addProperty("latitude", "12.9750");
            address.addProperty("longitude", "77.6060");
            // Sent straight to the stub with the stored access token, so that the order below has
            // an address at the spot used for the near-me page.
            post("addAddress", address, settings.getAccessToken());
            settings.setStripeKey("pk_test_local"); // as the app's splash stores it
            // The cart, the cash payment and the tracking run in that order, each taking the
            // previous step's result.
            trackUntilPickedUp(payCash(cartWith("Green Bowl", "Cold Pressed Juice", 1)));
        } finally {
            System.clearProperty("stub.order_step");
        }
    }

    /** The OTP screen counts down the time-out the phone sheet stored, then sends the OTP again; a failed sign-in call shows its message. */
    @Test
    public void otpScreenResendsAfterItsCountdownAndShowsAFailedCall() {
        new AppSettings(RuntimeEnvironment.getApplication()).setIsWalkThroughPassed("true");
        enterNumber(launch(start()), "5550199888");
        ValidateOtpActivity otp = launch(nextStarted());
        TextView resend = otp.findViewById(R.id.resendOtp);
        // First wait: the countdown text, which is the description followed by a space and more
        // text.
        settle(() -> resend.getText().toString().startsWith(getString(R.string.resendOtpDescription) + " "));
        // Second wait: the countdown has ended and the plain resend label shows, so the link can
        // be pressed.
        settle(() -> resend.getText().toString().equals(getString(R.string.resendOtp)));
        resend.performClick();
        awaitMessage(otp, "OTP sent to +915550199888");
        // After resending, the countdown starts again.
        settle(() -> resend.getText().toString().startsWith(getString(R.string.resendOtpDescription) + " "));

        // With the stub stopped, the sign-in call fails; the screen must show the no-connection
        // message and start no other screen.
        server.stop();
        type(otp.getWindow().getDecorView(), R.id.otp_view, "1234");
        awaitMessage(otp, getString(R.string.error_no_internet_connection));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * The route's own Intent opens the food home; where no position is known yet, the device
     * answers its location check, and the near-me page lists the restaurants there, with no Retry.
     */
    private static void opensTheNearMePage(Intent route) {
        assertEquals(MainActivity.class.getName(), route.getComponent().getClassName());
        MainActivity home = launch(route);
        // When no position is stored, the device's answer is given by calling the location
        // callback directly with a fixed point.
        if (!new AppSettings(home).getLocationAvailable()) {
            Location here = new Location(LocationManager.GPS_PROVIDER);
            here.setLatitude(12.9750);
            here.setLongitude(77.6060);
            home.onLocationFetched(here);
        }
        // Rows mean the near-me load for that position has finished, and the hidden Retry button
        // means it did not fail.
        settle(() -> items(home.findViewById(R.id.restaurantRecyclerView)) > 0);
        assertFalse(home.findViewById(R.id.retryButton).isShown());
    }

    /** Opens the phone sheet from the login card and submits the Indian number. */
    private static View enterNumber(SignInActivity signIn, String number) {
        signIn.findViewById(R.id.loginCardView).performClick();
        View[] sheet = new View[1];
        // The sheet's view can come after its fragment is added, so the loop keeps looking until
        // one of them has a view.
        settle(() -> {
            for (Fragment fragment : signIn.getSupportFragmentManager().getFragments())
                if (fragment instanceof CustomBottomSheetDialog) sheet[0] = fragment.getView();
            return sheet[0] != null;
        });
        View view = sheet[0];
        ((CountryCodePicker) view.findViewById(R.id.countryCodePicker)).setCountryForPhoneCode(91);
        type(view, R.id.phoneNumber, number);
        view.findViewById(R.id.loginButton).performClick();
        return view;
    }

    /**
     * Resolves a string resource through the test application, for use in static helpers and
     * assertions.
     */
    private static String getString(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
