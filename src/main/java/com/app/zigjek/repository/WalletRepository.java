/*
 * Loads wallet details with a GET request and delivers them as LiveData of WalletResponseModel.
 * Each call creates its own LiveData and returns it empty. The callback later sets either the
 * Gson-parsed response or a blank model whose error flag and message report the failure. Observers
 * must therefore check the error flag before reading wallet fields.
 */
package com.app.zigjek.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.zigjek.helpers.prefhandler.SharedHelper;
import com.app.zigjek.model.apiresponsemodel.WalletResponseModel;
import com.app.zigjek.networkcall.apicall.ApiCall;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.google.gson.Gson;

import org.json.JSONObject;

public class WalletRepository {

    private SharedHelper sharedHelper;

    public LiveData<WalletResponseModel> getWalletDetails(InputForAPI mInObj) {
        MutableLiveData<WalletResponseModel> mutableLiveData = new MutableLiveData<>();
        ApiCall.GetMethod(mInObj, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject mResponse) {
                WalletResponseModel walletResponseModel = new Gson().fromJson(mResponse.toString(), WalletResponseModel.class);
                mutableLiveData.setValue(walletResponseModel);
            }

            @Override
            public void setResponseError(String mError) {
                // A fresh model is used because on error there is no response body to parse.
                WalletResponseModel walletResponseModel = new WalletResponseModel();
                walletResponseModel.setError(true);
                walletResponseModel.setMsg(mError);
                mutableLiveData.setValue(walletResponseModel);
            }
        });

        return mutableLiveData;
    }

}
