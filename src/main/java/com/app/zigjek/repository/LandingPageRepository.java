/*
 * Fetches landing-page groups by POSTing the given InputForAPI through ApiCall and exposing the
 * parsed LandingPageResponseModel as LiveData.
 */
package com.app.zigjek.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.zigjek.model.apiresponsemodel.landingresponsemodel.LandingPageResponseModel;
import com.app.zigjek.networkcall.apicall.ApiCall;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.google.gson.Gson;

import org.json.JSONObject;

public class LandingPageRepository {

    public LiveData<LandingPageResponseModel> getGroups(InputForAPI inputForAPI) {
        // Each call creates a new LiveData and sends a new request; nothing is cached between
        // calls, and the LiveData is returned before the reply arrives.
        MutableLiveData<LandingPageResponseModel> landingPageResponseModelMutableLiveData = new MutableLiveData<>();
        ApiCall.PostMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                LandingPageResponseModel landingPageResponseModel = new Gson().fromJson(response.toString(), LandingPageResponseModel.class);
                landingPageResponseModelMutableLiveData.setValue(landingPageResponseModel);
            }

            @Override
            public void setResponseError(String error) {
                // On error, a fresh model gets error set to true and the failure text as its
                // message, so observers should check the flag before reading any data.
                LandingPageResponseModel landingPageResponseModel = new LandingPageResponseModel();
                landingPageResponseModel.setError(true);
                landingPageResponseModel.setMsg(error);
                landingPageResponseModelMutableLiveData.setValue(landingPageResponseModel);
            }
        });
        return landingPageResponseModelMutableLiveData;
    }



}
