/*
 * Wraps the home screen's remote calls so that each one returns a LiveData, which is filled once
 * the request finishes. Five methods pass an InputForAPI to ApiCall's GET or POST helper and turn
 * the JSON reply into a model with Gson. On failure they push a model built by hand instead, so
 * observers read success and error from the same stream. getRouteDetails instead builds a driving
 * route request between two points, using the saved language and a key from string resources. The
 * context and SharedHelper kept at construction are read only by that route request.
 */
package com.app.zigjek.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.zigjek.R;
import com.app.zigjek.helpers.RouteGenerate.AbstractRouting;
import com.app.zigjek.helpers.RouteGenerate.Route;
import com.app.zigjek.helpers.RouteGenerate.RouteException;
import com.app.zigjek.helpers.RouteGenerate.Routing;
import com.app.zigjek.helpers.RouteGenerate.RoutingListener;
import com.app.zigjek.helpers.prefhandler.SharedHelper;
import com.app.zigjek.model.apiresponsemodel.CancelReasonsModel;
import com.app.zigjek.model.apiresponsemodel.CouponVerifyResponseModel;
import com.app.zigjek.model.apiresponsemodel.CurrentBookingResponseModel;
import com.app.zigjek.model.apiresponsemodel.GoogleLocationResponseModel.GooglePlaceResponseModel;
import com.app.zigjek.model.apiresponsemodel.RideTypeResponseModel;
import com.app.zigjek.networkcall.apicall.ApiCall;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

import org.json.JSONObject;

public class HomePageRepository {

    /**
     * Read only in getRouteDetails, to fetch the maps key from string resources.
     */
    Context context;
    SharedHelper sharedHelper;


    /**
     * Both fields must be set before getRouteDetails runs, since it reads the selected language
     * and the maps key through them.
     */
    public HomePageRepository(Context context) {
        this.sharedHelper = new SharedHelper(context);
        this.context = context;
    }

    public LiveData<CancelReasonsModel> getCancelReasons(InputForAPI inputForAPI) {
        // Each call creates a new LiveData and nothing is cached, so callers must observe the
        // returned instance; calling again starts a second, independent request.
        MutableLiveData<CancelReasonsModel> cancelReasonsModelMutableLiveData = new MutableLiveData<>();
        // GET request. The handler fires later, so the method returns the still-empty LiveData
        // first.
        ApiCall.GetMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                CancelReasonsModel cancelReasonsModel = new Gson().fromJson(response.toString(), CancelReasonsModel.class);
                // setValue, unlike postValue, may only be called on the main thread, so this
                // callback has to be delivered there.
                cancelReasonsModelMutableLiveData.setValue(cancelReasonsModel);
            }

