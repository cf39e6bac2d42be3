/*
 * Gives a screen the add-ons of a category. getAddOns hands the request input to AddOnsRepository
 * and returns its LiveData unchanged. The view model keeps the one repository it builds in its
 * constructor for its whole life.
 */
package com.app.zigjek.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.app.zigjek.model.apiresponsemodel.addonresponse.AddOnsResponseModel;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.app.zigjek.repository.AddOnsRepository;

/**
 * A category's add-ons.
 */
public class AddOnsViewModel extends AndroidViewModel {
    private final AddOnsRepository repository;

    public AddOnsViewModel(@NonNull Application application) {
        super(application);
        repository = new AddOnsRepository();
    }

    /**
     * Returns the repository's LiveData as it is, so results arrive however the repository posts
     * them.
     */
    public LiveData<AddOnsResponseModel> getAddOns(InputForAPI inputForAPI) {
        return repository.getAddOns(inputForAPI);
    }
}
