/*
 * Lets the user pick a point by panning a map, turns the map centre into an address text, and
 * sends it to the server as a new or edited address with house number, landmark and a type.
 * onCreate binds the views and reads the launching intent, then asks for the map asynchronously;
 * onMapReady places the camera from intent coordinates or the last known network location. Each
 * time the camera comes to rest, its centre goes into selectedLat/selectedLong and a geocode
 * request fills the location field. The save button runs validate, which calls saveAddress or
 * updateAddress; on success the returned address id goes into AppSettings and the activity
 * finishes with RESULT_OK. Dragging the bottom sheet resizes the top map panel to match the
 * sheet's top edge.
 */
package com.app.foodappuser.view.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.foodappuser.R;
import com.app.foodappuser.Model.Response.LocationResponseModel;
import com.app.foodappuser.Model.Response.SaveLocationResponseModel;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.app.foodappuser.Utilities.BaseUtils.LocationPermissionChecker;
import com.app.foodappuser.Utilities.BaseUtils.ResizeAnimation;
import com.app.foodappuser.Utilities.BaseUtils.Utils;
import com.app.foodappuser.Utilities.Constants.ConstantKeys;
import com.app.foodappuser.Utilities.Constants.UrlHelper;
import com.app.foodappuser.Utilities.PrefHandler.AppSettings;
import com.app.foodappuser.ViewModel.SaveLocationViewModel;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Passing this to LocationManager.requestLocationUpdates and overriding onLocationChanged rely on
 * the LocationPermissionChecker superclass providing the location listener methods.
 */
