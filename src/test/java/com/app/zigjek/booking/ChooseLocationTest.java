/*
 * Tests the food module's location chooser, where a searched place, a saved address or the
 * device's position becomes the user's current address. Each test launches ChooseLocationActivity
 * and makes a choice, then waits until the activity finishes with RESULT_OK. It then asks the
 * server for the current address directly. currentAddress sends a plain GET to the currentAddress
 * API with the sign-in bearer token and reads address.fullAddress from the JSON answer.
 */
package com.app.zigjek.booking;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.app.foodappuser.view.activities.ChooseLocationActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Choosing the address in use: a searched place or a saved address. */
public class ChooseLocationTest extends BookingTestSupport {

    private String currentAddress() throws IOException {
        // With no method set, the connection sends a GET; getInputStream throws an IOException on
        // an error status, which fails the test.
        HttpURLConnection c = (HttpURLConnection) new URL(SERVER + "/gojek-backend-laravel/public/api/currentAddress").openConnection();
        c.setRequestProperty("Authorization", "Bearer " + token);
        try (InputStream in = c.getInputStream()) {
            JsonObject answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            return answer.getAsJsonObject("address").get("fullAddress").getAsString();
        }
    }

    @Test
    public void aSearchedPlaceBecomesTheCurrentAddress() throws IOException {
        ChooseLocationActivity screen = launch(new Intent(app, ChooseLocationActivity.class));
        ((EditText) screen.findViewById(com.app.zigjek.R.id.searchEditText)).setText("Cubb");
        row(screen.findViewById(com.app.zigjek.R.id.searchResultsRecycler), 1, 0).performClick();
        // Finishing shows the choice was handled; only then are the result code and the server
        // read.
        settle(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("Cubbon Park, Kasturba Road, Bengaluru, India", currentAddress());
    }

    @Test
    public void aSavedAddressBecomesTheCurrentAddress() throws IOException {
        ChooseLocationActivity screen = launch(new Intent(app, ChooseLocationActivity.class));
        RecyclerView saved = screen.findViewById(com.app.zigjek.R.id.savedAddressRecycler);
        // The list shows a label with a short address, while the server stores the fuller "4th
        // floor" address for the same entry.
        assertEquals("Work: Koramangala, Bengaluru", text(row(saved, 3, 1), com.app.zigjek.R.id.locationText));
        row(saved, 3, 1).performClick();
        settle(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("4th floor, Koramangala, Bengaluru", currentAddress());
    }

    @Test
    public void theDevicesPositionBecomesTheCurrentAddress() throws IOException {
        ChooseLocationActivity screen = launch(new Intent(app, ChooseLocationActivity.class));
        Location here = new Location("gps");
        here.setLatitude(12.9507);
        here.setLongitude(77.5848);
        // onLocationFetched is called directly with a fixed position, as a location fix would
        // deliver it.
        screen.onLocationFetched(here);
        settle(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("Lalbagh Botanical Garden, Lalbagh Road, Bengaluru, India", currentAddress());
    }
}
