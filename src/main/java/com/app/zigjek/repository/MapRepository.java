/*
 * Runs the map screen's address lookups as POST calls through ApiCall, each delivering its reply
 * through a fresh LiveData. Address-detail and place-id-to-coordinates replies are parsed as they
 * arrive, while autocomplete replies are first checked for an OK status. Each method reports
 * failure in its own way: a status of false, an error flag with a localized message, or the raw
 * error text stored as the status.
 */
package com.app.zigjek.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.dependencylibrary.AppController;
import com.app.zigjek.R;
import com.app.zigjek.model.apiresponsemodel.AutoCompleteAddressResponseModel;
import com.app.zigjek.model.apiresponsemodel.GetLatLongFromIdResponseModel;
import com.app.zigjek.model.apiresponsemodel.GoogleLocationResponseModel.GooglePlaceResponseModel;
import com.app.zigjek.networkcall.apicall.ApiCall;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.google.gson.Gson;

import org.json.JSONObject;

public class MapRepository {

    /**
     * Same as HomePageRepository's method of the same name: success parses the reply, and failure
     * sets status to the text false and drops the message.
     */
    public LiveData<GooglePlaceResponseModel> getAddresDetails(InputForAPI inputForAPI) {
        MutableLiveData<GooglePlaceResponseModel> googlePlaceResponseModelMutableLiveData = new MutableLiveData<>();
        ApiCall.PostMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                GooglePlaceResponseModel googlePlaceResponseModel = new Gson().fromJson(response.toString(), GooglePlaceResponseModel.class);
                googlePlaceResponseModelMutableLiveData.setValue(googlePlaceResponseModel);
            }

            @Override
            public void setResponseError(String error) {
                GooglePlaceResponseModel googlePlaceResponseModel = new GooglePlaceResponseModel();
                googlePlaceResponseModel.setStatus("false");
                googlePlaceResponseModelMutableLiveData.setValue(googlePlaceResponseModel);
            }
        });
        return googlePlaceResponseModelMutableLiveData;
    }

    public LiveData<AutoCompleteAddressResponseModel> autoCompleteAddress(InputForAPI inputForAPI) {
        MutableLiveData<AutoCompleteAddressResponseModel> autoCompleteAddressResponseModelMutableLiveData = new MutableLiveData<>();
        ApiCall.PostMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                // optString gives an empty string when status is absent, so a missing status takes
                // the else branch. The match ignores case, so both ok and OK pass.
                if (response.optString("status").equalsIgnoreCase("OK")) {
                    AutoCompleteAddressResponseModel autoCompleteAddressResponseModel = new Gson().fromJson(response.toString(), AutoCompleteAddressResponseModel.class);
                    // Marks the parsed model as a success explicitly instead of relying on
                    // whatever Gson filled in.
                    autoCompleteAddressResponseModel.setError(false);
                    autoCompleteAddressResponseModelMutableLiveData.setValue(autoCompleteAddressResponseModel);
                } else {
                    // A non-OK status becomes the same error model as a network failure, with a
                    // localized invalid-address message in status instead of the server's own
                    // text.
                    AutoCompleteAddressResponseModel autoCompleteAddressResponseModel = new AutoCompleteAddressResponseModel();
                    autoCompleteAddressResponseModel.setError(true);
                    autoCompleteAddressResponseModel.setStatus(AppController.getContext().getResources().getString(R.string.enter_valid_address));

                    autoCompleteAddressResponseModelMutableLiveData.setValue(autoCompleteAddressResponseModel);
                }
            }

            @Override
            public void setResponseError(String error) {
                // Network failures ignore the error text and show the same invalid-address message
                // as a non-OK reply, so observers cannot tell the two cases apart.
                AutoCompleteAddressResponseModel autoCompleteAddressResponseModel = new AutoCompleteAddressResponseModel();
                autoCompleteAddressResponseModel.setError(true);
                autoCompleteAddressResponseModel.setStatus(AppController.getContext().getResources().getString(R.string.enter_valid_address));
                autoCompleteAddressResponseModelMutableLiveData.setValue(autoCompleteAddressResponseModel);
            }
        });
        return autoCompleteAddressResponseModelMutableLiveData;

    }
    /**
     * Resolves a place reference to coordinates; the reply is parsed as it comes, without any
     * status check.
     */
    public LiveData<GetLatLongFromIdResponseModel> getLatLagAddress(InputForAPI inputForAPI) {
        MutableLiveData<GetLatLongFromIdResponseModel> autoCompleteAddressResponseModelMutableLiveData = new MutableLiveData<>();
        ApiCall.PostMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                GetLatLongFromIdResponseModel getLatLongFromIdResponseModel = new Gson().fromJson(response.toString(), GetLatLongFromIdResponseModel.class);
                autoCompleteAddressResponseModelMutableLiveData.setValue(getLatLongFromIdResponseModel);

            }

            @Override
            public void setResponseError(String error) {
                GetLatLongFromIdResponseModel getLatLongFromIdResponseModel = new GetLatLongFromIdResponseModel();
                // The raw error text goes into status and no error flag is set, so observers must
                // tell failure from success by status alone.
                getLatLongFromIdResponseModel.setStatus(error);
                autoCompleteAddressResponseModelMutableLiveData.setValue(getLatLongFromIdResponseModel);
            }
        });
        return autoCompleteAddressResponseModelMutableLiveData;

    }


}
