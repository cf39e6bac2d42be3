/*
 * Tests the your-trips screen as the seeded user: its three order tabs, the list each tab shows
 * and the details screen each kind of row opens. Every test starts from a freshly signed-in
 * ViewtripsActivity, picks a pager page with tab, and reads rows through the TripsTestSupport
 * helpers. It compares their texts with the server's seeded data. One test opens a second trips
 * screen to check that paging in one list does not move the other. The last test asks for a
 * booking the server does not know.
 */
package com.app.zigjek;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.foodappuser.Utilities.PrefHandler.AppSettings;
import com.app.zigjek.view.activity.FoodDetailsActivity;
import com.app.zigjek.view.activity.ServiceDetailsActivity;
import com.app.zigjek.view.activity.TripDetailsActivity;
import com.app.zigjek.view.activity.ViewtripsActivity;
import com.app.zigjek.view.fragment.EatooTripFragment;
import com.app.zigjek.view.fragment.ServiceTripFragment;
import com.app.zigjek.view.fragment.TaxiTripFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** Your trips: the order tabs and lists in their own screen, and the details each row opens. */
public class YourTripsTest extends TripsTestSupport {

    /**
     * Set in openYourTrips before each test; tab and the paging test read pages from it.
     */
    private ViewtripsActivity trips;

    @Before
    public void openYourTrips() {
        signInSeededUser();
        trips = launch(new Intent(RuntimeEnvironment.getApplication(), ViewtripsActivity.class));
    }

    private RecyclerView tab(int position, Class<? extends androidx.fragment.app.Fragment> type, int rows) {
        // Setting the current item before the pager has an adapter does nothing, so the wait for
        // the adapter comes first.
        settle(() -> ((ViewPager) trips.findViewById(R.id.viewPager)).getAdapter() != null);
        ((ViewPager) trips.findViewById(R.id.viewPager)).setCurrentItem(position);
        // As the tests pair them, page 0 holds TaxiTripFragment rides, page 1 ServiceTripFragment
        // bookings and page 2 EatooTripFragment food orders.
        return list(trips, type, rows);
    }

    @Test
    public void yourTripsShowsTheOrderTabsAndTheirLists() {
        TabLayout tabs = trips.findViewById(R.id.tabLayout);
        settle(() -> tabs.getTabCount() == 3);
        assertEquals("Rides", tabs.getTabAt(0).getText().toString());
        assertEquals("Food", tabs.getTabAt(2).getText().toString());
        assertShows(row(tab(0, TaxiTripFragment.class, 5), 1), R.id.vehicleName, "Sedan");
        assertShows(row(tab(1, ServiceTripFragment.class, 2), 0), R.id.categoryName, "Salon at home");
    }

    @Test
    public void twoListsOfOneKindEachLoadTheirOwnNextPage() {
        RecyclerView first = tab(0, TaxiTripFragment.class, 5);
        ViewtripsActivity other = launch(new Intent(trips, ViewtripsActivity.class));
        settle(() -> ((ViewPager) other.findViewById(R.id.viewPager)).getAdapter() != null);
        RecyclerView second = list(other, TaxiTripFragment.class, 5);
        // Scrolling the second screen's list to row 4, the last of its first 5, makes it load a
        // next page, so it reaches 7 rows.
        row(second, 4);
        list(other, TaxiTripFragment.class, 7);
        // The first list is then scrolled the same way. Reaching 7 rows with $218.00 in row 6
        // shows it fetched its own page rather than sharing the other list's paging.
        row(first, 4);
        assertShows(row(list(trips, TaxiTripFragment.class, 7), 6), R.id.bookingAmount, "$218.00");
    }

