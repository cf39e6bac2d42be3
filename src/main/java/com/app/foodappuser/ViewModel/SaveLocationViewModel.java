/*
 * Passes location requests straight to SaveLocationRepository and returns its LiveData:
 * getCurrentAddress goes through getChooseLocation, and addAddress saves an address through
 * saveLocation. The repository is built once, in the constructor, and used by both calls.
 */
package com.app.foodappuser.ViewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.app.foodappuser.Model.Response.LocationResponseModel;
import com.app.foodappuser.Model.Response.SaveLocationResponseModel;
import com.app.foodappuser.Repository.SaveLocationRepository;
import com.app.zigjek.networkcall.apicall.InputForAPI;

public class SaveLocationViewModel extends AndroidViewModel {
    SaveLocationRepository saveLocationRepository;
    public SaveLocationViewModel(@NonNull Application application) {
        super(application);
        saveLocationRepository = new SaveLocationRepository();
    }

    public LiveData<LocationResponseModel> getCurrentAddress(InputForAPI input){
        return saveLocationRepository.getChooseLocation(input);
    }
    public LiveData<SaveLocationResponseModel> addAddress(InputForAPI input){
        return saveLocationRepository.saveLocation(input);
    }
}
