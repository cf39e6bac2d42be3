/*
 * Shared ground for the food module's tests, built on AppTestSupport, whose launch, settle,
 * nextStarted, type and text helpers they use throughout. signedIn logs the seed user in over HTTP
 * and writes the session into AppSettings as the module's sign-in does, so tests can skip the
 * sign-in screens. The other helpers chain screens by clicking and launching the next started
 * Intent. row() finds list rows by binding the adapter directly rather than relying on layout.
 * After each test the cart database is closed and its instance dropped, so no test sees another's
 * cart.
 */
package com.app.zigjek;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.chat.service.ServiceClass;
import com.app.foodappuser.DAO.CartDao;
import com.app.foodappuser.Database.AppDataBase;
import com.app.foodappuser.Utilities.Constants.ConstantKeys;
import com.app.foodappuser.Utilities.Constants.UrlHelper;
import com.app.foodappuser.Utilities.PrefHandler.AppSettings;
import com.app.foodappuser.view.activities.LiveTrackingActivity;
import com.app.foodappuser.view.activities.MainActivity;
import com.app.foodappuser.view.activities.PaymentMethodActivity;
import com.app.foodappuser.view.activities.RestaurantDetailsActivity;
import com.app.foodappuser.view.activities.ViewCartActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;


/**
 * The food module's tests: a signed-in food user (the seed user, signed in at the stand-in as the
 * module's password login does) at a known position, with the Stripe key the app's splash keeps,
 * and the food tile's Intent.
 */
public abstract class FoodTestSupport extends AppTestSupport {

    @After
    public void closeCart() {
        // The database is closed before the instance is dropped, so nothing keeps this test's
        // database open.
        AppDataBase.getAppDatabase(RuntimeEnvironment.getApplication()).close();
        AppDataBase.destroyInstance();
    }

    /** Signs the seed user in at the stand-in and keeps the session as the module's sign-in does. */
    protected static AppSettings signedIn() {
        JsonObject body = new JsonObject();
        // The seed user's number and password, the same ones the password sign-in test types.
        body.addProperty("mobileNumber", "9876543210");
        body.addProperty("countryCode", "+91");
        body.addProperty("password", "secret12");
        JsonObject answer = post("userPasswordLogin", body);
        AppSettings settings = new AppSettings(RuntimeEnvironment.getApplication());
        // The token is stored with the bearer prefix, so tests pass it unchanged as the
        // Authorization value.
        settings.setAccessToken(ConstantKeys.BEARER + answer.get("accessToken").getAsString());
        JsonObject user = answer.getAsJsonObject("userdetails");
        settings.setUserid(user.get("id").getAsString());
        settings.setUsername(user.get("userName").getAsString());
        settings.setEmail(user.get("email").getAsString());
        settings.setMobileNumber(user.get("mobileNumber").getAsString());
        settings.setIsLoggedIn(ConstantKeys.TRUE_STRING);
        // With the location marked available and a last known position stored, the home uses these
        // coordinates instead of asking the device.
        settings.setLocationAvailable(true);
        settings.setStripeKey("pk_test_local"); // as the app's splash stores it from the configuration
        settings.setLastKnownLatitude("12.9750");
        settings.setLastKnownLongitude("77.6060");
        return settings;
    }

    protected static JsonObject post(String path, JsonObject body) {
        return post(path, body, null);
    }

    protected static JsonObject post(String path, JsonObject body, String token) {
        // The token travels in the Authorization header of a request to the module's base URL
        // joined with the path.
        return callServer(UrlHelper.BASE_URL + path, body.toString(), "Authorization", token);
    }

