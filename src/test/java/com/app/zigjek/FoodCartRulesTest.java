/*
 * Drives the food module's menu and cart screens under Robolectric and checks the rules the local
 * cart keeps: a cart belongs to one outlet, deleting the last dish empties it, each topping set
 * gets its own row, and the veg-only filter survives a reload. A further test checks the empty
 * state the home shows when no restaurant serves the address. Each test signs the seed user in and
 * chains screens by launching the Intent the previous click started. It reads the cart back
 * through the cart DAO. customise and choose walk the topping dialog that + opens, so they must
 * run right after addDish on a customisable dish.
 */
package com.app.zigjek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.foodappuser.view.activities.MainActivity;
import com.app.foodappuser.view.activities.RestaurantDetailsActivity;
import com.app.foodappuser.view.activities.ViewCartActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The rules the menu, cart and near-me jobs rest on. */
public class FoodCartRulesTest extends FoodTestSupport {

    @Test
    public void anotherOutletsDishAsksToClearTheCartAndThenStartsAFreshOne() {
        signedIn();
        MainActivity home = openFood();
        RestaurantDetailsActivity greenBowl = openMenu(home, "Green Bowl");
        addDish(greenBowl, "Cold Pressed Juice");
        RestaurantDetailsActivity pizza = openMenu(home, "Pizza Corner");
        addDish(pizza, "Pepperoni Pizza");
        // Adding from a second outlet leaves the cart alone until the dialog is answered, so the
        // cart still belongs to the first outlet here.
        assertEquals("21", cart().getCartDetails().outletId);
        // Pressing yes in the dialog the second add opened replaces the cart with one for the
        // other outlet, holding the pending dish.
        ShadowDialog.getLatestDialog().findViewById(R.id.yesButton).performClick();
        assertEquals("31", cart().getCartDetails().outletId);
        // Only the new dish is left; the first outlet's juice went with the old cart.
        assertEquals(1, cart().getAllDishItems().length);
        assertEquals("Pepperoni Pizza", cart().getAllDishItems()[0].dishName);
    }

    @Test
    public void deletingTheLastDishEmptiesTheServerCartAndWipesTheLocalOne() {
        signedIn();
        ViewCartActivity cart = cartWith("Green Bowl", "Cold Pressed Juice", 2);
        // The delete button is reached through a row bound by hand, so it works even if the row is
        // not laid out on screen.
        row(cart.findViewById(R.id.dishesRecycler), R.id.dishName, "Cold Pressed Juice").findViewById(R.id.deleteItem).performClick();
        // The empty-cart view appears only after the delete's call completes, so settle polls for
        // it instead of asserting at once.
        settle(() -> cart.findViewById(R.id.noCartItems).getVisibility() == View.VISIBLE);
        // With the last dish gone the cart header is removed, not kept with zero items.
        assertNull(cart().getCartDetails());
        assertEquals(0, cart().getAllDishItems().length);
    }

    @Test
    public void anAddressNoRestaurantServesShowsTheNoRestaurantsState() {
        String token = signedIn().getAccessToken();
        // An address far from the seeded outlets is added for this user before the home opens, so
        // the home's restaurant lookup finds none.
        JsonObject far = new JsonObject();
        far.addProperty("location", "Marina Beach, Chennai");
        far.addProperty("type", "Other");
        far.addProperty("latitude", "13.0500");
        far.addProperty("longitude", "80.2824");
        post("addAddress", far, token);
        MainActivity home = openFood();
        settle(() -> home.findViewById(R.id.noRestaurantAvailable).getVisibility() == View.VISIBLE);
        // The restaurant list's container is hidden, not merely empty, while the no-restaurants
        // state shows.
        assertEquals(View.GONE, home.findViewById(R.id.restaurantLayout).getVisibility());
    }

