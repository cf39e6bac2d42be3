/*
 * Checks the directions support in two ways: the URL a Routing builds from its settings, and the
 * decoded route HomePageRepository delivers between two fixed points, which runs south from
 * STATION to GARDEN's latitude and then east. A second test checks that a denied request reaches
 * the listener's failure callback with the answer's status.
 */
package com.app.zigjek.helpers.RouteGenerate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;

import com.app.zigjek.AppTestSupport;
import com.app.zigjek.helpers.UrlHelper;
import com.app.zigjek.repository.HomePageRepository;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The directions request the ride code makes, and what comes back of it. */
public class RoutingTest extends AppTestSupport {

    static final LatLng STATION = new LatLng(12.9779, 77.5697);
    static final LatLng GARDEN = new LatLng(12.9507, 77.5848);

    @Test
    public void theRouteBetweenTwoPlacesIsDecodedFromTheDirectionsAnswer() {
        Routing routing = new Routing.Builder().travelMode(AbstractRouting.TravelMode.DRIVING).language("en").key("k")
                .waypoints(STATION, GARDEN).build();
        // Each waypoint is written as latitude,longitude, and the travel mode is in lower case.
        assertEquals(UrlHelper.GOOGLE_DIRECTIONS + "?origin=12.9779,77.5697&destination=12.9507,77.5848&mode=driving&language=en&key=k",
                routing.constructURL());

        LiveData<Route> shortest = new HomePageRepository(RuntimeEnvironment.getApplication()).getRouteDetails(STATION, GARDEN);
        settle(() -> shortest.getValue() != null);
        List<LatLng> points = shortest.getValue().getPoints();
        assertEquals(STATION, points.get(0));
        // Index 4 is the corner of the route: GARDEN's latitude with STATION's longitude.
        assertEquals(new LatLng(GARDEN.latitude, STATION.longitude), points.get(4));
        assertEquals(GARDEN, points.get(points.size() - 1));
        // 3.02 km south, then 1.64 km east, at 25 km/h
        assertEquals(4661, shortest.getValue().getDistanceValue(), 5);
        // 4661 m at 25 km/h takes 4.661 / 25 h = 671.2 s, inside the allowed 2 s.
        assertEquals(671, shortest.getValue().getDurationValue(), 2);
    }

    @Test
    public void aRefusedRequestReachesOnRoutingFailure() {
        // A one-element array lets the anonymous listener record the exception, because a local
        // variable it captures must be effectively final.
        RouteException[] failure = new RouteException[1];
        new Routing.Builder().key("").waypoints(STATION, GARDEN).withListener(new RoutingListener() {
            public void onRoutingFailure(RouteException e) {
                failure[0] = e;
            }

            public void onRoutingStart() {
            }

            public void onRoutingSuccess(List<Route> route, int shortestRouteIndex) {
                throw new AssertionError("no route was expected");
            }

            public void onRoutingCancelled() {
            }
        }).build().execute();
        settle(() -> failure[0] != null);
        assertEquals("REQUEST_DENIED", failure[0].getStatusCode());
        assertTrue(failure[0].getMessage().contains("key"));
    }
}
