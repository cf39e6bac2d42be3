/*
 * Drives the OTP screen. resendOTP asks for a new code, verifyOTP checks an entered code,
 * loginWithOTP signs the user in, and getOTPtimer gives the countdown length. Each network method
 * forwards the caller's InputForAPI to one OTPRepository built with the Application and returns
 * its LiveData.
 */
package com.app.zigjek.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.app.zigjek.model.apiresponsemodel.AuthenticationResponse;
import com.app.zigjek.model.apiresponsemodel.FlagCheckResponseModel;
import com.app.zigjek.model.apiresponsemodel.ResendOTPResponse;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.app.zigjek.repository.OTPRepository;

/**
 * OTP screen: resend, verify, login and the countdown length.
 */
public class OTPViewModel extends AndroidViewModel {
    private final OTPRepository repository;

    public OTPViewModel(@NonNull Application application) {
        super(application);
        repository = new OTPRepository(application);
    }

    public LiveData<ResendOTPResponse> resendOTP(InputForAPI inputForAPI) {
        return repository.resendOTP(inputForAPI);
    }

    public LiveData<FlagCheckResponseModel> verifyOTP(InputForAPI inputForAPI) {
        return repository.verifyOTP(inputForAPI);
    }

    public LiveData<AuthenticationResponse> loginWithOTP(InputForAPI inputForAPI) {
        return repository.loginWithOTP(inputForAPI);
    }

    /**
     * Returns a plain int read straight from the repository rather than LiveData, so the value is
     * there at once with nothing to observe.
     */
    public int getOTPtimer() {
        return repository.getOTPtimer();
    }
}
