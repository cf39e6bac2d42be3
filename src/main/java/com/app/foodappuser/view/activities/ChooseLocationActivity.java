/*
 * Lets the user choose the address in use and sends that choice to the server. Typing three or
 * more characters queries Google Places autocomplete, and a picked prediction is resolved to
 * coordinates through place details. The current-location row asks LocationClass for a position,
 * which is then reverse-geocoded. A saved address is sent by its id alone. Searched and device
 * positions go to GET_CURRENT_ADDRESS with coordinates, address and city, while saved ones go to
 * SET_CURRENT_ADDRESS; both paths end in setCurrentAddress, which returns RESULT_OK and closes the
 * screen on success.
 */
package com.app.foodappuser.view.activities;

import android.app.Activity;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.app.foodappuser.Model.Response.GetSavedAddressResponse.Address;
import com.app.foodappuser.R;
import com.app.foodappuser.Utilities.BaseUtils.Utils;
import com.app.foodappuser.Utilities.Constants.ConstantKeys;
import com.app.foodappuser.Utilities.Constants.UrlHelper;
import com.app.foodappuser.Utilities.LocationClass;
import com.app.foodappuser.Utilities.PrefHandler.AppSettings;
import com.app.foodappuser.Utilities.SendLocationDataInterface;
import com.app.foodappuser.ViewModel.ChooseLocationViewModel;
import com.app.zigjek.networkcall.apicall.InputForAPI;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the address in use: a searched place (autocomplete, then its position from place details),
 * the device's position (reverse geocode) or a saved address. The server's current address is set
 * and the screen returns RESULT_OK.
 */
public class ChooseLocationActivity extends LocationClass implements SendLocationDataInterface {

