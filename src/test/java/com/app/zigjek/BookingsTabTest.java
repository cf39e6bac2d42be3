package com.app.zigjek;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.zigjek.view.activity.DashBoardActivity;
import com.app.zigjek.view.fragment.EatooTripFragment;
import com.app.zigjek.view.fragment.TaxiTripFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The dashboard's bookings tab: the order tabs from the server and each kind's paged list. */
public class BookingsTabTest extends TripsTestSupport {

    private static DashBoardActivity bookingsTab() {
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        ((BottomNavigationView) dashboard.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_bookings);
        return dashboard;
    }

    @Test
    public void theBookingsTabShowsTheOrderTabsAndTheChosenKindsList() {
        signInSeededUser();
        DashBoardActivity dashboard = bookingsTab();
        RecyclerView[] strip = new RecyclerView[1];
        settle(() -> (strip[0] = dashboard.findViewById(R.id.current_booking_categories)) != null
                && strip[0].getAdapter() != null && strip[0].getAdapter().getItemCount() == 3);
        assertShows(row(strip[0], 0), R.id.title, "Rides");
        assertShows(row(strip[0], 1), R.id.title, "Services");

        RecyclerView rides = list(dashboard, TaxiTripFragment.class, 5);
        assertShows(row(rides, 0), R.id.vehicleName, "Mini");
        assertShows(row(rides, 0), R.id.bookingAmount, "$80.00");

        row(strip[0], 2).performClick();
        RecyclerView food = list(dashboard, EatooTripFragment.class, 2);
        assertShows(row(food, 0), R.id.outletName, "Spice Garden");
        assertShows(row(food, 1), R.id.outletName, "Dosa Corner");
    }

    @Test
    public void theNextPageLoadsOnScrollAndAnEmptyPageEndsTheList() {
        signInSeededUser();
        DashBoardActivity dashboard = bookingsTab();
        RecyclerView rides = list(dashboard, TaxiTripFragment.class, 5);
        assertEquals(5, rides.getAdapter().getItemCount());

        row(rides, 4);
        list(dashboard, TaxiTripFragment.class, 7);
        assertShows(row(rides, 6), R.id.bookingAmount, "$218.00");
        long end = System.currentTimeMillis() + 1500;
        settle(() -> System.currentTimeMillis() > end);
        assertEquals(7, rides.getAdapter().getItemCount());
    }

    @Test
    public void aUserWithoutBookingsSeesTheEmptyState() {
        signInNewUser();
        DashBoardActivity dashboard = bookingsTab();
        View[] page = new View[1];
        settle(() -> {
            RecyclerView rides = list(dashboard, TaxiTripFragment.class, 0);
            page[0] = (View) rides.getParent();
            return page[0].findViewById(R.id.emptyView).getVisibility() == View.VISIBLE;
        });
        assertShows(page[0], R.id.no_internet_connection_text, "You have no rides yet");
        assertShows(page[0], R.id.textView14, "Your rides will show here");
    }
}
