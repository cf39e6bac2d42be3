/*
 * Loads help content with two GET requests, general help data and help detail. Each delivers a
 * HelpModel or HelpDetailModel through its own new LiveData. Success values come straight from
 * Gson, while transport failures produce a locally built model with the error flag and message
 * set.
 */
package com.app.zigjek.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.zigjek.helpers.prefhandler.SharedHelper;
import com.app.zigjek.model.apiresponsemodel.HelpDetailModel;
import com.app.zigjek.model.apiresponsemodel.HelpModel;
import com.app.zigjek.networkcall.apicall.ApiCall;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.google.gson.Gson;

import org.json.JSONObject;

public class HelpRepository {

    private SharedHelper sharedHelper;

    /**
     * The context is only used to build the preferences helper and is not stored.
     */
    public HelpRepository(Context context){
        sharedHelper=new SharedHelper(context);
    }

    public LiveData<HelpModel> getHelpData(InputForAPI inputForAPI) {
        MutableLiveData<HelpModel> mutableLiveData = new MutableLiveData<>();


        ApiCall.GetMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                // Server-side errors are not mapped here; the reply's own error and message fields
                // reach the observer as parsed.
                HelpModel helpModel = new Gson().fromJson(response.toString(), HelpModel.class);
                mutableLiveData.setValue(helpModel);
            }

            @Override
            public void setResponseError(String message) {
                HelpModel helpModel=new HelpModel();
                helpModel.setError(true);
                helpModel.setMsg(message);
                mutableLiveData.setValue(helpModel);
            }
        });
        return mutableLiveData;
    }


    public LiveData<HelpDetailModel> getHelpDetail(InputForAPI inputForAPI) {
        MutableLiveData<HelpDetailModel> helpDetailModelMutableLiveData = new MutableLiveData<>();


        // This follows the same flow as getHelpData. Which detail is fetched depends entirely on
        // the request the caller built.
        ApiCall.GetMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                HelpDetailModel helpDetailModel = new Gson().fromJson(response.toString(), HelpDetailModel.class);
                helpDetailModelMutableLiveData.setValue(helpDetailModel);
            }

            @Override
            public void setResponseError(String message) {
                // The detail error model uses setMsg just like HelpModel, so both observers read
                // the same kind of field.
                HelpDetailModel helpDetailModel = new HelpDetailModel();
                helpDetailModel.setError(true);
                helpDetailModel.setMsg(message);
                helpDetailModelMutableLiveData.setValue(helpDetailModel);
            }
        });
        return helpDetailModelMutableLiveData;
    }
}
