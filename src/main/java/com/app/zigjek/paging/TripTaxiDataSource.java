/*
 * Fetches taxi trips in pages for the Paging library, with each request URL ending in the page
 * counter. loadInitial sets the counter to 1 and requests that page. A successful response hands
 * the library the next key and then increments the counter, so the following loadAfter requests
 * that page. setInputs supplies the context and method name and must run before loading, because
 * every request is built from them.
 */
package com.app.zigjek.paging;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.app.zigjek.helpers.UrlHelper;
import com.app.zigjek.model.apiresponsemodel.YourTripsModel;
import com.app.zigjek.networkcall.apicall.ApiCall;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.app.zigjek.repository.YourTripRepository;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Pages taxi trips keyed by a page number, forward only; each instance keeps its own PAGENUMBER.
 */
public class TripTaxiDataSource extends PageKeyedDataSource<Integer, YourTripsModel.Data> {

    /**
     * Counter holding the page to request next. It starts at 1 and is raised only when a response
     * succeeds.
     */
    public int PAGENUMBER = 1;
    public static int TOTAL_PAGENUMBER = 50;


    YourTripRepository yourTripRepository = new YourTripRepository();

    private String methodName;
    private Context context;


    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull final LoadInitialCallback<Integer, YourTripsModel.Data> callback) {
        // Reset so every initial load requests page 1.
        PAGENUMBER = 1;
        yourTripRepository.getTrips(getInputForTripsLists(), new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                YourTripsModel page = new Gson().fromJson(response.toString(), YourTripsModel.class);
                // Data present gives next key PAGENUMBER+1 (page 1 gives 2). No data gives null,
                // which ends paging.
                if(page.getData().size()!=0)
                    callback.onResult(page.getData(), null, PAGENUMBER+1);
                else
                    callback.onResult(page.getData(), null,null);
                // The increment follows the callback, so the counter reaches the key just reported
                // and the next request URL carries that number.
                PAGENUMBER++;
            }

            @Override
            public void setResponseError(String VolleyError) {
                // A failed request yields an empty list with both keys null, so no more loads
                // follow.
                callback.onResult(new ArrayList<YourTripsModel.Data>(), null, null);
            }
        });
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, YourTripsModel.Data> callback) {

    }

    @Override
    public void loadAfter(@NonNull final LoadParams<Integer> params, @NonNull final LoadCallback<Integer, YourTripsModel.Data> callback) {
        // The page requested is read from the counter, not from params.key; the check only keeps a
        // null key from sending a request.
        if(params.key != null)
            yourTripRepository.getTrips(getInputForTripsLists(), new ApiCall.ResponseHandler() {
                @Override
                public void setDataResponse(JSONObject response) {
                    YourTripsModel page = new Gson().fromJson(response.toString(), YourTripsModel.class);
                    if(page.getData().size()!=0)
                        callback.onResult(page.getData(), PAGENUMBER+1);
                    else
                        callback.onResult(page.getData(), null);
                    // E.g. page 3 with data reports key 4, and the counter moves to 4 for the next
                    // call.
                    PAGENUMBER++;
                }

                @Override
                public void setResponseError(String VolleyError) {

                }
            });
    }


    private InputForAPI getInputForTripsLists() {
        InputForAPI tripInput = new InputForAPI(context);
        // With methodName "list" and counter 3, the path ends in "list/3".
        tripInput.setUrl(UrlHelper.BASE_DRIVER_URL_DYNAMIC + methodName + "/" + PAGENUMBER);
        tripInput.setHeaders(ApiCall.getHeaders(context));

        return tripInput;
    }
    public void setInputs(Activity context, String methodName) {
        this.methodName = methodName;
        this.context = context;
    }
}
