/*
 * Checks a mobile number with the backend by POSTing the given InputForAPI and publishing the
 * parsed MobileNumberCheckResponse through LiveData.
 */
package com.app.zigjek.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.zigjek.model.apiresponsemodel.MobileNumberCheckResponse;
import com.app.zigjek.networkcall.apicall.ApiCall;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.google.gson.Gson;

import org.json.JSONObject;

public class PhoneNumberRepository {



    public LiveData<MobileNumberCheckResponse> checkMobileNumber(InputForAPI inputForAPI) {
        // A new LiveData per call. Observers must watch this instance, because later calls return
        // different ones.
        MutableLiveData<MobileNumberCheckResponse> mobileNumberCheckResponseMutableLiveData =new MutableLiveData<>();
        ApiCall.PostMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                MobileNumberCheckResponse mobileNumberCheckResponse= new Gson().fromJson(response.toString(), MobileNumberCheckResponse.class);
                mobileNumberCheckResponseMutableLiveData.setValue(mobileNumberCheckResponse);
            }

            @Override
            public void setResponseError(String error) {
                // On failure, observers get an empty response with error true and the failure text
                // as its message instead of server data.
                MobileNumberCheckResponse mobileNumberCheckResponse=new MobileNumberCheckResponse();
                mobileNumberCheckResponse.setError(true);
                mobileNumberCheckResponse.setMsg(error);
                mobileNumberCheckResponseMutableLiveData.setValue(mobileNumberCheckResponse);

            }
        });

        return mobileNumberCheckResponseMutableLiveData;
    }


}
