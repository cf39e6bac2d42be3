/*
 * Fetches a food order's details by passing the request to FoodDetailsRepository. Unlike most view
 * models here, it extends plain ViewModel, so it holds no Application and is built with no
 * constructor arguments.
 */
package com.app.zigjek.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.app.zigjek.model.apiresponsemodel.FoodDetailsResponse;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.app.zigjek.repository.FoodDetailsRepository;

/**
 * Food order details.
 */
public class FoodDetailsViewModel extends ViewModel {
    private final FoodDetailsRepository repository = new FoodDetailsRepository();

    public LiveData<FoodDetailsResponse> getFoodDetails(InputForAPI inputForAPI) {
        return repository.getFoodDetails(inputForAPI);
    }
}
