/*
 * Drives the taxi home screen as a chain of callbacks. onCreate binds the layout, asks for the map
 * and the location, and fetches the current booking; showBooking then picks the panel. A location
 * fix moves the camera and, the first time only, becomes the pick-up and is reverse-geocoded.
 * Places chosen in SearchPlacesActivity return through onActivityResult, and once pickUp and drop
 * are both set the route and ride types load. The chosen ride leads to the customisation panel and
 * the coupon check. showPanel keeps one panel visible, and onBackPressed steps back through the
 * panels.
 */
package com.app.zigjek.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.foodappuser.Utilities.LocationClass;
import com.app.foodappuser.Utilities.PrefHandler.AppSettings;
import com.app.foodappuser.Utilities.SendLocationDataInterface;
import com.app.zigjek.R;
import com.app.zigjek.databinding.ActivityMainBinding;
import com.app.zigjek.databinding.DialogCancelReasonBinding;
import com.app.zigjek.databinding.HomePageContentLayoutBinding;
import com.app.zigjek.helpers.RouteGenerate.Route;
import com.app.zigjek.helpers.UrlHelper;
import com.app.zigjek.helpers.Utils;
import com.app.zigjek.helpers.prefhandler.SharedHelper;
import com.app.zigjek.model.apiresponsemodel.CancelReasonsModel;
import com.app.zigjek.model.apiresponsemodel.CouponVerifyResponseModel;
import com.app.zigjek.model.apiresponsemodel.CurrentBookingResponseModel;
import com.app.zigjek.model.apiresponsemodel.GoogleLocationResponseModel.GooglePlaceResponseModel;
import com.app.zigjek.model.apiresponsemodel.RideTypeResponseModel;
import com.app.zigjek.networkcall.ImageLoader;
import com.app.zigjek.networkcall.apicall.ApiCall;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.app.zigjek.view.adapter.CancelReasonAdapter;
import com.app.zigjek.view.adapter.RideTypeAdapter;
import com.app.zigjek.viewmodel.HomePageViewModel;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Taxi home: the map under five panels (search, ride list, ride customisation, driver searching,
 * driver accepted) and a navigation drawer. On start it reads the current booking; otherwise the
 * user picks a pick-up and a drop place, sees the route and the ride types with their prices,
 * and may check a coupon.
 */
public class MainActivity extends LocationClass implements SendLocationDataInterface, OnMapReadyCallback {

    /**
     * Request codes tell onActivityResult which screen answered; the two place codes are also sent
     * to the search screen as "request_code".
     */
    private static final int PICK_UP_REQUEST = 3;
    private static final int DROP_REQUEST = 4;
    private static final int RATING_REQUEST = 5;

    ActivityMainBinding binding;
    HomePageContentLayoutBinding contentBinding;
    HomePageViewModel viewModel;
    SharedHelper sharedHelper;
    RideTypeAdapter rideTypeAdapter;
    Dialog cancelReasonDialog;

