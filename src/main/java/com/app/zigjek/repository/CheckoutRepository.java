/*
 * Backs the checkout step with three independent requests: a GET for booking time slots, a POST
 * that creates the service order, and a POST for tax configuration. Each call returns a new
 * LiveData that receives a value when ApiCall answers, either the Gson-parsed body or a locally
 * made error model. No state is shared between the methods, so they can be called in any order.
 */
package com.app.zigjek.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.foodappuser.Model.Response.GeneralResponseModel;
import com.app.zigjek.model.apiresponsemodel.TaxConfigResponseModel;
import com.app.zigjek.model.apiresponsemodel.bookingtimeslotsresponsemodel.BookingTimeSlotsResponseModel;
import com.app.zigjek.networkcall.apicall.ApiCall;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.google.gson.Gson;

import org.json.JSONObject;

public class CheckoutRepository {
    public LiveData<BookingTimeSlotsResponseModel> getTimeSlots(InputForAPI inputForAPI) {
        MutableLiveData<BookingTimeSlotsResponseModel> bookingTimeSlotsResponseModelMutableLiveData = new MutableLiveData<>();

        // Time slots are the only request here sent with GET; the other two use POST.
        ApiCall.GetMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                BookingTimeSlotsResponseModel userResponseModel = new Gson().fromJson(response.toString(), BookingTimeSlotsResponseModel.class);
                bookingTimeSlotsResponseModelMutableLiveData.setValue(userResponseModel);
            }

            @Override
            public void setResponseError(String message) {
                BookingTimeSlotsResponseModel bookingTimeSlotsResponseModel = new BookingTimeSlotsResponseModel();
                bookingTimeSlotsResponseModel.setError(true);
                bookingTimeSlotsResponseModel.setMsg(message);
                bookingTimeSlotsResponseModelMutableLiveData.setValue(bookingTimeSlotsResponseModel);
            }
        });
        return bookingTimeSlotsResponseModelMutableLiveData;
    }

    public LiveData<GeneralResponseModel> createService(InputForAPI inputForAPI) {
        MutableLiveData<GeneralResponseModel> generalResponseModelMutableLiveData = new MutableLiveData<>();


        ApiCall.PostMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                // This GeneralResponseModel comes from the food app's model package, so its error
                // text is set through setErrorMessage rather than setMsg as in the other two
                // methods. Observers must read the matching field.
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

    /**
     * This method returns MutableLiveData rather than LiveData, so callers can also set the value.
     * The server callback's later setValue replaces anything set that way.
     */
    public MutableLiveData<TaxConfigResponseModel> taxConfig(InputForAPI inputForAPI) {
        MutableLiveData<TaxConfigResponseModel> generalResponseModelMutableLiveData = new MutableLiveData<>();


        ApiCall.PostMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                TaxConfigResponseModel generalResponseModel = new Gson().fromJson(response.toString(), TaxConfigResponseModel.class);
                generalResponseModelMutableLiveData.setValue(generalResponseModel);
            }

            @Override
            public void setResponseError(String message) {
                // On failure the observer still gets a non-null model carrying the transport
                // message, rather than no value at all.
                TaxConfigResponseModel generalResponseModel = new TaxConfigResponseModel();
                generalResponseModel.setError(true);
                generalResponseModel.setMsg(message);
                generalResponseModelMutableLiveData.setValue(generalResponseModel);
            }
        });
        return generalResponseModelMutableLiveData;
    }
}
