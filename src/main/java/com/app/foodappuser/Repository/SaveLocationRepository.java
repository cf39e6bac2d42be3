/*
 * Looks up a location with GET and saves one with POST, each returning a fresh LiveData set from
 * the ApiCall callback. The lookup reply is reshaped by Utils.getCityAndNameAddressLine before
 * Gson maps it into LocationResponseModel. The save reply is mapped directly into
 * SaveLocationResponseModel. In both, a failure produces an empty model with the error flag and
 * message.
 */
package com.app.foodappuser.Repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.foodappuser.Model.Response.LocationResponseModel;
import com.app.foodappuser.Model.Response.SaveLocationResponseModel;
import com.app.zigjek.networkcall.apicall.ApiCall;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.app.foodappuser.Utilities.BaseUtils.Utils;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveLocationRepository {
    public LiveData<LocationResponseModel> getChooseLocation(InputForAPI inputForAPI){
        MutableLiveData<LocationResponseModel> locationResponseModelMutableLiveData = new MutableLiveData<>();
        ApiCall.GetMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {

                // Defaults to an empty object. If the conversion throws, the exception is only
                // printed and Gson parses the empty object, giving a LocationResponseModel with
                // nothing read from the reply and no error flag set through setError.
                JSONObject response1 = new JSONObject();
                try {
                    response1 = Utils.getCityAndNameAddressLine(response);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                LocationResponseModel locationResponseModel = new Gson().fromJson(response1.toString(),LocationResponseModel.class);
                locationResponseModelMutableLiveData.setValue(locationResponseModel);
            }

            @Override
            public void setResponseError(String error) {
                LocationResponseModel locationResponseModel = new LocationResponseModel();
                locationResponseModel.setError(true);
                locationResponseModel.setErrorMessage(error);
                locationResponseModelMutableLiveData.setValue(locationResponseModel);
            }
        });
        return locationResponseModelMutableLiveData;
    }

    /**
     * Sent as a POST and parsed without the conversion step that getChooseLocation uses.
     */
    public LiveData<SaveLocationResponseModel> saveLocation(InputForAPI inputForAPI){
        MutableLiveData<SaveLocationResponseModel> saveLocationResponseModelMutableLiveData = new MutableLiveData<>();
        ApiCall.PostMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                SaveLocationResponseModel saveLocationResponseModel = new Gson().fromJson(response.toString(),SaveLocationResponseModel.class);
                saveLocationResponseModelMutableLiveData.setValue(saveLocationResponseModel);
            }

            @Override
            public void setResponseError(String error) {
                // Only the error flag and message are filled in; the model's other fields stay at
                // their starting values.
                SaveLocationResponseModel saveLocationResponseModel = new SaveLocationResponseModel();
                saveLocationResponseModel.setError(true);
                saveLocationResponseModel.setErrorMessage(error);
                saveLocationResponseModelMutableLiveData.setValue(saveLocationResponseModel);
            }
        });
        return saveLocationResponseModelMutableLiveData;
    }
}
