/*
 * Handles social sign-in by fetching the Facebook profile for a login result through a Graph API
 * me request. It also POSTs a social token check through ApiCall and parses the reply as
 * AuthenticationResponse. Each result is delivered through a fresh LiveData.
 */
package com.app.zigjek.repository;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.zigjek.helpers.Utils;
import com.app.zigjek.model.apiresponsemodel.AuthenticationResponse;
import com.app.zigjek.networkcall.apicall.ApiCall;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;
import com.google.gson.Gson;

import org.json.JSONObject;

public class OnBoardingSliderRepository {

    /**
     * Log tag, set to the class's simple name.
     */
    private String TAG=OnBoardingSliderRepository.class.getSimpleName();
    public LiveData<JSONObject> getDataForFacebook(LoginResult loginResult) {
        MutableLiveData<JSONObject> liveData = new MutableLiveData<>();
        Utils.log(TAG,"token received");
        // The me request is bound to the access token from the login result. The callback stores
        // the JSON object it receives unchanged and never reads the GraphResponse.
        GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        liveData.setValue(object);
                    }
                });
        Bundle parameters = new Bundle();
        // Limits the returned profile to these fields.
        parameters.putString("fields", "id, first_name, last_name, email,gender,age_range,locale");
        request.setParameters(parameters);
        // Runs asynchronously, so the LiveData is returned empty and filled later in onCompleted.
        request.executeAsync();
        return liveData;
    }

    public LiveData<AuthenticationResponse> checkSocialTokenExistence(InputForAPI inputForAPI) {
        MutableLiveData<AuthenticationResponse> authenticationResponseMutableLiveData = new MutableLiveData<>();
        ApiCall.PostMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                AuthenticationResponse authenticationResponse = new Gson().fromJson(response.toString(), AuthenticationResponse.class);
                authenticationResponseMutableLiveData.setValue(authenticationResponse);
            }

            @Override
            public void setResponseError(String error) {
                // Error path sets the error flag and attaches the message, like the other
                // authentication calls.
                AuthenticationResponse authenticationResponse = new AuthenticationResponse();
                authenticationResponse.setError(true);
                authenticationResponse.setMsg(error);
                authenticationResponseMutableLiveData.setValue(authenticationResponse);
            }
        });
        return authenticationResponseMutableLiveData;
    }



}