    @Test
    public void aRideRowOpensTheRidesDetails() {
        View rideRow = row(tab(0, TaxiTripFragment.class, 5), 1);
        // The row's static map image is awaited before the tap, so it has loaded by the time the
        // details open.
        awaitMap(rideRow.findViewById(R.id.googleStaticMap));
        TripDetailsActivity ride = open(rideRow);
        View screen = ride.getWindow().getDecorView();
        assertShows(screen, R.id.fromAddress, "Indiranagar");
        assertShows(screen, R.id.toAddress, "Whitefield");
        assertShows(screen, R.id.vechileType, "Sedan");
        assertShows(screen, R.id.amount, "$103.00");
        assertShows(screen, R.id.cashType, "card");
        assertShows(screen, R.id.userName, "Meena S");
        // RatingBar returns a float, so the rating is compared with a 0.01 tolerance.
        assertEquals(4.0f, ((RatingBar) ride.findViewById(R.id.userRating)).getRating(), 0.01);
        RecyclerView receipt = ride.findViewById(R.id.reciptList);
        assertShows(row(receipt, 0), R.id.fieldName, "Base fare");
        assertShows(row(receipt, 0), R.id.value, "$83.00");
        // The receipt holds exactly two lines, the first being the base fare of $83.00.
        assertEquals(2, receipt.getAdapter().getItemCount());
        awaitMap(ride.findViewById(R.id.mapView));
    }

    @Test
    public void aServiceRowOpensTheBookingsDetailsAndCallsItsProvider() {
        ServiceDetailsActivity booking = open(row(tab(1, ServiceTripFragment.class, 2), 0));
        View screen = booking.getWindow().getDecorView();
        assertShows(screen, R.id.toolbarText, "Salon at home");
        assertShows(screen, R.id.address, "4 Park Street, Jayanagar");
        assertShows(screen, R.id.customerName, "Glow Salon");
        assertShows(row(booking.findViewById(R.id.billingView), 0), R.id.fieldName, "Haircut");

        // ACTION_CALL needs the CALL_PHONE permission, so it is granted before the call button is
        // tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        booking.findViewById(R.id.call).performClick();
        Intent call = nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:9811100011", call.getDataString());
    }

    @Test
    public void aCompletedServiceBookingCanNoLongerBeCalled() {
        ServiceDetailsActivity booking = open(row(tab(1, ServiceTripFragment.class, 2), 1));
        assertShows(booking.getWindow().getDecorView(), R.id.toolbarText, "Plumbing");
        // Row 1 is the completed Plumbing booking, which has no call button to show.
        assertEquals(View.GONE, booking.findViewById(R.id.call).getVisibility());
    }

    @Test
    public void aFoodRowOpensTheOrdersDetailsWithItsMapsLink() {
        FoodDetailsActivity order = open(row(tab(2, EatooTripFragment.class, 2), 0));
        View screen = order.getWindow().getDecorView();
        assertShows(screen, R.id.restaurantName, "Spice Garden");
        assertShows(screen, R.id.status, "Order picked up");
        assertShows(screen, R.id.totalAmount, "5 items, $18.50");
        assertShows(row(order.findViewById(R.id.itemList), 1), R.id.dishName, "Naan");
        assertShows(row(order.findViewById(R.id.billList), 1), R.id.fieldName, "Delivery");

        AppSettings settings = new AppSettings(order);
        // The last known position stored in AppSettings becomes the link's saddr; daddr
        // 12.9756,77.6050 is the restaurant's position from the order.
        settings.setLastKnownLatitude("12.97");
        settings.setLastKnownLongitude("77.64");
        ArrayList<View> link = new ArrayList<>();
        // The link is found by its content description, which the flag matches against the
        // navigate_to_restaurant string; get(0) throws if no view carries it.
        screen.findViewsWithText(link, order.getString(R.string.navigate_to_restaurant), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        link.get(0).performClick();
        assertEquals("http://maps.google.com/maps?saddr=12.97,77.64&daddr=12.9756,77.6050", nextStarted().getDataString());
    }

    @Test
    public void detailsOfAnUnknownBookingShowTheServersMessage() {
        // The details open straight from an intent with bookingId 999, a number the server has no
        // booking for.
        TripDetailsActivity ride = launch(new Intent(trips, TripDetailsActivity.class).putExtra("bookingId", 999));
        assertEquals("No booking with the number 999", shownMessage(ride));
    }
}
