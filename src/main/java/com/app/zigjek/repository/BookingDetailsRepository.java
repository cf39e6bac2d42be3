/*
 * Loads one booking's details with a POST built by the caller and turns the reply into a
 * BookingDetailResponseModel delivered through LiveData. The server-reply callback and the
 * transport-failure callback each set the value once.
 */
package com.app.zigjek.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.zigjek.model.apiresponsemodel.bookingdetailresponse.BookingDetailResponseModel;
import com.app.zigjek.networkcall.apicall.ApiCall;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.google.gson.Gson;

import org.json.JSONObject;

public class BookingDetailsRepository {
    public LiveData<BookingDetailResponseModel> getBookingDetail(InputForAPI inputForAPI) {
        MutableLiveData<BookingDetailResponseModel> generalResponseModelMutableLiveData = new MutableLiveData<>();


        ApiCall.PostMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                // The server's own error flag and message, if present, are kept exactly as parsed.
                // Observers therefore check the same error field whether the failure came from the
                // server or from the network.
                BookingDetailResponseModel generalResponseModel = new Gson().fromJson(response.toString(), BookingDetailResponseModel.class);
                generalResponseModelMutableLiveData.setValue(generalResponseModel);
            }

            @Override
            public void setResponseError(String message) {
                BookingDetailResponseModel generalResponseModel = new BookingDetailResponseModel();
                generalResponseModel.setError(true);
                generalResponseModel.setMsg(message);
                generalResponseModelMutableLiveData.setValue(generalResponseModel);
            }
        });
        return generalResponseModelMutableLiveData;
    }
}
