/*
 * Builds the directions request URL for AbstractRouting from settings collected by Builder. The
 * builder gathers the mode, waypoints, language, key and listener, checks that there are at least
 * two points, and hands itself to the private constructor. execute then calls constructURL, which
 * joins these into the query string.
 */
package com.app.zigjek.helpers.RouteGenerate;

import com.app.zigjek.helpers.UrlHelper;
import com.google.android.gms.maps.model.LatLng;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A directions request through the given waypoints: the first is the origin, the last the
 * destination and any between are stops on the way.
 */
public class Routing extends AbstractRouting {

    private final TravelMode travelMode;
    private final List<LatLng> waypoints;
    private final String language;
    private final String key;

    private Routing(Builder builder) {
        super(builder.listener);
        this.travelMode = builder.travelMode;
        // The builder's own list is kept, so a later waypoints call on the same builder also
        // changes this request's points.
        this.waypoints = builder.waypoints;
        this.language = builder.language;
        this.key = builder.key;
    }

    @Override
    protected String constructURL() {
        StringBuilder url = new StringBuilder(UrlHelper.GOOGLE_DIRECTIONS)
                .append("?origin=").append(point(waypoints.get(0)))
                .append("&destination=").append(point(waypoints.get(waypoints.size() - 1)))
                .append("&mode=").append(travelMode.getValue());
        // Two points need no waypoints parameter; with three, only the middle one is sent.
        if (waypoints.size() > 2) {
            StringBuilder stops = new StringBuilder();
            for (LatLng stop : waypoints.subList(1, waypoints.size() - 1)) {
                // Stops are joined with | and the whole list is URL-encoded, so two stops give
                // "1.0%2C2.0%7C3.0%2C4.0".
                stops.append(stops.length() == 0 ? "" : "|").append(point(stop));
            }
            url.append("&waypoints=").append(encode(stops.toString()));
        }
        // Left out entirely when no language was set.
        if (language != null) url.append("&language=").append(encode(language));
        // A missing key still sends an empty key parameter.
        return url.append("&key=").append(encode(key == null ? "" : key)).toString();
    }

    private static String point(LatLng latLng) {
        // Uses Double's string form, so 12.5 and 77.0 give "12.5,77.0"; origin and destination are
        // not URL-encoded.
        return latLng.latitude + "," + latLng.longitude;
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Java always supports UTF-8, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
    }

    public static class Builder {
        /**
         * Stays DRIVING unless travelMode is called.
         */
        private TravelMode travelMode = TravelMode.DRIVING;
        private final List<LatLng> waypoints = new ArrayList<>();
        private String language;
        private String key;
        private RoutingListener listener;

        public Builder travelMode(TravelMode travelMode) {
            this.travelMode = travelMode;
            return this;
        }

        public Builder waypoints(LatLng... points) {
            // Each call replaces the earlier points rather than adding to them.
            waypoints.clear();
            waypoints.addAll(Arrays.asList(points));
            return this;
        }

        public Builder language(String language) {
            this.language = language;
            return this;
        }

        public Builder key(String key) {
            this.key = key;
            return this;
        }

        public Builder withListener(RoutingListener listener) {
            this.listener = listener;
            return this;
        }

        public Routing build() {
            // Checking here lets constructURL read the first and last point without bounds checks.
            if (waypoints.size() < 2) throw new IllegalArgumentException("A route needs at least two waypoints");
            return new Routing(this);
        }
    }
}
