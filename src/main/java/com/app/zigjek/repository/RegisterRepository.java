/*
 * Registers a user with a POST through ApiCall and delivers an AuthenticationResponse through
 * LiveData. It also reads the configured authentication type from the app configuration stored in
 * SharedHelper.
 */
package com.app.zigjek.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.zigjek.helpers.prefhandler.SharedHelper;
import com.app.zigjek.model.apiresponsemodel.AuthenticationResponse;
import com.app.zigjek.networkcall.apicall.ApiCall;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.google.gson.Gson;

import org.json.JSONObject;

public class RegisterRepository {

    private SharedHelper sharedHelper;

    public RegisterRepository(Context context) {
        this.sharedHelper =new SharedHelper(context);
    }

    /**
     * A fresh LiveData per call. Success parses the reply; failure gives an error-flagged response
     * carrying the message.
     */
    public LiveData<AuthenticationResponse> registerUser(InputForAPI inputForAPI) {
        MutableLiveData<AuthenticationResponse> authenticationResponseMutableLiveData = new MutableLiveData<>();
        ApiCall.PostMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                AuthenticationResponse authenticationResponse = new Gson().fromJson(response.toString(), AuthenticationResponse.class);
                authenticationResponseMutableLiveData.setValue(authenticationResponse);
            }

            @Override
            public void setResponseError(String error) {
                AuthenticationResponse authenticationResponse = new AuthenticationResponse();
                authenticationResponse.setError(true);
                authenticationResponse.setMsg(error);
                authenticationResponseMutableLiveData.setValue(authenticationResponse);
            }
        });
        return authenticationResponseMutableLiveData;

    }

    public String getConfigurationType() {
        // Walks the stored configuration down to its auth config. Every link in the chain must be
        // non-null, or this throws NullPointerException.
        return sharedHelper.getAppConfiguration().getData().getAuthConfig().getAuth_type();
    }
}
