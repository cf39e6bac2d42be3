/*
 * Covers what follows the cart: paying cash, the order's place in the bookings tab, card payment
 * through the card list and the add-card form, and live tracking driven by the order socket. Cash
 * payment uses payCash and tracking uses trackUntilPickedUp from the shared base. The card test
 * walks each screen itself and passes every activity result back by hand, keyed by the Intent that
 * started the screen. Tests that need the server to advance the order set a system property and
 * restart the server. They clear the property in finally so later tests see the default.
 */
package com.app.zigjek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.foodappuser.Utilities.Constants.ConstantKeys;
import com.app.foodappuser.Utilities.PrefHandler.AppSettings;
import com.app.foodappuser.view.activities.AddCardActivity;
import com.app.foodappuser.view.activities.LiveTrackingActivity;
import com.app.foodappuser.view.activities.PaymentCardsListActivity;
import com.app.foodappuser.view.activities.PaymentMethodActivity;
import com.app.foodappuser.view.activities.ViewCartActivity;
import com.app.zigjek.view.activity.DashBoardActivity;
import com.app.zigjek.view.activity.FoodDetailsActivity;
import com.app.zigjek.view.fragment.EatooTripFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Payment and order (by card too, which the bookings tab then lists) and live tracking over the socket. */
public class FoodOrderTest extends FoodTestSupport {

