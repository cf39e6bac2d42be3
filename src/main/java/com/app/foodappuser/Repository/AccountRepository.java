/*
 * Wraps four account-related network calls so callers can observe their results as LiveData. Each
 * method creates its own MutableLiveData, hands InputForAPI to ApiCall with a ResponseHandler, and
 * returns the LiveData at once, before any response exists. On success, Gson parses the whole body
 * into the model. On failure, the handler builds an empty model marked with setError(true) and the
 * error text, so observers check a single flag on either path. updateProfile sends a POST, and the
 * other three send GETs.
 */
package com.app.foodappuser.Repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.foodappuser.Model.Response.EditProfileResponseModel;
import com.app.foodappuser.Model.Response.FaqResponseModel;
import com.app.foodappuser.Model.Response.GeneralResponseModel;
import com.app.foodappuser.Model.Response.PastOrderResponse.PastOrderResponseModel;
import com.app.zigjek.networkcall.apicall.ApiCall;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.google.gson.Gson;

import org.json.JSONObject;

public class AccountRepository {
    /**
     * Both success and failure reach observers through this one LiveData, so they must check
     * getError on the emitted model. Nothing is emitted until ApiCall invokes a handler.
     */
    public LiveData<EditProfileResponseModel> updateProfile(InputForAPI inputForAPI){
        MutableLiveData<EditProfileResponseModel> editProfileResponseModelMutableLiveData = new MutableLiveData<>();
        ApiCall.PostMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                Gson gson = new Gson();
                // Keys missing from the body leave model fields unset. A body that does not fit
                // the model makes Gson throw; nothing here catches it, so no value is posted.
                EditProfileResponseModel editProfileResponseModel = gson.fromJson(response.toString(), EditProfileResponseModel.class);
                editProfileResponseModelMutableLiveData.setValue(editProfileResponseModel);
            }

            @Override
            public void setResponseError(String errorMsg) {
                // The model is built empty, so only the error flag and message are set and every
                // other field keeps its default.
                EditProfileResponseModel editProfileResponseModel = new EditProfileResponseModel();
                editProfileResponseModel.setError(true);
                editProfileResponseModel.setErrorMessage(errorMsg);
                editProfileResponseModelMutableLiveData.setValue(editProfileResponseModel);
            }
        });
        // Each call returns a new LiveData, so observers of an earlier call never see the results
        // of a later one.
        return editProfileResponseModelMutableLiveData;
    }
    public LiveData<FaqResponseModel> getFaqResponseModel(InputForAPI inputForAPI){
        MutableLiveData<FaqResponseModel> faqResponseModelMutableLiveData = new MutableLiveData<>();
        ApiCall.GetMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                Gson gson = new Gson();
                FaqResponseModel faqResponseModel = gson.fromJson(response.toString(), FaqResponseModel.class);
                faqResponseModelMutableLiveData.setValue(faqResponseModel);
            }

            @Override
            public void setResponseError(String errorMsg) {
                FaqResponseModel faqResponseModel = new FaqResponseModel();
                faqResponseModel.setError(true);
                faqResponseModel.setErrorMessage(errorMsg);
                faqResponseModelMutableLiveData.setValue(faqResponseModel);
            }
        });
        return faqResponseModelMutableLiveData;
    }
    public LiveData<PastOrderResponseModel> getPastOrders(InputForAPI inputForAPI){
        MutableLiveData<PastOrderResponseModel> pastOrderResponseModelMutableLiveData = new MutableLiveData<>();
        ApiCall.GetMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                Gson gson = new Gson();
                PastOrderResponseModel pastOrderResponseModel = gson.fromJson(response.toString(), PastOrderResponseModel.class);
                pastOrderResponseModelMutableLiveData.setValue(pastOrderResponseModel);
            }

            @Override
            public void setResponseError(String errorMsg) {
                PastOrderResponseModel pastOrderResponseModel = new PastOrderResponseModel();
                pastOrderResponseModel.setError(true);
                pastOrderResponseModel.setErrorMessage(errorMsg);
                pastOrderResponseModelMutableLiveData.setValue(pastOrderResponseModel);
            }
        });
        return pastOrderResponseModelMutableLiveData;
    }

    /**
     * Sends a GET and parses the body into GeneralResponseModel, with the same error fallback as
     * the methods above.
     */
    public LiveData<GeneralResponseModel> generalResponseModelLiveData(InputForAPI inputForAPI){
        MutableLiveData<GeneralResponseModel> generalResponseModelMutableLiveData = new MutableLiveData<>();
        ApiCall.GetMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                Gson gson = new Gson();
                GeneralResponseModel generalResponseModel = gson.fromJson(response.toString(), GeneralResponseModel.class);
                generalResponseModelMutableLiveData.setValue(generalResponseModel);
            }

            @Override
            public void setResponseError(String errorMsg) {
                GeneralResponseModel generalResponseModel = new GeneralResponseModel();
                generalResponseModel.setError(true);
                generalResponseModel.setErrorMessage(errorMsg);
                generalResponseModelMutableLiveData.setValue(generalResponseModel);
            }
        });
        return generalResponseModelMutableLiveData;
    }
}
