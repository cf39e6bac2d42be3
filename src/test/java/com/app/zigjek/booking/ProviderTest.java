/*
 * Walks the provider flow for category 1, subcategory 11. The list loads a first page and then a
 * second once its end is on screen, a tap opens the first provider's details, and Book now starts
 * checkout with that provider's id and name.
 */
package com.app.zigjek.booking;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.app.zigjek.R;
import com.app.zigjek.view.activity.CheckoutActivity;
import com.app.zigjek.view.activity.ProviderDetailsActivity;
import com.app.zigjek.view.activity.SelectProviderActivity;

import org.junit.Test;

/** Choosing a provider: the list page by page, a provider's profile, booking them. */
public class ProviderTest extends BookingTestSupport {

    @Test
    public void providersLoadPageByPageAndOneIsBooked() {
        sharedHelper.setCategoryId(1);
        sharedHelper.setSubCategoryId(11);
        SelectProviderActivity screen = launch(new Intent(app, SelectProviderActivity.class));
        RecyclerView list = screen.findViewById(R.id.provider_listing_recycler);
        // The first page holds three providers, so position 3 of four rows exists only after the
        // next page has been appended.
        row(list, 3, 0);
        // The whole first page is on screen, so the list asks for the next one.
        row(list, 4, 3);
        assertEquals("Farah", text(list.getLayoutManager().findViewByPosition(3), R.id.provider_name));

        list.getLayoutManager().findViewByPosition(0).performClick();
        Intent next = nextStarted();
        assertEquals(ProviderDetailsActivity.class.getName(), next.getComponent().getClassName());
        ProviderDetailsActivity details = launch(next);
        settle(() -> "Ten years of deep cleaning.".equals(shown(details, R.id.about_text)));
        assertEquals("Ravi", shown(details, R.id.provider_name));
        assertEquals("4.8", shown(details, R.id.provider_rating));

        details.findViewById(R.id.book_now_button).performClick();
        Intent checkout = nextStarted();
        assertEquals(CheckoutActivity.class.getName(), checkout.getComponent().getClassName());
        // ID 1 belongs to the provider at position 0, the one whose details were just shown.
        assertEquals(1, checkout.getIntExtra("ID", 0));
        assertEquals("Ravi", checkout.getStringExtra("PROVIDER_NAME"));
    }
}
