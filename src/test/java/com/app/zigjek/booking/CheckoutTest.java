/*
 * Exercises the checkout screen with a two-service cart seeded into SharedHelper, then the payment
 * choice and booking details screens it leads to. openCheckout fixes category 1, subcategory 11
 * and the cart before launching, so they are in place when the screen starts. Tests wait for
 * server-filled fields with settle and pick dates through the screen's own date listener. They
 * follow the flow through the intents each screen starts, and one test reads the stored booking
 * back from the stub server with call.
 */
package com.app.zigjek.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.foodappuser.Utilities.PrefHandler.AppSettings;
import com.app.zigjek.R;
import com.app.zigjek.helpers.Utils;
import com.app.zigjek.model.addremovecartmodel.CartItem;
import com.app.zigjek.model.addremovecartmodel.MyCartModel;
import com.app.zigjek.view.activity.BookingDetailsActivity;
import com.app.zigjek.view.activity.CheckoutActivity;
import com.app.zigjek.view.activity.ChoosePaymentActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;

/** Checking out the cart with a provider, then the booking it makes. */
public class CheckoutTest extends BookingTestSupport {

    private CheckoutActivity openCheckout() {
        sharedHelper.setCategoryId(1);
        sharedHelper.setSubCategoryId(11);
        // The first item is 40.0 at quantity 2 and the second is 30.0 at quantity 1, giving a
        // subtotal of 110; the totals asserted below depend on these numbers.
        MyCartModel cart = new MyCartModel(new ArrayList<>(), 1, 11);
        cart.getCartItems().add(new CartItem(40.0, 2, 1001, 3, "Kitchen deep clean", "$"));
        cart.getCartItems().add(new CartItem(30.0, 1, 1003, 4, "Bathroom deep clean", "$"));
        sharedHelper.setMyCartDetails(cart);
        return launch(new Intent(app, CheckoutActivity.class).putExtra("ID", 1).putExtra("PROVIDER_NAME", "Ravi").putExtra("PROVIDER_IMAGE", ""));
    }

    @Test
    public void theTotalCarriesTheTaxAndFollowsPlusAndMinus() {
        CheckoutActivity screen = openCheckout();
        // 80 + 30 = 110, plus 5% tax of 5.5, gives $115.5.
        settle(() -> "$115.5".equals(shown(screen, R.id.total_text)));
        assertEquals("$5.5", shown(screen, R.id.gstDetail));
        assertEquals("Tax(5%)", shown(screen, R.id.gstHeader));
        RecyclerView cart = screen.findViewById(R.id.checkout_recycler);
        // Raising the second row to quantity 2 gives 80 + 60 = 140, plus tax of 7, which is
        // $147.0.
        row(cart, 2, 1).findViewById(R.id.increaseCart).performClick();
        settle(() -> "$147.0".equals(shown(screen, R.id.total_text)));
        // Lowering the first row to quantity 1 gives 40 + 60 = 100, plus tax of 5, which is
        // $105.0.
        row(cart, 2, 0).findViewById(R.id.decreaseCart).performClick();
        settle(() -> "$105.0".equals(shown(screen, R.id.total_text)));
    }

