/*
 * Fetches Eatoo trip lists page by page from a URL made of a method name and a page counter, and
 * hands each page to the Paging library. loadInitial sets the counter to 1 and requests that page.
 * Each successful response passes the next key to the library and then advances the counter, so
 * the following loadAfter builds its URL from the advanced value. setInputs must run before any
 * load, because the request builder reads the context and method name that it stores.
 */
package com.app.zigjek.paging;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.app.zigjek.helpers.UrlHelper;
import com.app.zigjek.model.apiresponsemodel.EatooTripResponse;
import com.app.zigjek.networkcall.apicall.ApiCall;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.app.zigjek.repository.YourTripRepository;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Pages trips of the Eatoo kind keyed by a page number; only forward paging is served, and each
 * instance keeps its own page counter.
 */
public class TripEatooDataSource extends PageKeyedDataSource<Integer, EatooTripResponse.TripData> {

    /**
     * Path segment placed between the base URL and the page number. It stays null until setInputs
     * runs.
     */
    private String methodName;
    private Context context;

    /**
     * The page the next request asks for. It is raised by one after each successful response, so
     * it stays one ahead of the last page received.
     */
    public int PAGENUMBER = 1;
    public static int TOTAL_PAGENUMBER = 50;

    YourTripRepository yourTripRepository = new YourTripRepository();


    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, EatooTripResponse.TripData> callback) {
        // Reset so a fresh load always asks for page 1.
        PAGENUMBER = 1;
        yourTripRepository.getEatooTrips(getInputForTripsLists(), new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                EatooTripResponse page = new Gson().fromJson(response.toString(), EatooTripResponse.class);
                // A non-empty page offers PAGENUMBER+1 as the next key, so page 1 with trips gives
                // key 2. An empty page passes null, which tells the library there is nothing after
                // it.
                if(page.getData().size()!=0)
                    callback.onResult(page.getData(), null, PAGENUMBER+1);
                else
                    callback.onResult(page.getData(), null,null);
                // The counter is raised after onResult, so it ends up equal to the key just handed
                // out (2 after page 1), and the next loadAfter URL ends in /2.
                PAGENUMBER++;
            }

            @Override
            public void setResponseError(String VolleyError) {
                // On failure the list is delivered empty with no keys, so no further pages are
                // requested.
                callback.onResult(new ArrayList<EatooTripResponse.TripData>(), null, null);
            }
        });
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, EatooTripResponse.TripData> callback) {

    }

    @Override
    public void loadAfter(@NonNull final LoadParams<Integer> params, @NonNull final LoadCallback<Integer, EatooTripResponse.TripData> callback) {
        // The request URL comes from the counter, not from params.key; this check only stops a
        // null key from starting a request.
        if(params.key != null)
            yourTripRepository.getTrips(getInputForTripsLists(), new ApiCall.ResponseHandler() {
                @Override
                public void setDataResponse(JSONObject response) {
                    EatooTripResponse page = new Gson().fromJson(response.toString(), EatooTripResponse.class);
                    if(page.getData().size()!=0)
                        callback.onResult(page.getData(), PAGENUMBER+1);
                    else
                        callback.onResult(page.getData(), null);
                    PAGENUMBER++;
                }

                @Override
                public void setResponseError(String VolleyError) {

                }
            });
    }


    private InputForAPI getInputForTripsLists() {
        InputForAPI tripInput = new InputForAPI(context);
        // PAGENUMBER is read when the input is built, before the response handler raises it, so
        // the request targets the current page.
        tripInput.setUrl(UrlHelper.BASE_DRIVER_URL_DYNAMIC + methodName + "/" + PAGENUMBER);
        tripInput.setHeaders(ApiCall.getHeaders(context));

        return tripInput;
    }
    public void setInputs(Activity context, String methodName) {
        this.methodName = methodName;
        this.context = context;
    }
}
