/*
 * Subclasses must call initLocationInterface before checkLocationStatus, because every outcome,
 * including the answer to the permission prompt, goes to the stored listener with no null check.
 * The fused client is created in fetchLocation and shared with the one-shot callback and with
 * onDestroy. Each fetch reports at most once, either with a Location or through onLocationFailed.
 */
package com.app.foodappuser.Utilities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;

/**
 * Base screen that fetches the device location: it asks for the location permission when
 * missing, then takes the fused provider's last location, or waits for one update when there is
 * none, and reports the result to the registered SendLocationDataInterface.
 */
public class LocationClass extends AppCompatActivity {

    /**
     * Lets onRequestPermissionsResult recognise the answer to this class's own prompt and ignore
     * all others.
     */
    private static final int LOCATION_PERMISSION_REQUEST = 1001;
    /**
     * Interval for the fallback update request; only the first update is used, because the
     * callback unsubscribes when it arrives.
     */
    private static final long UPDATE_INTERVAL_MS = 10000;

    private SendLocationDataInterface sendLocationDataInterface;
    private FusedLocationProviderClient fusedLocationClient;

    /**
     * A single instance, so that removeLocationUpdates in the callback and in onDestroy both match
     * the registration made in fetchLocation.
     */
    private final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(@NonNull LocationResult locationResult) {
            // Unsubscribes first, so the ongoing request stops after this one delivery.
            fusedLocationClient.removeLocationUpdates(this);
            sendLocationDataInterface.onLocationFetched(locationResult.getLastLocation());
        }
    };

    public void initLocationInterface(SendLocationDataInterface sendLocationDataInterface) {
        this.sendLocationDataInterface = sendLocationDataInterface;
    }

    public void checkLocationStatus() {
        if (hasLocationPermission()) {
            fetchLocation();
        } else {
            // Asks for fine and coarse location together; a grant of coarse only is still accepted
            // by hasLocationPermission.
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_PERMISSION_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == LOCATION_PERMISSION_REQUEST) {
            // An empty results array means the prompt was cancelled. Otherwise the permission is
            // checked again instead of reading grantResults, so a coarse-only grant also counts.
            if (grantResults.length > 0 && hasLocationPermission()) {
                fetchLocation();
            } else {
                sendLocationDataInterface.onLocationFailed();
            }
        }
    }

    private boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Lint can't see the permission check here, but both callers check hasLocationPermission
     * before calling.
     */
    @SuppressLint("MissingPermission")
    private void fetchLocation() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        fusedLocationClient.getLastLocation()
                .addOnSuccessListener(this, location -> {
                    // getLastLocation can succeed with null when no fix is cached; one fresh
                    // high-accuracy update is then requested instead.
                    if (location != null) {
                        sendLocationDataInterface.onLocationFetched(location);
                    } else {
                        LocationRequest request = new LocationRequest.Builder(
                                Priority.PRIORITY_HIGH_ACCURACY, UPDATE_INTERVAL_MS).build();
                        // Updates are delivered on the main looper, so the listener runs on the UI
                        // thread.
                        fusedLocationClient.requestLocationUpdates(request, locationCallback, Looper.getMainLooper())
                                .addOnFailureListener(this, e -> sendLocationDataInterface.onLocationFailed());
                    }
                })
                .addOnFailureListener(this, e -> sendLocationDataInterface.onLocationFailed());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stays null when no fetch has run, for example after the permission was refused.
        if (fusedLocationClient != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
    }
}
