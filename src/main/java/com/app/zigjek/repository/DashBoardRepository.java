/*
 * Serves the home screen. It loads home data and the current address with GETs, saves an address
 * with a POST, and resolves coordinates to an address with a POST whose reply is reshaped before
 * parsing. Each network method returns its own new LiveData, which receives the parsed reply on
 * success or a model flagged as an error on a transport failure. Login state is read from stored
 * preferences rather than from the network.
 */
package com.app.zigjek.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.foodappuser.Model.Response.ChooseLocationResponseModel;
import com.app.foodappuser.Model.Response.CurrentAddress.CurrentAddressResponse;
import com.app.foodappuser.Model.Response.GeneralResponseModel;
import com.app.foodappuser.Utilities.BaseUtils.Utils;
import com.app.zigjek.helpers.prefhandler.SharedHelper;
import com.app.zigjek.model.apiresponsemodel.homeresponsemodel.HomeResponse;
import com.app.zigjek.networkcall.apicall.ApiCall;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class DashBoardRepository {
    /**
     * This preferences helper is read only by getIsLoggedIn.
     */
    private SharedHelper sharedHelper;

    public DashBoardRepository(Context context) {
        sharedHelper = new SharedHelper(context);
    }

    public LiveData<HomeResponse> getHomeData(InputForAPI inputForAPI) {
        MutableLiveData<HomeResponse> homeResponseMutableLiveData = new MutableLiveData<>();

        ApiCall.GetMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {

                // The whole reply is parsed, so a server-side error arrives as a HomeResponse
                // carrying the server's own flag and message.
                HomeResponse homeResponse = new Gson().fromJson(response.toString(), HomeResponse.class);
                homeResponseMutableLiveData.setValue(homeResponse);

            }

            @Override
            public void setResponseError(String message) {
                HomeResponse homeResponse = new HomeResponse();
                homeResponse.setError(true);
                homeResponse.setMsg(message);
                homeResponseMutableLiveData.setValue(homeResponse);
            }
        });
        return homeResponseMutableLiveData;
    }

    public LiveData<CurrentAddressResponse> getAddress(InputForAPI inputForAPI) {
        MutableLiveData<CurrentAddressResponse> currentAddressResponseMutableLiveData = new MutableLiveData<>();


        // As with getHomeData, the address is fetched with GET, and nothing is cached between
        // calls.
        ApiCall.GetMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                CurrentAddressResponse currentAddressResponse = new Gson().fromJson(response.toString(), CurrentAddressResponse.class);
                currentAddressResponseMutableLiveData.setValue(currentAddressResponse);
            }

            @Override
            public void setResponseError(String message) {
                CurrentAddressResponse currentAddressResponse = new CurrentAddressResponse();
                currentAddressResponse.setError(true);
                // Address models take their error text through setErrorMessage, while HomeResponse
                // uses setMsg. Observers must read the field that matches each type.
                currentAddressResponse.setErrorMessage(message);
                currentAddressResponseMutableLiveData.setValue(currentAddressResponse);
            }
        });
        return currentAddressResponseMutableLiveData;
    }

    public LiveData<GeneralResponseModel> setAddress(InputForAPI inputForAPI) {
        MutableLiveData<GeneralResponseModel> generalResponseModelMutableLiveData = new MutableLiveData<>();


        ApiCall.PostMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                GeneralResponseModel generalResponseModel = new Gson().fromJson(response.toString(), GeneralResponseModel.class);
                generalResponseModelMutableLiveData.setValue(generalResponseModel);
            }

            @Override
            public void setResponseError(String message) {
                GeneralResponseModel generalResponseModel = new GeneralResponseModel();
                generalResponseModel.setError(true);
                generalResponseModel.setErrorMessage(message);
                generalResponseModelMutableLiveData.setValue(generalResponseModel);
            }
        });
        return generalResponseModelMutableLiveData;
    }

    public LiveData<ChooseLocationResponseModel> getAddressFromLatLng(InputForAPI inputForAPI) {
        MutableLiveData<ChooseLocationResponseModel> getCurrentAddressResponseModelMutableLiveData = new MutableLiveData<>();


        ApiCall.PostMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                // This starts as an empty object so that, if the reshaping below throws, Gson
                // still parses an object instead of a null reference.
                JSONObject jsonObject = new JSONObject();

                try {
                    // The raw reply is reshaped by Utils.getCityAndNameAddressLine into the JSON
                    // that ChooseLocationResponseModel is then parsed from.
                    jsonObject = Utils.getCityAndNameAddressLine(response);
                } catch (JSONException e) {
                    // After a JSONException the stack trace is printed and parsing continues with
                    // the empty object. Observers then get a model with default fields, and this
                    // code never calls setError on that path.
                    e.printStackTrace();
                }
                ChooseLocationResponseModel getCurrentAddressResponseModel = new Gson().fromJson(jsonObject.toString(), ChooseLocationResponseModel.class);
                getCurrentAddressResponseModelMutableLiveData.setValue(getCurrentAddressResponseModel);
            }

            @Override
            public void setResponseError(String message) {
                ChooseLocationResponseModel getCurrentAddressResponseModel = new ChooseLocationResponseModel();
                getCurrentAddressResponseModel.setError(true);
                // A transport failure, unlike a reshaping failure, does mark the model as an
                // error.
                getCurrentAddressResponseModel.setErrorMessage(message);
                getCurrentAddressResponseModelMutableLiveData.setValue(getCurrentAddressResponseModel);
            }
        });
        return getCurrentAddressResponseModelMutableLiveData;
    }

    public boolean getIsLoggedIn() {
        // This answers from stored preferences only; no request is made.
        return sharedHelper.getIsUserLoggedIn();
    }
}
