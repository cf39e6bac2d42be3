/*
 * Runs the forgot-password and resend-OTP requests, both as POSTs, and returns each result as
 * LiveData. Each method returns its own new MutableLiveData immediately. ApiCall later calls one
 * handler, which sets either a model parsed by Gson from the body or an empty model with error set
 * to true and ApiCall's message. Observers tell the outcomes apart by getError alone.
 */
package com.app.foodappuser.Repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.foodappuser.Model.Response.ForgotPasswordResponseModel;
import com.app.foodappuser.Model.Response.ResendOtpResponseModel;
import com.app.zigjek.networkcall.apicall.ApiCall;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.google.gson.Gson;

import org.json.JSONObject;

public class ForgotPasswordRepository {

    public LiveData<ForgotPasswordResponseModel> getForgotPassword(InputForAPI inputForAPI) {
        MutableLiveData<ForgotPasswordResponseModel> forgotPasswordResponseModelMutableLiveData = new MutableLiveData<>();
        // The parsed ForgotPasswordResponseModel takes timeDelayForOtp, otpNumber and the error
        // fields straight from the response keys.
        ApiCall.PostMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                Gson gson = new Gson();
                // Keys absent from the body leave fields null, including the Boolean error, so a
                // caller that unboxes getError() without a null check can throw.
                ForgotPasswordResponseModel forgotPasswordResponseModel = gson.fromJson(response.toString(),ForgotPasswordResponseModel.class);
                forgotPasswordResponseModelMutableLiveData.setValue(forgotPasswordResponseModel);
            }

            @Override
            public void setResponseError(String errorMsg) {
                ForgotPasswordResponseModel forgotPasswordResponseModel = new ForgotPasswordResponseModel();
                // Here error is set to Boolean.TRUE, so the failure model never has a null error
                // flag.
                forgotPasswordResponseModel.setError(true);
                forgotPasswordResponseModel.setErrorMessage(errorMsg);
                forgotPasswordResponseModelMutableLiveData.setValue(forgotPasswordResponseModel);
            }
        });
        return forgotPasswordResponseModelMutableLiveData;
    }
    /**
     * Uses the same flow as getForgotPassword with ResendOtpResponseModel. It returns a separate
     * LiveData, so a resend never updates observers of the first request.
     */
    public LiveData<ResendOtpResponseModel> resendOtpResponseModelLiveData(InputForAPI inputForAPI){
        MutableLiveData<ResendOtpResponseModel> resendOtpResponseModelMutableLiveData = new MutableLiveData<>();
        ApiCall.PostMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                Gson gson = new Gson();
                ResendOtpResponseModel resendOtpResponseModel = gson.fromJson(response.toString(),ResendOtpResponseModel.class);
                resendOtpResponseModelMutableLiveData.setValue(resendOtpResponseModel);
            }

            @Override
            public void setResponseError(String errorMsg) {
                ResendOtpResponseModel resendOtpResponseModel = new ResendOtpResponseModel();
                resendOtpResponseModel.setError(true);
                resendOtpResponseModel.setErrorMessage(errorMsg);
                resendOtpResponseModelMutableLiveData.setValue(resendOtpResponseModel);
            }
        });
        return resendOtpResponseModelMutableLiveData;
    }
}
