/*
 * Signs in the seeded user and opens the help list, which must hold the three pages the stub
 * serves. It then opens the second page and checks that page's title and the exact HTML passed to
 * its WebView.
 */
package com.app.zigjek;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.zigjek.view.activity.HelpActivity;
import com.app.zigjek.view.activity.HelpDetailsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Help: the list of help pages, and a page's title and HTML content. */
public class HelpTest extends TripsTestSupport {

    @Test
    public void helpListsThePagesAndAPageShowsItsContent() {
        signInSeededUser();
        HelpActivity help = launch(new Intent(RuntimeEnvironment.getApplication(), HelpActivity.class));
        RecyclerView pages = help.findViewById(R.id.helpRecyclerView);
        // The adapter is set and filled only once the server answers, so the check waits for
        // exactly three rows.
        settle(() -> pages.getAdapter() != null && pages.getAdapter().getItemCount() == 3);

        HelpDetailsActivity page = open(row(pages, 1));
        assertShows(page.getWindow().getDecorView(), R.id.titleText, "Lost an item");
        WebView content = page.findViewById(R.id.webView);
        // The page content is handed over through loadDataWithBaseURL, so the shadow's last such
        // call holds it, and it may arrive after the activity opens.
        settle(() -> shadowOf(content).getLastLoadDataWithBaseURL() != null);
        assertEquals("<h3>Lost an item</h3><p>Call your driver from the trip details screen.</p>", shadowOf(content).getLastLoadDataWithBaseURL().data);
    }
}
