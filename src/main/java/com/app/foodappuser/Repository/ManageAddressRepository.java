/*
 * Wraps two address requests: a GET for saved addresses and a POST that deletes one. Each turns
 * the ApiCall callback into a fresh LiveData. A reply body is mapped by Gson into the matching
 * response model, and a failure produces an empty model with the error flag and message set, so
 * observers tell the cases apart by the error flag rather than by type.
 */
package com.app.foodappuser.Repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.foodappuser.Model.Response.DeleteAddressResponseModel;
import com.app.foodappuser.Model.Response.GetSavedAddressResponse.GetSavedAddressResponseModel;
import com.app.zigjek.networkcall.apicall.ApiCall;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.google.gson.Gson;

import org.json.JSONObject;

public class ManageAddressRepository {
    /**
     * Uses GetMethod, unlike the delete call. All request details come from the caller's
     * InputForAPI, and nothing here adds to them or checks them.
     */
    public LiveData<GetSavedAddressResponseModel> getSavedAddressData(InputForAPI inputForAPI){
        MutableLiveData<GetSavedAddressResponseModel> getSavedAddressResponseModelMutableLiveData = new MutableLiveData<>();
        ApiCall.GetMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                // Gson leaves model fields that are absent from the JSON at their defaults and
                // ignores extra keys. A body that lacks expected keys still yields a model instead
                // of failing.
                GetSavedAddressResponseModel getSavedAddressResponseModel = new Gson().fromJson(response.toString(), GetSavedAddressResponseModel.class);
                getSavedAddressResponseModelMutableLiveData.setValue(getSavedAddressResponseModel);
            }

            @Override
            public void setResponseError(String error) {
                // Built by hand because there is no body to parse; only the error flag and message
                // are filled in.
                GetSavedAddressResponseModel getSavedAddressResponseModel = new GetSavedAddressResponseModel();
                getSavedAddressResponseModel.setError(true);
                getSavedAddressResponseModel.setErrorMessage(error);
                getSavedAddressResponseModelMutableLiveData.setValue(getSavedAddressResponseModel);
            }
        });
        return getSavedAddressResponseModelMutableLiveData;
    }


    /**
     * Sent as a POST. A failed request still emits a DeleteAddressResponseModel, so an observer of
     * this LiveData is notified on failure too.
     */
    public LiveData<DeleteAddressResponseModel> deleteAddressResponseModelLiveData(InputForAPI inputForAPI){
        MutableLiveData<DeleteAddressResponseModel> deleteAddressResponseModelMutableLiveData = new MutableLiveData<>();
        ApiCall.PostMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                DeleteAddressResponseModel deleteAddressResponseModel  =new Gson().fromJson(response.toString(),DeleteAddressResponseModel.class);
                deleteAddressResponseModelMutableLiveData.setValue(deleteAddressResponseModel);
            }

            @Override
            public void setResponseError(String error) {
                DeleteAddressResponseModel deleteAddressResponseModel  =new DeleteAddressResponseModel();
                deleteAddressResponseModel.setError(true);
                deleteAddressResponseModel.setErrorMessage(error);
                deleteAddressResponseModelMutableLiveData.setValue(deleteAddressResponseModel);
            }
        });
        return deleteAddressResponseModelMutableLiveData;
    }

}
