/*
 * Holds helpers used across many screens. flagCheckResponse posts a request through ApiCall and
 * turns both outcomes into one FlagCheckResponseModel stream, so observers read the error flag
 * instead of handling a separate failure path. The getters read the stored phone, country code,
 * OTP and push token from SharedHelper. setUserData writes a signed-in user into both SharedHelper
 * and the food module's AppSettings, so both stores see the same session.
 */
package com.app.zigjek.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.foodappuser.Utilities.Constants.ConstantKeys;
import com.app.foodappuser.Utilities.PrefHandler.AppSettings;
import com.app.zigjek.helpers.prefhandler.SharedHelper;
import com.app.zigjek.model.apiresponsemodel.AuthenticationResponse;
import com.app.zigjek.model.apiresponsemodel.FlagCheckResponseModel;
import com.app.zigjek.networkcall.apicall.ApiCall;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * Shared by many screens: plain flag-check POSTs, the stored user's phone, OTP and push token, and
 * saving a signed-in user for both the main app and the food module.
 */
public class CommonViewModel extends AndroidViewModel {
    private final SharedHelper sharedHelper;

    public CommonViewModel(@NonNull Application application) {
        super(application);
        sharedHelper = new SharedHelper(application);
    }

    /**
     * POSTs the input; failures arrive as a model with error true and the message.
     */
    public LiveData<FlagCheckResponseModel> flagCheckResponse(InputForAPI inputForAPI) {
        // A fresh LiveData is made on each call, so each request's observer sees only that
        // request's result.
        MutableLiveData<FlagCheckResponseModel> liveData = new MutableLiveData<>();
        ApiCall.PostMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                // Gson parses the whole JSON reply into the model; JSON fields the model lacks are
                // ignored, and fields missing from the reply keep their defaults.
                liveData.setValue(new Gson().fromJson(response.toString(), FlagCheckResponseModel.class));
            }

            @Override
            public void setResponseError(String error) {
                // The model is built by hand so that a failure looks like a reply: error is true
                // and msg holds ApiCall's error text, such as the server or no-connection message.
                FlagCheckResponseModel model = new FlagCheckResponseModel();
                model.setError(true);
                model.setMsg(error);
                liveData.setValue(model);
            }
        });
        return liveData;
    }

    /**
     * Joins the strings in order with no separator. For example, "a" and "b" give "ab", no
     * arguments give "", and a null element is appended as the text "null".
     */
    public String getCombinedStrings(String... strings) {
        StringBuilder builder = new StringBuilder();
        for (String s : strings) builder.append(s);
        return builder.toString();
    }

    public String getUserMobile() {
        return sharedHelper.getMobile();
    }

    public String getUserCountryCode() {
        return sharedHelper.getCountryCode();
    }

    public String getOTP() {
        return sharedHelper.getOTP();
    }

    public String getNotificationToken() {
        return sharedHelper.getNotificationToken();
    }

    /**
     * Saves the signed-in user: token, logged-in flag and profile in SharedHelper, and the same
     * token and user in the food module's AppSettings.
     */
    public void setUserData(AuthenticationResponse response) {
        // Expects a successful response whose data is set; null data ends in a
        // NullPointerException at the first getter.
        AuthenticationResponse.Data data = response.getData();
        sharedHelper.setToken(data.getToken());
        sharedHelper.setIsUserLoggedIn(true);
        sharedHelper.setFirstName(data.getFirstname());
        sharedHelper.setLastName(data.getLastname());
        sharedHelper.setMobile(data.getMobile());
        sharedHelper.setImage(data.getImage());

        AppSettings appSettings = new AppSettings(getApplication());
        // The food module's access token carries the ConstantKeys.BEARER prefix, while
        // SharedHelper keeps the bare token.
        appSettings.setAccessToken(ConstantKeys.BEARER + data.getToken());
        appSettings.setIsLoggedIn(ConstantKeys.TRUE_STRING);
        // The username joins the first and last name with one space, and a null part becomes the
        // text "null" through string concatenation.
        appSettings.setUsername(data.getFirstname() + " " + data.getLastname());
        appSettings.setMobileNumber(data.getMobile());
        appSettings.setEmail(data.getEmail());
    }
}
