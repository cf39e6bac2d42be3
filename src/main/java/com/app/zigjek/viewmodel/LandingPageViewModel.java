/*
 * Loads the landing page of a category or subcategory. getGroups forwards the caller's InputForAPI
 * to LandingPageRepository and returns its LiveData of LandingPageResponseModel.
 */
package com.app.zigjek.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.app.zigjek.model.apiresponsemodel.landingresponsemodel.LandingPageResponseModel;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.app.zigjek.repository.LandingPageRepository;

/**
 * A category's or subcategory's landing page.
 */
public class LandingPageViewModel extends AndroidViewModel {
    /**
     * Made at field initialisation with no Application argument and kept for the view model's
     * whole lifetime.
     */
    private final LandingPageRepository repository = new LandingPageRepository();

    public LandingPageViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<LandingPageResponseModel> getGroups(InputForAPI inputForAPI) {
        return repository.getGroups(inputForAPI);
    }
}
