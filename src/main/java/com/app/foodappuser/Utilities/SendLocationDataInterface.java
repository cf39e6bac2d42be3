/*
 * Both methods are called on the main thread, after checkLocationStatus has returned.
 */
package com.app.foodappuser.Utilities;

import android.location.Location;

/**
 * Receives the outcome of LocationClass.checkLocationStatus().
 */
public interface SendLocationDataInterface {
    void onLocationFetched(Location location);

    void onLocationFailed();
}