    @Test
    public void eachNewSetOfToppingsIsItsOwnCartRowWithItsOwnPrice() {
        signedIn();
        RestaurantDetailsActivity menu = openMenu(openFood(), "Pizza Corner");
        customise(menu, "Cheese");
        customise(menu, "Olives");
        customise(menu, "Cheese", "Olives");
        // Three different topping sets on one dish make three rows, not one row with quantity
        // three.
        assertEquals(3, cart().getAllDishItems().length);
        assertEquals(3.0, cart().getCartDetails().totalItems, 0);
        // Each row keeps its own price, so the total is their sum: 11.5 + 11 + 12.5 = 35.0.
        assertEquals(11.5 + 11 + 12.5, cart().getCartDetails().totalAmount, 0.001);
        // The menu's cart bar counts items across all rows.
        assertEquals("3", text(menu.getWindow().getDecorView(), R.id.totalItems));
    }

    @Test
    public void fewerToppingsThanARowHoldsAreANewRowFromTheMenuAndFromTheCart() {
        signedIn();
        RestaurantDetailsActivity menu = openMenu(openFood(), "Pizza Corner");
        customise(menu, "Cheese", "Olives");
        // A set that is a subset of an existing row's toppings is still treated as new, giving a
        // second row.
        customise(menu, "Cheese");
        assertEquals(2, cart().getAllDishItems().length);
        menu.findViewById(R.id.cartLayout).performClick();
        ViewCartActivity cart = launch(nextStarted());
        // Pressing + on a cart row opens the same topping dialog as the menu; choose() asks for a
        // fresh set when the repeat option is offered.
        row(cart.findViewById(R.id.dishesRecycler), R.id.dishName, "Margherita Pizza").findViewById(R.id.increaseCart).performClick();
        choose("Olives");
        assertEquals(3, cart().getAllDishItems().length);
    }

    /** The menu reloads when the user comes back to it; a veg-only menu stays veg-only. */
    @Test
    public void theVegOnlyMenuStaysVegOnlyWhenItReloads() {
        signedIn();
        row(openFood().findViewById(R.id.restaurantRecyclerView), R.id.restaurantName, "Green Bowl").performClick();
        // Built through an ActivityController rather than launch() so the test can pause and
        // resume the same menu later.
        ActivityController<RestaurantDetailsActivity> menu = Robolectric.buildActivity(RestaurantDetailsActivity.class, nextStarted()).setup();
        RecyclerView dishes = menu.get().findViewById(R.id.categoryRecyclerView);
        // The dishes load asynchronously; counting before they arrive would compare against zero.
        settle(() -> items(dishes) > 0);
        int all = items(dishes);
        menu.get().findViewById(R.id.vegOnlySwitch).performClick();
        int veg = items(dishes);
        assertTrue(veg < all);
        // The current adapter is kept so the reload can be detected when a new adapter replaces
        // it.
        RecyclerView.Adapter<?> shown = dishes.getAdapter();
        menu.pause().resume();
        // settle waits for a different adapter object; otherwise the count below could still read
        // the list from before the reload.
        settle(() -> dishes.getAdapter() != shown);
        assertEquals(veg, items(dishes));
    }

    /** Adds a Margherita with the toppings. */
    private static void customise(RestaurantDetailsActivity menu, String... toppings) {
        addDish(menu, "Margherita Pizza");
        choose(toppings);
    }

    /** Picks the toppings in the dialog that + opened, choosing a new set when it offers to repeat the last. */
    private static void choose(String... toppings) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // When the dish already has a row, the first dialog offers to repeat the last set; its
        // choose button replaces it with the topping dialog, so the latest dialog must be read
        // again.
        if (dialog.findViewById(R.id.chooseCustomization) != null) {
            dialog.findViewById(R.id.chooseCustomization).performClick();
            dialog = ShadowDialog.getLatestDialog();
        }
        RecyclerView choices = dialog.findViewById(R.id.customizableElementsRecycler);
        // Each topping is matched by its label and clicked on that same choice view.
        for (String topping : toppings) row(choices, R.id.elementChoice, topping).findViewById(R.id.elementChoice).performClick();
        dialog.findViewById(R.id.addCustomizationButton).performClick();
    }
}
