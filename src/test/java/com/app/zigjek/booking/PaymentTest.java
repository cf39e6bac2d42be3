/*
 * Drives ChoosePaymentActivity through open, which launches it with a payment type and an amount
 * and waits until a wallet balance of 100.0 is shown. Each test then taps through the screen and
 * checks its messages, the result it returns and, through call, what the server holds. A card is
 * added by filling in the form the screen starts and handing that form's result back, because the
 * screen learns of a new card only from that result.
 */
package com.app.zigjek.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.foodappuser.Utilities.PrefHandler.AppSettings;
import com.app.zigjek.R;
import com.app.zigjek.model.apiresponsemodel.AppConfiguration;
import com.app.zigjek.view.activity.ChoosePaymentActivity;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

/** Choosing how to pay a booking, adding and removing saved cards, and adding money to the wallet with a card. */
public class PaymentTest extends BookingTestSupport {

    @Before
    public void configure() throws IOException {
        // What the splash screen stores from the app configuration.
        sharedHelper.setAppConfiguration(new Gson().fromJson(call("/api/user/getAppConfiguration", null, null), AppConfiguration.class));
        // Set before each test so the key is present when open creates the screen.
        new AppSettings(app).setStripeKey("pk_test_local");
    }

    private ChoosePaymentActivity open(String type, String amount) {
        ChoosePaymentActivity screen = launch(new Intent(app, ChoosePaymentActivity.class).putExtra("type", type).putExtra("DATA", amount));
        // Returning only after the balance text arrives keeps the wallet checks off a balance that
        // is still loading.
        settle(() -> shown(screen, R.id.walletBalance).equals("Balance: 100.0"));
        return screen;
    }

    /** The saved-card list once the customer session has answered and the list holds count cards. */
    private static RecyclerView cards(ChoosePaymentActivity screen, int count) {
        RecyclerView list = screen.findViewById(R.id.cardListRecyclerView);
        // Waiting on the exact count, not just on an adapter, keeps a test from reading the list
        // before an added or deleted card shows.
        settle(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        return list;
    }

    /** Fills the card form that "Add a card" opens and hands its result back to the payment screen. */
    private static void addCard(ChoosePaymentActivity screen, String number, String expiry, String cvv) {
        screen.findViewById(R.id.addCardText).performClick();
        Intent asked = nextStarted();
        Activity form = launch(asked);
        View fields = form.getWindow().getDecorView();
        ((EditText) fields.findViewWithTag("card_number")).setText(number);
        ((EditText) fields.findViewWithTag("card_expiry")).setText(expiry);
        ((EditText) fields.findViewWithTag("card_cvv")).setText(cvv);
        fields.findViewWithTag("card_done").performClick();
        // asked is the intent the screen started, so receiveResult finds its request code and the
        // screen handles the form's result code and extras as a normal result.
        shadowOf(screen).receiveResult(asked, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
    }

    @Test
    public void theWalletIsOfferedWhenTheBalanceCoversTheAmountAndTheChoiceIsReturned() {
        // 100.5 is more than the 100.0 balance, so the wallet is refused and cash stays selected;
        // 100 equals the balance and is accepted.
        ChoosePaymentActivity low = open("booking", "100.5");
        low.onWalletClicked(null);
        assertEquals("Not enough money in the wallet", shownMessage(low));
        assertEquals(View.VISIBLE, low.findViewById(R.id.isCashSelected).getVisibility());

        ChoosePaymentActivity enough = open("booking", "100");
        enough.onWalletClicked(null);
        assertEquals(View.VISIBLE, enough.findViewById(R.id.isWalletSelected).getVisibility());
        enough.findViewById(R.id.makePayment).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(enough).getResultCode());
        assertEquals("wallet", shadowOf(enough).getResultIntent().getStringExtra("payment_type"));
        assertEquals("wallet", sharedHelper.getSelectedPaymentType());
    }

    @Test
    public void aCardEnteredOnTheFormIsAddedAndAddsTheAmountToTheWallet() throws IOException {
        ChoosePaymentActivity screen = open("wallet", "25");
        assertFalse(screen.findViewById(R.id.isWalletNotSelected).isShown());
        cards(screen, 1);
        screen.findViewById(R.id.makePayment).performClick();
        // A card is listed but none has been tapped, so paying is refused.
        assertEquals("Please select a card", shownMessage(screen));

        // The form accepts both numbers, since each has 16 digits with a valid MM/YY expiry and
        // CVV, so the first is refused after the form returns, by the screen's own card handling.
        addCard(screen, "4000056655665557", "08/29", "123");
        awaitMessage(screen, "Your card number is incorrect.");
        addCard(screen, "4000056655665556", "08/29", "123");
        awaitMessage(screen, "Card added");
        // Position 1 is the new card, after the one already saved; its row shows the brand and the
        // last four digits.
        View card = row(cards(screen, 2), 2, 1);
        assertEquals("Visa \u2022\u2022\u2022\u2022 5556", text(card, R.id.cardNumber));
        card.performClick();
        screen.findViewById(R.id.makePayment).performClick();
        settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.amountText) != null
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.amountText)).getText().toString().contains("25"));
        // The server balance becomes 100.00 + 25 = 125.00, and the '08/29' expiry is stored as
        // expYear 2029 on the second card in the list.
        assertEquals("125.00", call("/api/user/myWalletDetails", null, token).getAsJsonObject("data").get("balance").getAsString());
        assertEquals(2029, call("/api/user/cardList", null, token).getAsJsonArray("data").get(1).getAsJsonObject().get("expYear").getAsInt());
    }

    @Test
    public void aSavedCardIsRemoved() {
        ChoosePaymentActivity screen = open("booking", "10");
        row(cards(screen, 1), 1, 0).findViewById(R.id.deleteCard).performClick();
        // Only the confirmation dialog's positive button removes the card.
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        awaitMessage(screen, "Card deleted");
        cards(screen, 0);
    }
}