    /** The food tile's Intent, as the dashboard's service list builds it. */
    protected static MainActivity openFood() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        intent.putExtra("name", "Food");
        return launch(intent);
    }

    protected static int items(RecyclerView list) {
        // A list with no adapter yet counts as empty, so settle can poll before data arrives.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * The list's row whose view with the id shows the text, as the list's adapter binds it (a list
     * below the fold of the test's small screen has no views laid out for its later rows).
     */
    @SuppressWarnings("unchecked")
    protected static View row(RecyclerView list, int id, String text) {
        View[] found = new View[1];
        StringBuilder seen = new StringBuilder();
        try {
            settle(() -> {
                // The seen texts are reset on each attempt, so the failure message lists only the
                // last pass.
                seen.setLength(0);
                RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
                for (int i = 0; adapter != null && i < adapter.getItemCount() && found[0] == null; i++) {
                    // A holder is created with each row's own view type and bound by hand, so rows
                    // beyond the laid-out area are checked too.
                    RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
                    adapter.bindViewHolder(holder, i);
                    TextView shown = holder.itemView.findViewById(id);
                    if (shown != null) seen.append(shown.getText()).append('|');
                    // The loop stops at the first match, so with duplicate texts the earliest row
                    // wins.
                    if (shown != null && text.equals(shown.getText().toString())) found[0] = holder.itemView;
                }
                return found[0] != null;
            });
        } catch (AssertionError e) {
            // Replaces settle's timeout error with one naming the wanted text and every text seen,
            // separated by bars.
            throw new AssertionError("no row " + text + " among " + seen);
        }
        return found[0];
    }

    /** Opens the restaurant's menu from its row on the near-me page. */
    protected static RestaurantDetailsActivity openMenu(MainActivity home, String restaurant) {
        row(home.findViewById(R.id.restaurantRecyclerView), R.id.restaurantName, restaurant).performClick();
        RestaurantDetailsActivity menu = launch(nextStarted());
        // The menu counts as open once its category list has rows.
        settle(() -> items(menu.findViewById(R.id.categoryRecyclerView)) > 0);
        return menu;
    }

    /** Presses + (or Add) on the dish's row of the menu. */
    protected static void addDish(RestaurantDetailsActivity menu, String dish) {
        View row = row(menu.findViewById(R.id.categoryRecyclerView), R.id.dishName, dish);
        // Add shows while the dish is not in the cart; after that the row shows the + of its
        // quantity stepper instead.
        View add = row.findViewById(R.id.addButton);
        (add.getVisibility() == View.VISIBLE ? add : row.findViewById(R.id.increaseButton)).performClick();
    }

    protected static CartDao cart() {
        // The cart is read through the app's own database, the same one the screens write to.
        return AppDataBase.getAppDatabase(RuntimeEnvironment.getApplication()).cartDao();
    }

    /** Fills the cart at the outlet through its menu and opens the cart from the cart bar. */
    protected static ViewCartActivity cartWith(String restaurant, String dish, int count) {
        RestaurantDetailsActivity menu = openMenu(openFood(), restaurant);
        for (int i = 0; i < count; i++) addDish(menu, dish);
        menu.findViewById(R.id.cartLayout).performClick();
        ViewCartActivity cart = launch(nextStarted());
        // The cart screen is ready once the bill has rows.
        settle(() -> items(cart.findViewById(R.id.chargesRecycler)) > 0);
        return cart;
    }

    /** Opens the tracking screen, starts the socket service it asks for and waits for the pick-up the socket sends. */
    protected static LiveTrackingActivity trackUntilPickedUp(Intent tracking) {
        LiveTrackingActivity screen = launch(tracking);
        // Started services are drained until one with a component appears, skipping any started by
        // action alone.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (service.getComponent() == null) service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ServiceClass.class.getName(), service.getComponent().getClassName());
        // The socket service is built and given a start command by hand with start id 1, so it
        // actually runs in the test.
        Robolectric.buildService(ServiceClass.class, service).create().startCommand(0, 1);
        settle(() -> screen.findViewById(R.id.orderPickedUpTick).getVisibility() == View.VISIBLE);
        return screen;
    }

    /** Pays the cart cash on delivery and returns the screen the payment opens. */
    protected static Intent payCash(ViewCartActivity cart) {
        cart.findViewById(R.id.proceedPayButton).performClick();
        PaymentMethodActivity payment = launch(nextStarted());
        RecyclerView methods = payment.findViewById(R.id.paymentMethodsRecycler);
        // The payment methods load asynchronously, so the list is awaited before choosing cash.
        settle(() -> items(methods) > 0);
        row(methods, R.id.paymentName, "Cash on delivery").performClick();
        payment.findViewById(R.id.proceedPayButton).performClick();
        // The started Intent is returned unlaunched, so callers can check it or open it
        // themselves.
        return nextStarted();
    }
}