    /**
     * Hands out one LiveData per request, and each method below observes the one it gets. Results
     * therefore arrive on the main thread while this screen is active.
     */
    private ChooseLocationViewModel chooseLocationViewModel;
    /**
     * Rows for the autocomplete predictions; emptied whenever the query is shorter than three
     * characters.
     */
    private RowAdapter searchAdapter;
    /**
     * Rows for the saved addresses, filled once when the screen opens.
     */
    private RowAdapter savedAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_location);
        chooseLocationViewModel = new ViewModelProvider(this).get(ChooseLocationViewModel.class);
        // Registers this screen with LocationClass as its SendLocationDataInterface, so a position
        // comes back through onLocationFetched or onLocationFailed below.
        initLocationInterface(this);
        searchAdapter = new RowAdapter();
        savedAdapter = new RowAdapter();
        ((RecyclerView) findViewById(R.id.searchResultsRecycler)).setAdapter(searchAdapter);
        ((RecyclerView) findViewById(R.id.savedAddressRecycler)).setAdapter(savedAdapter);
        findViewById(R.id.backButton).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.currentLocationLayout).setOnClickListener(v -> checkLocationStatus());
        ((EditText) findViewById(R.id.searchEditText)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit. The text is trimmed first, so leading or trailing spaces
                // never count toward the three-character minimum in searchPlaces.
                searchPlaces(s.toString().trim());
            }
        });
        // Saved addresses load at once, independent of the search box.
        getSavedAddresses();
    }

    /**
     * Requests to this app's own server carry the user's authorization header.
     */
    private InputForAPI getInput(String url) {
        InputForAPI inputForAPI = new InputForAPI(this);
        inputForAPI.setUrl(url);
        inputForAPI.setHeaders(Utils.getAuthorizationHeader(this));
        return inputForAPI;
    }

    /**
     * Google requests go without the authorization header; the map key travels in the query string
     * instead.
     */
    private InputForAPI getExternalInput(String url) {
        InputForAPI inputForAPI = new InputForAPI(this);
        inputForAPI.setUrl(url);
        return inputForAPI;
    }

    /**
     * Appends the query and the encoded stored map key. Example: url U and query "input=pizza"
     * give U?input=pizza&key=K, where K is the encoded key. The caller must already have encoded
     * the query.
     */
    private String googleUrl(String url, String query) {
        return url + "?" + query + "&key=" + Uri.encode(new AppSettings(this).getApiMapKey());
    }

    private void getSavedAddresses() {
        chooseLocationViewModel.getSavedAddressResponseModelLiveData(getInput(UrlHelper.GET_ADDRESS)).observe(this, response -> {
            List<String> names = new ArrayList<>();
            List<Runnable> picks = new ArrayList<>();
            // A failed response, or one with no address list, shows no saved rows.
            if (!response.getError() && response.getAddress() != null) {
                for (Address address : response.getAddress()) {
                    // Row text is the type and the location joined by ": ", so a type of Home
                    // reads "Home: " followed by the location text.
                    names.add(address.getType() + ": " + address.getLocation());
                    // Each action captures its own address, so a tap sends that address's id. The
                    // names and picks lists stay index-aligned, as RowAdapter requires.
                    picks.add(() -> setSavedAddress(address.getId()));
                }
            }
            savedAdapter.show(names, picks);
        });
    }

    private void searchPlaces(String text) {
        // Fewer than three characters clears the list and sends nothing: "pi" empties the rows,
        // while "piz" makes a request.
        if (text.length() < 3) {
            searchAdapter.show(new ArrayList<>(), new ArrayList<>());
            return;
        }
        // The typed text is URL-encoded, so spaces and symbols cannot break the query string.
        InputForAPI inputForAPI = getExternalInput(googleUrl(com.app.zigjek.helpers.UrlHelper.GOOGLE_PLACE_AUTOCOMPLETE, "input=" + Uri.encode(text)));
        chooseLocationViewModel.getLocationDetails(inputForAPI).observe(this, response -> {
            List<String> names = new ArrayList<>();
            List<Runnable> picks = new ArrayList<>();
            if (!response.getError() && response.getPredictions() != null) {
                for (com.app.foodappuser.Model.Response.AutoCompleteResponse.AutoCompleteAddressResponseModel.Prediction p : response.getPredictions()) {
                    names.add(p.getDescription());
                    // pickPlace resolves the place id to a position; the description is only the
                    // row's text.
                    picks.add(() -> pickPlace(p.getPlaceId()));
                }
            }
            searchAdapter.show(names, picks);
        });
    }

    private void pickPlace(String placeId) {
        InputForAPI inputForAPI = getExternalInput(googleUrl(com.app.zigjek.helpers.UrlHelper.GOOGLE_PLACE_DETAILS, "placeid=" + Uri.encode(placeId)));
        chooseLocationViewModel.getLatitudeAndLongitudeFromId(inputForAPI).observe(this, response -> {
            // On error the screen stays as it is and only a toast shows the message.
            if (response.getError()) {
                Utils.showToast(response.getErrorMessage(), this);
                return;
            }
            // The formatted address serves both as the saved location text and as the source of
            // the area name that the view model derives as the city.
            String address = response.getResult().getFormattedAddress();
            saveCurrentLocation(response.getResult().getGeometry().getLocation().getLat(),
                    response.getResult().getGeometry().getLocation().getLng(), address, chooseLocationViewModel.getAreaName(address));
        });
    }

    @Override
    public void onLocationFetched(Location location) {
        // Reverse geocoding takes the position as "lat,lng" in the doubles' default string form,
        // for example latlng=10.5,20.25.
        InputForAPI inputForAPI = getExternalInput(googleUrl(com.app.zigjek.helpers.UrlHelper.GOOGLE_GEOCODE,
                "latlng=" + location.getLatitude() + "," + location.getLongitude()));
        chooseLocationViewModel.getCurrentAddress(inputForAPI).observe(this, response -> {
            if (response.getError()) {
                Utils.showToast(response.getErrorMessage(), this);
                return;
            }
            // The device's own coordinates are saved, not the geocoder's; only the address and
            // city come from the geocode response.
            saveCurrentLocation(location.getLatitude(), location.getLongitude(), response.getFormatedAddress(), response.getCityName());
        });
    }

    @Override
    public void onLocationFailed() {
        // Without a position nothing is sent, and the user can still search or pick a saved
        // address.
        Utils.showToast(getString(R.string.choose_location_no_position), this);
    }

    /** A position that is no saved address becomes the current address through GET_CURRENT_ADDRESS. */
    private void saveCurrentLocation(double latitude, double longitude, String location, String city) {
        // JSONObject.put with a double throws only for NaN or infinite values. In that case the
        // stack trace is printed and the request still goes out with whatever keys were put before
        // the failure.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(ConstantKeys.LATITUDE, latitude);
            jsonObject.put(ConstantKeys.LONGITUDE, longitude);
            jsonObject.put(ConstantKeys.LOCATION, location);
            jsonObject.put(ConstantKeys.CITY, city);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        InputForAPI inputForAPI = getInput(UrlHelper.GET_CURRENT_ADDRESS);
        inputForAPI.setJsonObject(jsonObject);
        setCurrentAddress(inputForAPI);
    }

    /**
     * A saved address is chosen by its id alone through SET_CURRENT_ADDRESS.
     */
    private void setSavedAddress(int addressId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(ConstantKeys.ADDRESS_ID, addressId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        InputForAPI inputForAPI = getInput(UrlHelper.SET_CURRENT_ADDRESS);
        inputForAPI.setJsonObject(jsonObject);
        setCurrentAddress(inputForAPI);
    }

    /**
     * Shared end of all three paths. On success it returns RESULT_OK to the caller and closes this
     * screen; on error the screen stays open with a toast so the user can choose again.
     */
    private void setCurrentAddress(InputForAPI inputForAPI) {
        chooseLocationViewModel.setCurrentAddress(inputForAPI).observe(this, response -> {
            if (response.getError()) {
                Utils.showToast(response.getErrorMessage(), this);
            } else {
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
    }

    /** Rows of text, each picking its own action. */
    private static class RowAdapter extends RecyclerView.Adapter<RowAdapter.Row> {
        /**
         * Both lists start empty, so getItemCount is 0 before the first show call.
         */
        private List<String> names = new ArrayList<>();
        private List<Runnable> picks = new ArrayList<>();

        /**
         * Replaces both lists together. picks.get(i) must be the action for names.get(i), and
         * picks must be at least as long as names.
         */
        void show(List<String> names, List<Runnable> picks) {
            this.names = names;
            this.picks = picks;
            // Redraws every row, because the lists are swapped wholesale.
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_location, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Row holder, int position) {
            ((TextView) holder.itemView.findViewById(R.id.locationText)).setText(names.get(position));
            // The position is read when the row is tapped, not when it is bound, so a reused
            // holder runs the action of the row it shows now.
            holder.itemView.setOnClickListener(v -> picks.get(holder.getAdapterPosition()).run());
        }

        @Override
        public int getItemCount() {
            // The row count follows names; picks is read only on a tap.
            return names.size();
        }

        static class Row extends RecyclerView.ViewHolder {
            Row(View itemView) {
                super(itemView);
            }
        }
    }
}
