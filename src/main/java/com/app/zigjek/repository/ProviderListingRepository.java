/*
 * Loads the provider list and a single provider's details, each as a POST through ApiCall whose
 * reply Gson parses into its response model. Each result is handed out through a fresh LiveData.
 * Both methods follow one pattern: parsed data on success, or an empty model with error true and
 * the failure message on error. The SharedHelper is built from the context passed to the
 * constructor.
 */
package com.app.zigjek.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.zigjek.helpers.prefhandler.SharedHelper;
import com.app.zigjek.model.apiresponsemodel.providerdetail.ProviderDetailResponseModel;
import com.app.zigjek.model.apiresponsemodel.providerlistresponse.ProviderListResponseModel;
import com.app.zigjek.networkcall.apicall.ApiCall;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.google.gson.Gson;

import org.json.JSONObject;

public class ProviderListingRepository {

    private SharedHelper sharedHelper;

    /**
     * The context is used only to build the SharedHelper and is not stored.
     */
    public ProviderListingRepository(Context context) {
        sharedHelper = new SharedHelper(context);
    }

    public LiveData<ProviderListResponseModel> getProviderList(InputForAPI inputForAPI) {
        // Returned at once and filled when the callback runs.
        MutableLiveData<ProviderListResponseModel> providerListResponseModelMutableLiveData = new MutableLiveData<>();
        ApiCall.PostMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                ProviderListResponseModel providerListResponseModel = new Gson().fromJson(response.toString(), ProviderListResponseModel.class);
                providerListResponseModelMutableLiveData.setValue(providerListResponseModel);
            }

            @Override
            public void setResponseError(String error) {
                // The error path keeps the type the observer expects, with the error flag and
                // message in place of list data.
                ProviderListResponseModel providerListResponseModel = new ProviderListResponseModel();
                providerListResponseModel.setError(true);
                providerListResponseModel.setMsg(error);
                providerListResponseModelMutableLiveData.setValue(providerListResponseModel);
            }
        });
        return providerListResponseModelMutableLiveData;
    }

    /**
     * Same flow for a single provider; the local names reuse the list wording but hold a
     * ProviderDetailResponseModel.
     */
    public LiveData<ProviderDetailResponseModel> getProviderDetail(InputForAPI inputForAPI){
        MutableLiveData<ProviderDetailResponseModel> providerListResponseModelMutableLiveData =new MutableLiveData<>();
        ApiCall.PostMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                ProviderDetailResponseModel providerListResponseModel = new Gson().fromJson(response.toString(), ProviderDetailResponseModel.class);
                providerListResponseModelMutableLiveData.setValue(providerListResponseModel);
            }

            @Override
            public void setResponseError(String error) {
                ProviderDetailResponseModel providerListResponseModel = new ProviderDetailResponseModel();
                providerListResponseModel.setError(true);
                providerListResponseModel.setMsg(error);
                providerListResponseModelMutableLiveData.setValue(providerListResponseModel);
            }
        });

        return providerListResponseModelMutableLiveData;
    }
}
