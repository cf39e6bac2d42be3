/*
 * Signs a user in by calling the server's user API from the test and storing the returned token
 * and logged-in flag in SharedHelper, so the app's screens then start as that user. The other
 * helpers drive screens and wait through settle until a view, an adapter or a row count appears.
 * They keep the found view in a one-element array because a lambda may only assign into an
 * effectively final reference. Tests chain bookingsTab or a trips screen, list, row and open to
 * get from a list to a details activity.
 */
package com.app.zigjek;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.zigjek.helpers.prefhandler.SharedHelper;
import com.app.zigjek.view.activity.DashBoardActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Signs a user in at the stand-in and reads the trip lists of the bookings and trips screens. */
abstract class TripsTestSupport extends AppTestSupport {

    /** Signs in the seeded user, who has rides, service bookings and food orders. */
    static void signInSeededUser() {
        signedIn(post("verifyPassword", "{\"mobile\":\"9876543210\",\"countryCode\":\"+91\",\"password\":\"secret12\",\"uuid\":\"t\"}"));
    }

    /** Registers and signs in a new user, who has no bookings of any kind. */
    static void signInNewUser() {
        String number = "\"mobile\":\"9000012345\",\"countryCode\":\"+91\"";
        // The number is checked with checkMobileExistence before signUp registers it with OTP
        // 1234; signUp answers with the same data.token shape that verifyPassword does.
        post("checkMobileExistence", "{" + number + "}");
        signedIn(post("signUp", "{" + number + ",\"otp\":\"1234\",\"firstName\":\"Nila\",\"password\":\"secret12\",\"uuid\":\"t\"}"));
    }

    /**
     * A reply without a data object or token throws here, so a rejected sign-in fails the test at
     * once rather than on a later screen.
     */
    private static void signedIn(JsonObject user) {
        SharedHelper sharedHelper = new SharedHelper(RuntimeEnvironment.getApplication());
        sharedHelper.setToken(user.getAsJsonObject("data").get("token").getAsString());
        sharedHelper.setIsUserLoggedIn(true);
    }

    private static JsonObject post(String endpoint, String body) {
        // The base URL comes from the zigjek.server system property. The last two arguments are
        // null here, where BookingTestSupport.call passes the access_token header and its bearer
        // value.
        return callServer(System.getProperty("zigjek.server") + "/api/user/" + endpoint, body, null, null);
    }

    /** The dashboard with its bookings tab chosen. */
    static DashBoardActivity bookingsTab() {
        // setup runs the activity through create, start and resume, so the bottom navigation
        // exists before its bookings item is selected.
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        ((BottomNavigationView) dashboard.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_bookings);
        return dashboard;
    }

    /** The bookings tab's strip of order tabs (Rides, Services, Food), once the server's tabs are in. */
    static RecyclerView kinds(DashBoardActivity dashboard) {
        // The count of 3 stands for the Rides, Services and Food tabs; a strip that exists but is
        // still empty keeps the wait going.
        RecyclerView[] strip = new RecyclerView[1];
        settle(() -> (strip[0] = dashboard.findViewById(R.id.current_booking_categories)) != null
                && strip[0].getAdapter() != null && strip[0].getAdapter().getItemCount() == 3);
        return strip[0];
    }

    /** The trip list of the shown page of the given fragment type, once it holds at least `rows` entries. */
    static RecyclerView list(FragmentActivity activity, Class<? extends Fragment> type, int rows) {
        RecyclerView[] list = new RecyclerView[1];
        // Every matching fragment that has a view is checked and the last one found wins. rows
        // lets a caller wait for a next page: asking for 7 after the first 5 waits until the
        // second page has been added.
        settle(() -> {
            for (Fragment f : fragments(activity)) {
                if (type.isInstance(f) && f.getView() != null) list[0] = f.getView().findViewById(R.id.tripsList);
            }
            return list[0] != null && list[0].getAdapter().getItemCount() >= rows;
        });
        return list[0];
    }

    private static java.util.List<Fragment> fragments(FragmentActivity activity) {
        java.util.List<Fragment> all = new java.util.ArrayList<>(activity.getSupportFragmentManager().getFragments());
        // all.size() is read again on each pass, so children added here are visited too, and the
        // loop collects fragments at any depth, breadth first.
        for (int i = 0; i < all.size(); i++) all.addAll(all.get(i).getChildFragmentManager().getFragments());
        return all;
    }

    /** Lays out and returns the row at the position, scrolling to it first. */
    static View row(RecyclerView list, int position) {
        // scrollToPosition only requests the scroll; the row exists once a layout pass has run,
        // which is why the wait below checks findViewByPosition.
        list.scrollToPosition(position);
        View[] row = new View[1];
        settle(() -> (row[0] = list.getLayoutManager().findViewByPosition(position)) != null);
        return row[0];
    }

    /** Opens the row's screen, as the user's tap does, and returns it. */
    static <T extends Activity> T open(View row) {
        // T is taken from the caller's assignment, so a screen of another type fails with a
        // ClassCastException there.
        row.performClick();
        return launch(nextStarted());
    }

    /** Waits for the map view to show the map image, which fills its width (the placeholder is a small icon). */
    static void awaitMap(ImageView map) {
        // A placeholder keeps the wait going because its intrinsic width is smaller than the
        // view's. The check for width above 0 stops a view that has not been laid out from
        // matching a drawable of width 0.
        settle(() -> map.getDrawable() != null && map.getWidth() > 0 && map.getDrawable().getIntrinsicWidth() == map.getWidth());
    }

    static void assertShows(View root, int id, String expected) {
        // Waiting first lets text that arrives after a server reply show up; the assert afterwards
        // makes a failed wait report both the expected and the actual text.
        settle(() -> expected.equals(text(root, id)));
        assertEquals(expected, text(root, id));
    }
}
