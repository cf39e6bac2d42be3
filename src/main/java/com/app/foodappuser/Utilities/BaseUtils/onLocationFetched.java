/*
 * Wraps a single android.location.Location, stored by the constructor and returned unchanged by
 * getLocation.
 */
package com.app.foodappuser.Utilities.BaseUtils;

import android.location.Location;

public class onLocationFetched {
    Location location;

    public Location getLocation() {
        return location;
    }

    public onLocationFetched(Location location) {
        this.location = location;
    }
}
