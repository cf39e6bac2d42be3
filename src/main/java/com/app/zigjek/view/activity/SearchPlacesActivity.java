/*
 * Lets the user choose a pick-up or destination point, either by typing a place query or by
 * panning a map, and returns the coordinates, place name and country short code to the calling
 * activity as a RESULT_OK intent. Text of four or more characters goes through MapViewModel to an
 * autocomplete request, and tapping a prediction resolves its place id to coordinates before
 * finishing; shorter text shows the recent searches kept by SharedHelper. In pick-from-map mode,
 * each time the camera stops moving its centre is reverse-geocoded through HomePageViewModel and
 * the address is written into the search box, which the confirm button then returns. The flags
 * isPickFromMapEnabled and isUserTyping are shared by the map and text listeners so that text set
 * by code does not start a new search. Location setup runs as a chain of permission request,
 * settings check and last-known-location fetch, each step continuing from the previous step's
 * callback.
 */
package com.app.zigjek.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.zigjek.R;
import com.app.zigjek.databinding.ActivitySearchPlacesBinding;
import com.app.zigjek.helpers.AnimationHelper;
import com.app.zigjek.helpers.Utils;
import com.app.zigjek.helpers.interfaces.InternetCallback;
import com.app.zigjek.helpers.interfaces.onClickListener;
import com.app.zigjek.helpers.prefhandler.SharedHelper;
import com.app.zigjek.model.apiresponsemodel.AutoCompleteAddressResponseModel;
import com.app.zigjek.model.apiresponsemodel.GetLatLongFromIdResponseModel;
import com.app.zigjek.model.apiresponsemodel.GoogleLocationResponseModel.AddressComponent;
import com.app.zigjek.model.apiresponsemodel.GoogleLocationResponseModel.GooglePlaceResponseModel;
import com.app.zigjek.model.apiresponsemodel.autocompleteresponse.Prediction;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.app.zigjek.networkcall.apicall.NoInternetDialog;
import com.app.zigjek.view.adapter.AutoCompleteAdapter;
import com.app.zigjek.viewmodel.HomePageViewModel;
import com.app.zigjek.viewmodel.MapViewModel;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Implements OnMapReadyCallback so setUpMap can pass this activity to getMapAsync; onMapReady is
 * where mMap is first assigned, and the methods that use mMap without a null check rely on it
 * having run.
 */
public class SearchPlacesActivity extends BaseActivity implements OnMapReadyCallback {
    
    // Views, view models and location services
    ActivitySearchPlacesBinding searchPlacesBinding;
    HomePageViewModel viewModel;
    MapViewModel mapViewModel;
    /**
     * Created in onCreate; used both to read the cached last location and to deliver periodic
     * updates to locationCallback, which onDestroy removes.
     */
    private FusedLocationProviderClient fusedLocationClient;
    private LocationCallback locationCallback;
    SupportMapFragment mapFragment;
    RecyclerView autoCompleteList;
    
    // Animation and Configuration
    AnimationHelper animationHelper;
    int defaultLayoutTransitionScreens = 500;
    private AutoCompleteAdapter autoCompleteAdapter;
    
    // Location Data
    private double currentLatitude = 0, currentLongitude = 0;
    /**
     * Counts the map's my-location changes that have been handled; only the first change, while
     * this is 0, is acted on, so later GPS fixes never overwrite the address.
     */
    private int value = 0;
    /**
     * Built in locationListner with a 20 second interval; paired with locationCallback when no
     * cached location exists yet.
     */
    LocationRequest locationRequest;
    /**
     * Built in promptEnableGpsDialog with a 10 s interval, 5 s fastest interval and high accuracy,
     * then reused by getLastKnownLocation, which relies on promptEnableGpsDialog having set it
     * first.
     */
    private LocationRequest mLocationRequest;
    private GoogleMap mMap;
    
    // Request Parameters
    int requestCode;
    
    // Selected Location Details
    private String selectedLat, selectedLong, selectedAddressName, selectedAddressText;
    
    // Intent Data
    private String receivedLat, receivedLong;
    
    // Helper and Utility Classes
    SharedHelper sharedHelper;
    
    // Logging
    private String TAG = SearchPlacesActivity.class.getSimpleName();
    
    // State Flags
    boolean isPickFromMapEnabled = false;
    /**
     * Cleared before the map writes text into the search box; afterTextChanged only searches while
     * this is true and map-pick mode is off.
     */
    boolean isUserTyping = true;
    
