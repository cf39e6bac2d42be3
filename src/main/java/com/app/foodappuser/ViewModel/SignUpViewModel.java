/*
 * Each signUp call creates its own LiveData, sends the POST and returns at once. The handler later
 * fills that LiveData with either the parsed response or a model flagged as an error.
 */
package com.app.foodappuser.ViewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.foodappuser.Model.Response.SignUpResponseModel;
import com.app.zigjek.networkcall.apicall.ApiCall;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * Registers a new user (POST).
 */
public class SignUpViewModel extends AndroidViewModel {

    public SignUpViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<SignUpResponseModel> signUp(InputForAPI inputForAPI){
        MutableLiveData<SignUpResponseModel> liveData = new MutableLiveData<>();
        ApiCall.PostMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                // Gson maps the JSON body onto SignUpResponseModel; fields missing from the body
                // keep their defaults.
                SignUpResponseModel model = new Gson().fromJson(response.toString(),SignUpResponseModel.class);
                // LiveData.setValue must run on the main thread, so this depends on ApiCall
                // calling the handler there.
                liveData.setValue(model);
            }

            @Override
            public void setResponseError(String error) {
                // A failure arrives as an ordinary value, so observers check the error flag
                // instead of watching a separate error stream.
                SignUpResponseModel model = new SignUpResponseModel();
                model.setError(true);
                model.setErrorMessage(error);
                liveData.setValue(model);
            }
        });
        return liveData;
    }

}
