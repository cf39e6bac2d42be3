/*
 * Groups the trip-related network calls: trip lists, order tabs, and trip and service details.
 * Each method that returns LiveData creates a fresh MutableLiveData and starts a GET or POST
 * through ApiCall. Its callback then sets either the Gson-parsed response or an empty model
 * flagged as an error with the message. Methods taking an ApiCall.ResponseHandler skip parsing,
 * pass the raw JSON or error text to the caller's handler, and return nothing. The class has no
 * fields, so calls share no state.
 */
package com.app.zigjek.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.zigjek.model.apiresponsemodel.ServiceDetailsResponse;
import com.app.zigjek.model.apiresponsemodel.TabOrderResponse;
import com.app.zigjek.model.apiresponsemodel.TripDetailsResponse;
import com.app.zigjek.model.apiresponsemodel.YourTripsModel;
import com.app.zigjek.networkcall.apicall.ApiCall;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.google.gson.Gson;

import org.json.JSONObject;

public class YourTripRepository {

    /**
     * Each call issues a new GET and returns a new LiveData, so repeated calls never reuse earlier
     * results.
     */
    public LiveData<YourTripsModel> getTrips(InputForAPI mInObj) {
        MutableLiveData<YourTripsModel> mutableLiveData = new MutableLiveData<>();
        ApiCall.GetMethod(mInObj, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject mResponse) {
                YourTripsModel tripsModel = new Gson().fromJson(mResponse.toString(), YourTripsModel.class);
                mutableLiveData.setValue(tripsModel);
            }

            @Override
            public void setResponseError(String mError) {
                YourTripsModel model = new YourTripsModel();
                model.setError(true);
                model.setMsg(mError);
                mutableLiveData.setValue(model);
            }
        });
        return mutableLiveData;
    }

    /**
     * Overload for callers that want the raw JSONObject instead of a YourTripsModel. Both
     * callbacks are forwarded unchanged to mHandler, which must be non-null because it is called
     * without a check.
     */
    public void getTrips(InputForAPI mInObj, ApiCall.ResponseHandler mHandler) {
        final MutableLiveData<YourTripsModel> mutableLiveData = new MutableLiveData<>();

        ApiCall.GetMethod(mInObj, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject mResponse) {
                mHandler.setDataResponse(mResponse);
            }

            @Override
            public void setResponseError(String mError) {
                mHandler.setResponseError(mError);
            }
        });
    }

    /**
     * Forwards like the handler overload of getTrips. Which trips come back depends only on the
     * URL and parameters in mInObj, because this code does no filtering.
     */
    public void getEatooTrips(InputForAPI mInObj, ApiCall.ResponseHandler mHandler) {
        ApiCall.GetMethod(mInObj, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject mResponse) {
                mHandler.setDataResponse(mResponse);
            }

            @Override
            public void setResponseError(String mError) {
                mHandler.setResponseError(mError);
            }
        });

    }

    /**
     * Also forwards unchanged and matches getEatooTrips apart from its name, so the caller must
     * set the request target in mInObj.
     */
    public void getServiceTrips(InputForAPI mInObj, ApiCall.ResponseHandler mHandler) {
        ApiCall.GetMethod(mInObj, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject mResponse) {
                mHandler.setDataResponse(mResponse);
            }

            @Override
            public void setResponseError(String mError) {
                mHandler.setResponseError(mError);
            }
        });

    }

    /**
     * Uses POST, unlike getTrips, and parses into TripDetailsResponse; on error the object has
     * only error and msg set.
     */
    public LiveData<TripDetailsResponse> getTripsDetails(InputForAPI mInObj) {
        MutableLiveData<TripDetailsResponse> mutableLiveData = new MutableLiveData<>();

        ApiCall.PostMethod(mInObj, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject mResponse) {
                TripDetailsResponse detailsResponse = new Gson().fromJson(mResponse.toString(), TripDetailsResponse.class);
                mutableLiveData.setValue(detailsResponse);
            }

            @Override
            public void setResponseError(String mError) {
                TripDetailsResponse detailsResponse = new TripDetailsResponse();
                detailsResponse.setError(true);
                detailsResponse.setMsg(mError);
                mutableLiveData.setValue(detailsResponse);
            }
        });

        return mutableLiveData;
    }



    /**
     * Fetches the tabs by GET. A failure still yields a TabOrderResponse, so observers read its
     * error flag instead of checking for null.
     */
    public LiveData<TabOrderResponse> getOrderTabs(InputForAPI mInObj) {
        MutableLiveData<TabOrderResponse> mutableLiveData = new MutableLiveData<>();
        ApiCall.GetMethod(mInObj, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject mResponse) {
                TabOrderResponse tabOrderResponse = new Gson().fromJson(mResponse.toString(), TabOrderResponse.class);
                mutableLiveData.setValue(tabOrderResponse);
            }

            @Override
            public void setResponseError(String mError) {
                TabOrderResponse tabOrderResponse = new TabOrderResponse();
                tabOrderResponse.setError(true);
                tabOrderResponse.setMsg(mError);
                mutableLiveData.setValue(tabOrderResponse);
            }
        });
        return mutableLiveData;
    }

    /**
     * POST whose endpoint and body come from mInObj; the parsed result or an error-flagged
     * ServiceDetailsResponse arrives through the returned LiveData.
     */
    public LiveData<ServiceDetailsResponse> getServiceDetails(InputForAPI mInObj) {
        MutableLiveData<ServiceDetailsResponse> mutableLiveData = new MutableLiveData<>();

        ApiCall.PostMethod(mInObj, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject mResponse) {
                ServiceDetailsResponse serviceDetailsResponse = new Gson().fromJson(mResponse.toString(), ServiceDetailsResponse.class);
                mutableLiveData.setValue(serviceDetailsResponse);
            }

            @Override
            public void setResponseError(String mError) {
                ServiceDetailsResponse serviceDetailsResponse = new ServiceDetailsResponse();
                serviceDetailsResponse.setError(true);
                serviceDetailsResponse.setMsg(mError);
                mutableLiveData.setValue(serviceDetailsResponse);
            }
        });

        return mutableLiveData;
    }


}
