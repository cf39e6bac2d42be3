/*
 * Submits a password login as a POST through ApiCall and exposes the result as LiveData of
 * AuthenticationResponse.
 */
package com.app.zigjek.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.zigjek.model.apiresponsemodel.AuthenticationResponse;
import com.app.zigjek.networkcall.apicall.ApiCall;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.google.gson.Gson;

import org.json.JSONObject;

public class PasswordRepository {

    public LiveData<AuthenticationResponse> loginWithPassword(InputForAPI inputForAPI) {
        // A fresh LiveData per call, returned before the request completes; callers must observe
        // this instance.
        MutableLiveData<AuthenticationResponse> authenticationResponseMutableLiveData = new MutableLiveData<>();
        ApiCall.PostMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                AuthenticationResponse authenticationResponse = new Gson().fromJson(response.toString(), AuthenticationResponse.class);
                authenticationResponseMutableLiveData.setValue(authenticationResponse);
            }

            @Override
            public void setResponseError(String error) {
                // Failure builds an AuthenticationResponse with error true and the error text, so
                // observers handle both outcomes through one type.
                AuthenticationResponse authenticationResponse = new AuthenticationResponse();
                authenticationResponse.setError(true);
                authenticationResponse.setMsg(error);
                authenticationResponseMutableLiveData.setValue(authenticationResponse);
            }
        });
        return authenticationResponseMutableLiveData;
    }




}