            @Override
            public void setResponseError(String error) {
                // On failure a blank model is flagged with error true and carries the error text
                // as its message, so the observer branches on the flag rather than waiting on a
                // null value.
                CancelReasonsModel cancelReasonsModel = new CancelReasonsModel();
                cancelReasonsModel.setError(true);
                cancelReasonsModel.setMsg(error);
                cancelReasonsModelMutableLiveData.setValue(cancelReasonsModel);
            }
        });
        return cancelReasonsModelMutableLiveData;
    }

    public LiveData<Route> getRouteDetails(LatLng start, LatLng end) {
        MutableLiveData<Route> mutableLiveData = new MutableLiveData<>();
        // Driving mode, language from saved preferences, key from string resources, and a
        // listener; waypoints passes the start and end points in that order.
        Routing.Builder builder=  new Routing.Builder()
                .travelMode(AbstractRouting.TravelMode.DRIVING)
                .language(sharedHelper.getSelectedLanguage())
                .key(context.getResources().getString(R.string.GOOGLE_MAPS_KEY))
                .withListener(new RoutingListener() {
                    // Failure, start and cancel leave the LiveData unset, so an observer receives
                    // a value only when a route is found.
                    @Override
                    public void onRoutingFailure(RouteException e) {
                    }

                    @Override
                    public void onRoutingStart() {
                    }

                    @Override
                    public void onRoutingSuccess(List<Route> arrayList, int shortestRouteIndex) {
                        // Emits only the route at the index the router reports as shortest. For
                        // example, with three routes and shortestRouteIndex 1, the second route is
                        // delivered and the other two are dropped.
                        mutableLiveData.setValue(arrayList.get(shortestRouteIndex));
                    }

                    @Override
                    public void onRoutingCancelled() {

                    }
                }).waypoints(start,end);
        // build creates the request and execute starts it; the LiveData is returned before any
        // route arrives.
        builder.build().execute();
        return mutableLiveData;
    }

    /**
     * POST whose reply is mapped onto GooglePlaceResponseModel.
     */
    public LiveData<GooglePlaceResponseModel> getAddresDetails(InputForAPI inputForAPI) {
        MutableLiveData<GooglePlaceResponseModel> googlePlaceResponseModelMutableLiveData = new MutableLiveData<>();
        ApiCall.PostMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                GooglePlaceResponseModel googlePlaceResponseModel = new Gson().fromJson(response.toString(), GooglePlaceResponseModel.class);
                googlePlaceResponseModelMutableLiveData.setValue(googlePlaceResponseModel);
            }

            @Override
            public void setResponseError(String error) {
                GooglePlaceResponseModel googlePlaceResponseModel = new GooglePlaceResponseModel();
                // For this model an error is marked by setting status to the text false, and the
                // error message is not kept; observers must check status, since there is no error
                // flag.
                googlePlaceResponseModel.setStatus("false");
                googlePlaceResponseModelMutableLiveData.setValue(googlePlaceResponseModel);
            }
        });
        return googlePlaceResponseModelMutableLiveData;
    }

    /**
     * Same request and error pattern as getCancelReasons, but sent as POST and parsed into
     * CouponVerifyResponseModel.
     */
    public LiveData<CouponVerifyResponseModel> verifyCoupon(InputForAPI inputForAPI) {
        MutableLiveData<CouponVerifyResponseModel> couponVerifyResponseModelMutableLiveData = new MutableLiveData<>();
        ApiCall.PostMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                CouponVerifyResponseModel couponVerifyResponseModel = new Gson().fromJson(response.toString(), CouponVerifyResponseModel.class);
                couponVerifyResponseModelMutableLiveData.setValue(couponVerifyResponseModel);
            }

            @Override
            public void setResponseError(String error) {
                CouponVerifyResponseModel couponVerifyResponseModel = new CouponVerifyResponseModel();
                couponVerifyResponseModel.setError(true);
                couponVerifyResponseModel.setMsg(error);
                couponVerifyResponseModelMutableLiveData.setValue(couponVerifyResponseModel);
            }
        });
        return couponVerifyResponseModelMutableLiveData;
    }

    public LiveData<CurrentBookingResponseModel> getCurrentBooking(InputForAPI inputForAPI) {
        MutableLiveData<CurrentBookingResponseModel> currentBookingResponseModelMutableLiveData = new MutableLiveData<>();
        ApiCall.GetMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                // Parses with a Gson built through GsonBuilder with serializeNulls, not with the
                // default instance the other methods use.
                CurrentBookingResponseModel cancelReasonsModel = new GsonBuilder().serializeNulls().create().fromJson(response.toString(), CurrentBookingResponseModel.class);
                currentBookingResponseModelMutableLiveData.setValue(cancelReasonsModel);
            }

            @Override
            public void setResponseError(String error) {
                CurrentBookingResponseModel cancelReasonsModel = new CurrentBookingResponseModel();
                cancelReasonsModel.setError(true);
                cancelReasonsModel.setMsg(error);
                currentBookingResponseModelMutableLiveData.setValue(cancelReasonsModel);
            }
        });
        return currentBookingResponseModelMutableLiveData;

    }

    /**
     * POST lookup of ride types. Success parses the whole reply; failure gives a model with the
     * error flag set and the message attached.
     */
    public LiveData<RideTypeResponseModel> getAvailableRideType(InputForAPI inputForAPI){
        MutableLiveData<RideTypeResponseModel> liveData= new MutableLiveData<>();
        ApiCall.PostMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                RideTypeResponseModel rideTypeResponseModel = new Gson().fromJson(response.toString(),RideTypeResponseModel.class);
                liveData.setValue(rideTypeResponseModel);
            }

            @Override
            public void setResponseError(String error) {
                RideTypeResponseModel rideTypeResponseModel = new RideTypeResponseModel();
                rideTypeResponseModel.setError(true);
                rideTypeResponseModel.setMsg(error);
                liveData.setValue(rideTypeResponseModel);
            }
        });

        return liveData;
    }

}
