/*
 * Shows restaurants near the user's current or chosen delivery location, and switches which panel
 * of the layout is visible as requests progress. onCreateView binds the views, builds the
 * NearMeViewModel, wires the listeners, sends the device token and passes this fragment to
 * MainActivity.logicOfRestaurant; from then on the location callbacks drive loading. A fetched
 * location goes through getAddressFromLatLong (geocode lookup), then getAddressData (server
 * address), then getRestaurantData; a failed one shows the set-location panel. getRestaurantData
 * stores the reply in responseModel, which the rating handlers read later, and fills the address
 * header, banner strip and restaurant list.
 */
package com.app.foodappuser.view.Fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.foodappuser.Model.Response.ChooseLocationResponseModel;
import com.app.foodappuser.Model.Response.GeneralResponseModel;
import com.app.foodappuser.Model.Response.GetCurrentAddressResponse.GetCurrentAddressResponseModel;
import com.app.foodappuser.Model.Response.ListRestaurantResponse.ListRestaurantResponseModel;
import com.app.foodappuser.R;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.app.foodappuser.Utilities.BaseUtils.Utils;
import com.app.foodappuser.Utilities.BaseUtils.onLocationFetched;
import com.app.foodappuser.Utilities.Constants.ConstantKeys;
import com.app.foodappuser.Utilities.Constants.UrlHelper;
import com.app.foodappuser.Utilities.InterFaces.RestaurantAdapterInterface;
import com.app.foodappuser.Utilities.NearMeFragmentLogicInterface;
import com.app.foodappuser.Utilities.PrefHandler.AppSettings;
import com.app.foodappuser.Utilities.UiUtils.MyLinearSnapHelper;
import com.app.foodappuser.ViewModel.NearMeViewModel;
import com.app.foodappuser.view.Adapters.RestaurantAdapter;
import com.app.foodappuser.view.Adapters.RestaurantBannerImageAdapter;
import com.app.foodappuser.view.activities.ChooseLocationActivity;
import com.app.foodappuser.view.activities.MainActivity;
import com.app.foodappuser.view.activities.RatingActivity;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements NearMeFragmentLogicInterface so the host activity can report location results and ask
 * for a reload through onLocationFetched, onLocationFailed and callRestaurantApi.
 */
public class NearMeFragment extends Fragment implements NearMeFragmentLogicInterface {

    private static final String TAG = "NearMeFragment";
    /**
     * Created in onCreateView; source of the stored coordinates, tokens, map key and status flags,
     * and where the chosen address id and location availability are written back.
     */
    AppSettings appSettings;

    /**
     * A RecyclerView that setBannerAdapter lays out horizontally, with MyLinearSnapHelper
     * attached.
     */
    @BindView(R.id.bannerViewPager)
    RecyclerView bannerViewPager;


    @BindView(R.id.restaurantRecyclerView)
    RecyclerView restaurantRecyclerView;


    @BindView(R.id.restaurantCount)
    TextView restaurantCount;

    @BindView(R.id.addressName)
    TextView addressName;

    @BindView(R.id.addressText)
    TextView addressText;


    @BindView(R.id.swipeView)
    SwipeRefreshLayout swipeView;


    /**
     * contentLayout, loadingLayout, connectionLostLayout and setDeliveryLocationLayout are
     * alternative panels; startLoading, stopLoading, setNoConnection and setDeliveryLocation each
     * show one of them and hide the rest.
     */
    @BindView(R.id.contentLayout)
    View contentLayout;


    @BindView(R.id.loadingLayout)
    View loadingLayout;

    @BindView(R.id.locationlayout)
    LinearLayout locationlayout;

    @BindView(R.id.setDeliveryLocationLayout)
    View setDeliveryLocationLayout;

    @BindView(R.id.locationTypeLayout)
    LinearLayout locationTypeLayout;

    @BindView(R.id.setDeliveryLocationButton)
    RelativeLayout setDeliveryLocationButton;

