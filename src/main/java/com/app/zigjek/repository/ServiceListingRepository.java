/*
 * Fetches the service list with a POST through ApiCall and publishes the parsed
 * ServiceListingResponseModel through a fresh LiveData.
 */
package com.app.zigjek.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.zigjek.model.apiresponsemodel.servicelistingresponsemodel.ServiceListingResponseModel;
import com.app.zigjek.networkcall.apicall.ApiCall;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.google.gson.Gson;

import org.json.JSONObject;

public class ServiceListingRepository {

    public LiveData<ServiceListingResponseModel> getServices(InputForAPI inputForAPI) {
        MutableLiveData<ServiceListingResponseModel> serviceListingResponseModelMutableLiveData = new MutableLiveData<>();
        ApiCall.PostMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                // Gson maps the whole reply onto the model.
                ServiceListingResponseModel serviceListingResponseModel = new Gson().fromJson(response.toString(), ServiceListingResponseModel.class);
                serviceListingResponseModelMutableLiveData.setValue(serviceListingResponseModel);
            }

            @Override
            public void setResponseError(String error) {
                // Unlike the other repositories, failure builds the model through its
                // three-argument constructor, passing null, true and the error text, instead of
                // through setters.
                ServiceListingResponseModel serviceListingResponseModel = new ServiceListingResponseModel(null, true, error);
                serviceListingResponseModelMutableLiveData.setValue(serviceListingResponseModel);
            }
        });
        return serviceListingResponseModelMutableLiveData;

    }


}
