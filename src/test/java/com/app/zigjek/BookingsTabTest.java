/*
 * Tests the dashboard's bookings tab against the server's seeded trips, using helpers inherited
 * from TripsTestSupport. Each test signs in and opens the tab. It then picks a kind in the top
 * strip by position and checks rows of that kind's list. One test first books through the checkout
 * screen, so that the new booking and its bill can be read back from the services list.
 */
package com.app.zigjek;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.foodappuser.Utilities.PrefHandler.AppSettings;
import com.app.zigjek.helpers.prefhandler.SharedHelper;
import com.app.zigjek.model.addremovecartmodel.CartItem;
import com.app.zigjek.model.addremovecartmodel.MyCartModel;
import com.app.zigjek.view.activity.CheckoutActivity;
import com.app.zigjek.view.activity.DashBoardActivity;
import com.app.zigjek.view.activity.ServiceDetailsActivity;
import com.app.zigjek.view.fragment.EatooTripFragment;
import com.app.zigjek.view.fragment.ServiceTripFragment;
import com.app.zigjek.view.fragment.TaxiTripFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** The dashboard's bookings tab: the order tabs from the server and each kind's paged list. */
public class BookingsTabTest extends TripsTestSupport {

    @Test
    public void theBookingsTabShowsTheOrderTabsAndTheChosenKindsList() {
        signInSeededUser();
        DashBoardActivity dashboard = bookingsTab();
        RecyclerView strip = kinds(dashboard);
        // Strip rows 0 and 1 are checked by title. Row 2 is later clicked by position only.
        assertShows(row(strip, 0), R.id.title, "Rides");
        assertShows(row(strip, 1), R.id.title, "Services");

        // The count argument is the number of rows the test expects at that point: 5 on first
        // load, 7 after scrolling.
        RecyclerView rides = list(dashboard, TaxiTripFragment.class, 5);
        assertShows(row(rides, 0), R.id.vehicleName, "Mini");
        assertShows(row(rides, 0), R.id.bookingAmount, "$80.00");

        row(strip, 2).performClick();
        RecyclerView food = list(dashboard, EatooTripFragment.class, 2);
        assertShows(row(food, 0), R.id.outletName, "Spice Garden");
        assertShows(row(food, 1), R.id.outletName, "Dosa Corner");
    }

    @Test
    public void aBookingMadeAtCheckoutShowsItsBillInItsDetails() {
        signInSeededUser();
        Application app = RuntimeEnvironment.getApplication();
        SharedHelper helper = new SharedHelper(app);
        // Copies the zigjek session token into the food module's settings, so both modules act as
        // the same signed-in user.
        new AppSettings(app).setAccessToken(helper.getToken());
        MyCartModel cart = new MyCartModel(new ArrayList<>(), 1, 11);
        cart.getCartItems().add(new CartItem(15.0, 2, 1002, 3, "Fridge clean", "$"));
        cart.getCartItems().add(new CartItem(30.0, 1, 1003, 4, "Bathroom deep clean", "$"));
        // The cart is stored before CheckoutActivity is launched, so the screen opens on these two
        // items.
        helper.setMyCartDetails(cart);
        CheckoutActivity checkout = launch(new Intent(app, CheckoutActivity.class).putExtra("ID", 1).putExtra("PROVIDER_NAME", "Ravi").putExtra("PROVIDER_IMAGE", ""));
        // A filled address line is the test's sign that the checkout finished loading before a
        // date is chosen.
        settle(() -> !text(checkout.getWindow().getDecorView(), R.id.address_text).isEmpty());
        // Calls the date listener directly rather than through the picker. Month 0 is January,
        // following DatePickerDialog's zero-based months.
        checkout.getDateSetListener().onDateSet(null, 2030, 0, 7);
        row(openTimeSlots(checkout).findViewById(R.id.time_slots_recycler), 1).performClick();
        checkout.findViewById(R.id.book_now_button).performClick();
        // Consumes the intent started after booking, so no later nextStarted call picks it up.
        nextStarted();

        DashBoardActivity dashboard = bookingsTab();
        row(kinds(dashboard), 1).performClick();
        View booking = row(list(dashboard, ServiceTripFragment.class, 3), 0);
        // 63.00 = 15.0 × 2 + 30.0 × 1 = 60.00, plus the 3.00 GST row checked below.
        assertShows(booking, R.id.amount, "$63.00");
        RecyclerView bill = ((ServiceDetailsActivity) open(booking)).findViewById(R.id.billingView);
        assertShows(row(bill, 0), R.id.fieldName, "Fridge clean x 2");
        assertShows(row(bill, 0), R.id.value, "$30.00");
        assertShows(row(bill, 2), R.id.fieldName, "GST");
        assertShows(row(bill, 2), R.id.value, "$3.00");
    }

    @Test
    public void theNextPageLoadsOnScrollAndAnEmptyPageEndsTheList() {
        signInSeededUser();
        DashBoardActivity dashboard = bookingsTab();
        RecyclerView rides = list(dashboard, TaxiTripFragment.class, 5);
        assertEquals(5, rides.getAdapter().getItemCount());

        // Reaching the last loaded row (index 4) is what the test relies on to request the next
        // page.
        row(rides, 4);
        list(dashboard, TaxiTripFragment.class, 7);
        assertShows(row(rides, 6), R.id.bookingAmount, "$218.00");
        // After the second page, the looper keeps running for 1.5 s, giving time for another page
        // request. The count must stay 7, because the following page comes back empty.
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
            // list is called inside the loop because the rides fragment may not be ready on the
            // first pass. The empty view lives in the list's parent.
            RecyclerView rides = list(dashboard, TaxiTripFragment.class, 0);
            page[0] = (View) rides.getParent();
            return page[0].findViewById(R.id.emptyView).getVisibility() == View.VISIBLE;
        });
        assertShows(page[0], R.id.no_internet_connection_text, "You have no rides yet");
        assertShows(page[0], R.id.textView14, "Your rides will show here");
    }
}
