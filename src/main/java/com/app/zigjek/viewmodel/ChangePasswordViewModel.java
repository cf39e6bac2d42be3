/*
 * Submits a new password after a reset OTP. changePassword forwards the prepared InputForAPI to
 * ChangePasswordRepository and returns its LiveData of AuthenticationResponse.
 */
package com.app.zigjek.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.app.zigjek.model.apiresponsemodel.AuthenticationResponse;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.app.zigjek.repository.ChangePasswordRepository;

/**
 * Setting a new password after a reset OTP.
 */
public class ChangePasswordViewModel extends AndroidViewModel {
    /**
     * Created at field initialisation, before the constructor body runs, and it takes no
     * Application argument.
     */
    private final ChangePasswordRepository repository = new ChangePasswordRepository();

    public ChangePasswordViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<AuthenticationResponse> changePassword(InputForAPI inputForAPI) {
        return repository.changePassword(inputForAPI);
    }
}
