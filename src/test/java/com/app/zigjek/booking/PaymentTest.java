package com.app.zigjek.booking;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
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
import java.lang.reflect.Method;

/** Choosing how to pay a booking, and adding money to the wallet with a saved card. */
public class PaymentTest extends BookingTestSupport {

    @Before
    public void configure() throws IOException {
        // What the splash screen stores from the app configuration.
        sharedHelper.setAppConfiguration(new Gson().fromJson(call("/api/user/getAppConfiguration", null, null), AppConfiguration.class));
        new AppSettings(app).setStripeKey("pk_test_local");
    }

    private ChoosePaymentActivity open(String type, String amount) {
        ChoosePaymentActivity screen = launch(new Intent(app, ChoosePaymentActivity.class).putExtra("type", type).putExtra("DATA", amount));
        settle(() -> shown(screen, R.id.walletBalance).endsWith("100.0"));
        return screen;
    }

    @Test
    public void theWalletIsOfferedWhenTheBalanceCoversTheAmountAndTheChoiceIsReturned() {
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

    /** Stripe's servers can't be reached here, so its customer session never answers; this is the call its answer makes. */
    private static RecyclerView cards(ChoosePaymentActivity screen, int count) throws ReflectiveOperationException {
        Method cardList = ChoosePaymentActivity.class.getDeclaredMethod("getCardList");
        cardList.setAccessible(true);
        cardList.invoke(screen);
        RecyclerView list = screen.findViewById(R.id.cardListRecyclerView);
        settle(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        return list;
    }

    @Test
    public void aSavedCardAddsTheAmountToTheWallet() throws Exception {
        ChoosePaymentActivity noCard = open("wallet", "25");
        noCard.findViewById(R.id.makePayment).performClick();
        assertEquals("Please select a card", shownMessage(noCard));

        ChoosePaymentActivity screen = open("wallet", "25");
        View card = row(cards(screen, 1), 1, 0);
        assertEquals("Visa \u2022\u2022\u2022\u2022 4242", text(card, R.id.cardNumber));
        card.performClick();
        assertEquals("card_seed_1", sharedHelper.getSelectedCardId());
        screen.findViewById(R.id.makePayment).performClick();
        settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.amountText) != null
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.amountText)).getText().toString().contains("25"));
        assertEquals("125.00", call("/api/user/myWalletDetails", null, token).getAsJsonObject("data").get("balance").getAsString());
    }

    @Test
    public void cardsAreAddedFromTheirTokenAndRemoved() throws Exception {
        ChoosePaymentActivity screen = open("booking", "10");
        RecyclerView list = cards(screen, 1);
        // What follows the token Stripe hands back for an entered card.
        Method addCard = ChoosePaymentActivity.class.getDeclaredMethod("addCard", String.class);
        addCard.setAccessible(true);
        addCard.invoke(screen, "tok_1234");
        assertEquals("Card added", shownMessage(screen));
        settle(() -> list.getAdapter().getItemCount() == 2);
        row(list, 1, 0).findViewById(R.id.deleteCard).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        awaitMessage(screen, "Card deleted");
        settle(() -> list.getAdapter().getItemCount() == 1);
    }
}
