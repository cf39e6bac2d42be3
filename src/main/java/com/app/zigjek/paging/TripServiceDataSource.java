/*
 * Loads service trips page by page for the Paging library, building each request URL from a method
 * name and a counter that tracks the next page. loadInitial sets the counter to 1 and fetches that
 * page. Each successful response reports PAGENUMBER+1 as the next key and then increments the
 * counter, so a later loadAfter requests exactly that page. The context and method name come from
 * setInputs, which must be called before loading starts.
 */
package com.app.zigjek.paging;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.app.zigjek.helpers.UrlHelper;
import com.app.zigjek.model.apiresponsemodel.ServiceTripResponse;
import com.app.zigjek.networkcall.apicall.ApiCall;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.app.zigjek.repository.YourTripRepository;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Pages service trips keyed by a page number; only forward paging is served, and each instance
 * keeps its own page counter.
 */
public class TripServiceDataSource extends PageKeyedDataSource<Integer, ServiceTripResponse.Data> {

    /**
     * Next page to request. It is set to 1 on initial load and raised once per successful
     * response.
     */
    public int PAGENUMBER = 1;
    public static int TOTAL_PAGENUMBER = 50;

    /**
     * The repository is created per source; loadInitial calls its getTrips and loadAfter calls its
     * getServiceTrips.
     */
    YourTripRepository yourTripRepository = new YourTripRepository();




    private String methodName;
    private Context context;

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull final LoadInitialCallback<Integer, ServiceTripResponse.Data> callback) {
        // Reset so a fresh load always starts at page 1.
        PAGENUMBER = 1;
        yourTripRepository.getTrips(getInputForTripsLists(), new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                ServiceTripResponse page = new Gson().fromJson(response.toString(), ServiceTripResponse.class);
                // An empty list ends paging through a null next key. Otherwise the next key is one
                // past the page just fetched, e.g. page 1 gives 2.
                if(page.getData().size()!=0)
                    callback.onResult(page.getData(), null, PAGENUMBER+1);
                else
                    callback.onResult(page.getData(), null,null);
                // This runs after onResult, so the counter now matches the key the library holds
                // and the next URL uses it.
                PAGENUMBER++;
            }

            @Override
            public void setResponseError(String VolleyError) {
                // A failed first request still completes the callback with an empty list and null
                // keys, so the list shows nothing and stops paging.
                callback.onResult(new ArrayList<ServiceTripResponse.Data>(), null, null);
            }
        });
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, ServiceTripResponse.Data> callback) {

    }

    @Override
    public void loadAfter(@NonNull final LoadParams<Integer> params, @NonNull final LoadCallback<Integer, ServiceTripResponse.Data> callback) {
        // The key is only checked for null; the page actually requested is taken from PAGENUMBER
        // through getInputForTripsLists.
        if(params.key != null)
            yourTripRepository.getServiceTrips(getInputForTripsLists(), new ApiCall.ResponseHandler() {
                @Override
                public void setDataResponse(JSONObject response) {
                    ServiceTripResponse page = new Gson().fromJson(response.toString(), ServiceTripResponse.class);
                    if(page.getData().size()!=0)
                        callback.onResult(page.getData(), PAGENUMBER+1);
                    else
                        callback.onResult(page.getData(), null);
                    // For example, after page 2 arrives with data the key given out is 3, and the
                    // counter becomes 3 for the following request.
                    PAGENUMBER++;
                }

                @Override
                public void setResponseError(String VolleyError) {

                }
            });
    }


    private InputForAPI getInputForTripsLists() {
        InputForAPI tripInput = new InputForAPI(context);
        // The page number in the path comes from the counter, e.g. methodName "list" at
        // page 2 gives "list/2".
        tripInput.setUrl(UrlHelper.BASE_DRIVER_URL_DYNAMIC + methodName + "/" + PAGENUMBER);
        tripInput.setHeaders(ApiCall.getHeaders(context));

        return tripInput;
    }
    public void setInputs(Activity context, String methodName) {
        this.methodName = methodName;
        this.context = context;
    }

}