    // Map and places
    private GoogleMap mMap;
    /**
     * Non-null once a route has been drawn; drawRoute uses it as the sign that the map holds an
     * old route to clear.
     */
    private Polyline routeLine;
    /**
     * currentLocation is the latest fix; pickUp starts as that very object until a place is
     * searched; drop stays null until chosen, and the route and ride types need both ends.
     */
    private LatLng currentLocation, pickUp, drop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // The five panels live inside the included homeContent view and are reached through this
        // binding and panelText.
        contentBinding = HomePageContentLayoutBinding.bind(findViewById(R.id.homeContent));
        viewModel = ViewModelProviders.of(this).get(HomePageViewModel.class);
        sharedHelper = new SharedHelper(this);
        ((TextView) findViewById(R.id.userName)).setText((sharedHelper.getFirstName() + " " + sharedHelper.getLastName()).trim());

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null) {
            // The map arrives asynchronously, so both onMapReady and setCurrentLocation move the
            // camera; whichever runs second finds the other's value set.
            mapFragment.getMapAsync(this);
        }
        // The location interface is registered before the check, so its callbacks land in
        // onLocationFetched and onLocationFailed; the booking fetch runs alongside, independent of
        // location.
        initLocationInterface(this);
        checkLocationStatus();
        getCurrentBooking();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.getUiSettings().setMapToolbarEnabled(false);
        mMap.getUiSettings().setCompassEnabled(false);
        if (currentLocation != null) {
            // Covers a fix that came before the map was ready.
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, 15.0f));
        }
    }

    @Override
    public void onLocationFetched(Location location) {
        if (location != null) {
            setCurrentLocation(location.getLatitude(), location.getLongitude());
        } else {
            // A null location is handled exactly like a failed one.
            onLocationFailed();
        }
    }

    @Override
    public void onLocationFailed() {
        // Without a fix of its own the screen takes the last one the dashboard kept.
        AppSettings appSettings = new AppSettings(this);
        // Both stored values must be non-empty to be used; otherwise the user only sees the
        // fetching-location message and no pick-up is seeded.
        if (!appSettings.getLastKnownLatitude().isEmpty() && !appSettings.getLastKnownLongitude().isEmpty()) {
            setCurrentLocation(Double.parseDouble(appSettings.getLastKnownLatitude()), Double.parseDouble(appSettings.getLastKnownLongitude()));
        } else {
            displayError(getString(R.string.fetching_location));
        }
    }

    /**
     * Every fix recentres the map at zoom 15, but only the first one, while pickUp is still null,
     * seeds the pick-up and starts the address lookup.
     */
    private void setCurrentLocation(double latitude, double longitude) {
        currentLocation = new LatLng(latitude, longitude);
        if (mMap != null) {
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, 15.0f));
        }
        if (pickUp != null) {
            return;
        }
        // pickUp is assigned the same object as currentLocation, which the reference check in the
        // observer below depends on.
        pickUp = currentLocation;
        InputForAPI inputForAPI = new InputForAPI(this);
        inputForAPI.setUrl(viewModel.getAddresDetailsUrl(latitude, longitude));
        // The observer compares by reference, so the address is written only while pickUp is still
        // this fix: a place picked in search, or a newer fix replacing currentLocation before the
        // reply, leaves the field alone, as do empty results.
        viewModel.getAddresDetails(inputForAPI).observe(this, new Observer<GooglePlaceResponseModel>() {
            @Override
            public void onChanged(GooglePlaceResponseModel googlePlaceResponseModel) {
                // A pick-up chosen meanwhile in the search screen is kept.
                if (pickUp == currentLocation && !googlePlaceResponseModel.getResults().isEmpty()) {
                    panelText(R.id.pickUpText).setText(googlePlaceResponseModel.getResults().get(0).getFormattedAddress());
                }
            }
        });
    }

    public void onPickUpClicked(View view) {
        openSearchPlaces(PICK_UP_REQUEST);
    }

    public void onDropClicked(View view) {
        openSearchPlaces(DROP_REQUEST);
    }

    /**
     * The search is centred on the pick-up if there is one, else on the current fix; with neither
     * it doesn't open. Coordinates go as strings, and the search screen sends them back the same
     * way.
     */
    private void openSearchPlaces(int requestCode) {
        LatLng near = pickUp != null ? pickUp : currentLocation;
        if (near == null) {
            displayError(getString(R.string.fetching_location));
            return;
        }
        Intent intent = new Intent(this, SearchPlacesActivity.class);
        intent.putExtra("latitude", String.valueOf(near.latitude));
        intent.putExtra("longitude", String.valueOf(near.longitude));
        intent.putExtra("request_code", requestCode);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The rating screen's result is handled whatever its result code or data: the booking is
        // read again so the panels show the state after rating.
        if (requestCode == RATING_REQUEST) {
            getCurrentBooking();
            return;
        }
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // Cancelled or empty results returned earlier; the returned latitude and longitude strings
        // become the place and "areaname" labels the field.
        LatLng place = new LatLng(Double.parseDouble(data.getStringExtra("latitude")), Double.parseDouble(data.getStringExtra("longitude")));
        if (requestCode == PICK_UP_REQUEST) {
            pickUp = place;
            panelText(R.id.pickUpText).setText(data.getStringExtra("areaname"));
        } else if (requestCode == DROP_REQUEST) {
            drop = place;
            panelText(R.id.dropText).setText(data.getStringExtra("areaname"));
        }
        // Once both ends are set, changing either one reloads both, e.g. picking a new drop
        // redraws the route and refetches prices for the new pair.
        if (pickUp != null && drop != null) {
            showRoute();
            getRideTypes();
        }
    }

    private void showRoute() {
        // Each call observes a fresh LiveData from the view model; the reply fills the summary
        // with its distance and duration texts and redraws the map.
        viewModel.getRouteDetails(pickUp, drop).observe(this, new Observer<Route>() {
            @Override
            public void onChanged(Route route) {
                panelText(R.id.routeText).setText(getString(R.string.taxi_route_summary, route.getDistanceText(), route.getDurationText()));
                drawRoute(route);
            }
        });
    }

    private void drawRoute(Route route) {
        if (mMap == null) {
            return;
        }
        // clear removes the old polyline and both old markers together; the first draw has nothing
        // to clear.
        if (routeLine != null) {
            mMap.clear();
        }
        routeLine = mMap.addPolyline(new PolylineOptions().addAll(route.getPoints()).width(8)
                .color(ContextCompat.getColor(this, R.color.colorPrimary)));
        mMap.addMarker(new MarkerOptions().position(pickUp));
        mMap.addMarker(new MarkerOptions().position(drop));
        // The camera fits both ends with 100 px of padding around them.
        mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(new LatLngBounds.Builder().include(pickUp).include(drop).build(), 100));
    }

    /**
     * Sends both ends' coordinates; on success a new adapter and horizontal list replace any
     * earlier one and the ride list panel opens, while an error only shows its message and leaves
     * the panel as it was.
     */
    private void getRideTypes() {
        InputForAPI inputForAPI = new InputForAPI(this);
        inputForAPI.setUrl(UrlHelper.GET_RIDE_TYPES);
        inputForAPI.setHeaders(ApiCall.getHeaders(this));
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sourceLat", pickUp.latitude);
            jsonObject.put("sourceLong", pickUp.longitude);
            jsonObject.put("destinyLat", drop.latitude);
            jsonObject.put("destinyLong", drop.longitude);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        inputForAPI.setJsonObject(jsonObject);
        viewModel.getAvailableRideType(inputForAPI).observe(this, new Observer<RideTypeResponseModel>() {
            @Override
            public void onChanged(RideTypeResponseModel rideTypeResponseModel) {
                if (rideTypeResponseModel.getError()) {
                    displayError(rideTypeResponseModel.getMsg());
                    return;
                }
                RecyclerView rideTypeList = contentBinding.serviceListLayout.getRoot().findViewById(R.id.rideTypeList);
                rideTypeList.setLayoutManager(new LinearLayoutManager(MainActivity.this, LinearLayoutManager.HORIZONTAL, false));
                rideTypeAdapter = new RideTypeAdapter(MainActivity.this, rideTypeResponseModel.getData());
                rideTypeList.setAdapter(rideTypeAdapter);
                showPanel(contentBinding.serviceListLayout);
            }
        });
    }

    public void onRideChosen(View view) {
        // rideTypeAdapter exists only after ride types have loaded, and a tap with no ride
        // selected does nothing.
        RideTypeResponseModel.Data ride = rideTypeAdapter.getSelectedRide();
        if (ride == null) {
            return;
        }
        // The route summary format is reused with the ride name and price text in place of
        // distance and duration.
        panelText(R.id.chosenRideText).setText(getString(R.string.taxi_route_summary, ride.getName(), ride.getPricetext()));
        // A coupon result from an earlier ride is cleared, since the check depends on the ride
        // type.
        panelText(R.id.couponStatus).setText("");
        showPanel(contentBinding.customisationLayout);
    }

    public void onApplyCouponClicked(View view) {
        String couponCode = ((EditText) findViewById(R.id.couponCode)).getText().toString().trim();
        // A blank or whitespace-only code sends no request.
        if (couponCode.isEmpty()) {
            return;
        }
        InputForAPI inputForAPI = new InputForAPI(this);
        inputForAPI.setUrl(UrlHelper.VERIFY_COUPON);
        inputForAPI.setHeaders(ApiCall.getHeaders(this));
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("couponCode", couponCode);
            // The coupon is checked against the selected ride's name; an error clears the status
            // line, a success shows the server's message there.
            jsonObject.put("rideType", rideTypeAdapter.getSelectedRide().getName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        inputForAPI.setJsonObject(jsonObject);
        viewModel.verifyCoupon(inputForAPI).observe(this, new Observer<CouponVerifyResponseModel>() {
            @Override
            public void onChanged(CouponVerifyResponseModel couponVerifyResponseModel) {
                if (couponVerifyResponseModel.getError()) {
                    panelText(R.id.couponStatus).setText("");
                    displayError(couponVerifyResponseModel.getMsg());
                } else {
                    panelText(R.id.couponStatus).setText(couponVerifyResponseModel.getMsg());
                }
            }
        });
    }

    /**
     * Runs on create and again after the rating screen; every reply goes to showBooking.
     */
    private void getCurrentBooking() {
        InputForAPI inputForAPI = new InputForAPI(this);
        inputForAPI.setUrl(UrlHelper.GET_CURRENT_BOOKING);
        inputForAPI.setHeaders(ApiCall.getHeaders(this));
        viewModel.getCurrentBooking(inputForAPI).observe(this, new Observer<CurrentBookingResponseModel>() {
            @Override
            public void onChanged(CurrentBookingResponseModel currentBookingResponseModel) {
                showBooking(currentBookingResponseModel);
            }
        });
    }

    /**
     * Chooses the panel from the booking status; a missing booking or any unknown status lands on
     * the search panel.
     */
    private void showBooking(CurrentBookingResponseModel currentBookingResponseModel) {
        CurrentBookingResponseModel.Data data = currentBookingResponseModel.getData();
        // An error here also means that the user has no booking in progress.
        if (Boolean.TRUE.equals(currentBookingResponseModel.getError()) || data == null) {
            showPanel(contentBinding.searchLayout);
            return;
        }
        // The whole booking is bound for the layouts' own expressions before the status-specific
        // texts are set.
        contentBinding.setBookingDetails(data);
        // String.valueOf turns a null status into "null", which falls to the default search panel
        // instead of throwing.
        switch (String.valueOf(data.getStatus())) {
            case "searching":
                panelText(R.id.searchingRoute).setText(getString(R.string.taxi_trip_summary, data.getFromLocation(), data.getToLocation()));
                showPanel(contentBinding.driverSearchingLayout);
                break;
            case "accepted":
                CurrentBookingResponseModel.ProviderInfo driver = data.getProviderInfo();
                panelText(R.id.driverName).setText((driver.getFirstName() + " " + driver.getLastName()).trim());
                // Driver name, vehicle and photo are filled only for an accepted booking; the
                // photo falls back to the profile placeholder.
                panelText(R.id.vehicleText).setText(getString(R.string.taxi_vehicle, driver.getVehicleName(), driver.getVehicleNumber()));
                new ImageLoader(this).load(driver.getImage(), (ImageView) findViewById(R.id.driverImage), ContextCompat.getDrawable(this, R.drawable.profile_placeholder));
                showPanel(contentBinding.bookingAcceptedLayout);
                break;
            case "completed":
                // The search panel sits under the rating screen; when rating returns,
                // onActivityResult reads the booking again.
                showPanel(contentBinding.searchLayout);
                Intent intent = new Intent(this, RatingActivity.class);
                intent.putExtra("DATA", data);
                startActivityForResult(intent, RATING_REQUEST);
                break;
            default:
                showPanel(contentBinding.searchLayout);
        }
    }

    /**
     * The reasons are fetched on every tap, and each success builds a new dialog.
     */
    public void onCancelRideClicked(View view) {
        InputForAPI inputForAPI = new InputForAPI(this);
        inputForAPI.setUrl(UrlHelper.GET_CANCEL_REASONS);
        inputForAPI.setHeaders(ApiCall.getHeaders(this));
        viewModel.getCancelReasons(inputForAPI).observe(this, new Observer<CancelReasonsModel>() {
            @Override
            public void onChanged(CancelReasonsModel cancelReasonsModel) {
                if (cancelReasonsModel.getError()) {
                    displayError(cancelReasonsModel.getMsg());
                } else {
                    showCancelReasons(cancelReasonsModel);
                }
            }
        });
    }

    private void showCancelReasons(CancelReasonsModel cancelReasonsModel) {
        DialogCancelReasonBinding dialogBinding = DialogCancelReasonBinding.inflate(getLayoutInflater());
        // The field holds the newest dialog, so the close listener dismisses the one just shown.
        cancelReasonDialog = new Dialog(this);
        cancelReasonDialog.setContentView(dialogBinding.getRoot());
        dialogBinding.headingText.setText(R.string.taxi_cancel_reason_heading);
        dialogBinding.cancelReasonRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        dialogBinding.cancelReasonRecyclerView.setAdapter(new CancelReasonAdapter(this, cancelReasonsModel.getData()));
        // The first commit names no call that cancels a ride, so both buttons only close the list.
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelReasonDialog.dismiss();
            }
        };
        dialogBinding.closeIcon.setOnClickListener(close);
        dialogBinding.updateButton.setOnClickListener(close);
        cancelReasonDialog.show();
    }

    public void onMenuClicked(View view) {
        ((DrawerLayout) findViewById(R.id.drawerLayout)).openDrawer(GravityCompat.START);
    }

    public void onYourTripsClicked(View view) {
        startActivity(new Intent(this, ViewtripsActivity.class));
    }

    public void onPaymentClicked(View view) {
        Intent intent = new Intent(this, ChoosePaymentActivity.class);
        intent.putExtra("type", "navigationdrawer");
        startActivity(intent);
    }

    public void onHelpClicked(View view) {
        startActivity(new Intent(this, HelpActivity.class));
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawerLayout = findViewById(R.id.drawerLayout);
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else if (contentBinding.customisationLayout.getRoot().getVisibility() == View.VISIBLE) {
            showPanel(contentBinding.serviceListLayout);
        } else if (contentBinding.serviceListLayout.getRoot().getVisibility() == View.VISIBLE) {
            showPanel(contentBinding.searchLayout);
        } else {
            super.onBackPressed();
        }
    }

    /** Shows the one panel and hides the other four. */
    private void showPanel(ViewDataBinding panel) {
        // Exactly one panel stays visible when panel is one of these five; any other binding hides
        // all five.
        for (ViewDataBinding each : new ViewDataBinding[]{contentBinding.searchLayout, contentBinding.serviceListLayout,
                contentBinding.customisationLayout, contentBinding.driverSearchingLayout, contentBinding.bookingAcceptedLayout}) {
            each.getRoot().setVisibility(each == panel ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Ids are looked up from the content root across all panels, so the view is found whether or
     * not its panel is visible.
     */
    private TextView panelText(int id) {
        return contentBinding.getRoot().findViewById(id);
    }

    private void displayError(String message) {
        Utils.displayError(findViewById(android.R.id.content), message);
    }
}
