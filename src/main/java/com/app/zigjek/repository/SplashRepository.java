/*
 * Fetches the app configuration with a GET call and reports the logged-in state held by a
 * SharedHelper built from the constructor's Context. getAppConfiguration returns a LiveData at
 * once and fills it later. A success is parsed into AppConfiguration. A failure becomes an
 * AppConfiguration with the error flag set and the message stored, so observers handle one type
 * either way.
 */
package com.app.zigjek.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.zigjek.helpers.prefhandler.SharedHelper;
import com.app.zigjek.model.apiresponsemodel.AppConfiguration;
import com.app.zigjek.networkcall.apicall.ApiCall;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.google.gson.Gson;

import org.json.JSONObject;

public class SplashRepository {

    private SharedHelper sharedHelper;

    public SplashRepository(Context context) {
        sharedHelper = new SharedHelper(context);
    }

    public LiveData<AppConfiguration> getAppConfiguration(InputForAPI mInObj) {
        MutableLiveData<AppConfiguration> mutableLiveData = new MutableLiveData<>();
        ApiCall.GetMethod(mInObj, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject mResponse) {
                // Gson maps matching JSON keys onto fields; extra keys are ignored and absent ones
                // keep their defaults.
                AppConfiguration appConfiguration = new Gson().fromJson(mResponse.toString(), AppConfiguration.class);
                mutableLiveData.setValue(appConfiguration);
            }

            @Override
            public void setResponseError(String mError) {
                AppConfiguration errorData = new AppConfiguration();
                errorData.setError(true);
                errorData.setMsg(mError);
                mutableLiveData.setValue(errorData);
            }
        });
        // The LiveData is empty until a callback sets it, so callers must observe it rather than
        // read getValue straight away.
        return mutableLiveData;
    }
    public boolean getIsLoggedIn() {
        return sharedHelper.getIsUserLoggedIn();
    }
}
