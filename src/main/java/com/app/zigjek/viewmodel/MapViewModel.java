/*
 * Backs place search. getAutoCompleteUrl builds a Google autocomplete URL for typed text near a
 * position, and getPlaceDetails builds a details URL for a chosen place id. autoCompleteAddress
 * and getLatLagAddress run requests through MapRepository. Both URL builders URL-encode their text
 * and append the key read from resources.
 */
package com.app.zigjek.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.app.zigjek.R;
import com.app.zigjek.helpers.UrlHelper;
import com.app.zigjek.model.apiresponsemodel.AutoCompleteAddressResponseModel;
import com.app.zigjek.model.apiresponsemodel.GetLatLongFromIdResponseModel;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.app.zigjek.repository.MapRepository;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Place search: Google autocomplete for typed text near a position, and a chosen place's details.
 */
public class MapViewModel extends AndroidViewModel {
    private final MapRepository repository = new MapRepository();

    public MapViewModel(@NonNull Application application) {
        super(application);
    }

    /** The autocomplete URL for the text, biased towards the position. */
    public String getAutoCompleteUrl(String input, String latitude, String longitude) {
        // Only the input text is encoded, so "coffee shop" becomes coffee+shop. Latitude and
        // longitude are passed as given, so they must already be plain decimal strings such as
        // "12.5".
        return UrlHelper.GOOGLE_PLACE_AUTOCOMPLETE + "?input=" + encode(input)
                + "&location=" + latitude + "," + longitude + "&key=" + key();
    }

    public LiveData<AutoCompleteAddressResponseModel> autoCompleteAddress(InputForAPI inputForAPI) {
        return repository.autoCompleteAddress(inputForAPI);
    }

    /** The place-details URL for the place. */
    public String getPlaceDetails(String placeId) {
        return UrlHelper.GOOGLE_PLACE_DETAILS + "?placeid=" + encode(placeId) + "&key=" + key();
    }

    public LiveData<GetLatLongFromIdResponseModel> getLatLagAddress(InputForAPI inputForAPI) {
        return repository.getLatLagAddress(inputForAPI);
    }

    private String key() {
        return getApplication().getString(R.string.GOOGLE_MAPS_KEY);
    }

    /**
     * Every Java platform must support UTF-8, so the catch is not reached in practice. A null
     * value throws a NullPointerException from URLEncoder.
     */
    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
