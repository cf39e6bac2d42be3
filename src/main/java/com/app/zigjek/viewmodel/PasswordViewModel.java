/*
 * Signs a user in with a password. loginWithPassword forwards the prepared InputForAPI to
 * PasswordRepository and returns its LiveData of AuthenticationResponse, the same type that the
 * OTP, register and social sign-in paths return.
 */
package com.app.zigjek.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.app.zigjek.model.apiresponsemodel.AuthenticationResponse;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.app.zigjek.repository.PasswordRepository;

/**
 * Password login.
 */
public class PasswordViewModel extends AndroidViewModel {
    private final PasswordRepository repository = new PasswordRepository();

    public PasswordViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<AuthenticationResponse> loginWithPassword(InputForAPI inputForAPI) {
        return repository.loginWithPassword(inputForAPI);
    }
}
