/*
 * Backs the taxi home screen. getAddresDetailsUrl builds a Google geocode URL for a position, and
 * getAddresDetails runs a request through the repository. getCountryShortCode then picks the
 * country out of a list of address parts. The other methods pass their input straight to
 * HomePageRepository for the route between two points, ride types, coupon checks, the current
 * booking and cancel reasons.
 */
package com.app.zigjek.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.app.zigjek.R;
import com.app.zigjek.helpers.RouteGenerate.Route;
import com.app.zigjek.helpers.UrlHelper;
import com.app.zigjek.model.apiresponsemodel.CancelReasonsModel;
import com.app.zigjek.model.apiresponsemodel.CouponVerifyResponseModel;
import com.app.zigjek.model.apiresponsemodel.CurrentBookingResponseModel;
import com.app.zigjek.model.apiresponsemodel.GoogleLocationResponseModel.AddressComponent;
import com.app.zigjek.model.apiresponsemodel.GoogleLocationResponseModel.GooglePlaceResponseModel;
import com.app.zigjek.model.apiresponsemodel.RideTypeResponseModel;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.app.zigjek.repository.HomePageRepository;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * Taxi home and address lookups: the address of a position, the route between two places, ride
 * types, coupon check, current booking and cancel reasons.
 */
public class HomePageViewModel extends AndroidViewModel {
    private final HomePageRepository repository;

    public HomePageViewModel(@NonNull Application application) {
        super(application);
        repository = new HomePageRepository(application);
    }

    /** The Google geocode URL that gives the address of the position. */
    public String getAddresDetailsUrl(double latitude, double longitude) {
        // Coordinates are appended with Java's default double formatting, so 12.5 and 77.25 give
        // latlng=12.5,77.25, while magnitudes below 0.001 print in E notation, such as 1.0E-4. The
        // key is read from the GOOGLE_MAPS_KEY string resource.
        return UrlHelper.GOOGLE_GEOCODE + "?latlng=" + latitude + "," + longitude
                + "&key=" + getApplication().getString(R.string.GOOGLE_MAPS_KEY);
    }

    public LiveData<GooglePlaceResponseModel> getAddresDetails(InputForAPI inputForAPI) {
        return repository.getAddresDetails(inputForAPI);
    }

    /** The short name of the address part typed "country", or "" when there is none. */
    public String getCountryShortCode(List<AddressComponent> addressComponents) {
        // Scans in list order and returns the first part whose types include "country". Parts with
        // null types are skipped rather than throwing, an empty list falls through to "", and a
        // null list throws.
        for (AddressComponent component : addressComponents) {
            if (component.getTypes() != null && component.getTypes().contains("country")) return component.getShortName();
        }
        return "";
    }

    /**
     * Unlike the other lookups, this one takes the two points themselves rather than a prepared
     * InputForAPI.
     */
    public LiveData<Route> getRouteDetails(LatLng start, LatLng end) {
        return repository.getRouteDetails(start, end);
    }

    public LiveData<RideTypeResponseModel> getAvailableRideType(InputForAPI inputForAPI) {
        return repository.getAvailableRideType(inputForAPI);
    }

    public LiveData<CouponVerifyResponseModel> verifyCoupon(InputForAPI inputForAPI) {
        return repository.verifyCoupon(inputForAPI);
    }

    public LiveData<CurrentBookingResponseModel> getCurrentBooking(InputForAPI inputForAPI) {
        return repository.getCurrentBooking(inputForAPI);
    }

    public LiveData<CancelReasonsModel> getCancelReasons(InputForAPI inputForAPI) {
        return repository.getCancelReasons(inputForAPI);
    }
}
