/*
 * Loads the user's saved payment cards with a GET and delivers them as a
 * SavedCardListResponseModel in LiveData. The model is built by Gson from the reply, or marked as
 * an error with the transport message.
 */
package com.app.zigjek.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.zigjek.helpers.prefhandler.SharedHelper;
import com.app.zigjek.model.apiresponsemodel.SavedCardListResponseModel;
import com.app.zigjek.networkcall.apicall.ApiCall;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.google.gson.Gson;

import org.json.JSONObject;

public class ChoosePaymentRepository {
    private SharedHelper sharedHelper;

    /**
     * The context is only used to build the preferences helper; it is not kept.
     */
    public ChoosePaymentRepository(Context context) {
        sharedHelper = new SharedHelper(context);
    }

    public LiveData<SavedCardListResponseModel> getCardLists(InputForAPI inputForAPI) {
        MutableLiveData<SavedCardListResponseModel> mutableLiveData = new MutableLiveData<>();

        // Each call starts its own request. Calling twice gives two holders and two requests, not
        // a shared result.
        ApiCall.GetMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                SavedCardListResponseModel userResponseModel = new Gson().fromJson(response.toString(),
                        SavedCardListResponseModel.class);
                mutableLiveData.setValue(userResponseModel);
            }

            @Override
            public void setResponseError(String message) {
                SavedCardListResponseModel savedCardListResponseModel = new SavedCardListResponseModel();
                savedCardListResponseModel.setError(true);
                savedCardListResponseModel.setMsg(message);
                mutableLiveData.setValue(savedCardListResponseModel);
            }
        });
        return mutableLiveData;
    }
}