    @BindView(R.id.restaurantLayout)
    NestedScrollView restaurantLayout;

    /**
     * Shown in place of restaurantLayout when the server reports an error but the reply carries an
     * address or the no-restaurant message.
     */
    @BindView(R.id.noRestaurantAvailable)
    LinearLayout noRestaurantAvailable;

    /**
     * Prompt for rating a past order: clicking it opens RatingActivity, and its close icon skips
     * the rating on the server.
     */
    @BindView(R.id.ratingLayout)
    View ratingLayout;

    @BindView(R.id.rating_close)
    ImageView rating_close;

    @BindView(R.id.retryButton)
    RelativeLayout retryButton;

    @BindView(R.id.connectionLostLayout)
    View connectionLostLayout;


    NearMeViewModel nearMeViewModel;
    RestaurantAdapter restaurantAdapter;
    /**
     * Last reply from the restaurants endpoint. It is null until the first reply arrives, and the
     * rating click and close handlers read its first pending rating.
     */
    private ListRestaurantResponseModel responseModel;
    View view;

    String selectedLat = "", selectedLong = "", selectedAddressName = "", selectedAddressText = "";
    private String selectedCityName;
    String addressId;

    String isSavedAddress;
    /**
     * Starts true; getDataFromLocation and onLocationFetchedOrNot set it to false.
     */
    boolean iscalled = true;
    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false, so container only supplies layout parameters and the Fragment
        // framework adds the view itself.
        view = getActivity().getLayoutInflater().inflate(R.layout.fragment_near_me, container, false);
        // Must run before initListners and before any panel switch, because it fills every
        // @BindView field from this view.
        ButterKnife.bind(this, view);
        appSettings = new AppSettings(getActivity());
        // ViewModelProviders.of(this) scopes the view model to this fragment, so the same instance
        // is reused across configuration changes.
        nearMeViewModel = ViewModelProviders.of(this).get(NearMeViewModel.class);
        initListners();
        try {
            // Runs each time the view is created, so the token is sent again whenever the view is
            // rebuilt; a JSON failure only skips the upload.
            updateDeviceToken();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ((MainActivity) getActivity()).logicOfRestaurant(this);
        return view;
    }



    /**
     * Posts the stored FCM token with osType android to UPDATE_DEVICE_TOKEN under the shared
     * authorization header; the reply is only logged, whether it is an error or not.
     */
    private void updateDeviceToken() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("deviceToken", appSettings.getFCMToken());
        jsonObject.put("osType", "android");

        final InputForAPI inputForAPI = new InputForAPI(getActivity());
        inputForAPI.setUrl(UrlHelper.UPDATE_DEVICE_TOKEN);
        inputForAPI.setJsonObject(jsonObject);
        inputForAPI.setHeaders(Utils.getAuthorizationHeader(getActivity()));

