/*
 * Handles social sign-in on the welcome pages. getDataForFacebook turns a Facebook LoginResult
 * into the profile as a JSONObject. checkSocialTokenExistence forwards a prepared request and
 * returns the server's AuthenticationResponse. Both are pass-throughs to
 * OnBoardingSliderRepository.
 */
package com.app.zigjek.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.app.zigjek.model.apiresponsemodel.AuthenticationResponse;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.app.zigjek.repository.OnBoardingSliderRepository;
import com.facebook.login.LoginResult;

import org.json.JSONObject;

/**
 * Social sign-in from the welcome pages: the Facebook profile and the server's token check.
 */
public class OnBoardingSliderViewModel extends AndroidViewModel {
    private final OnBoardingSliderRepository repository = new OnBoardingSliderRepository();

    public OnBoardingSliderViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Takes the LoginResult itself rather than an InputForAPI, and the caller gets the profile as
     * raw JSON with no model mapping.
     */
    public LiveData<JSONObject> getDataForFacebook(LoginResult loginResult) {
        return repository.getDataForFacebook(loginResult);
    }

    public LiveData<AuthenticationResponse> checkSocialTokenExistence(InputForAPI inputForAPI) {
        return repository.checkSocialTokenExistence(inputForAPI);
    }
}
