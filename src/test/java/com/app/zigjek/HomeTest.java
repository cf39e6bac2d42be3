/*
 * Covers the dashboard's home tab as filled by the stub server: a banner slider, and a service
 * list whose section rows each hold a nested list of tiles. It also covers the location label
 * driven by DashBoardViewModel and the push handling in FcmMessageService. home() goes through
 * phone sign-in and SplashActivity and launches whatever the splash starts, so each test gets the
 * dashboard through the real start path. Tiles are addressed as a section row, then a tile within
 * it, and every click is checked through the next intent started.
 */
package com.app.zigjek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.app.dependencylibrary.AppController;
import com.app.foodappuser.Utilities.Constants.ConstantKeys;
import com.app.foodappuser.view.activities.ChooseLocationActivity;
import com.app.zigjek.backgroundservices.FcmMessageService;
import com.app.zigjek.helpers.prefhandler.SharedHelper;
import com.app.zigjek.view.activity.BookingDetailsActivity;
import com.app.zigjek.view.activity.DashBoardActivity;
import com.app.zigjek.view.activity.LandingPageActivity;
import com.app.zigjek.view.activity.SplashActivity;
import com.app.zigjek.view.activity.SubCategoryActivity;
import com.app.zigjek.viewmodel.DashBoardViewModel;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The dashboard's home tab: banners and service tiles from the server, the current address, push messages. */
public class HomeTest extends TripsTestSupport {

    /** Signed in, the start opens the dashboard, whose home tab is shown first. */
    private static DashBoardActivity home() {
        signInByPhone();
        // The splash picks where to go from the signed-in state; the test launches the intent it
        // started rather than building a dashboard directly.
        Robolectric.buildActivity(SplashActivity.class).setup();
        DashBoardActivity dashboard = launch(nextStarted());
        // The service list is filled from the server, so the home is handed back only once its
        // adapter exists.
        settle(() -> services(dashboard) != null && services(dashboard).getAdapter() != null);
        return dashboard;
    }

    private static RecyclerView services(Activity dashboard) {
        return dashboard.findViewById(R.id.service_list);
    }

    /** The service tile at the position of the section's row. */
    private static android.view.View tile(DashBoardActivity dashboard, int section, int position) {
        // Positions count within one section, so (1, 0) is the first tile of the second section,
        // not the third tile overall.
        RecyclerView tiles = row(services(dashboard), section).findViewById(R.id.service_item_recycler);
        return row(tiles, position);
    }

    @Test
    public void theStartOpensTheHomeWithBannersAndServicesAndSendsTheDeviceToken() {
        // The token is stored before start-up so the dashboard has it to send once signed in.
        new SharedHelper(RuntimeEnvironment.getApplication()).setNotificationToken("device-token-1");
        DashBoardActivity dashboard = home();

        // The stub's home data has three banners and two service sections.
        assertEquals(3, ((ViewPager2) dashboard.findViewById(R.id.banner_slider)).getAdapter().getItemCount());
        assertEquals(2, services(dashboard).getAdapter().getItemCount());
        assertShows(row(services(dashboard), 0), R.id.service_title, "Ride and eat");
        assertShows(tile(dashboard, 1, 0), R.id.service_name, "Home cleaning");
        // The server records the token under the number with its country code, and the upload may
        // finish after the dashboard shows.
        settle(() -> "device-token-1".equals(server.deviceToken("+919876543210")));
    }

