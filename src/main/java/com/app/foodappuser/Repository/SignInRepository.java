/*
 * Turns sign-in requests into LiveData. Each method creates a fresh MutableLiveData, starts an
 * asynchronous request and returns at once, so the value arrives later through a callback. The
 * three server calls share one shape: success parses the JSON with Gson into the response model.
 * Failure builds the same model type with error true and the message, so an observer handles both
 * outcomes through one type.
 */
package com.app.foodappuser.Repository;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.foodappuser.Model.Response.CheckUserAvailabilityResponseModel;
import com.app.foodappuser.Model.Response.SignInResponseModelResponse.SignInResponseModel;
import com.app.foodappuser.Model.Response.SocialLoginResponse.FacebookLoginModel;
import com.app.foodappuser.Model.Response.SocialLoginResponse.SocialLoginModel;
import com.app.zigjek.networkcall.apicall.ApiCall;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;
import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * Number check, password login and social login through POST; the Facebook profile from the Graph API.
 */
public class SignInRepository {
    /**
     * Each call returns a new LiveData, so observers of an earlier call never see later results,
     * and calling again repeats the request.
     */
    public LiveData<CheckUserAvailabilityResponseModel> getCheckNumberResponse(InputForAPI inputForAPI){
        MutableLiveData<CheckUserAvailabilityResponseModel> liveData = new MutableLiveData<>();
        ApiCall.PostMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                // new Gson() ignores @Expose, so every field is matched by its SerializedName key.
                // Keys missing from the response leave the model's fields at their defaults.
                CheckUserAvailabilityResponseModel model = new Gson().fromJson(response.toString(),CheckUserAvailabilityResponseModel.class);
                // setValue, unlike postValue, must run on the main thread, so this relies on
                // ApiCall delivering its callbacks there.
                liveData.setValue(model);
            }

            @Override
            public void setResponseError(String error) {
                // Failure produces the same model type as success, with error true, so observers
                // test getError before reading any other field.
                CheckUserAvailabilityResponseModel model = new CheckUserAvailabilityResponseModel();
                model.setError(true);
                model.setErrorMessage(error);
                liveData.setValue(model);
            }
        });
        return liveData;
    }

    public LiveData<SignInResponseModel> login(InputForAPI inputForAPI){
        MutableLiveData<SignInResponseModel> liveData = new MutableLiveData<>();
        ApiCall.PostMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                SignInResponseModel model = new Gson().fromJson(response.toString(),SignInResponseModel.class);
                liveData.setValue(model);
            }

            @Override
            public void setResponseError(String error) {
                SignInResponseModel model = new SignInResponseModel();
                model.setError(true);
                model.setErrorMessage(error);
                liveData.setValue(model);
            }
        });
        return liveData;
    }

    public LiveData<SocialLoginModel> socialLoginModelLiveData(InputForAPI inputForAPI){
        MutableLiveData<SocialLoginModel> liveData = new MutableLiveData<>();
        ApiCall.PostMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                SocialLoginModel model = new Gson().fromJson(response.toString(),SocialLoginModel.class);
                liveData.setValue(model);
            }

            @Override
            public void setResponseError(String error) {
                SocialLoginModel model = new SocialLoginModel();
                model.setError(true);
                model.setErrorMessage(error);
                liveData.setValue(model);
            }
        });
        return liveData;
    }

    public LiveData<FacebookLoginModel> facebookData(LoginResult loginResult){
        MutableLiveData<FacebookLoginModel> liveData = new MutableLiveData<>();
        // newMeRequest fetches the profile of the user who owns the token from the login result.
        // The lambda runs when the Graph response arrives.
        GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), (object, response) -> {
            FacebookLoginModel model = new FacebookLoginModel();
            // A Graph error takes priority over any object. If neither an error nor an object
            // comes back, the model is emitted with error false and every field null.
            if (response.getError() != null) {
                model.setError(true);
                model.setErrorMessage(response.getError().getErrorMessage());
            } else if (object != null) {
                // optString gives an empty string instead of throwing when the response lacks a
                // field.
                model.setFirstName(object.optString("first_name"));
                model.setLastName(object.optString("last_name"));
                model.setEmail(object.optString("email"));
                model.setProfileId(object.optString("id"));
            }
            liveData.setValue(model);
        });
        Bundle parameters = new Bundle();
        // Limits the response to these four fields, which are the ones read above. The parameters
        // must be set before executeAsync sends the request.
        parameters.putString("fields", "id,first_name,last_name,email");
        request.setParameters(parameters);
        request.executeAsync();
        return liveData;
    }
}
