/*
 * Sends a dish-to-cart request as a POST and returns a LiveData that later receives one
 * DishItemsResponseModel. On success it holds the Gson-parsed body; on failure it holds an empty
 * model with the error flag and ApiCall's message.
 */
package com.app.foodappuser.Repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.foodappuser.Model.Response.DishItemsResponseModel;
import com.app.zigjek.networkcall.apicall.ApiCall;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.google.gson.Gson;

import org.json.JSONObject;

public class DishItemsRepository {

    /**
     * Returns before the request finishes, and every call gets its own LiveData. Callers observe
     * the returned LiveData and check getError.
     */
    public LiveData<DishItemsResponseModel> addDishToCard(InputForAPI inputForAPI){
        MutableLiveData<DishItemsResponseModel> dishItemsResponseModelMutableLiveData = new MutableLiveData<>();
        ApiCall.PostMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                Gson gson = new Gson();
                // If Gson cannot map the body, it throws here, the exception is not caught, and
                // nothing is emitted.
                DishItemsResponseModel dishItemsResponseModel = gson.fromJson(response.toString(),DishItemsResponseModel.class);
                dishItemsResponseModelMutableLiveData.setValue(dishItemsResponseModel);
            }

            @Override
            public void setResponseError(String errorMsg) {
                DishItemsResponseModel dishItemsResponseModel = new DishItemsResponseModel();
                dishItemsResponseModel.setError(true);
                dishItemsResponseModel.setErrorMessage(errorMsg);
                dishItemsResponseModelMutableLiveData.setValue(dishItemsResponseModel);
            }
        });
        return dishItemsResponseModelMutableLiveData;
    }
}
