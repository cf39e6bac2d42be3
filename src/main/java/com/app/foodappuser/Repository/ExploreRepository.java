/*
 * Sends the request in InputForAPI as a POST and delivers one ExploreResponseModel through
 * LiveData. The model is either parsed from the response or built from the error text.
 */
package com.app.foodappuser.Repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.foodappuser.Model.Response.ExploreResponse.ExploreResponseModel;
import com.app.zigjek.networkcall.apicall.ApiCall;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.google.gson.Gson;

import org.json.JSONObject;

public class ExploreRepository {
    public LiveData<ExploreResponseModel> getRestaurantsNearMe(InputForAPI inputForAPI){
        // Created per call and returned before any response arrives, so an observer attached to it
        // sees this request's result.
        MutableLiveData<ExploreResponseModel> nearMeLiveData = new MutableLiveData<>();
        ApiCall.PostMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                Gson gson = new Gson();
                ExploreResponseModel exploreResponseModel = gson.fromJson(response.toString(),ExploreResponseModel.class);
                nearMeLiveData.setValue(exploreResponseModel);
            }

            @Override
            public void setResponseError(String errorMsg) {
                // On failure only the error flag and message are set and the other fields keep
                // their defaults, so observers must check getError before reading data.
                ExploreResponseModel exploreResponseModel = new ExploreResponseModel();
                exploreResponseModel.setError(true);
                exploreResponseModel.setErrorMessage(errorMsg);
                nearMeLiveData.setValue(exploreResponseModel);
            }
        });
        return nearMeLiveData;
    }
}
