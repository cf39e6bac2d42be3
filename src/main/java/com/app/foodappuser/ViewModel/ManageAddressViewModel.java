/*
 * Exposes saved-address listing and address deletion to the UI. Each method passes the caller's
 * InputForAPI straight to ManageAddressRepository and returns the LiveData it produces. Nothing is
 * built or kept here beyond the repository instance.
 */
package com.app.foodappuser.ViewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.app.foodappuser.Model.Response.DeleteAddressResponseModel;
import com.app.foodappuser.Model.Response.GetSavedAddressResponse.GetSavedAddressResponseModel;
import com.app.foodappuser.Repository.ManageAddressRepository;
import com.app.zigjek.networkcall.apicall.InputForAPI;

public class ManageAddressViewModel extends AndroidViewModel {

    ManageAddressRepository manageAddressRepository = new ManageAddressRepository();

    public ManageAddressViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<GetSavedAddressResponseModel> getSavedAddressResponseModelLiveData(InputForAPI inputForAPI){
        return manageAddressRepository.getSavedAddressData(inputForAPI);
    }

    /**
     * Returns whatever LiveData the repository builds for the delete request described by
     * inputForAPI.
     */
    public LiveData<DeleteAddressResponseModel> deleteAddressResponseModelLiveData(InputForAPI inputForAPI){
        return manageAddressRepository.deleteAddressResponseModelLiveData(inputForAPI);
    }
}