    @Test
    public void bookingNeedsASlotThenOpensTheBookingItMade() {
        CheckoutActivity screen = openCheckout();
        settle(() -> "12A, MG Road, Bengaluru".equals(shown(screen, R.id.address_text)));
        // Months count from zero, so 0 is January, as the details screen later shows with "January
        // 07".
        screen.getDateSetListener().onDateSet(null, 2030, 0, 7); // a Monday
        screen.findViewById(R.id.book_now_button).performClick();
        awaitToast("Please choose a time slot");

        RecyclerView slots = openTimeSlots(screen).findViewById(R.id.time_slots_recycler);
        row(slots, 2, 1).performClick();
        screen.getDateSetListener().onDateSet(null, 2030, 0, 8); // a Tuesday: Monday's slot is not its own
        // Changing the day clears a chosen slot, so booking is refused again until a slot is
        // picked for the new day.
        assertEquals("", shown(screen, R.id.time_slots_text));
        ShadowToast.reset();
        screen.findViewById(R.id.book_now_button).performClick();
        awaitToast("Please choose a time slot");
        screen.getDateSetListener().onDateSet(null, 2030, 0, 7);
        row(openTimeSlots(screen).findViewById(R.id.time_slots_recycler), 2, 1).performClick();
        // The second slot covers 14:00 to 16:00, shown in the device's time zone through
        // Utils.getConvertedTimeZone.
        String slot = Utils.getConvertedTimeZone("14:00") + " - " + Utils.getConvertedTimeZone("16:00");
        assertEquals(slot, shown(screen, R.id.time_slots_text));
        screen.findViewById(R.id.book_now_button).performClick();
        Intent next = nextStarted();
        assertEquals(BookingDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("SRV1001", next.getStringExtra("bookingId"));
        // A booking that succeeds empties the saved cart.
        assertTrue(sharedHelper.getMyCartDetails().getCartItems().isEmpty());

        // CALL_PHONE is granted before the details screen starts, so the call icon produces an
        // ACTION_CALL intent to the provider's number.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        BookingDetailsActivity details = launch(next);
        settle(() -> "Ravi".equals(shown(details, R.id.provider_name)));
        assertEquals("January 07", shown(details, R.id.date_text));
        assertEquals(slot, shown(details, R.id.time_text));
        assertEquals("12A, MG Road, Bengaluru", shown(details, R.id.address_text));
        View service = row(details.findViewById(R.id.checkout_recycler), 2, 0);
        assertEquals("Kitchen deep clean", text(service, R.id.item_text));
        // Quantity 2 at 40.0 each is shown as x2 $80.0.
        assertEquals("x2 $80.0", text(service, R.id.price_text));
        details.findViewById(R.id.call_icon).performClick();
        Intent call = nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+15550001", call.getData().toString());
    }

    @Test
    public void slotsThatDidNotLoadListNoneForTheChosenDay() {
        // With the server stopped, slots never load, and the dialog lists none for the chosen day.
        server.stop();
        CheckoutActivity screen = openCheckout();
        screen.getDateSetListener().onDateSet(null, 2030, 0, 7);
        screen.findViewById(R.id.edit_time_slots_icon).performClick();
        RecyclerView slots = ShadowDialog.getLatestDialog().findViewById(R.id.time_slots_recycler);
        assertEquals(0, slots.getAdapter().getItemCount());
    }

    @Test
    public void aBookingPaidByASavedCardCarriesTheCard() throws IOException {
        new AppSettings(app).setStripeKey("pk_test_local"); // as the splash stores it from the configuration
        CheckoutActivity screen = openCheckout();
        settle(() -> "12A, MG Road, Bengaluru".equals(shown(screen, R.id.address_text)));
        screen.findViewById(R.id.paymentSelectionView).performClick();
        Intent asked = nextStarted();
        ChoosePaymentActivity payment = launch(asked);
        row(payment.findViewById(R.id.cardListRecyclerView), 1, 0).performClick();
        payment.findViewById(R.id.makePayment).performClick();
        // Robolectric does not pass results between activities by itself, so the payment screen's
        // result is handed back to checkout by hand.
        shadowOf(screen).receiveResult(asked, shadowOf(payment).getResultCode(), shadowOf(payment).getResultIntent());
        assertEquals("Card", shown(screen, R.id.paymentTypeText));

        screen.getDateSetListener().onDateSet(null, 2030, 0, 7);
        row(openTimeSlots(screen).findViewById(R.id.time_slots_recycler), 2, 1).performClick();
        screen.findViewById(R.id.book_now_button).performClick();
        String bookingNo = nextStarted().getStringExtra("bookingId");
        // Reads the stored booking straight from the stub server with the test token, to check the
        // card that was sent with it.
        JsonObject booking = call("/api/user/bookingDetails", "{\"bookingNo\":\"" + bookingNo + "\"}", token).getAsJsonObject("data");
        assertEquals("card", booking.get("paymentMode").getAsString());
        assertEquals("4242", booking.getAsJsonObject("card").get("last4").getAsString());
    }
}
