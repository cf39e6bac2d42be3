/*
 * Drives the app's splash activity against the stub server that AppTestSupport starts on the port
 * of the zigjek.server property, and checks where the splash routes and what it stores. Each test
 * builds the splash, then waits through nextStarted or settle for the intent or dialog that its
 * background work produces. One test swaps the stub for a server answering 500 on the same port,
 * and another removes the active network to reach the no-internet dialog. Both put the original
 * state back, so the shared teardown and later tests find it as before.
 */
package com.app.zigjek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.app.foodappuser.Utilities.PrefHandler.AppSettings;
import com.app.zigjek.helpers.prefhandler.SharedHelper;
import com.app.zigjek.networkcall.apicall.NoInternetDialog;
import com.app.zigjek.view.activity.DashBoardActivity;
import com.app.zigjek.view.activity.SignInActivity;
import com.app.zigjek.view.activity.SplashActivity;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetSocketAddress;
import java.net.URI;

/** App start: the splash screen loads the configuration, saves it and routes on. */
public class AppStartTest extends AppTestSupport {

    @Test
    public void loadsTheConfigurationAndOpensSignIn() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = nextStarted();

        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
        assertTrue("back from sign-in leaves the app", splash.isFinishing());
        // The default of true means this passes only when the splash put the extra in and set it
        // to false.
        assertFalse(next.getBooleanExtra("skip", true));
        Context context = RuntimeEnvironment.getApplication();
        // Read back from preferences, so the configuration was both loaded and saved, not only
        // shown.
        assertEquals("OTP", new SharedHelper(context).getAppConfiguration().getData().getAuthConfig().getAuth_type());
        AppSettings appSettings = new AppSettings(context);
        assertEquals("local-map-key", appSettings.getApiMapKey());
        assertEquals("pk_test_local", appSettings.getStripeKey());
        assertFalse(appSettings.getUdId().isEmpty());
    }

    @Test
    public void aSignedInUserGoesToTheDashboard() {
        // Marking the user as signed in before the splash starts is what sends it to the dashboard
        // instead of sign-in.
        new SharedHelper(RuntimeEnvironment.getApplication()).setIsUserLoggedIn(true);
        Robolectric.buildActivity(SplashActivity.class).setup();

        assertEquals(DashBoardActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aServerErrorIsShownAsItsMessage() throws Exception {
        // The stub holds the port, so it is stopped before another server can bind the same one.
        server.stop();
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", URI.create(System.getProperty("zigjek.server")).getPort()), 0);
        failing.createContext("/", exchange -> {
            // The length 2 is the byte count of "{}", so the body is a complete, empty JSON object
            // sent with status 500.
            exchange.sendResponseHeaders(500, 2);
            exchange.getResponseBody().write("{}".getBytes());
            exchange.close();
        });
        failing.start();
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            awaitMessage(splash, splash.getString(R.string.error_server));
        } finally {
            failing.stop(0);
            // The @After step calls server.stop(), so a running stub is needed again whether or
            // not the wait succeeded.
            startServer();
        }
    }

    @Test
    public void withoutAConnectionItWaitsAndRetriesOnceConnected() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so that the same connection can be handed back later in the test.
        android.net.NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Robolectric.buildActivity(SplashActivity.class).setup();
        settle(() -> ShadowDialog.getLatestDialog() instanceof NoInternetDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();

        dialog.findViewById(R.id.try_again).performClick();
        // Still offline, so trying again keeps the dialog up.
        assertTrue(dialog.isShowing());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        dialog.findViewById(R.id.try_again).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(SignInActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
