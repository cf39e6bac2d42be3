/*
 * Submits a password change as a POST and reports the reply as an AuthenticationResponse in
 * LiveData. The value is either parsed from the server body or built locally with the error flag
 * and the transport message.
 */
package com.app.zigjek.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.zigjek.model.apiresponsemodel.AuthenticationResponse;
import com.app.zigjek.networkcall.apicall.ApiCall;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.google.gson.Gson;

import org.json.JSONObject;

public class ChangePasswordRepository {
    public LiveData<AuthenticationResponse> changePassword(InputForAPI inputForAPI) {
        // setValue in both callbacks only works on the main thread, so this method depends on
        // ApiCall invoking its handler there. Each call returns a new holder that starts empty.
        MutableLiveData<AuthenticationResponse> mutableLiveData = new MutableLiveData<>();


        ApiCall.PostMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                AuthenticationResponse generalResponseModel = new Gson().fromJson(response.toString(),
                        AuthenticationResponse.class);
                mutableLiveData.setValue(generalResponseModel);
            }

            @Override
            public void setResponseError(String message) {
                AuthenticationResponse authenticationResponse = new AuthenticationResponse();
                authenticationResponse.setError(true);
                authenticationResponse.setMsg(message);
                mutableLiveData.setValue(authenticationResponse);
            }
        });
        return mutableLiveData;
    }
}
