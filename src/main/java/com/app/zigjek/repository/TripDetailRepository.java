/*
 * Sends a trip-details request by POST and wraps the result in LiveData of TripDetailsModel. On
 * success it holds the Gson-parsed body; on failure it holds a model with error set to true and
 * the error text as its message.
 */
package com.app.zigjek.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.zigjek.model.apiresponsemodel.TripDetailsModel;
import com.app.zigjek.networkcall.apicall.ApiCall;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.google.gson.Gson;

import org.json.JSONObject;

public class TripDetailRepository {

    public LiveData<TripDetailsModel> getTripDetails(InputForAPI mInObj) {
        MutableLiveData<TripDetailsModel> mutableLiveData = new MutableLiveData<>();
        ApiCall.PostMethod(mInObj, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject mResponse) {
                TripDetailsModel tripDetailsModel = new Gson().fromJson(mResponse.toString(), TripDetailsModel.class);
                // setValue, unlike postValue, must run on the main thread, so this depends on
                // ApiCall invoking the handler there.
                mutableLiveData.setValue(tripDetailsModel);
            }

            @Override
            public void setResponseError(String mError) {
                TripDetailsModel model = new TripDetailsModel();
                model.setError(true);
                model.setMsg(mError);
                mutableLiveData.setValue(model);
            }
        });


        return mutableLiveData;
    }
}
