/*
 * Forwards a caller-built rating request to RatingRepository and returns its LiveData result;
 * nothing else is held or computed here.
 */
package com.app.foodappuser.ViewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.app.foodappuser.Model.Response.GeneralResponseModel;
import com.app.foodappuser.Repository.RatingRepository;
import com.app.zigjek.networkcall.apicall.InputForAPI;

public class RatingViewModel extends AndroidViewModel {
    RatingRepository ratingRepository = new RatingRepository();


    public RatingViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * The method shares its name with the GeneralResponseModel type, so calls read as
     * viewModel.GeneralResponseModel(input).
     */
    public LiveData<GeneralResponseModel> GeneralResponseModel(InputForAPI inputForAPI) {
            return ratingRepository.generalResponseModelLiveData(inputForAPI);
    }
}
