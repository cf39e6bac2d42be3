/*
 * SplashScreenResponse sends a GET and returns a new LiveData at once. That LiveData is later set
 * from whichever handler method ApiCall calls, holding either the parsed settings or a model
 * marked as an error that carries the message.
 */
package com.app.foodappuser.ViewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.foodappuser.Model.Response.SplashScreenResponseModel;
import com.app.zigjek.networkcall.apicall.ApiCall;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * Loads the food module's login settings (GET, no headers).
 */
public class SplashScreenViewModel extends AndroidViewModel {

    public SplashScreenViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<SplashScreenResponseModel> SplashScreenResponse(InputForAPI inputForAPI){
        MutableLiveData<SplashScreenResponseModel> liveData = new MutableLiveData<>();
        ApiCall.GetMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                // The response JSON is turned back into text and parsed into
                // SplashScreenResponseModel by Gson.
                SplashScreenResponseModel model = new Gson().fromJson(response.toString(),SplashScreenResponseModel.class);
                // setValue is only allowed on the main thread, as LiveData requires.
                liveData.setValue(model);
            }

            @Override
            public void setResponseError(String error) {
                // On failure, observers get an empty model marked as an error and carrying the
                // message, so they branch on that flag.
                SplashScreenResponseModel model = new SplashScreenResponseModel();
                model.setError(true);
                model.setErrorMessage(error);
                liveData.setValue(model);
            }
        });
        return liveData;
    }

}
