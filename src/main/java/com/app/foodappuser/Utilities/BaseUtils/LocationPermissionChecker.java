/*
 * Subclasses call setAfterPermission first: it gets the LocationManager and asks for permission if
 * fine location is not yet granted. Before that call, getLocation and startLocationUpdates do
 * nothing, and getLocation returns whatever mLocation already holds. The activity itself is the
 * LocationListener, so updates write into the shared mLocation, and onDestroy unregisters them.
 */
package com.app.foodappuser.Utilities.BaseUtils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.app.foodappuser.view.activities.BaseActivity;
import com.google.android.gms.location.LocationSettingsResult;

/**
 * A screen that asks for the location permission and then follows the device's position.
 */
public class LocationPermissionChecker extends BaseActivity implements LocationListener {
    /**
     * Request code that identifies this permission request in the activity's permission result
     * callback.
     */
    private static final int LOCATION_PERMISSION_REQUEST = 1002;
    protected Location mLocation;
    private LocationManager locationManager;

    public void setAfterPermission() {
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Only fine location is checked, so a user who grants coarse location alone is still
        // treated as lacking permission.
        if (!hasPermission()) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_PERMISSION_REQUEST);
        }
    }

    private boolean hasPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    @SuppressLint("MissingPermission")
    public Location getLocation() {
        if (locationManager != null && hasPermission()) {
            // The network fix is tried first, and GPS only when the network has none. If both are
            // null the previous mLocation is kept, which is null before any fix.
            Location last = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (last == null) last = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (last != null) mLocation = last;
        }
        return mLocation;
    }

    @SuppressLint("MissingPermission")
    public void startLocationUpdates() {
        if (locationManager != null && hasPermission() && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // Asks for GPS updates at most every 10000 ms and only after a move of 10 m. If this
            // runs right after the permission request, before the grant, nothing is registered and
            // the call must be repeated.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 10000, 10, this);
        }
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        mLocation = location;
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(@NonNull String provider) {
    }

    @Override
    public void onProviderDisabled(@NonNull String provider) {
    }

    public void onResult(@NonNull LocationSettingsResult locationSettingsResult) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity as a listener so the LocationManager no longer holds it after
        // destruction.
        if (locationManager != null) locationManager.removeUpdates(this);
    }
}