        // Observing with the fragment as lifecycle owner means the callback is dropped once the
        // fragment is destroyed.
        nearMeViewModel.generalResponseModel(inputForAPI).observe(this, new Observer<GeneralResponseModel>() {
            @Override
            public void onChanged(GeneralResponseModel generalResponseModel) {
                Utils.log(TAG, generalResponseModel.getErrorMessage());
            }
        });
    }


    /**
     * Picks how to start loading from two stored string flags, compared case-insensitively. If the
     * app-killed flag is non-empty and not TRUE_STRING, restaurants load at once. Otherwise, if
     * the lat/long flag is non-empty and not FALSE_STRING, the stored coordinates are
     * reverse-geocoded first. If neither holds, nothing is requested.
     */
    private void getDataFromLocation() {

        Utils.log("isLocationFetched", appSettings.getIsLatLongFetched());
        Utils.log("isAppKilled", appSettings.getIsAppKilled());
        selectedLat = String.valueOf(appSettings.getLastKnownLatitude());
        selectedLong = String.valueOf(appSettings.getLastKnownLongitude());
        Utils.log("latitudeNear", appSettings.getLastKnownLatitude());
        Utils.log("longitudeNear", appSettings.getLastKnownLongitude());

        // For example, an empty app-killed flag fails the first test and falls through to the
        // lat/long check.
        if (!appSettings.getIsAppKilled().equalsIgnoreCase("") && !appSettings.getIsAppKilled().equalsIgnoreCase(ConstantKeys.TRUE_STRING)) {
            try {
                getRestaurantData();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if ((!appSettings.getIsLatLongFetched().equalsIgnoreCase(""))
                && !(appSettings.getIsLatLongFetched().equalsIgnoreCase(ConstantKeys.FALSE_STRING))) {
            getAddressFromLatLong();
        }
        // Cleared whichever branch ran, including when neither did.
        iscalled = false;
    }

    @Override
    public void onResume() {
        super.onResume();




    }


    /**
     * EventBus calls this on the main thread for each posted onLocationFetched event while the
     * fragment is registered; the only effect is clearing iscalled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationFetchedOrNot(onLocationFetched locationFetched) {
        if (iscalled) {
            iscalled = false;
        }
    }

    /**
     * Sends the stored coordinates, plus the address text and city that getAddressFromLatLong set,
     * to GET_CURRENT_ADDRESS. On success the returned model is not read and the restaurant list is
     * loaded. On error a snackbar shows the message and no list request is made.
     */
    private void getAddressData() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(ConstantKeys.LATITUDE, appSettings.getLastKnownLatitude());
        jsonObject.put(ConstantKeys.LONGITUDE, appSettings.getLastKnownLongitude());
        jsonObject.put(ConstantKeys.LOCATION, selectedAddressText);
        jsonObject.put(ConstantKeys.CITY, selectedCityName);


        InputForAPI inputForAPI = new InputForAPI(getActivity());
        inputForAPI.setUrl(UrlHelper.GET_CURRENT_ADDRESS);
        HashMap<String, String> headers = new HashMap<>();
        // Uses the raw access token as the Authorization value, while the other requests here use
        // Utils.getAuthorizationHeader.
        headers.put(ConstantKeys.AUTHORIZATION, appSettings.getAccessToken());
        inputForAPI.setHeaders(headers);
        inputForAPI.setJsonObject(jsonObject);
        inputForAPI.setFile(null);
        nearMeViewModel.getCurrentAddress(inputForAPI).observe(this, new Observer<GetCurrentAddressResponseModel>() {
            @Override
            public void onChanged(GetCurrentAddressResponseModel getCurrentAddressResponseModel) {
                if (getCurrentAddressResponseModel.getError()) {
                   Utils.showSnackBar(swipeView, getCurrentAddressResponseModel.getErrorMessage());
                } else {
                    try {
                        getRestaurantData();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    /**
     * Reverse-geocodes the stored coordinates with empty headers and body. On success it keeps the
     * formatted address and city name and continues to getAddressData, so the chain is geocode,
     * then server address, then restaurants.
     */
    private void getAddressFromLatLong() {
        final InputForAPI inputForAPI = new InputForAPI(getActivity());
        inputForAPI.setUrl(getLocationSearchUrl(appSettings.getLastKnownLatitude(), appSettings.getLastKnownLongitude()));
        inputForAPI.setFile(null);
        inputForAPI.setHeaders(new HashMap<String, String>());
        inputForAPI.setJsonObject(new JSONObject());
        nearMeViewModel.getCurrentAddressFromLatLong(inputForAPI).observe(this, new Observer<ChooseLocationResponseModel>() {
            @Override
            public void onChanged(ChooseLocationResponseModel chooseLocationResponseModel) {
                if (chooseLocationResponseModel.getError()) {
                    Utils.showSnackBar(swipeView, chooseLocationResponseModel.getErrorMessage());
                } else {
                    selectedAddressText = chooseLocationResponseModel.getFormatedAddress();
                    selectedCityName = chooseLocationResponseModel.getCityName();
                    try {
                        getAddressData();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * For Lat "12.97" and Long "77.59" this yields GOOGLE_GEOCODE +
     * "?latlng=12.97,77.59&sensor=true&key=" followed by the stored map key; the values are
     * appended as given, with no encoding.
     */
    public String getLocationSearchUrl(String Lat, String Long) {

        return com.app.zigjek.helpers.UrlHelper.GOOGLE_GEOCODE + "?latlng=" + Lat + "," + Long + "&sensor=true" + "&key=" +
                (appSettings.getApiMapKey());

    }

    /**
     * Wires pull-to-refresh, the location header, the set-location button, retry, rating close and
     * the rating prompt; it needs the bound views, so it runs after ButterKnife.bind.
     */
    private void initListners() {
        swipeView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull sends the same authorization-only request as the retry button; it does
                // not read the location again.
                try {
                    getRestaurantData();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        locationlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveSelectLocationActivity();
            }
        });

        setDeliveryLocationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveSelectLocationActivity();
            }
        });

        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    getRestaurantData();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        rating_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hidden before the request, so the prompt disappears even if the skip fails; a
                // failure is reported as a toast.
                ratingLayout.setVisibility(View.GONE);
                try {
                    closeRating();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });

        ratingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                android.content.Intent intent = new android.content.Intent(getActivity(), RatingActivity.class);
                // The prompt is only made visible when the last successful reply had a non-empty
                // ratings list, so get(0) has an element whenever the layout can be clicked.
                intent.putExtra(ConstantKeys.RATING, responseModel.getRatings().get(0));
                startActivityForResult(intent, 1);
            }
        });

    }


    /**
     * Reports the first pending rating's order id to SKIP_RATING; only an error reply is surfaced,
     * as a toast.
     */
    private void closeRating() throws JSONException {
        final InputForAPI inputForAPI = new InputForAPI(getActivity());
        inputForAPI.setUrl(UrlHelper.SKIP_RATING);
        inputForAPI.setHeaders(Utils.getAuthorizationHeader(getActivity()));
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderId", responseModel.getRatings().get(0).getOrderId());
        inputForAPI.setJsonObject(jsonObject);
        nearMeViewModel.generalResponseModel(inputForAPI).observe(this, new Observer<GeneralResponseModel>() {
            @Override
            public void onChanged(GeneralResponseModel generalResponseModel) {
                if (generalResponseModel.getError()) {
                    Utils.showToast(generalResponseModel.getErrorMessage(), getActivity());

                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 here comes from the rating prompt. The location chooser is started
        // through the activity, so its result reaches the host activity's onActivityResult, not
        // this method.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    getRestaurantData();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * The header shows the address type as the name line and the full address beneath it.
     */
    private void setAddressValues(String addName, String addText) {
        Utils.log("print",addName+addText);
        addressName.setText(addName);
        addressText.setText(addText);
    }


    /**
     * Started with the activity's startActivityForResult, so MainActivity, not this fragment,
     * receives the result.
     */
    private void moveSelectLocationActivity() {
        android.content.Intent intent = new android.content.Intent(getActivity(), ChooseLocationActivity.class);
        getActivity().startActivityForResult(intent, 1);
    }

    /**
     * Shows only the loading panel. It leaves noRestaurantAvailable and restaurantLayout
     * untouched; stopLoading resets those two.
     */
    private void startLoading() {
        loadingLayout.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);
        connectionLostLayout.setVisibility(View.GONE);
        setDeliveryLocationLayout.setVisibility(View.GONE);
        ratingLayout.setVisibility(View.GONE);
    }

    /**
     * Returns to the content panel with the list visible and the no-restaurant notice and rating
     * prompt hidden, so each reply branch in getRestaurantData starts from the same state.
     */
    private void stopLoading() {
        loadingLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
        connectionLostLayout.setVisibility(View.GONE);
        setDeliveryLocationLayout.setVisibility(View.GONE);
        ratingLayout.setVisibility(View.GONE);
        noRestaurantAvailable.setVisibility(View.GONE);
        restaurantLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Shows only the connection-lost panel; its retry button calls getRestaurantData again.
     */
    public void setNoConnection() {
        loadingLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.GONE);
        connectionLostLayout.setVisibility(View.VISIBLE);
        setDeliveryLocationLayout.setVisibility(View.GONE);
        ratingLayout.setVisibility(View.GONE);
    }

    /**
     * Shows only the set-delivery-location panel; its button opens ChooseLocationActivity.
     */
    public void setDeliveryLocation() {
        loadingLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.GONE);
        connectionLostLayout.setVisibility(View.GONE);
        setDeliveryLocationLayout.setVisibility(View.VISIBLE);
        ratingLayout.setVisibility(View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // Unregistering waits until onDestroy, so onStart running again after onStop registers
            // a second time; EventBus throws in that case, and the catch swallows it.
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Pairs with the registration in onStart; a failure is only logged.
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Requests RESTAURANTS_NEAR_ME with only the authorization header, then picks the visible
     * panel from the reply.
     */
    private void getRestaurantData() throws JSONException {
        startLoading();
        try {
            // The loading panel takes over from the pull-to-refresh spinner, so the spinner is
            // stopped right away.
            swipeView.setRefreshing(false);

        } catch (Exception e) {
            e.printStackTrace();

        }

        final InputForAPI inputForAPI = new InputForAPI(getActivity());
        inputForAPI.setUrl(UrlHelper.RESTAURANTS_NEAR_ME);
        inputForAPI.setHeaders(Utils.getAuthorizationHeader(getActivity()));

        nearMeViewModel.getRestaurantsNearMe(inputForAPI).observe(this, new Observer<ListRestaurantResponseModel>() {
            @Override
            public void onChanged(ListRestaurantResponseModel listRestaurantResponseModel) {
                // Stored before any branch runs, so error replies replace the previous model too.
                responseModel = listRestaurantResponseModel;
                stopLoading();


                if (responseModel.getError()) {
                    // The error kind is chosen by comparing the message text, ignoring case, with
                    // string resources; a no-internet message shows the retry panel.
                    if (responseModel.getErrorMessage().equalsIgnoreCase(getResources().getString(R.string.no_internet_connection)))
                        setNoConnection();
                    else if (responseModel.getErrorMessage().equalsIgnoreCase(getResources().getString(R.string.no_restaurant_available_location))) {
                        // The no-restaurant case still updates the stored address id and header
                        // when the reply includes addresses, then shows the notice instead of the
                        // list.
                        if (responseModel.getAddress() != null) {
                            appSettings.setAddressId(listRestaurantResponseModel.getAddress().get(0).getAddressId());
                            setAddressValues(listRestaurantResponseModel.getAddress().get(0).getType(), listRestaurantResponseModel.getAddress().get(0).getFullAddress());
                        }
                        noRestaurantAvailable.setVisibility(View.VISIBLE);
                        restaurantLayout.setVisibility(View.GONE);
                        loadingLayout.setVisibility(View.GONE);
                        contentLayout.setVisibility(View.VISIBLE);
                        locationlayout.setVisibility(View.VISIBLE);
                        connectionLostLayout.setVisibility(View.GONE);
                        setDeliveryLocationLayout.setVisibility(View.GONE);
                    } else if (responseModel.getAddress() != null) {
                        appSettings.setAddressId(listRestaurantResponseModel.getAddress().get(0).getAddressId());
                        setAddressValues(listRestaurantResponseModel.getAddress().get(0).getType(), listRestaurantResponseModel.getAddress().get(0).getFullAddress());
                        noRestaurantAvailable.setVisibility(View.VISIBLE);
                        restaurantLayout.setVisibility(View.GONE);
                        loadingLayout.setVisibility(View.GONE);
                        contentLayout.setVisibility(View.VISIBLE);
                        locationlayout.setVisibility(View.VISIBLE);
                        connectionLostLayout.setVisibility(View.GONE);
                        setDeliveryLocationLayout.setVisibility(View.GONE);
                    } else {


                        ((MainActivity) getActivity()).checkLocationStatus();
                    }

                } else {
                    // On success, location is marked available, the app-killed flag is set to
                    // FALSE_STRING and the first address id is stored; this branch relies on the
                    // reply holding at least one address.
                    appSettings.setLocationAvailable(true);
                    appSettings.setIsAppKilled(ConstantKeys.FALSE_STRING);
                    appSettings.setAddressId(listRestaurantResponseModel.getAddress().get(0).getAddressId());

                    setAddressValues(listRestaurantResponseModel.getAddress().get(0).getType(), listRestaurantResponseModel.getAddress().get(0).getFullAddress());
                    // Both adapters are rebuilt from responseModel on every successful load.
                    setBannerAdapter();
                    setRestaurantAdapter();
                    // Shows the rating prompt only when at least one pending rating is returned.
                    // stopLoading has already hidden it otherwise.
                    if (responseModel.getRatings() != null && !responseModel.getRatings().isEmpty()) {
                        ratingLayout.setVisibility(View.VISIBLE);
                    }
                }

            }
        });
    }


    /**
     * Sets the count line from the reply's restaurant count and attaches a new vertical adapter
     * over the restaurant list.
     */
    private void setRestaurantAdapter() {
        restaurantCount.setText(getFormattedString(R.string.restaurant_count_text, responseModel.getRestaurantCount()));
        RecyclerView.LayoutManager layoutmanger = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        restaurantRecyclerView.setLayoutManager(layoutmanger);
        restaurantAdapter = new RestaurantAdapter(getActivity(), responseModel.getListRestaurents());
        restaurantRecyclerView.setAdapter(restaurantAdapter);
        restaurantAdapter.setOnClickListner(new RestaurantAdapterInterface() {
            @Override
            public void onClick() {

            }

            @Override
            public void setRecentSearches(String restaurauntId, String name, String imageURL, String cost, String cuisine, String rating, String isAvailable, String totalRatings) {

            }
        });
    }

    /**
     * Fills the given string resource with value through Utils; it uses getContext, so the
     * fragment must be attached.
     */
    public String getFormattedString(int string, String value) {
        return Utils.getFormattedString(getContext(), string, value);

    }

    private void setBannerAdapter() {
        RecyclerView.LayoutManager layoutmanger2 = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        bannerViewPager.setLayoutManager(layoutmanger2);
        bannerViewPager.setAdapter(new RestaurantBannerImageAdapter(getActivity(), responseModel.getBanners()));
        // Attaching a new SnapHelper to a RecyclerView that already has a fling listener throws
        // IllegalStateException, which happens on every load after the first; the catch keeps the
        // first helper attached.
        try {
            new MyLinearSnapHelper().attachToRecyclerView(bannerViewPager);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }


    /**
     * Stores the coordinates as strings, marks location available and starts the geocode, server
     * address and restaurant chain.
     */
    @Override
    public void onLocationFetched(android.location.Location location) {
        appSettings.setLastKnownLatitude(String.valueOf(location.getLatitude()));
        appSettings.setLastKnownLongitude(String.valueOf(location.getLongitude()));
        appSettings.setLocationAvailable(true);
        getAddressFromLatLong();
    }

    /**
     * Marks location unavailable and shows the set-delivery-location panel without making any
     * request.
     */
    @Override
    public void onLocationFailed() {
        appSettings.setLocationAvailable(false);
        setDeliveryLocation();
    }

    /**
     * Lets the host load the list directly, skipping the geocode and address steps.
     */
    @Override
    public void callRestaurantApi() {
        try {
            getRestaurantData();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
