/*
 * Signs up a new account. registerUser forwards the filled-in InputForAPI to RegisterRepository,
 * which is built with the Application, and returns its LiveData of AuthenticationResponse.
 */
package com.app.zigjek.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.app.zigjek.model.apiresponsemodel.AuthenticationResponse;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.app.zigjek.repository.RegisterRepository;

/**
 * Sign-up of a new account.
 */
public class RegisterViewModel extends AndroidViewModel {
    private final RegisterRepository repository;

    public RegisterViewModel(@NonNull Application application) {
        super(application);
        repository = new RegisterRepository(application);
    }

    /**
     * The result has the same response type as the login paths, so it can be passed to
     * CommonViewModel.setUserData.
     */
    public LiveData<AuthenticationResponse> registerUser(InputForAPI inputForAPI) {
        return repository.registerUser(inputForAPI);
    }
}
