/*
 * Sends a POST and exposes the outcome as LiveData. The reply is parsed by Gson into
 * ListDishesResponseModel, or replaced by an empty one flagged as an error.
 */
package com.app.foodappuser.Repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.foodappuser.Model.Response.ListDishesResponse.ListDishesResponseModel;
import com.app.zigjek.networkcall.apicall.ApiCall;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.google.gson.Gson;

import org.json.JSONObject;

public class RestaurantDetailsRepository {
    public LiveData<ListDishesResponseModel> getDishesInRestaurant(InputForAPI inputForAPI){
        // Returned before the reply arrives, it holds no value until one of the two callbacks sets
        // it. Each call gets its own instance.
        MutableLiveData<ListDishesResponseModel> dishesLiveData = new MutableLiveData<>();
        ApiCall.PostMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                ListDishesResponseModel listDishesResponseModel = new Gson().fromJson(response.toString(),ListDishesResponseModel.class);
                dishesLiveData.setValue(listDishesResponseModel);
            }

            @Override
            public void setResponseError(String error) {
                ListDishesResponseModel listDishesResponseModel = new ListDishesResponseModel();
                listDishesResponseModel.setError(true);
                listDishesResponseModel.setErrorMessage(error);
                dishesLiveData.setValue(listDishesResponseModel);
            }
        });
        return dishesLiveData;
    }
}