public class SaveLocationActivity extends LocationPermissionChecker implements ResultCallback<LocationSettingsResult>,
        OnMapReadyCallback, View.OnClickListener {

    private static final String TAG = SaveLocationActivity.class.getSimpleName();
    @BindView(R.id.etLocDescRight)
    EditText locationName;
    @BindView(R.id.addresslayout)
    LinearLayout addresslayout;
    @BindView(R.id.backimg)
    ImageView backimg;
    @BindView(R.id.progressBarOTP)
    ProgressBar progressBarOTP;
    SupportMapFragment mapFragment;

    AppSettings appSettings;
    @BindView(R.id.btnCreateProfile)
    Button saveButton;
    Location mLocation;
    @BindView(R.id.home_text)
    TextView homeText;
    @BindView(R.id.work_text)
    TextView workText;
    @BindView(R.id.other_text)
    TextView otherText;
    @BindView(R.id.home_icon)
    ImageView homeIcon;
    @BindView(R.id.work_icon)
    ImageView workIcon;
    @BindView(R.id.other_icon)
    ImageView otherIcon;
    @BindView(R.id.home_layout)
    RelativeLayout homeLayout;
    @BindView(R.id.work_layout)
    RelativeLayout workLayout;
    @BindView(R.id.other_layout)
    RelativeLayout otherLayout;
    @BindView(R.id.home_bottom_view)
    View homeBottomView;
    @BindView(R.id.others_address_layout)
    LinearLayout othersAddresLayout;
    @BindView(R.id.other_address_et)
    EditText otherAddress;
    @BindView(R.id.work_bottom_view)
    View workBottomView;
    @BindView(R.id.other_bottom_view)
    View otherBottomView;
    /**
     * Map centre as decimal strings, sent as latitude and longitude on save and used in the
     * geocode URL. Both are set to null when launched from the choose or manage screens, and get
     * values again at the next camera idle.
     */
    String selectedLat = "";
    String selectedLong = "";
    /**
     * Empty means no tile is chosen yet, and validate rejects the save. Otherwise it holds a HOME,
     * WORK or OTHER constant, or the literal "Other" in edit mode. It is cleared after a
     * successful save.
     */
    String type = "";
    SaveLocationViewModel saveLocationViewModel;
    @BindView(R.id.houseNoEt)
    EditText house_number;

    // landmark
    @BindView(R.id.landmarkEt)
    EditText landmark;

    @BindView(R.id.bottom_sheet)
    FrameLayout bottomSheet;
    private BottomSheetBehavior mBottomSheetBehavior;
    /**
     * Launching intent. The "fromActivity" and REASON_INTENT extras are read with equalsIgnoreCase
     * directly on the returned value, so callers must always set them.
     */
    private Intent intent;
    View mapView;
    private CoordinatorLayout.LayoutParams layoutParams;
    @BindView(R.id.top_panel)
    RelativeLayout topPanel;
    /**
     * Flipped on every animateMapView call, so it only records the alternation of calls.
     */
    public boolean mMapViewExpanded = false;
    private GoogleMap mGoogleMap;
    /**
     * Taken from the ADDRESS_ID extra in onMapReady and sent only by updateAddress.
     */
    private String adddressId;
    /**
     * Makes the edit-mode form fill run once, on the first camera idle, even though the idle
     * listener fires after every pan.
     */
    private boolean editFieldsFilled = false;

    /**
     * Views must be bound before initBottomSheet and initMap, because both use bound views. The
     * view model and intent must be set before the map callback, which reads them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_location);

        ButterKnife.bind(this);
        saveLocationViewModel = ViewModelProviders.of(this).get(SaveLocationViewModel.class);
        appSettings = new AppSettings(this);
        intent = getIntent();
        initBottomSheet();
        initMap();

        initListners();
    }

    /**
     * All three type tiles start at 0.4 alpha, the unselected look, matching the empty type.
     */
    private void initListners() {
        homeLayout.setOnClickListener(this);
        workLayout.setOnClickListener(this);
        otherLayout.setOnClickListener(this);
        backimg.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        setHalfAlpha(homeLayout);
        setHalfAlpha(workLayout);
        setHalfAlpha(otherLayout);
    }

    /**
     * The calls after getMapAsync are inherited from the superclass. The map itself arrives later,
     * in onMapReady.
     */
    private void initMap() {
        mapFragment = ((SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.mapFragment));

        mapFragment.getMapAsync(this);

        mapView = mapFragment.getView();
        setAfterPermission();
        getLocation();
        startLocationUpdates();
    }

    /**
     * The 500 ms delay lets the first layout pass place the sheet; getTop returns 0 on a view that
     * has not been laid out yet. The top panel's height is then set to the sheet's top, so the map
     * fills exactly the space above the sheet.
     */
    private void initBottomSheet() {
        mBottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                layoutParams = (CoordinatorLayout.LayoutParams) topPanel.getLayoutParams();
                int top = bottomSheet.getTop();
                layoutParams.height = top;

                topPanel.setLayoutParams(layoutParams);
                topPanel.requestLayout();
            }
        }, 500);

        mBottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                int top = bottomSheet.getTop();

                animateMapView(top, topPanel);
            }
        });

    }

    /**
     * getMapAsync runs onMapReady again, so the camera listener, the location request and the
     * initial camera move are all applied again after every resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);

        }
    }

    /**
     * Without fine or coarse location permission it returns before the camera listener is
     * attached. Then no coordinates or geocoded text are ever set.
     */
    @Override
    public void onMapReady(final GoogleMap googleMap) {
        mGoogleMap = googleMap;
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        mGoogleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        mGoogleMap.getUiSettings().isMyLocationButtonEnabled();
        mGoogleMap.getUiSettings().isZoomControlsEnabled();
        mGoogleMap.getUiSettings().setMyLocationButtonEnabled(true);
        mGoogleMap.getUiSettings().setCompassEnabled(false);
        mGoogleMap.setMyLocationEnabled(true);
        // Runs after every pan or zoom settles. This is the only place that turns a user-chosen
        // map position into coordinates.
        mGoogleMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {
                // clear removes all markers and overlays from the map before the new centre is
                // read.
                if (mGoogleMap != null)
                    mGoogleMap.clear();
                CameraPosition cameraPosition = mGoogleMap.getCameraPosition();
                LatLng mCenterLatLong = cameraPosition.target;
                selectedLat = String.valueOf(mCenterLatLong.latitude);
                selectedLong = String.valueOf(mCenterLatLong.longitude);
                // In edit mode the form fields and type are filled from the intent the first
                // time the camera comes to rest.
                if (!editFieldsFilled && intent.getStringExtra(ConstantKeys.INTENTKEYS.REASON_INTENT).equalsIgnoreCase(ConstantKeys.EDIT_ADDRESS)) {
                    editFieldsFilled = true;
                    house_number.setText(intent.getStringExtra(ConstantKeys.INTENTKEYS.HOUSE_FLAT_NO));
                    landmark.setText(intent.getStringExtra(ConstantKeys.INTENTKEYS.LANDMARK));
                    locationName.setText(intent.getStringExtra(ConstantKeys.INTENTKEYS.ADDRESS_LOCATION));
                    type = intent.getStringExtra(ConstantKeys.INTENTKEYS.ADDRESS_TYPE);
                    Log.e(TAG, "onCameraIdle: " + type);
                    // A stored type matching none of the three constants is a custom label. The
                    // Other tile is highlighted and the label is put into the other-address field.
                    if (type.equalsIgnoreCase(ConstantKeys.HOME))
                        setHomeSelected();
                    else if (type.equalsIgnoreCase(ConstantKeys.WORK))
                        setWorkSelected();
                    else if (type.equalsIgnoreCase(ConstantKeys.OTHER)) {
                        setOtherSelected();
                    } else {
                        setHalfAlpha(homeLayout);
                        setHalfAlpha(workLayout);
                        setFullAlpha(otherLayout);
                        othersAddresLayout.setVisibility(View.VISIBLE);
                        otherAddress.setText(type);
                    }
                    // Any label other than home or work is replaced by the literal "Other". The
                    // custom text stays in otherAddress, which save and update send as the type
                    // when it is not empty.
                    if (!type.equalsIgnoreCase(ConstantKeys.HOME) && !type.equalsIgnoreCase(ConstantKeys.WORK)) {
                        type = "Other";
                    } else
                        type = intent.getStringExtra(ConstantKeys.INTENTKEYS.ADDRESS_TYPE);
                }

                // Each idle starts a geocode request. In edit mode, the location text copied from
                // the intent just above is overwritten when the response arrives.
                if (selectedLat != null && selectedLong != null) {
                    getAddressForLocation();
                }

            }
        });
        // Network-provider updates with a 0 ms and 0 m minimum go to this activity. The last known
        // network fix, which may be null, is the fallback starting position.
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, this);
        mLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        // When launched from ChooseLocationActivity or ManageAddressActivity, the camera starts at
        // the coordinates passed in the intent extras.
        if (intent.getStringExtra("fromActivity").equalsIgnoreCase(ChooseLocationActivity.class.getSimpleName()) || intent.getStringExtra("fromActivity").equalsIgnoreCase(ManageAddressActivity.class.getSimpleName())) {
            selectedLat = null;
            selectedLong = null;
            String latitude = intent.getStringExtra(ConstantKeys.INTENTKEYS.LATITUDE);
            String longitude = intent.getStringExtra(ConstantKeys.INTENTKEYS.LONGITUDE);
            adddressId = intent.getStringExtra(ConstantKeys.INTENTKEYS.ADDRESS_ID);
            // On the first call type is still "", so it becomes "Other" here. For example, an edit
            // of a home address holds "Other" until the first camera idle resets it from the
            // intent.
            if (intent.getStringExtra("fromActivity").equalsIgnoreCase(ManageAddressActivity.class.getSimpleName())) {
                if (!type.equalsIgnoreCase(ConstantKeys.HOME) && !type.equalsIgnoreCase(ConstantKeys.WORK)) {
                    type = "Other";
                } else
                    type = intent.getStringExtra(ConstantKeys.INTENTKEYS.ADDRESS_TYPE);
            }
            // Missing or empty coordinates leave the camera where it is. A non-numeric string
            // makes parseDouble throw NumberFormatException.
            if (latitude != null && longitude != null && latitude.length() > 0 && longitude.length() > 0) {
                Utils.log(TAG, "LATITUDE: " + latitude + " Longitude: " + longitude);
                double latitudeD = Double.parseDouble(latitude);
                double longitudeD = Double.parseDouble(longitude);
                // Zoom 17 is close enough to show individual streets and buildings.
                mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitudeD, longitudeD), 17.0f));
            }
        } else {
            // Any other caller starts at the last network fix. If there is none, the camera stays
            // put and the coordinates stay empty until the first idle.
            if (mLocation != null) {
                double latitude = mLocation.getLatitude();
                double longitude = mLocation.getLongitude();
                selectedLat = String.valueOf(mLocation.getLatitude());
                selectedLong = String.valueOf(mLocation.getLongitude());
                mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 17.0f));
            }
        }

    }

    /**
     * Resizes topPanel from its current layout height to top over 250 ms. Both branches pass the
     * same values, so the expanded flag does not change the animation.
     */
    public void animateMapView(int top, RelativeLayout topPanel) {
        final CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) topPanel.getLayoutParams();
        ResizeAnimation resizeAnimation = new ResizeAnimation(topPanel);
        resizeAnimation.setDuration(250);
        if (!getMapViewStatus()) {
            mMapViewExpanded = true;
            resizeAnimation.setParams(params.height, top);
        } else {
            mMapViewExpanded = false;
            resizeAnimation.setParams(params.height, top);
        }
        topPanel.startAnimation(resizeAnimation);
    }

    private boolean getMapViewStatus() {
        return mMapViewExpanded;
    }

    /**
     * Sends the current centre to the geocoding URL with empty headers and an empty JSON body. The
     * spinner stays visible until the view model's LiveData delivers a response.
     */
    private void getAddressForLocation() {
        progressBarOTP.setVisibility(View.VISIBLE);
        InputForAPI inputForAPI = new InputForAPI(this);
        inputForAPI.setUrl(getLocationSearchUrl(selectedLat, selectedLong));
        inputForAPI.setFile(null);
        inputForAPI.setHeaders(new HashMap<>());
        inputForAPI.setJsonObject(new JSONObject());

        saveLocationViewModel.getCurrentAddress(inputForAPI).observe(this, new Observer<LocationResponseModel>() {
            @Override
            public void onChanged(LocationResponseModel responseModel) {
                progressBarOTP.setVisibility(View.INVISIBLE);
                if (responseModel.getError()) {
                    Utils.showSnackBar(findViewById(android.R.id.content), responseModel.getErrorMessage());
                } else {
                    // On success the location field shows the formatted address from the response,
                    // replacing whatever the user or the intent had put there.
                    locationName.setText(responseModel.getFormatedAddress());
                }
            }
        });
    }

    /**
     * Only forwards to the superclass. Location updates never move the camera or change the
     * selected coordinates.
     */
    @Override
    public void onLocationChanged(@NonNull Location location) {
        super.onLocationChanged(location);

    }

    /**
     * Clicks are told apart by comparing the view with each bound field by identity.
     */
    @Override
    public void onClick(View view) {
        if (view == homeLayout) {
            setHomeSelected();
        } else if (view == workLayout) {
            setWorkSelected();
        } else if (view == otherLayout) {
            setOtherSelected();
        } else if (view == backimg) {
            finish();
        } else if (view == saveButton) {
            try {
                validate();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Checks the location text, then the house number, then the type, then the custom label when
     * Other is chosen, and shows the first failure in a snackbar. The landmark is optional.
     * REASON_INTENT set to EDIT_ADDRESS chooses update; any other value chooses add.
     */
    private void validate() throws JSONException {
        if (locationName.getText().toString().length() == 0) {
            Utils.showSnackBar(findViewById(android.R.id.content), getResources().getString(R.string.enter_location));
        } else if (house_number.getText().toString().length() == 0) {
            Utils.showSnackBar(findViewById(android.R.id.content), getResources().getString(R.string.enter_house_flat_no));
        } else if (type.length() == 0) {
            Utils.showSnackBar(findViewById(android.R.id.content), getResources().getString(R.string.choose_type));
        } else if (type.equalsIgnoreCase(ConstantKeys.OTHER)) {
            if (otherAddress.getText().toString().trim().length() == 0) {
                Utils.showSnackBar(findViewById(android.R.id.content), getResources().getString(R.string.please_enter_other));
            } else {
                if (intent.getStringExtra(ConstantKeys.INTENTKEYS.REASON_INTENT).equalsIgnoreCase(ConstantKeys.EDIT_ADDRESS)) {
                    updateAddress();
                } else {
                    saveAddress();
                }
            }
        } else {
            if (intent.getStringExtra(ConstantKeys.INTENTKEYS.REASON_INTENT).equalsIgnoreCase(ConstantKeys.EDIT_ADDRESS)) {
                updateAddress();
            } else {
                saveAddress();
            }
        }
    }


    /**
     * Builds the same body as saveAddress plus the address id, and posts it with the authorization
     * header to UPDATE_ADDRESS.
     */
    private void updateAddress() throws JSONException {
        progressBarOTP.setVisibility(View.VISIBLE);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(ConstantKeys.LOCATION, locationName.getText().toString().trim());
        jsonObject.put(ConstantKeys.ADDRESS_ID, adddressId);
        jsonObject.put(ConstantKeys.HOUSE_FLAT_NO, house_number.getText().toString().trim());
        jsonObject.put(ConstantKeys.LANDMARK, landmark.getText().toString().trim());
        // For Other, the trimmed custom label is sent when present; otherwise the type string
        // itself is sent.
        if (type.equalsIgnoreCase(ConstantKeys.OTHER)) {
            if (otherAddress.getText().toString().trim().length() != 0) {
                jsonObject.put(ConstantKeys.TYPE, otherAddress.getText().toString().trim());
            } else
                jsonObject.put(ConstantKeys.TYPE, type.trim());
        } else {
            jsonObject.put(ConstantKeys.TYPE, type);
        }
        jsonObject.put(ConstantKeys.LATITUDE, selectedLat);
        jsonObject.put(ConstantKeys.LONGITUDE, selectedLong);
        InputForAPI inputForAPI = new InputForAPI(this);
        inputForAPI.setHeaders(Utils.getAuthorizationHeader(this));
        inputForAPI.setJsonObject(jsonObject);
        inputForAPI.setUrl(UrlHelper.UPDATE_ADDRESS);
        saveLocationViewModel.addAddress(inputForAPI).observe(this, new Observer<SaveLocationResponseModel>() {
            @Override
            public void onChanged(SaveLocationResponseModel saveLocationResponseModel) {
                progressBarOTP.setVisibility(View.INVISIBLE);
                if (saveLocationResponseModel.getError()) {
                    Utils.showSnackBar(findViewById(android.R.id.content), saveLocationResponseModel.getErrorMessage());
                } else {
                    // On success the id returned by the server is stored in AppSettings. An empty
                    // result intent signals the caller to refresh.
                    appSettings.setAddressId(saveLocationResponseModel.getAddressId());
                    type = "";
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });

    }


    /**
     * Sends the location text, house number, landmark, type and centre coordinates as a new
     * address. The spinner is hidden when the response arrives.
     */
    private void saveAddress() throws JSONException {

        progressBarOTP.setVisibility(View.VISIBLE);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(ConstantKeys.LOCATION, locationName.getText().toString().trim());
        jsonObject.put(ConstantKeys.HOUSE_FLAT_NO, house_number.getText().toString().trim());
        jsonObject.put(ConstantKeys.LANDMARK, landmark.getText().toString().trim());
        if (type.equalsIgnoreCase(ConstantKeys.OTHER)) {
            if (otherAddress.getText().toString().trim().length() != 0) {
                jsonObject.put(ConstantKeys.TYPE, otherAddress.getText().toString().trim());
            } else
                jsonObject.put(ConstantKeys.TYPE, type.trim());
        } else {
            jsonObject.put(ConstantKeys.TYPE, type.trim());
        }
        jsonObject.put(ConstantKeys.LATITUDE, selectedLat);
        jsonObject.put(ConstantKeys.LONGITUDE, selectedLong);
        InputForAPI inputForAPI = new InputForAPI(this);
        inputForAPI.setHeaders(Utils.getAuthorizationHeader(this));
        inputForAPI.setJsonObject(jsonObject);

        // Either reason value sets the URL to UrlHelper.ADD_ADDRESS.
        if (intent.getStringExtra(ConstantKeys.INTENTKEYS.REASON_INTENT).equalsIgnoreCase(ConstantKeys.EDIT_ADDRESS)) {
            inputForAPI.setUrl(UrlHelper.ADD_ADDRESS);
        } else {
            inputForAPI.setUrl(UrlHelper.ADD_ADDRESS);
        }
        saveLocationViewModel.addAddress(inputForAPI).observe(this, new Observer<SaveLocationResponseModel>() {
            @Override
            public void onChanged(SaveLocationResponseModel saveLocationResponseModel) {
                progressBarOTP.setVisibility(View.INVISIBLE);
                if (saveLocationResponseModel.getError()) {
                    Utils.showSnackBar(findViewById(android.R.id.content), saveLocationResponseModel.getErrorMessage());
                } else {
                    // Same success handling as updateAddress: the returned id is stored, type is
                    // cleared and the activity finishes with RESULT_OK.
                    appSettings.setAddressId(saveLocationResponseModel.getAddressId());
                    type = "";
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    /**
     * The Other tile is the only one that shows the custom-label field. The home and work helpers
     * hide it again.
     */
    private void setOtherSelected() {
        setHalfAlpha(homeLayout);
        setHalfAlpha(workLayout);
        setFullAlpha(otherLayout);
        type = ConstantKeys.OTHER;
        othersAddresLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Exactly one tile ends at full alpha, and type is set to the matching constant.
     */
    private void setWorkSelected() {
        setHalfAlpha(homeLayout);
        setFullAlpha(workLayout);
        setHalfAlpha(otherLayout);
        type = ConstantKeys.WORK;
        othersAddresLayout.setVisibility(View.GONE);
    }

    private void setHomeSelected() {
        setFullAlpha(homeLayout);
        setHalfAlpha(workLayout);
        setHalfAlpha(otherLayout);
        type = ConstantKeys.HOME;
        othersAddresLayout.setVisibility(View.GONE);
    }


    /**
     * 1.0 alpha marks the chosen tile. setHalfAlpha uses 0.4 for the others.
     */
    private void setFullAlpha(RelativeLayout layout) {
        layout.setAlpha(1.0f);
    }

    private void setHalfAlpha(RelativeLayout layout) {
        layout.setAlpha(0.4f);
    }

    /**
     * The first parameter carries the latitude. For example, "12.9" and "77.6" give
     * "?latlng=12.9,77.6&sensor=true&key=" followed by the map key stored in AppSettings.
     */
    public String getLocationSearchUrl(String placeInput, String longitude) {
        return com.app.zigjek.helpers.UrlHelper.GOOGLE_GEOCODE + "?" +
                "latlng" + "=" +
                placeInput + "," + longitude
                + "&" +
                "sensor" + "=" + "true" + "&key=" + new AppSettings(this).getApiMapKey();
    }


}
