/*
 * Backs phone number entry. checkMobileNumber runs the existence check through
 * PhoneNumberRepository, and getConfigurationType reads the configured login type from
 * RegisterRepository. It keeps two repositories because the login type is reached through
 * RegisterRepository.
 */
package com.app.zigjek.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.app.zigjek.model.apiresponsemodel.MobileNumberCheckResponse;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.app.zigjek.repository.PhoneNumberRepository;
import com.app.zigjek.repository.RegisterRepository;

/**
 * Phone entry: the existence check and the configured login type ("PWD" or OTP).
 */
public class PhoneNumberViewModel extends AndroidViewModel {
    private final PhoneNumberRepository repository = new PhoneNumberRepository();
    /**
     * This repository needs the Application, so it is built in the constructor, while
     * PhoneNumberRepository is created at field initialisation.
     */
    private final RegisterRepository registerRepository;

    public PhoneNumberViewModel(@NonNull Application application) {
        super(application);
        registerRepository = new RegisterRepository(application);
    }

    public LiveData<MobileNumberCheckResponse> checkMobileNumber(InputForAPI inputForAPI) {
        return repository.checkMobileNumber(inputForAPI);
    }

    public String getConfigurationType() {
        return registerRepository.getConfigurationType();
    }
}
