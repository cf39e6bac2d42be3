/*
 * Passes the caller's InputForAPI to one of four NearMeRepository calls and returns the LiveData
 * each produces. Nothing is built or cached here beyond the repository instance, so every call
 * issues a fresh repository request.
 */
package com.app.foodappuser.ViewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.app.foodappuser.Model.Response.ChooseLocationResponseModel;
import com.app.foodappuser.Model.Response.GeneralResponseModel;
import com.app.foodappuser.Model.Response.GetCurrentAddressResponse.GetCurrentAddressResponseModel;
import com.app.foodappuser.Model.Response.ListRestaurantResponse.ListRestaurantResponseModel;
import com.app.foodappuser.Repository.NearMeRepository;
import com.app.zigjek.networkcall.apicall.InputForAPI;

public class NearMeViewModel extends AndroidViewModel {

    NearMeRepository nearMeRepository =new NearMeRepository();
    public NearMeViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<ListRestaurantResponseModel> getRestaurantsNearMe(InputForAPI inputForAPI){
        return nearMeRepository.getRestaurantsNearMe(inputForAPI);
    }

    public LiveData<GetCurrentAddressResponseModel> getCurrentAddress(InputForAPI inputForAPI){
     return nearMeRepository.getCurrentAddress(inputForAPI);
    }

    /**
     * Yields a ChooseLocationResponseModel, unlike getCurrentAddress, which yields a
     * GetCurrentAddressResponseModel.
     */
    public LiveData<ChooseLocationResponseModel> getCurrentAddressFromLatLong(InputForAPI inputForAPI){
        return nearMeRepository.getCurrentAddressFromLatLong(inputForAPI);
    }

    /**
     * Routes the request to the repository's updateDeviceToken call and yields a
     * GeneralResponseModel.
     */
    public LiveData<GeneralResponseModel> generalResponseModel(InputForAPI inputForAPI){
        return nearMeRepository.updateDeviceToken(inputForAPI);
    }

}
