/*
 * Loads the user's saved cards. getCardLists forwards the request to ChoosePaymentRepository and
 * returns the LiveData that repository produces.
 */
package com.app.zigjek.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.app.zigjek.model.apiresponsemodel.SavedCardListResponseModel;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.app.zigjek.repository.ChoosePaymentRepository;

/**
 * The user's saved cards.
 */
public class ChoosePaymentViewModel extends AndroidViewModel {
    private final ChoosePaymentRepository repository;

    public ChoosePaymentViewModel(@NonNull Application application) {
        super(application);
        // It gets the Application rather than an Activity, which matches the view model's
        // lifetime, since that outlasts a single screen's configuration changes.
        repository = new ChoosePaymentRepository(application);
    }

    public LiveData<SavedCardListResponseModel> getCardLists(InputForAPI inputForAPI) {
        return repository.getCardLists(inputForAPI);
    }
}