    @Test
    public void eachTileAndBannerOpensItsScreen() {
        DashBoardActivity dashboard = home();

        // Section 0 opens modules: the first tile starts the food module's MainActivity with the
        // tile name, and the second starts the app's own MainActivity.
        tile(dashboard, 0, 0).performClick();
        Intent food = nextStarted();
        assertEquals(com.app.foodappuser.view.activities.MainActivity.class.getName(), food.getComponent().getClassName());
        assertEquals("Food delivery", food.getStringExtra("name"));
        tile(dashboard, 0, 1).performClick();
        assertEquals(com.app.zigjek.view.activity.MainActivity.class.getName(), nextStarted().getComponent().getClassName());

        // In section 1, a category with sub-categories opens SubCategoryActivity with its id; one
        // without opens LandingPageActivity marked as coming from a category, and also stores that
        // id in SharedHelper.
        tile(dashboard, 1, 0).performClick();
        Intent withSubCategories = nextStarted();
        assertEquals(SubCategoryActivity.class.getName(), withSubCategories.getComponent().getClassName());
        assertEquals(1, withSubCategories.getIntExtra(ConstantKeys.CATEGORY_ID, 0));
        tile(dashboard, 1, 1).performClick();
        Intent landing = nextStarted();
        assertEquals(LandingPageActivity.class.getName(), landing.getComponent().getClassName());
        assertEquals("category", landing.getStringExtra("FROM"));
        assertEquals(2, landing.getIntExtra("categoryId", 0));
        assertEquals(2, new SharedHelper(dashboard).getCategoryId());

        // ViewPager2 keeps its pages in an internal RecyclerView as its first child, which is the
        // only way to reach the banner rows to click them.
        RecyclerView banners = (RecyclerView) ((ViewPager2) dashboard.findViewById(R.id.banner_slider)).getChildAt(0);
        // The first banner opens its link with ACTION_VIEW; the other two open the same screens as
        // category tiles.
        row(banners, 0).performClick();
        Intent web = nextStarted();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://example.com/offers", web.getDataString());
        row(banners, 1).performClick();
        assertEquals(SubCategoryActivity.class.getName(), nextStarted().getComponent().getClassName());
        row(banners, 2).performClick();
        assertEquals(LandingPageActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void theLabelShowsTheDevicesAddressOrElseTheServersAndFollowsAChosenOne() {
        DashBoardActivity dashboard = home();
        TextView label = dashboard.findViewById(R.id.location_name_text);
        DashBoardViewModel viewModel = new ViewModelProvider(dashboard).get(DashBoardViewModel.class);

        // When the device location fails, the label falls back to the address the server has for
        // the user.
        viewModel.getLocationFailed().setValue(true);
        settle(() -> label.getText().toString().equals("12A, MG Road, Bengaluru"));

        Location here = new Location("test");
        here.setLatitude(12.9763);
        here.setLongitude(77.5929);
        // A device location then replaces that label with the name found for it. Only its start is
        // checked, since the rest of the name is not fixed here.
        viewModel.getLocation().setValue(here);
        settle(() -> label.getText().toString().startsWith("Cubbon Park"));

        label.performClick();
        // The label starts the chooser for a result. That same intent is passed back to
        // receiveResult below, so the dashboard can match the result to its request.
        Intent choose = shadowOf(dashboard).getNextStartedActivityForResult().intent;
        ChooseLocationActivity chooser = launch(choose);
        RecyclerView saved = chooser.findViewById(R.id.savedAddressRecycler);
        settle(() -> saved.getAdapter() != null && saved.getAdapter().getItemCount() == 3);
        row(saved, 1).performClick();
        settle(chooser::isFinishing);
        // Robolectric does not pass results between activities by itself, so the chooser's result
        // code and intent are delivered to the dashboard by hand.
        shadowOf(dashboard).receiveResult(choose, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        settle(() -> label.getText().toString().equals("4th floor, Koramangala, Bengaluru"));
    }

    private static Notification push(FcmMessageService service, String type) {
        // Only the fields the service reads are set; orderId and data both point to 42 so every
        // push type can be checked against it.
        Bundle payload = new Bundle();
        payload.putString("jsonObject", "{}");
        payload.putString("type", type);
        payload.putString("orderId", "42");
        payload.putString("title", "Order update");
        payload.putString("data", "{\"orderId\":42}");
        service.onMessageReceived(new RemoteMessage(payload));
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // Reads the notification posted under id 0; each push replaces the one before, so this is
        // always the latest push's notification.
        return shadowOf(manager).getNotification(0);
    }

    @Test
    public void eachPushTypeOpensItsScreenAndANewTokenIsSaved() {
        FcmMessageService service = Robolectric.setupService(FcmMessageService.class);
        // Collects everything published on the app's RxBus while the pushes are handled.
        java.util.List<String> published = new java.util.ArrayList<>();
        ((AppController) service.getApplication()).getRxBus().toObservable().subscribe(published::add);

        // Each type opens its own screen: services opens BookingDetailsActivity with the id as a
        // String, delivery opens LiveTrackingActivity with it as an int, and taxi opens
        // MainActivity.
        Intent services = shadowOf(push(service, "services").contentIntent).getSavedIntent();
        assertEquals(BookingDetailsActivity.class.getName(), services.getComponent().getClassName());
        assertEquals("42", services.getStringExtra("bookingId"));
        Intent food = shadowOf(push(service, "delivery").contentIntent).getSavedIntent();
        assertEquals(com.app.foodappuser.view.activities.LiveTrackingActivity.class.getName(), food.getComponent().getClassName());
        assertEquals(42, food.getIntExtra(ConstantKeys.INTENTKEYS.ORDER_ID, 0));
        assertEquals(com.app.zigjek.view.activity.MainActivity.class.getName(),
                shadowOf(push(service, "taxi").contentIntent).getSavedIntent().getComponent().getClassName());
        // An unknown type falls back to the dashboard but still carries the push title.
        Notification unknown = push(service, "promotion");
        assertEquals(DashBoardActivity.class.getName(), shadowOf(unknown.contentIntent).getSavedIntent().getComponent().getClassName());
        assertEquals("Order update", shadowOf(unknown).getContentTitle());

        // The first bus event is the payload's data string, passed on unchanged.
        assertEquals("{\"orderId\":42}", published.get(0));

        // A token refreshed by FCM is stored at once, ready to be sent on the next start.
        service.onNewToken("device-token-2");
        assertEquals("device-token-2", new SharedHelper(service).getNotificationToken());
    }
}
