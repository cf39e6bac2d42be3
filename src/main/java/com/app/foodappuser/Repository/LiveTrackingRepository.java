/*
 * Posts the caller's request through ApiCall and exposes the outcome as LiveData. A reply body is
 * mapped by Gson into a LiveTrackingResponseModel; a failure string is wrapped in an empty model
 * flagged as an error, so observers handle both outcomes through one type.
 */
package com.app.foodappuser.Repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.foodappuser.Model.Response.LiveTrackingResponse.LiveTrackingResponseModel;
import com.app.zigjek.networkcall.apicall.ApiCall;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.google.gson.Gson;

import org.json.JSONObject;

public class LiveTrackingRepository {
    /**
     * Returns at once with an empty LiveData, and observers get a value only after a callback
     * fires. Each call starts a separate request with its own LiveData.
     */
    public LiveData<LiveTrackingResponseModel> getTracking(InputForAPI inputForAPI){
        MutableLiveData<LiveTrackingResponseModel> liveTrackingResponseModelMutableLiveData = new MutableLiveData<>();
        ApiCall.PostMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                LiveTrackingResponseModel liveTrackingResponseModel = new Gson().fromJson(response.toString(),LiveTrackingResponseModel.class);
                liveTrackingResponseModelMutableLiveData.setValue(liveTrackingResponseModel);
            }

            @Override
            public void setResponseError(String error) {
                LiveTrackingResponseModel liveTrackingResponseModel = new LiveTrackingResponseModel();
                liveTrackingResponseModel.setError(true);
                liveTrackingResponseModel.setErrorMessage(error);
                liveTrackingResponseModelMutableLiveData.setValue(liveTrackingResponseModel);
            }
        });
        return liveTrackingResponseModelMutableLiveData;
    }
}
