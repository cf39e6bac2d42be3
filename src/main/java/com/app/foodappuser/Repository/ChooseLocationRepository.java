/*
 * Fetches and saves location data and exposes each result as LiveData. Every method creates a
 * fresh MutableLiveData, starts an ApiCall request, returns at once, and later sets one model
 * built either from the response or from the error text. getChooseLocation and
 * getlatitudeAndLogitudeFromId accept a body only when its ConstantKeys.STATUS entry matches
 * ConstantKeys.OK, and they add error entries to it before parsing. getCurrentAddress first
 * reshapes the body through Utils.getCityAndNameAddressLine. The other two parse the body
 * directly; setCurrentAddress sends a POST and the rest send GETs.
 */
package com.app.foodappuser.Repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.foodappuser.Model.Response.AutoCompleteResponse.AutoCompleteAddressResponseModel;
import com.app.foodappuser.Model.Response.ChooseLocationResponseModel;
import com.app.foodappuser.Model.Response.GetLatLongFromIdResponse.GetLatLongFromIdResponseModel;
import com.app.foodappuser.Model.Response.GetSavedAddressResponse.GetSavedAddressResponseModel;
import com.app.foodappuser.Model.Response.SetCurrentAddressResponseModel;
import com.app.zigjek.networkcall.apicall.ApiCall;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.app.foodappuser.Utilities.BaseUtils.Utils;
import com.app.foodappuser.Utilities.Constants.ConstantKeys;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class ChooseLocationRepository {

    /**
     * Emits an AutoCompleteAddressResponseModel whose error flag tells observers whether the
     * status check passed. On failure, the model's other fields stay at their defaults.
     */
    public LiveData<AutoCompleteAddressResponseModel> getChooseLocation(InputForAPI inputForAPI) {
        MutableLiveData<AutoCompleteAddressResponseModel> autoCompleteAddressResponseModelMutableLiveData = new MutableLiveData<>();
        ApiCall.GetMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                // optString returns an empty string when the status key is missing, so such a body
                // fails the check. The comparison ignores case, so a status that differs from
                // ConstantKeys.OK only in letter case still passes.
                if (response.optString(ConstantKeys.STATUS).equalsIgnoreCase(ConstantKeys.OK)) {

                    try {
                        // Writes the error flag and message entries into the body before parsing,
                        // so a successful model has them set instead of leaving them to whatever
                        // the body held or to Gson's defaults.
                        response.put(ConstantKeys.ERROR_STRING,ConstantKeys.FALSE_STRING);
                        response.put(ConstantKeys.ERROR_MESSAGE_STRING,ConstantKeys.SUCCESS_STRING);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Parsing runs after the puts, so the string Gson reads includes the added
                    // entries.
                    AutoCompleteAddressResponseModel autoCompleteAddressResponseModel = new Gson().fromJson(response.toString(), AutoCompleteAddressResponseModel.class);
                    autoCompleteAddressResponseModelMutableLiveData.setValue(autoCompleteAddressResponseModel);

                } else {
                    AutoCompleteAddressResponseModel autoCompleteAddressResponseModel = new AutoCompleteAddressResponseModel();
                    autoCompleteAddressResponseModel.setError(true);
                    // The server's actual status is not passed on; observers see only the fixed
                    // ConstantKeys.FAILED_STRING message.
                    autoCompleteAddressResponseModel.setErrorMessage(ConstantKeys.FAILED_STRING);
                    autoCompleteAddressResponseModelMutableLiveData.setValue(autoCompleteAddressResponseModel);
                }
            }

            @Override
            public void setResponseError(String errorMsg) {
                // Failures reported by ApiCall take this path with ApiCall's message, separate
                // from the status-mismatch branch above.
                AutoCompleteAddressResponseModel autoCompleteAddressResponseModel = new AutoCompleteAddressResponseModel();
                autoCompleteAddressResponseModel.setError(true);
                autoCompleteAddressResponseModel.setErrorMessage(errorMsg);
                autoCompleteAddressResponseModelMutableLiveData.setValue(autoCompleteAddressResponseModel);
            }
        });
        return autoCompleteAddressResponseModelMutableLiveData;
    }

    /**
     * Parses the object returned by Utils.getCityAndNameAddressLine instead of the raw body, so
     * the model's fields follow that helper's output.
     */
    public LiveData<ChooseLocationResponseModel> getCurrentAddress(InputForAPI inputForAPI){
        MutableLiveData<ChooseLocationResponseModel> chooseLocationResponseModelMutableLiveData = new MutableLiveData<>();

        ApiCall.GetMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                // Starts as an empty object so that parsing still has input if the helper throws.
                JSONObject latLongResponse = new JSONObject();
                try {
                    latLongResponse = Utils.getCityAndNameAddressLine(response);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ChooseLocationResponseModel chooseLocationResponseModel = new Gson().fromJson(latLongResponse.toString(), ChooseLocationResponseModel.class);
                chooseLocationResponseModelMutableLiveData.setValue(chooseLocationResponseModel);
            }

            @Override
            public void setResponseError(String errorMsg) {
                ChooseLocationResponseModel chooseLocationResponseModel = new ChooseLocationResponseModel();
                chooseLocationResponseModel.setError(true);
                chooseLocationResponseModel.setErrorMessage(errorMsg);
                chooseLocationResponseModelMutableLiveData.setValue(chooseLocationResponseModel);
            }
        });
        return chooseLocationResponseModelMutableLiveData;
    }

    /**
     * Parses the body as it arrives, with no status check, so any error fields come from the
     * response JSON itself.
     */
    public LiveData<GetSavedAddressResponseModel> getSavedAddressData(InputForAPI inputForAPI){

        MutableLiveData<GetSavedAddressResponseModel> getSavedAddressResponseModelMutableLiveData = new MutableLiveData<>();
        ApiCall.GetMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                GetSavedAddressResponseModel getSavedAddressResponseModel = new Gson().fromJson(response.toString(), GetSavedAddressResponseModel.class);
                getSavedAddressResponseModelMutableLiveData.setValue(getSavedAddressResponseModel);
            }

            @Override
            public void setResponseError(String errorMsg) {
                GetSavedAddressResponseModel getSavedAddressResponseModel = new GetSavedAddressResponseModel();
                getSavedAddressResponseModel.setError(true);
                getSavedAddressResponseModel.setErrorMessage(errorMsg);
                getSavedAddressResponseModelMutableLiveData.setValue(getSavedAddressResponseModel);
            }
        });
        return getSavedAddressResponseModelMutableLiveData;
    }

    /**
     * Follows getChooseLocation step for step: the same status check, the same added error entries
     * and the same fixed failure message, but it parses into GetLatLongFromIdResponseModel.
     */
    public LiveData<GetLatLongFromIdResponseModel> getlatitudeAndLogitudeFromId(InputForAPI inputForAPI){
        MutableLiveData<GetLatLongFromIdResponseModel> getLatLongFromIdResponseModelMutableLiveData = new MutableLiveData<>();
        ApiCall.GetMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                // A missing or non-matching status sends the result to the failure branch even
                // though ApiCall reported a data response.
                if (response.optString(ConstantKeys.STATUS).equalsIgnoreCase(ConstantKeys.OK)) {

                    try {
                        response.put(ConstantKeys.ERROR_STRING,ConstantKeys.FALSE_STRING);
                        response.put(ConstantKeys.ERROR_MESSAGE_STRING,ConstantKeys.SUCCESS_STRING);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    GetLatLongFromIdResponseModel getLatLongFromIdResponseModel = new Gson().fromJson(response.toString(), GetLatLongFromIdResponseModel.class);
                    getLatLongFromIdResponseModelMutableLiveData.setValue(getLatLongFromIdResponseModel);

                } else {
                    GetLatLongFromIdResponseModel getLatLongFromIdResponseModel = new GetLatLongFromIdResponseModel();
                    getLatLongFromIdResponseModel.setError(true);
                    getLatLongFromIdResponseModel.setErrorMessage(ConstantKeys.FAILED_STRING);
                    getLatLongFromIdResponseModelMutableLiveData.setValue(getLatLongFromIdResponseModel);
                }
            }

            @Override
            public void setResponseError(String errorMsg) {
                GetLatLongFromIdResponseModel getLatLongFromIdResponseModel = new GetLatLongFromIdResponseModel();
                getLatLongFromIdResponseModel.setError(true);
                getLatLongFromIdResponseModel.setErrorMessage(errorMsg);
                getLatLongFromIdResponseModelMutableLiveData.setValue(getLatLongFromIdResponseModel);
            }
        });
        return getLatLongFromIdResponseModelMutableLiveData;
    }

    /**
     * The only POST in this class. The reply is parsed directly, so its own error fields decide
     * what observers see.
     */
    public LiveData<SetCurrentAddressResponseModel> setCurrentAddress(InputForAPI inputForAPI) {
        MutableLiveData<SetCurrentAddressResponseModel> setCurrentAddressResponseModelMutableLiveData = new MutableLiveData<>();
        ApiCall.PostMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                SetCurrentAddressResponseModel setCurrentAddressResponseModel = new Gson().fromJson(response.toString(),SetCurrentAddressResponseModel.class);
                setCurrentAddressResponseModelMutableLiveData.setValue(setCurrentAddressResponseModel);
            }

            @Override
            public void setResponseError(String errorMsg) {
                SetCurrentAddressResponseModel setCurrentAddressResponseModel = new SetCurrentAddressResponseModel();
                setCurrentAddressResponseModel.setError(true);
                setCurrentAddressResponseModel.setErrorMessage(errorMsg);
                // setValue must run on the main thread, so these callbacks rely on ApiCall
                // delivering there.
                setCurrentAddressResponseModelMutableLiveData.setValue(setCurrentAddressResponseModel);
            }
        });
        // Each call makes a fresh LiveData, so each save attempt must be observed through the
        // object that call returns.
        return setCurrentAddressResponseModelMutableLiveData;
    }
}
