/*
 * Tests browsing a service category. category stores the category in SharedHelper, resets the
 * subcategory to 0 and builds the launch intent with CATEGORY_ID and a title. The first test goes
 * from category 1's subcategories to a landing page, then on to a group's service listing and to
 * the reviews screen. The second opens category 2, which has no groups, and lists all its
 * services. The last test checks the message shown for an unknown subcategory.
 */
package com.app.zigjek.booking;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.app.foodappuser.Utilities.Constants.ConstantKeys;
import com.app.zigjek.R;
import com.app.zigjek.view.activity.LandingPageActivity;
import com.app.zigjek.view.activity.ReviewsActivity;
import com.app.zigjek.view.activity.ServiceListingActivity;
import com.app.zigjek.view.activity.SubCategoryActivity;

import org.junit.Test;

/** Browsing a category: its subcategories and the landing pages. */
public class CatalogueTest extends BookingTestSupport {

    private Intent category(Class<?> screen, int id) {
        sharedHelper.setCategoryId(id);
        // With the subcategory reset to 0, a later subcategory id can only come from the tap under
        // test.
        sharedHelper.setSubCategoryId(0);
        return new Intent(app, screen).putExtra(ConstantKeys.CATEGORY_ID, id).putExtra("TITLE", "Home cleaning");
    }

    @Test
    public void subcategoriesOpenTheirLandingPage() {
        SubCategoryActivity screen = launch(category(SubCategoryActivity.class, 1));
        RecyclerView list = screen.findViewById(R.id.sub_category_recycler);
        assertEquals("Sofa cleaning", text(row(list, 2, 1), R.id.provider_card_name));
        // Row 0 was already laid out by the row call above, so its packages button can be tapped
        // without another layout.
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.view_packages_button).performClick();
        Intent next = nextStarted();
        assertEquals(LandingPageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(11, next.getIntExtra("subCategoryId", 0));
        // The tap both passes subcategory 11 in the intent and stores it in SharedHelper.
        assertEquals(11, sharedHelper.getSubCategoryId());

        LandingPageActivity landing = launch(next);
        RecyclerView groups = landing.findViewById(R.id.services_recycler);
        // Tapping group row 1 starts the listing for group 102; its intent is read only after the
        // banner, hint, review and gets-done lists are each checked to hold one item.
        row(groups, 2, 1).performClick();
        for (int part : new int[]{R.id.banner_slider, R.id.hint_recycler, R.id.saying_about_us_recycler, R.id.gets_done_recycler}) {
            assertEquals(1, ((RecyclerView) landing.findViewById(part)).getAdapter().getItemCount());
        }
        Intent listing = nextStarted();
        assertEquals(ServiceListingActivity.class.getName(), listing.getComponent().getClassName());
        assertEquals("group", listing.getStringExtra("type"));
        assertEquals(102, listing.getIntExtra("groupId", 0));
        landing.findViewById(R.id.view_more_reviews_text).performClick();
        assertEquals(ReviewsActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aCategoryWithoutGroupsListsAllItsServices() {
        LandingPageActivity landing = launch(category(LandingPageActivity.class, 2).putExtra("FROM", "category"));
        // The view-all link is tapped only after the progress bar has been hidden, once the
        // landing page has loaded.
        settle(() -> landing.findViewById(R.id.progress_bar).getVisibility() != android.view.View.VISIBLE);
        landing.findViewById(R.id.view_all_services_text).performClick();
        ServiceListingActivity listing = launch(nextStarted());
        RecyclerView services = listing.findViewById(R.id.service_listing_recycler);
        row(services, 1, 0);
        // shown finds the first title view in the listing, which after the layout of row 0 belongs
        // to the first service.
        assertEquals("Men's haircut", shown(listing, R.id.title));
    }

    @Test
    public void anUnknownSubcategoryShowsTheServersMessage() {
        // The server knows no subcategory 99, and its error message is expected as a toast.
        launch(new Intent(app, LandingPageActivity.class).putExtra("FROM", "subcategory").putExtra("subCategoryId", 99));
        awaitToast("No such subcategory");
    }
}
