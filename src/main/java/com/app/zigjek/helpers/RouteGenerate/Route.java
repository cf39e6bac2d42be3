/*
 * Accumulates one route of a directions answer. AbstractRouting.parse calls addLeg once per leg
 * and then addEncodedPolyline once with the overview path. There are no setters, so a Route is
 * filled during parsing and only read afterwards.
 */
package com.app.zigjek.helpers.RouteGenerate;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * One route of a directions answer: its decoded path, distance (metres) and duration (seconds),
 * summed over its legs, with the service's texts for them.
 */
public class Route {

    /**
     * getPoints returns this list itself, so anything a caller does to that list changes the
     * route.
     */
    private final List<LatLng> points = new ArrayList<>();
    private int distanceValue;
    private int durationValue;
    private String distanceText = "";
    private String durationText = "";

    public List<LatLng> getPoints() {
        return points;
    }

    public int getDistanceValue() {
        return distanceValue;
    }

    public int getDurationValue() {
        return durationValue;
    }

    public String getDistanceText() {
        return distanceText;
    }

    public String getDurationText() {
        return durationText;
    }

    void addLeg(int distance, String distanceText, int duration, String durationText) {
        distanceValue += distance;
        durationValue += duration;
        // Texts are joined in leg order, so legs of "2.1 km" and "3 km" give "2.1 km + 3 km",
        // while distanceValue holds the summed metres.
        this.distanceText = this.distanceText.isEmpty() ? distanceText : this.distanceText + " + " + distanceText;
        this.durationText = this.durationText.isEmpty() ? durationText : this.durationText + " + " + durationText;
    }

    /**
     * Appends the points of an encoded polyline (Google's format: each coordinate delta in 1e-5
     * degrees, zig-zag signed, in 5-bit chunks offset by 63).
     */
    void addEncodedPolyline(String encoded) {
        // lat and lng are running totals in 1e-5 degrees, because each pair in the string is a
        // delta from the previous point.
        int index = 0, lat = 0, lng = 0;
        while (index < encoded.length()) {
            int[] delta = new int[2];
            for (int i = 0; i < 2; i++) {
                int shift = 0, result = 0, b;
                do {
                    b = encoded.charAt(index++) - 63;
                    result |= (b & 0x1f) << shift;
                    shift += 5;
                } while (b >= 0x20);
                // A low bit of 1 means negative: result 3 gives ~1 = -2, and result 4 gives 2.
                delta[i] = (result & 1) != 0 ? ~(result >> 1) : (result >> 1);
            }
            lat += delta[0];
            lng += delta[1];
            // For example, running totals of 3850000 and -12020000 give the point 38.5, -120.2.
            points.add(new LatLng(lat / 1e5, lng / 1e5));
        }
    }
}
