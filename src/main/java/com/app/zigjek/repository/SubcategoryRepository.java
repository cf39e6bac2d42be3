/*
 * Posts a subcategory request and exposes the outcome as LiveData of SubCategoryResponseModel. The
 * LiveData is returned before the request finishes. The success callback fills it with the
 * Gson-parsed body, and the error callback fills it with a new model flagged as an error and
 * carrying the message, so one observer handles both outcomes.
 */
package com.app.zigjek.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.zigjek.model.apiresponsemodel.subcategoryresponsemodel.SubCategoryResponseModel;
import com.app.zigjek.networkcall.apicall.ApiCall;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.google.gson.Gson;

import org.json.JSONObject;

public class SubcategoryRepository {


    public LiveData<SubCategoryResponseModel> getSubCategory(InputForAPI mInObj) {
        MutableLiveData<SubCategoryResponseModel> subCategoryResponseModelMutableLiveData = new MutableLiveData<>();

        ApiCall.PostMethod(mInObj, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject mResponse) {
                SubCategoryResponseModel subCategoryResponseModel = new Gson().fromJson(mResponse.toString(), SubCategoryResponseModel.class);
                subCategoryResponseModelMutableLiveData.setValue(subCategoryResponseModel);
            }

            @Override
            public void setResponseError(String mError) {
                // Built empty, so only the error flag and message are set; observers should check
                // the flag before reading other fields.
                SubCategoryResponseModel responseModel = new SubCategoryResponseModel();
                responseModel.setError(true);
                responseModel.setMsg(mError);
                subCategoryResponseModelMutableLiveData.setValue(responseModel);
            }
        });

        return subCategoryResponseModelMutableLiveData;
    }
}
