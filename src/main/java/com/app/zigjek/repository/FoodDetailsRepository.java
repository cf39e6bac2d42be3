/*
 * Fetches food item details with a POST and hands back a FoodDetailsResponse through
 * MutableLiveData. The value is parsed from the reply, or built locally as an error on a transport
 * failure.
 */
package com.app.zigjek.repository;

import androidx.lifecycle.MutableLiveData;

import com.app.zigjek.model.apiresponsemodel.FoodDetailsResponse;
import com.app.zigjek.networkcall.apicall.ApiCall;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.google.gson.Gson;

import org.json.JSONObject;

public class FoodDetailsRepository {
    /**
     * The mutable return type lets callers set values too. The network callback's later setValue
     * overwrites any such value.
     */
    public MutableLiveData<FoodDetailsResponse> getFoodDetails(InputForAPI inputForAPI) {
        MutableLiveData<FoodDetailsResponse> mutableLiveData = new MutableLiveData<>();


        ApiCall.PostMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                FoodDetailsResponse generalResponseModel = new Gson().fromJson(response.toString(),
                        FoodDetailsResponse.class);
                mutableLiveData.setValue(generalResponseModel);
            }

            @Override
            public void setResponseError(String message) {
                // No retry is made; one failed request yields one error model.
                FoodDetailsResponse generalResponseModel = new FoodDetailsResponse();
                generalResponseModel.setError(true);
                generalResponseModel.setMsg(message);
                mutableLiveData.setValue(generalResponseModel);
            }
        });
        return mutableLiveData;
    }
}