    // Address Data
    List<AddressComponent> addressComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        searchPlacesBinding = DataBindingUtil.setContentView(this, R.layout.activity_search_places);

        sharedHelper = new SharedHelper(SearchPlacesActivity.this);
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        animationHelper = new AnimationHelper();
        // Runs before locationCheck so that locationRequest and locationCallback exist by the time
        // the permission chain reaches getLastKnownLocation.
        locationListner();
        // Must run before the map is ready, because onMapReady parses receivedLat and
        // receivedLong.
        getIntentData();
        // A value of 3 selects the pick-up heading here and the "from" adapter type in
        // getSearchDetails; any other value, including the default 0 when the extra is absent, is
        // treated as a destination.
        requestCode = getIntent().getIntExtra("request_code", 0);
        mapViewModel = ViewModelProviders.of(this).get(MapViewModel.class);
        viewModel = ViewModelProviders.of(this).get(HomePageViewModel.class);
        autoCompleteList = searchPlacesBinding.autoCompleteList;
        if (requestCode == 3) {
            setHeadingText(getResources().getString(R.string.choose_pick_up_location));
        } else {
            setHeadingText(getResources().getString(R.string.choose_destination_location));
        }

        // Starts the permission, settings and location chain; the recent-search list is filled
        // next so it is visible before the user types.
        locationCheck();
        setCachedData();
        initViews();
        initListeners();
    }

    private void initViews() {
        setUpMap();
    }

    /**
     * Centres on the point at zoom level 15; in map-pick mode the point is also reverse-geocoded
     * into the search box. It needs mMap, and its only caller is onMapReady.
     */
    private void zoomToMyLocation(double latitude, double longitude) {
        CameraUpdate zoom = CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 15.0f);
        mMap.animateCamera(zoom);
        if (isPickFromMapEnabled)
            getCompleteAddress(latitude, longitude);
    }

    /**
     * callback for load map
     */
    public void setUpMap() {
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // If the R.id.map fragment is not found, getMapAsync is never called, onMapReady never
        // runs and mMap stays null.
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
    }

    /**
     * Prompt a dialog to make the location enabled
     */
    public void promptEnableGpsDialog() {
        mLocationRequest = LocationRequest.create();
        mLocationRequest.setInterval(10000);
        mLocationRequest.setFastestInterval(5000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest);
        // Asks the platform whether the current device settings satisfy mLocationRequest; the
        // answer arrives on one of the two listeners below.
        Task<LocationSettingsResponse> result = LocationServices.getSettingsClient(this).checkLocationSettings(builder.build());
        result.addOnSuccessListener(this, new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                // Settings already meet the request, so the location fetch can begin straight
                // away.
                getLastKnownLocation();
            }
        });
        result.addOnFailureListener(this, new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // Only resolvable failures open the system dialog, whose answer comes back to
                // onActivityResult with request code 2; other failures are dropped and no location
                // is fetched.
                if (e instanceof ResolvableApiException) {
                    ResolvableApiException resolvable = (ResolvableApiException) e;
                    try {
                        resolvable.startResolutionForResult(SearchPlacesActivity.this, 2);
                    } catch (IntentSender.SendIntentException sendEx) {
                        sendEx.printStackTrace();
                    }
                }
            }
        });
    }

    @SuppressLint({"MissingPermission", "NewApi"})
    private void getLastKnownLocation() {

        // Acts only on API 23 and above with fine or coarse permission granted; in every other
        // case it returns without touching the location client.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                    checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // Starts updates for mLocationRequest with no callback attached, then reads the
                // cached last location.
                fusedLocationClient.requestLocationUpdates(mLocationRequest, null);
                fusedLocationClient.getLastLocation().addOnCompleteListener(new OnCompleteListener() {
                    @Override
                    public void onComplete(@NonNull Task task) {
                        if (task.isSuccessful()) {
                            // Task completed successfully
                            Location location = (Location) task.getResult();
                            // A cached fix is stored in currentLatitude and currentLongitude,
                            // which locationCallback reads to decide whether to try again.
                            if (location != null) {
                                printLog("Last location retrieved not null ");
                                currentLatitude = location.getLatitude();
                                currentLongitude = location.getLongitude();
                            } else {

                                // No cached location yet, so ask for fresh updates
                                if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                                    // With no cached fix, updates go to locationCallback every 20
                                    // s; each one re-enters this method while the stored
                                    // coordinates are still 0, so the cycle stops once
                                    // getLastLocation returns a fix.
                                    fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
                                }
                            }
                        }
                    }
                });

            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only code 2, the settings resolution started in promptEnableGpsDialog, is handled;
        // requestCode here is the parameter, not the field read from the launching intent.
        switch (requestCode) {
            case 2:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        getLastKnownLocation();
                        break;
                    case Activity.RESULT_CANCELED:
                        // Declining the dialog still fetches the location if the GPS provider is
                        // on anyway; otherwise nothing further happens.
                        statusCheck();
                        break;
                }
                break;
        }
    }

    public void statusCheck() {
        final LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            getLastKnownLocation();
        }
    }


    /**
     * displays the marker of user current location
     */
    public void showMyLocationIndicatorinMap() {

        // Returns when neither permission is granted, because setMyLocationEnabled needs at least
        // one of them.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            return;
        }

        showMyLocationButton();
        if (mMap != null) {
            // Shows the blue my-location dot but hides the built-in button; onMapReady hides the
            // button again.
            mMap.getUiSettings().setMyLocationButtonEnabled(false);
            mMap.setMyLocationEnabled(true);
        }
    }

    private void showMyLocationButton() {
    }


    // Configures the map once it is ready for use
    @Override
    public void onMapReady(GoogleMap googleMap) {

        mMap = googleMap;
        showMyLocationIndicatorinMap();
        mMap.getUiSettings().setMyLocationButtonEnabled(false);
        mMap.setBuildingsEnabled(true);
        mMap.getUiSettings().setZoomControlsEnabled(false);
        mMap.getUiSettings().setMapToolbarEnabled(false);
        mMap.getUiSettings().setCompassEnabled(false);

        // Reacts only to the first my-location fix, moving value from 0 to 1; if map-pick mode is
        // already on, that fix is reverse-geocoded, and isUserTyping is cleared so the returned
        // address does not trigger a search.
        mMap.setOnMyLocationChangeListener(new GoogleMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                if (value == 0) {
                    printLog("mapGPS");
                    LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());

                    value++;
                    if (isPickFromMapEnabled) {
                        isUserTyping = false;
                        getCompleteAddress(latLng.latitude, latLng.longitude);
                    }

                }
            }
        });

        // Fires after every pan or zoom, including the initial zoom animation. In map-pick mode
        // the box is emptied, the hint shows the fetching text and the new camera centre is
        // reverse-geocoded; emptying the box does not search, because afterTextChanged checks the
        // map-pick flag first.
        mMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {
                if (isPickFromMapEnabled) {
                    searchPlacesBinding.searchEditText.setText("");
                    searchPlacesBinding.searchEditText.setHint(getResources().getString(R.string.fetching));
                    isUserTyping = false;
                    double latitude = mMap.getCameraPosition().target.latitude;
                    double longitude = mMap.getCameraPosition().target.longitude;
                    getCompleteAddress(latitude, longitude);
                }
            }
        });

        // Loads the map style JSON from the raw resource and applies it to the map.
        MapStyleOptions mapStyleOptions = MapStyleOptions.loadRawResourceStyle(this, R.raw.google_map_style);
        mMap.setMapStyle(mapStyleOptions);

        // Centres on the coordinates from the launching intent; both extras must be numeric
        // strings, since Double.parseDouble throws on null or non-numeric text.
        zoomToMyLocation(Double.parseDouble(receivedLat), Double.parseDouble(receivedLong));

    }

    public void printLog(String message) {
        Utils.log(TAG, message);
    }

    /**
     * called when location gets fetched
     */
    private void locationListner() {
        // Builds the 20-second high-accuracy request and the callback that later receives updates
        // when no cached location was available.
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(20 * 1000);

        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(final LocationResult locationResult) {

                if (locationResult == null) {
                    return;
                }
                //If the location is changed
                for (Location location : locationResult.getLocations()) {

                    if (location != null) {
                        // A coordinate still at exactly 0 counts as no fix stored yet, so each
                        // arriving location retries getLastKnownLocation, which can now read a
                        // populated cache.
                        if (currentLatitude == 0 || currentLongitude == 0)
                            getLastKnownLocation();


                    }

                }
            }
        };
    }

    // requesting location permission, if permission already enabled location gets fetched
    private void locationCheck() {
        // On API 23 and above the permission request goes out with code 1 and the GPS settings
        // prompt waits for onRequestPermissionsResult; older versions grant permissions at install
        // time, so the prompt runs at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
            }, 1);
        } else {
            promptEnableGpsDialog();
        }
    }

    private void setCachedData() {
        List<Prediction> predictionsFromPreference = sharedHelper.getRecentSearchLists();
        // The stored list is reversed before display, so its last entry appears at the top.
        Collections.reverse(predictionsFromPreference);
        // With no recent searches, setAdapters is not called and the list keeps whatever it showed
        // before.
        if (predictionsFromPreference != null && predictionsFromPreference.size() > 0) {
            setAdapters(predictionsFromPreference, "recent");
        }
    }

    private void getIntentData() {
        // Kept as strings: they bias the autocomplete query in searchPlaces and are parsed to
        // doubles in onMapReady.
        receivedLat = getIntent().getStringExtra("latitude");
        receivedLong = getIntent().getStringExtra("longitude");
    }

    private void setHeadingText(String headingText) {
        searchPlacesBinding.toolbarTitle.setText(headingText);
    }

    private void searchPlaces() {
        // The query is the current search text, and the bias point is always the intent's
        // coordinates, not the device location or the map centre.
        String url = getPlaceAutoCompleteUrl(searchPlacesBinding.searchEditText.getText().toString(), receivedLat, receivedLong);
        InputForAPI inputForAPI = new InputForAPI(SearchPlacesActivity.this);
        inputForAPI.setUrl(url);
        inputForAPI.setFile(null);
        inputForAPI.setHeaders(new HashMap<>());
        getSearchDetails(inputForAPI);
    }

    //get url for search places with auto complete
    private String getPlaceAutoCompleteUrl(String input, String latitude, String longitude) {
        return mapViewModel.getAutoCompleteUrl(input, latitude, longitude);
    }

    // get the complete address of the lat lang
    private void getCompleteAddress(double latitude, double longitude) {
        // building the url to get address
        String urlForAddress = buildUrl(latitude, longitude);
        InputForAPI inputForAPI = new InputForAPI(SearchPlacesActivity.this);
        inputForAPI.setUrl(urlForAddress);
        // The answer is handled asynchronously by the observer in getAddressDetails, which fills
        // the search box.
        getAddressDetails(inputForAPI);
    }

    // building the url by passing the lat lang as input
    private String buildUrl(double latitude, double longitude) {
        return viewModel.getAddresDetailsUrl(latitude, longitude);
    }

    private void getAddressDetails(InputForAPI inputForAPI) {
        // A null response or an empty result list is ignored, so the box keeps the fetching hint;
        // any exception while handling the response is caught and printed.
        viewModel.getAddresDetails(inputForAPI).observe(SearchPlacesActivity.this, new Observer<GooglePlaceResponseModel>() {
            @Override
            public void onChanged(GooglePlaceResponseModel googlePlaceResponseModel) {

                try {
                    if (googlePlaceResponseModel != null) {
                        if (!googlePlaceResponseModel.getResults().isEmpty() && googlePlaceResponseModel.getResults().size() > 0) {

                            handleAddressResponse(googlePlaceResponseModel);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    // stores the address components and shows the formatted address of the first result
    private void handleAddressResponse(GooglePlaceResponseModel googlePlaceResponseModel) {
        // Only the first result is used; its address components are kept for
        // onConfirmBookingClicked, which derives the country short code from them.
        addressComponent = googlePlaceResponseModel.getResults().get(0).getAddressComponents();
        setAddressText(googlePlaceResponseModel.getResults().get(0).getFormattedAddress());
    }

    private void setAddressText(String addressString) {
        // The text watcher runs inside setText, before isUserTyping is set back to true, so the
        // address written here does not start an autocomplete search, while typing afterwards
        // does.
        searchPlacesBinding.searchEditText.setText(addressString);
        isUserTyping = true;
    }

    // moving to the given lat lang
    private void animateCameraToLocation(double lat, double lan) {
        // Keeps the current zoom level, unlike zoomToMyLocation, which always sets level 15.
        CameraUpdate center =
                CameraUpdateFactory.newLatLng(new LatLng(lat, lan));

        mMap.animateCamera(center);
    }

    // handling the permission request response
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 comes from locationCheck.
        switch (requestCode) {
            case 1: {
                try {

                    // Only the first entry is checked, which is coarse location in the order
                    // locationCheck requests; if granted, the settings check follows. An empty
                    // result array throws inside the try and is only printed.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        promptEnableGpsDialog();
                    }
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    // using the above api which returns search result
    private void getSearchDetails(InputForAPI inputForAPI) {
        mapViewModel.autoCompleteAddress(inputForAPI).observe(this, new Observer<AutoCompleteAddressResponseModel>() {
            @Override
            public void onChanged(AutoCompleteAddressResponseModel autoCompleteAddressResponseModel) {
                if (autoCompleteAddressResponseModel != null) {
                    // An error flag shows the response status as a message; a successful response
                    // with no predictions leaves the current list unchanged.
                    if (autoCompleteAddressResponseModel.getError()) {
                        Utils.displayError(findViewById(android.R.id.content), autoCompleteAddressResponseModel.getStatus());
                    } else {
                        if (autoCompleteAddressResponseModel.getPredictions().size() > 0) {
                            if (requestCode == 3) {
                                setAdapters(autoCompleteAddressResponseModel.getPredictions(), "from");
                            } else {
                                setAdapters(autoCompleteAddressResponseModel.getPredictions(), "to");
                            }
                        }
                    }

                }
            }
        });
    }

    // setting the response to the adapters of list view
    private void setAdapters(final List<Prediction> predictions, String type) {
        // Each call builds a fresh adapter and click listener over the given list, so the position
        // passed to onClicked indexes into that same list; an empty list hides the view instead.
        if (predictions.size() > 0) {
            autoCompleteList.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SearchPlacesActivity.this, LinearLayoutManager.VERTICAL, false);

            autoCompleteList.setLayoutManager(linearLayoutManager);
            autoCompleteAdapter = new AutoCompleteAdapter(SearchPlacesActivity.this, predictions, type);
            autoCompleteList.setAdapter(autoCompleteAdapter);
            autoCompleteAdapter.notifyDataSetChanged();

            autoCompleteAdapter.setOnClickListner(new onClickListener() {
                @Override
                public void onClicked(int pos) {

                    // The tapped prediction is saved to recent searches before its place id is
                    // resolved to coordinates.
                    savePredictionsToPreference(predictions.get(pos));
                    // The place-details URL is built from the prediction's place id; the response
                    // carries its geometry and address components.
                    String getPlaceDetailsUrl = mapViewModel.getPlaceDetails(predictions.get(pos).getPlaceId());
                    InputForAPI inputForAPI = new InputForAPI(SearchPlacesActivity.this);
                    inputForAPI.setUrl(getPlaceDetailsUrl);
                    inputForAPI.setFile(null);
                    inputForAPI.setHeaders(new HashMap<>());
                    getLatLagDetails(inputForAPI, pos, predictions);

                }
            });
        }else {
            autoCompleteList.setVisibility(View.GONE);
        }
    }

    private void savePredictionsToPreference(Prediction prediction) {
        sharedHelper.addrecentSearch(prediction);
    }

    private void getLatLagDetails(InputForAPI inputForAPI, int pos, List<Prediction> predictions) {

        mapViewModel.getLatLagAddress(inputForAPI).observe(SearchPlacesActivity.this, new Observer<GetLatLongFromIdResponseModel>() {
            @Override
            public void onChanged(GetLatLongFromIdResponseModel responseModel) {
                if (responseModel != null) {

                    // The status check is case-insensitive, so "ok" and "OK" both count as
                    // success.
                    if (responseModel.getStatus().equalsIgnoreCase("OK")) {
                        searchPlacesBinding.searchEditText.setText("");
                        // The full description becomes the area name returned to the caller; the
                        // first term of the prediction is kept separately as the address text.
                        String areaNameString = predictions.get(pos).getDescription();
                        String address = predictions.get(pos).getTerms().get(0).getValue();
                        selectedLat = String.valueOf(responseModel.getResult().getGeometry().getLocation().getLat());
                        selectedLong = String.valueOf(responseModel.getResult().getGeometry().getLocation().getLng());
                        selectedAddressName = areaNameString;
                        selectedAddressText = address;
                        // The country short code comes from the place-details components, not from
                        // the reverse-geocoded addressComponent used by the confirm button.
                        finishIntent(selectedLat, selectedLong, selectedAddressName, viewModel.getCountryShortCode(responseModel.getResult().getAddressComponents()));
                    } else {
                        handleFailureResponse(responseModel.getStatus());
                    }
                }
            }
        });
    }

    private void handleFailureResponse(String msg) {
        // A status equal to the no-internet string opens the retry dialog; any other status is
        // shown as an error message.
        if (msg.equalsIgnoreCase(getResources().getString(R.string.error_no_internet_connection))) {
            showNoInternetDialog();
        } else {
            displayError(msg);
        }
    }

    private void showNoInternetDialog() {
        noInternetDialog = new NoInternetDialog(this);
        noInternetDialog.show();
        // The dialog closes itself once connectivity returns; the lookup is not repeated, so the
        // user has to tap the prediction again.
        noInternetDialog.setOnConnected(new InternetCallback() {
            @Override
            public void onConnected() {
                noInternetDialog.dismiss();
            }
        });
    }

    private void displayError(String message) {
        Utils.displayError(findViewById(android.R.id.content), message);
    }

    /**
     * The caller reads four extras, latitude, longitude, areaname and short_code, with coordinates
     * passed as strings; the activity finishes right after setting RESULT_OK.
     */
    private void finishIntent(String latitude, String longitude, String areaName, String shortCode) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("latitude", latitude);
        returnIntent.putExtra("longitude", longitude);
        returnIntent.putExtra("areaname", areaName);
        returnIntent.putExtra("short_code", shortCode);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    private void initListeners() {
        // Focusing the box leaves map-pick mode and shows the list again, so later camera moves
        // stop overwriting the typed text.
        searchPlacesBinding.searchEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    isPickFromMapEnabled = false;
                    isUserTyping = true;
                    searchPlacesBinding.recyclerParent.setVisibility(View.VISIBLE);
                }
            }
        });

        searchPlacesBinding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!isPickFromMapEnabled && isUserTyping) {
                    searchPlacesBinding.recyclerParent.setVisibility(View.VISIBLE);
                    // Only text of four or more characters searches: "Bang" sends an autocomplete
                    // request, while "Ban" or an empty box shows the recent searches again.
                    if (searchPlacesBinding.searchEditText.getText().toString().length() > 3) {
                        searchPlaces();
                    } else {
                        setCachedData();
                    }
                }
            }
        });
    }

    public void onCloseIconClicked(View view) {
        finish();
    }

    /**
     * Turns on map-pick mode, hides the list and drops focus so that the next tap on the box can
     * switch the mode off through the focus listener.
     */
    public void onPickFromMapClicked(View view) {
        Utils.dismissKeyboard(this);
        isPickFromMapEnabled = true;
        searchPlacesBinding.recyclerParent.setVisibility(View.GONE);
        searchPlacesBinding.searchEditText.clearFocus();
        try {
            // Reverse-geocodes the device's own location at once; if mMap or its my-location fix
            // is null, the exception is caught and the box waits for the next camera idle.
            getCompleteAddress(mMap.getMyLocation().getLatitude(), mMap.getMyLocation().getLongitude());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onConfirmBookingClicked(View view) {
        try {
            // The returned point is the camera centre at the moment of the tap, written as a
            // decimal string.
            selectedLat = "" + mMap.getCameraPosition().target.latitude;
            selectedLong = "" + mMap.getCameraPosition().target.longitude;
            selectedAddressName = searchPlacesBinding.searchEditText.getText().toString();
            // Rejects an empty box or the fetching text; any exception in this block, such as mMap
            // not yet assigned, shows the fetching-location message instead.
            if (selectedAddressName.length() != 0 && !selectedAddressName.equalsIgnoreCase(getResources().getString(R.string.fetching))) {
                finishIntent(selectedLat, selectedLong, selectedAddressName,  viewModel.getCountryShortCode(addressComponent));
            } else {
                Utils.displayError(findViewById(android.R.id.content), getResources().getString(R.string.address_not_fetched));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Utils.displayError(findViewById(android.R.id.content), getResources().getString(R.string.fetching_location));
        }

    }

    public void onClearTextclicked(View view) {
        // Outside map-pick mode, with isUserTyping set, the watcher sees zero characters and shows
        // the recent searches again.
        searchPlacesBinding.searchEditText.setText("");
    }

    @Override
    protected void onDestroy() {
        if (fusedLocationClient != null && locationCallback != null) {
            // Stops the updates delivered to locationCallback so they no longer reach this
            // activity after it is destroyed.
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
        super.onDestroy();
    }
}
