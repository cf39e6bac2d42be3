/*
 * Launches SearchPlacesActivity near a fixed position. It checks that typing reaches the
 * autocomplete only from four letters on, and that tapping a prediction finishes the screen with
 * the place's coordinates, name and country code.
 */
package com.app.zigjek.taxi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.app.dependencylibrary.AppController;
import com.app.zigjek.AppTestSupport;
import com.app.zigjek.R;
import com.app.zigjek.view.activity.SearchPlacesActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The place search's rules. */
public class PlaceSearchTest extends AppTestSupport {

    @Test
    public void threeLettersOrFewerDoNotCallTheAutocomplete() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchPlacesActivity.class)
                .putExtra("latitude", "12.9716").putExtra("longitude", "77.5946").putExtra("request_code", 3);
        SearchPlacesActivity activity = launch(intent);
        RecyclerView list = activity.findViewById(R.id.autoCompleteList);
        RequestQueue queue = AppController.getInstance().getRequestQueue();
        int before = queue.getSequenceNumber();
        ((EditText) activity.findViewById(R.id.searchEditText)).setText("Cub");
        // Volley's getSequenceNumber increments on every call, and adding a request to the queue
        // also takes a number, so a second read gives before + 1 only if no request was queued for
        // 'Cub'.
        assertEquals(before + 1, queue.getSequenceNumber());
        assertNull(list.getAdapter());

        ((EditText) activity.findViewById(R.id.searchEditText)).setText("Cubb");
        settle(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // Measuring with 0 (unspecified) and then laying out gives the list a child to click;
        // without a layout, getChildAt(0) is null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).performClick();
        settle(activity::isFinishing);
        Intent result = Shadows.shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        assertEquals("12.9763", result.getStringExtra("latitude"));
        assertEquals("Cubbon Park, Kasturba Road, Bengaluru", result.getStringExtra("areaname"));
        assertEquals("IN", result.getStringExtra("short_code"));
    }
}
