/*
 * Shows the wallet balance. getWalletDetails forwards the prepared InputForAPI to WalletRepository
 * and returns its LiveData of WalletResponseModel. The repository is created once in the
 * constructor and needs no Application.
 */
package com.app.zigjek.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.app.zigjek.model.apiresponsemodel.WalletResponseModel;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.app.zigjek.repository.WalletRepository;

/**
 * The wallet balance.
 */
public class WalletViewModel extends AndroidViewModel {
    private final WalletRepository repository;

    public WalletViewModel(@NonNull Application application) {
        super(application);
        repository = new WalletRepository();
    }

    public LiveData<WalletResponseModel> getWalletDetails(InputForAPI inputForAPI) {
        return repository.getWalletDetails(inputForAPI);
    }
}
