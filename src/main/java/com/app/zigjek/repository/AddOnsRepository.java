/*
 * Fetches add-ons by POSTing the request the caller prepared and exposes the outcome as LiveData.
 * On success the value is the server body parsed by Gson; on a transport failure it is a locally
 * built model flagged as an error.
 */
package com.app.zigjek.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.zigjek.model.apiresponsemodel.addonresponse.AddOnsResponseModel;
import com.app.zigjek.networkcall.apicall.ApiCall;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.google.gson.Gson;

import org.json.JSONObject;

public class AddOnsRepository {
    public LiveData<AddOnsResponseModel> getAddOns(InputForAPI inputForAPI) {
        // A fresh holder is made on each call, so observers see no value until the request
        // answers. Each call must be observed on its own.
        MutableLiveData<AddOnsResponseModel> addOnsResponseModelMutableLiveData = new MutableLiveData<>();


        ApiCall.PostMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                AddOnsResponseModel generalResponseModel = new Gson().fromJson(response.toString(), AddOnsResponseModel.class);
                addOnsResponseModelMutableLiveData.setValue(generalResponseModel);
            }

            @Override
            public void setResponseError(String message) {
                // Transport failures get a model whose error flag and message have the same shape
                // a server error body would carry.
                AddOnsResponseModel generalResponseModel = new AddOnsResponseModel();
                generalResponseModel.setError(true);
                generalResponseModel.setMsg(message);
                addOnsResponseModelMutableLiveData.setValue(generalResponseModel);
            }
        });
        return addOnsResponseModelMutableLiveData;
    }
}
