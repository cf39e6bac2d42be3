/*
 * Backs the splash screen. getAppConfiguration fetches the app configuration through
 * SplashRepository, and getIsLoggedIn reports whether a user is signed in. Both go through one
 * repository built with the Application.
 */
package com.app.zigjek.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.app.zigjek.model.apiresponsemodel.AppConfiguration;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.app.zigjek.repository.SplashRepository;

/**
 * Splash: loads the app configuration and tells whether a user is signed in.
 */
public class SplashViewModel extends AndroidViewModel {
    private final SplashRepository repository;

    public SplashViewModel(@NonNull Application application) {
        super(application);
        repository = new SplashRepository(application);
    }

    public LiveData<AppConfiguration> getAppConfiguration(InputForAPI inputForAPI) {
        return repository.getAppConfiguration(inputForAPI);
    }

    /**
     * Returns a synchronous boolean that is available without observing anything, unlike the
     * configuration request.
     */
    public boolean getIsLoggedIn() {
        return repository.getIsLoggedIn();
    }
}
