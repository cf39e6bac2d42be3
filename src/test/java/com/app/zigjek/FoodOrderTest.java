package com.app.zigjek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.app.chat.service.ServiceClass;
import com.app.foodappuser.Utilities.Constants.ConstantKeys;
import com.app.foodappuser.view.activities.LiveTrackingActivity;
import com.app.zigjek.view.activity.DashBoardActivity;
import com.app.zigjek.view.activity.FoodDetailsActivity;
import com.app.zigjek.view.fragment.EatooTripFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Jobs 7 (payment and order, which the bookings tab then lists) and 8 (live tracking over the socket). */
public class FoodOrderTest extends FoodTestSupport {

    @Test
    public void payingCashConfirmsTheOrderEmptiesTheCartAndOpensTracking() {
        signedIn();
        Intent tracking = payCash(cartWith("Green Bowl", "Grilled Chicken Bowl", 2));
        assertEquals(LiveTrackingActivity.class.getName(), tracking.getComponent().getClassName());
        assertNull(cart().getCartDetails());
        LiveTrackingActivity screen = launch(tracking);
        settle(() -> screen.findViewById(R.id.livetrackingContentLayout).getVisibility() == View.VISIBLE);
        assertEquals("2 items", text(screen.getWindow().getDecorView(), R.id.totalItem));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.orderReceivedTick).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.orderConfirmedNotTick).getVisibility());
    }

    @Test
    public void aPaidOrderShowsInTheBookingsTabWithItsDishesAndBill() {
        signedIn();
        TripsTestSupport.signInSeededUser();
        payCash(cartWith("Green Bowl", "Grilled Chicken Bowl", 2));
        DashBoardActivity dashboard = TripsTestSupport.bookingsTab();
        TripsTestSupport.row(TripsTestSupport.kinds(dashboard), 2).performClick();
        View order = TripsTestSupport.row(TripsTestSupport.list(dashboard, EatooTripFragment.class, 3), 0);
        TripsTestSupport.assertShows(order, R.id.outletName, "Green Bowl Indiranagar");
        FoodDetailsActivity details = TripsTestSupport.open(order);
        TripsTestSupport.assertShows(details.getWindow().getDecorView(), R.id.totalAmount, "2 items, $25.10");
        TripsTestSupport.assertShows(TripsTestSupport.row(details.findViewById(R.id.itemList), 0), R.id.dishName, "Grilled Chicken Bowl");
        View tax = TripsTestSupport.row(details.findViewById(R.id.billList), 1);
        TripsTestSupport.assertShows(tax, R.id.fieldName, "Taxes (5%)");
        TripsTestSupport.assertShows(tax, R.id.value, "$1.10");
    }

    @Test
    public void trackingMovesOnAsTheSocketSendsTheOrdersProgress() {
        System.setProperty("stub.order_step", "2000");
        restartServer();
        try {
            signedIn();
            LiveTrackingActivity screen = launch(payCash(cartWith("Green Bowl", "Cold Pressed Juice", 1)));
            Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertEquals(ServiceClass.class.getName(), service.getComponent().getClassName());
            Robolectric.buildService(ServiceClass.class, service).create().startCommand(0, 1);
            settle(() -> screen.findViewById(R.id.orderPickedUpTick).getVisibility() == View.VISIBLE);
            assertEquals(View.VISIBLE, screen.findViewById(R.id.orderConfirmedTick).getVisibility());
        } finally {
            System.clearProperty("stub.order_step");
        }
    }
}
