/*
 * Checks the food module's home screen, reached through the signedIn and openFood helpers, against
 * the stub server's restaurants, address and banners. The first test waits for the restaurant list
 * to fill before reading the header, then drives the bottom navigation and checks that it moves
 * the view pager to the matching page. The second re-creates the activity while it is on the cart
 * page, finds that page by its pager tag and checks its layout.
 */
package com.app.zigjek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.foodappuser.view.activities.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The food tile opens the food home; near me lists the restaurants around the known position. */
public class FoodHomeTest extends FoodTestSupport {

    @Test
    public void foodTileShowsRestaurantsNearAndTheNavigationSwitchesPages() {
        signedIn();
        MainActivity home = openFood();
        RecyclerView restaurants = home.findViewById(com.app.foodappuser.R.id.restaurantRecyclerView);
        // The header is checked only once the restaurant list has rows, so the near-me response
        // has been handled by then.
        settle(() -> items(restaurants) > 0);
        assertEquals("Home", text(home.getWindow().getDecorView(), R.id.addressName));
        assertEquals("12A, MG Road, Bengaluru", text(home.getWindow().getDecorView(), R.id.addressText));
        assertTrue(text(home.getWindow().getDecorView(), R.id.restaurantCount).endsWith("restaurants"));
        assertTrue(items(home.findViewById(R.id.bannerViewPager)) > 0);

        BottomNavigationView navigation = home.findViewById(R.id.bottomNavigation);
        ViewPager pager = home.findViewById(R.id.viewPager);
        navigation.setSelectedItemId(R.id.explore_item);
        // Explore is page 1 and account is page 3: selecting a navigation item moves the pager to
        // its page.
        assertEquals(1, pager.getCurrentItem());
        navigation.setSelectedItemId(R.id.account_item);
        assertEquals(3, pager.getCurrentItem());
        // The account page fills in later, so the test waits for its name field to be visible
        // instead of checking at once.
        settle(() -> home.findViewById(R.id.nameText) != null && home.findViewById(R.id.nameText).getVisibility() == View.VISIBLE);
    }

    /** Turned on the cart page, as a rotation does, the home keeps the cart's room above the navigation. */
    @Test
    public void aTurnedHomeKeepsItsCartPage() {
        signedIn();
        Intent food = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("name", "Food");
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, food).setup();
        ((BottomNavigationView) home.get().findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.orders_item);
        // recreate takes the rotation path: the activity is destroyed and built again from its
        // saved state.
        home.recreate();
        Fragment[] cart = new Fragment[1];
        // "android:switcher:<pager id>:<position>" is the tag FragmentPagerAdapter gives its
        // pages, so position 2 is the page that orders_item selected; its view must exist before
        // it is read.
        settle(() -> (cart[0] = home.get().getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":2")) != null
                && cart[0].getView() != null);
        // A visible spacer is the cart's room above the navigation, which the re-created home has
        // to keep.
        assertEquals(View.VISIBLE, cart[0].getView().findViewById(R.id.spacer).getVisibility());
    }
}