    @Test
    public void payingCashConfirmsTheOrderEmptiesTheCartAndOpensTracking() {
        signedIn();
        Intent tracking = payCash(cartWith("Green Bowl", "Grilled Chicken Bowl", 2));
        assertEquals(LiveTrackingActivity.class.getName(), tracking.getComponent().getClassName());
        // The cart header is already gone once payment starts tracking, before the tracking screen
        // is even launched.
        assertNull(cart().getCartDetails());
        LiveTrackingActivity screen = launch(tracking);
        // The tracking content stays hidden until the order loads, so settle waits for it.
        settle(() -> screen.findViewById(R.id.livetrackingContentLayout).getVisibility() == View.VISIBLE);
        assertEquals("2 items", text(screen.getWindow().getDecorView(), R.id.totalItem));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.orderReceivedTick).getVisibility());
        // Right after ordering only the received step is ticked; the confirmed step still shows
        // its not-ticked view.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.orderConfirmedNotTick).getVisibility());
    }

    @Test
    public void aPaidOrderShowsInTheBookingsTabWithItsDishesAndBill() {
        signedIn();
        // The bookings tab is reached through the trips helpers, which sign the seed user in on
        // their own side too.
        TripsTestSupport.signInSeededUser();
        payCash(cartWith("Green Bowl", "Grilled Chicken Bowl", 2));
        DashBoardActivity dashboard = TripsTestSupport.bookingsTab();
        // The kinds row at position 2 selects the food orders, whose list comes from the
        // EatooTripFragment.
        TripsTestSupport.row(TripsTestSupport.kinds(dashboard), 2).performClick();
        View order = TripsTestSupport.row(TripsTestSupport.list(dashboard, EatooTripFragment.class, 3), 0);
        TripsTestSupport.assertShows(order, R.id.outletName, "Green Bowl Indiranagar");
        FoodDetailsActivity details = TripsTestSupport.open(order);
        TripsTestSupport.assertShows(details.getWindow().getDecorView(), R.id.totalAmount, "2 items, $25.10");
        TripsTestSupport.assertShows(TripsTestSupport.row(details.findViewById(R.id.itemList), 0), R.id.dishName, "Grilled Chicken Bowl");
        // The bill's second row is the tax line.
        View tax = TripsTestSupport.row(details.findViewById(R.id.billList), 1);
        TripsTestSupport.assertShows(tax, R.id.fieldName, "Taxes (5%)");
        TripsTestSupport.assertShows(tax, R.id.value, "$1.10");
    }

    @Test
    public void trackingMovesOnAsTheSocketSendsTheOrdersProgress() {
        // The property is set before the restart so the new server reads it; the order then
        // advances on its own while tracking waits.
        System.setProperty("stub.order_step", "2000");
        restartServer();
        try {
            signedIn();
            LiveTrackingActivity screen = trackUntilPickedUp(payCash(cartWith("Green Bowl", "Cold Pressed Juice", 1)));
            // By the time pick-up is ticked, the confirmed step has turned to its tick as well.
            assertEquals(View.VISIBLE, screen.findViewById(R.id.orderConfirmedTick).getVisibility());
        } finally {
            System.clearProperty("stub.order_step");
        }
    }

    /** The list's row at the position, as the list lays it out on a screen. */
    private static View shownRow(RecyclerView list, int count, int position) {
        // The expected count is awaited first so the layout below includes every row.
        settle(() -> items(list) == count);
        // Measuring and laying out at a fixed 1080 by 1920 gives the list real row views; without
        // a layout findViewByPosition has nothing to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void aCardAddedFromTheCardListPaysTheOrder() {
        AppSettings settings = signedIn();
        ViewCartActivity cart = cartWith("Green Bowl", "Grilled Chicken Bowl", 1);
        cart.findViewById(R.id.proceedPayButton).performClick();
        PaymentMethodActivity payment = launch(nextStarted());
        RecyclerView methods = payment.findViewById(R.id.paymentMethodsRecycler);
        row(methods, R.id.paymentName, "Card").performClick();
        Intent toList = nextStarted();
        PaymentCardsListActivity list = launch(toList);
        RecyclerView cards = list.findViewById(R.id.recycler_card);
        // The seed user already has one saved card, so the list holds a single row before adding.
        assertEquals("Visa ending in 4242", text(shownRow(cards, 1, 0), R.id.cardName));

        list.findViewById(R.id.add_card).performClick();
        Intent toForm = nextStarted();
        AddCardActivity form = launch(toForm);
        View fields = form.getWindow().getDecorView();
        type(fields, R.id.edt_txt_card_holder_name, "Asha Rao");
        type(fields, R.id.edt_txt_card_number, "4000056655665557");
        type(fields, R.id.edt_txt_card_expiry_date, "0829");
        type(fields, R.id.edt_txt_card_cvv, "123");
        form.findViewById(R.id.button_save).performClick();
        // The first number is refused: the form stays open and the latest toast carries the error,
        // which settle polls for.
        settle(() -> "Your card number is incorrect.".equals(ShadowToast.getTextOfLatestToast()));
        // Only the number is retyped; the other fields keep what was typed.
        type(fields, R.id.edt_txt_card_number, "4000056655665556");
        form.findViewById(R.id.button_save).performClick();
        // A successful save finishes the form.
        settle(form::isFinishing);
        // The form's result code is handed to the list with the Intent that started the form and
        // no data; the list then shows two rows.
        shadowOf(list).receiveResult(toForm, shadowOf(form).getResultCode(), null);
        // The new card is the second row, position 1.
        View added = shownRow(cards, 2, 1);
        assertEquals("Visa ending in 5556", text(added, R.id.cardName));
        added.performClick();
        // Clicking the card sets the list's result, which is then passed to the payment screen,
        // keyed by the Intent that opened the list.
        shadowOf(payment).receiveResult(toList, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());

        // The pay button shows once a card has been chosen.
        assertEquals(View.VISIBLE, payment.findViewById(R.id.proceedPayButton).getVisibility());
        payment.findViewById(R.id.proceedPayButton).performClick();
        assertEquals(LiveTrackingActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The newest past order is read from the server with the session token; its card's last
        // four digits show that the new card paid.
        JsonObject order = post("listPastOrders", new JsonObject(), settings.getAccessToken()).getAsJsonArray("pastOrders").get(0).getAsJsonObject();
        assertEquals("5556", order.getAsJsonObject("orderDetails").getAsJsonObject("card").get("last4").getAsString());
    }
}
