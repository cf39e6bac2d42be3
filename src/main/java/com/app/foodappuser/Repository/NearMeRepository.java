/*
 * Holds four requests, each returning a fresh LiveData that an ApiCall callback fills. Three of
 * them POST their InputForAPI and parse the body straight into a model with Gson.
 * getCurrentAddressFromLatLong instead uses GET and first reshapes the reply through
 * Utils.getCityAndNameAddressLine before parsing. Each failure callback emits an empty model with
 * the error flag and message set.
 */
package com.app.foodappuser.Repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.foodappuser.Model.Response.ChooseLocationResponseModel;
import com.app.foodappuser.Model.Response.GeneralResponseModel;
import com.app.foodappuser.Model.Response.GetCurrentAddressResponse.GetCurrentAddressResponseModel;
import com.app.foodappuser.Model.Response.ListRestaurantResponse.ListRestaurantResponseModel;
import com.app.zigjek.networkcall.apicall.ApiCall;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.app.foodappuser.Utilities.BaseUtils.Utils;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class NearMeRepository {
    /**
     * Parses the reply into ListRestaurantResponseModel and passes the restaurant data on
     * unchanged, with no filtering or sorting here.
     */
    public LiveData<ListRestaurantResponseModel> getRestaurantsNearMe(InputForAPI inputForAPI){
        MutableLiveData<ListRestaurantResponseModel> nearMeLiveData = new MutableLiveData<>();
        ApiCall.PostMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                ListRestaurantResponseModel listRestaurantResponseModel = new Gson().fromJson(response.toString(),ListRestaurantResponseModel.class);
                nearMeLiveData.setValue(listRestaurantResponseModel);
            }

            @Override
            public void setResponseError(String error) {
                ListRestaurantResponseModel listRestaurantResponseModel = new ListRestaurantResponseModel();
                listRestaurantResponseModel.setError(true);
                listRestaurantResponseModel.setErrorMessage(error);
                nearMeLiveData.setValue(listRestaurantResponseModel);
            }
        });
        return nearMeLiveData;
    }

    /**
     * Sent as a POST, unlike the lat/long lookup below, which uses GET; the two also produce
     * different model types.
     */
    public LiveData<GetCurrentAddressResponseModel> getCurrentAddress(InputForAPI inputForAPI){
        MutableLiveData<GetCurrentAddressResponseModel> getCurrentAddressResponseModelMutableLiveData = new MutableLiveData<>();
        ApiCall.PostMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                GetCurrentAddressResponseModel getCurrentAddressResponseModel = new Gson().fromJson(response.toString(),GetCurrentAddressResponseModel.class);
                getCurrentAddressResponseModelMutableLiveData.setValue(getCurrentAddressResponseModel);
            }

            @Override
            public void setResponseError(String error) {
                GetCurrentAddressResponseModel getCurrentAddressResponseModel = new GetCurrentAddressResponseModel();
                getCurrentAddressResponseModel.setError(true);
                getCurrentAddressResponseModel.setErrorMessage(error);
                getCurrentAddressResponseModelMutableLiveData.setValue(getCurrentAddressResponseModel);
            }
        });
        return getCurrentAddressResponseModelMutableLiveData;
    }
    /**
     * Yields only a GeneralResponseModel. No token is stored or cached by this repository; it only
     * forwards the caller's request.
     */
    public LiveData<GeneralResponseModel> updateDeviceToken(InputForAPI inputForAPI){
        MutableLiveData<GeneralResponseModel> getCurrentAddressResponseModelMutableLiveData = new MutableLiveData<>();
        ApiCall.PostMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                GeneralResponseModel generalResponseModel = new Gson().fromJson(response.toString(),GeneralResponseModel.class);
                getCurrentAddressResponseModelMutableLiveData.setValue(generalResponseModel);
            }

            @Override
            public void setResponseError(String error) {
                GeneralResponseModel generalResponseModel  =new GeneralResponseModel();
                generalResponseModel.setError(true);
                generalResponseModel.setErrorMessage(error);
                getCurrentAddressResponseModelMutableLiveData.setValue(generalResponseModel);
            }
        });
        return getCurrentAddressResponseModelMutableLiveData;
    }
    /**
     * The raw GET reply is not mapped directly. Utils.getCityAndNameAddressLine converts it first,
     * and Gson parses the converted object into ChooseLocationResponseModel.
     */
    public LiveData<ChooseLocationResponseModel> getCurrentAddressFromLatLong(InputForAPI inputForAPI){
        MutableLiveData<ChooseLocationResponseModel> chooseLocationResponseModelMutableLiveData = new MutableLiveData<>();
        ApiCall.GetMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                // Starts as an empty JSONObject so that, if the conversion throws, Gson still has
                // input. The result is then a model with nothing read from the reply, built
                // outside the error path, so setError is never called for it.
                JSONObject response1 = new JSONObject();
                    try {
                        response1 = Utils.getCityAndNameAddressLine(response);
                    } catch (JSONException e) {
                        // The exception is only printed, and execution continues to the parse
                        // below with the empty object.
                        e.printStackTrace();
                    }

                ChooseLocationResponseModel chooseLocationResponseModel  =new Gson().fromJson(response1.toString(),ChooseLocationResponseModel.class);
                chooseLocationResponseModelMutableLiveData.setValue(chooseLocationResponseModel);
            }

            @Override
            public void setResponseError(String error) {
                // Failures reported by ApiCall take this path instead and are flagged explicitly.
                ChooseLocationResponseModel chooseLocationResponseModel  =new ChooseLocationResponseModel();
                chooseLocationResponseModel.setError(true);
                chooseLocationResponseModel.setErrorMessage(error);
                chooseLocationResponseModelMutableLiveData.setValue(chooseLocationResponseModel);
            }
        });
        return chooseLocationResponseModelMutableLiveData;
    }
}
