/*
 * Checks the explore page's search. A query of more than two letters fills the restaurant and dish
 * tabs from the server. A shorter one switches back to the local content with recent searches,
 * where an outlet opened from the results appears. list() finds each tab's RecyclerView by walking
 * the child fragments of every page, because both tabs sit inside a page's own fragment manager.
 */
package com.app.zigjek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.foodappuser.Utilities.Constants.ConstantKeys;
import com.app.foodappuser.view.Fragments.DishesExploreFragment;
import com.app.foodappuser.view.Fragments.RestaurantExploreFragment;
import com.app.foodappuser.view.activities.MainActivity;
import com.app.foodappuser.view.activities.RestaurantDetailsActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;

/** More than two letters search restaurants and dishes into the two tabs; fewer show the recent searches. */
public class FoodSearchTest extends FoodTestSupport {

    @Test
    public void searchFillsBothTabsAndAnOpenedOutletBecomesARecentSearch() {
        signedIn();
        MainActivity home = openFood();
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.explore_item);
        EditText search = home.findViewById(R.id.exploreEditText);
        // Setting the text alone starts the search; no button is pressed.
        search.setText("biryani");
        RecyclerView restaurants = list(home, RestaurantExploreFragment.class);
        RecyclerView dishes = list(home, DishesExploreFragment.class);
        // Only the dish tab is awaited; the restaurant tab is then expected to hold its two
        // results.
        settle(() -> items(dishes) > 0);
        assertEquals(View.VISIBLE, home.findViewById(R.id.restaurantApiContentLayout).getVisibility());
        assertEquals(2, items(restaurants));
        // Opening an outlet from a dish result is what the recent list is checked for below.
        row(dishes, R.id.exploreName, "Veg Biryani").performClick();
        // The menu Intent is kept for its outlet-name extra, which the recent list must show.
        Intent menu = nextStarted();
        assertEquals(RestaurantDetailsActivity.class.getName(), menu.getComponent().getClassName());

        // Two letters fall below the search length, so the local content with recent searches
        // returns.
        search.setText("bi");
        assertEquals(View.VISIBLE, home.findViewById(R.id.restaurantLocaleContentLayout).getVisibility());
        home.findViewById(R.id.exploreEditText).clearFocus();
        // Clearing focus and resuming the second page's fragment by hand makes it refresh, since
        // the test never leaves the page.
        home.getSupportFragmentManager().getFragments().get(1).onResume();
        RecyclerView recent = home.findViewById(R.id.recentSearchRecycler);
        assertTrue(text(row(recent, R.id.restaurantName, menu.getStringExtra(ConstantKeys.INTENTKEYS.OUTLET_NAME)), R.id.restaurantName).length() > 0);
    }

    private static RecyclerView list(MainActivity home, Class<? extends Fragment> tab) {
        // A one-element array lets the lambda hand the found list out.
        RecyclerView[] list = new RecyclerView[1];
        settle(() -> {
            for (Fragment page : home.getSupportFragmentManager().getFragments())
                for (Fragment fragment : page.getChildFragmentManager().getFragments())
                    if (tab.isInstance(fragment) && fragment.getView() != null) list[0] = fragment.getView().findViewById(R.id.restaurantRecyclerView);
            // Polling continues until a tab of the wanted class has a view and its list was found.
            return list[0] != null;
        });
        return list[0];
    }
}
