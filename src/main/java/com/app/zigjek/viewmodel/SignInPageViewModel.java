/*
 * Gives the welcome pages their slides, read from the app configuration that SharedHelper stores.
 */
package com.app.zigjek.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.app.zigjek.helpers.prefhandler.SharedHelper;
import com.app.zigjek.model.apiresponsemodel.AppConfiguration;

import java.util.List;

/**
 * Welcome pages: the slides of the app configuration saved by the splash screen.
 */
public class SignInPageViewModel extends AndroidViewModel {

    public SignInPageViewModel(@NonNull Application application) {
        super(application);
    }

    public List<AppConfiguration.Slider> getHomepageContent() {
        // Chains three getters with no null checks, so the stored configuration must already hold
        // data and a slider list before this is called.
        return new SharedHelper(getApplication()).getAppConfiguration().getData().getSlider();
    }
}
