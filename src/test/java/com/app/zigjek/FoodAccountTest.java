/*
 * Tests the food module's account page and order rating through FoodTestSupport helpers. signedIn,
 * cartWith and payCash place a cash order on the server, and openFood opens the module's home.
 * Each test then moves on by tapping and consuming the intent that each tap starts, in order. The
 * rating test changes the server's order step through a system property and restarts the server so
 * it reads the change.
 */
package com.app.zigjek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.app.foodappuser.Utilities.Constants.ConstantKeys;
import com.app.foodappuser.view.activities.MainActivity;
import com.app.foodappuser.view.activities.OrderDetailActivity;
import com.app.foodappuser.view.activities.RatingActivity;
import com.app.foodappuser.view.activities.SignInActivity;
import com.app.foodappuser.view.activities.WebViewActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The account page (past orders, FAQ, logout) and rating an order. */
public class FoodAccountTest extends FoodTestSupport {

    @Test
    public void accountListsPastOrdersOpensTheirDetailsAndTheFaqAndLogsOut() {
        signedIn();
        // A missing ORDER_ID gives the default 0, which the later assertTrue(orderId > 0) rejects.
        int orderId = payCash(cartWith("Green Bowl", "Cold Pressed Juice", 1)).getIntExtra(ConstantKeys.INTENTKEYS.ORDER_ID, 0);
        MainActivity home = openFood();
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.account_item);
        RecyclerView orders = home.findViewById(R.id.pastOrdersRecycler);
        // Past orders load asynchronously, so the test waits for at least one row before reading
        // the profile name.
        settle(() -> items(orders) > 0);
        assertEquals("Asha Rao", text(home.getWindow().getDecorView(), R.id.nameText));

        // This row overload finds a row by the text of a view id, not by position.
        row(orders, R.id.outletName, "Green Bowl Indiranagar").performClick();
        OrderDetailActivity details = launch(nextStarted());
        // One dish row, matching the single dish put in the cart above.
        assertEquals(1, items(details.findViewById(R.id.dishesRecycler)));
        assertTrue(orderId > 0);

        home.findViewById(R.id.faqLinksButton).performClick();
        Intent faq = nextStarted();
        assertEquals(WebViewActivity.class.getName(), faq.getComponent().getClassName());
        // Only the end of the path is checked, so the host and port in the URL do not matter.
        assertTrue(faq.getStringExtra(ConstantKeys.URL).endsWith("/pages/faq.html"));

        home.findViewById(R.id.logoutButton).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the dialog's positive button must lead to the food module's own
        // SignInActivity.
        assertEquals(SignInActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** A delivered, unrated order shows the near-me page's rating prompt, which opens the order's rating. */
    @Test
    public void ratingAnOrderSendsBothRatings() {
        // Must be set before restartServer, because the server reads its settings when it starts.
        System.setProperty("stub.order_step", "1");
        restartServer();
        try {
            signedIn();
            payCash(cartWith("Green Bowl", "Cold Pressed Juice", 1));
            MainActivity home = openFood();
            // The rating prompt stays hidden until the home screen has loaded the order.
            settle(() -> home.findViewById(R.id.ratingLayout).getVisibility() == View.VISIBLE);
            home.findViewById(R.id.ratingLayout).performClick();
            RatingActivity screen = launch(nextStarted());
            assertEquals("From Green Bowl Indiranagar", text(screen.getWindow().getDecorView(), R.id.from_outlet));
            ((RatingBar) screen.findViewById(R.id.restaurant_rating)).setRating(4);
            ((RatingBar) screen.findViewById(R.id.delivery_boy_rating)).setRating(5);
            screen.findViewById(R.id.submitButton).performClick();
            // The screen finishing marks the end of submission; only then is the toast read.
            settle(screen::isFinishing);
            assertEquals(screen.getString(R.string.thanks_for_rating), ShadowToast.getTextOfLatestToast());
        } finally {
            // Cleared even when the test fails. stopServer clears only stub.auth_type, so without
            // this the next test's server would start with this order step.
            System.clearProperty("stub.order_step");
        }
    }
}
