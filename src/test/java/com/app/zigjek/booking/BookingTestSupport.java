/*
 * Gives the service-booking tests a signed-in seeded user and shared helpers. Before each test,
 * signIn calls verifyPassword directly and stores the token in SharedHelper with the logged-in
 * flag. It also stores the token, with a "Bearer " prefix, as the food module's access token in
 * AppSettings, and sets a map API key. call lets a test reach the server with the same token. row
 * forces a RecyclerView to lay out its rows, awaitToast waits on the latest toast text, and shown
 * reads a TextView of an activity.
 */
package com.app.zigjek.booking;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.foodappuser.Utilities.PrefHandler.AppSettings;
import com.app.zigjek.AppTestSupport;
import com.app.zigjek.helpers.prefhandler.SharedHelper;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/** The seeded user signed in, as sign-in leaves the app, for the service-booking screens. */
public abstract class BookingTestSupport extends AppTestSupport {

    /**
     * Read once from the zigjek.server system property when the class loads; request paths are
     * appended to it.
     */
    protected static final String SERVER = System.getProperty("zigjek.server");
    protected Application app;
    protected SharedHelper sharedHelper;
    /**
     * Kept without a prefix; call adds "Bearer " itself.
     */
    protected String token;

    @Before
    public void signIn() throws IOException {
        app = RuntimeEnvironment.getApplication();
        // A reply without data.token throws here, so every test of a subclass fails at sign-in
        // rather than later.
        JsonObject user = call("/api/user/verifyPassword", "{\"mobile\":\"9876543210\",\"countryCode\":\"+91\",\"password\":\"secret12\"}", null);
        token = user.getAsJsonObject("data").get("token").getAsString();
        sharedHelper = new SharedHelper(app);
        sharedHelper.setToken(token);
        sharedHelper.setIsUserLoggedIn(true);
        // AppSettings takes the token with its "Bearer " prefix, while SharedHelper holds it bare.
        new AppSettings(app).setAccessToken("Bearer " + token);
        new AppSettings(app).setApiMapKey("test-key");
    }

    /** Calls the stand-in directly, as another device of the user would. */
    protected static JsonObject call(String path, String body, String token) throws IOException {
        // With a null token the header value is null as well, as in the sign-in call.
        return callServer(SERVER + path, body, "access_token", token == null ? null : "Bearer " + token);
    }

    /** Waits for the list to show at least count rows, lays them out and returns the row at position. */
    protected static View row(RecyclerView list, int count, int position) {
        // This waits only for the item count; the rows are not bound until the explicit layout
        // below.
        settle(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= count);
        // A fixed size of 1080 by 20000 is measured and laid out by hand, so every row that fits
        // in that height is bound at once without scrolling. findViewByPosition returns null for a
        // position that was not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Waits for a toast with this text. */
    protected static void awaitToast(String expected) {
        // Only the latest toast is compared, so a toast replaced by a later one before the check
        // is missed.
        settle(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static String shown(Activity activity, int id) {
        // The id must name a TextView in the activity; a missing view or one of another type
        // throws.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
