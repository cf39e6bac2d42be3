/*
 * Sends the OTP flow's requests (resending a code, verifying it and signing in with it) as POST
 * calls through ApiCall. Each returns a fresh LiveData that later holds either the parsed reply or
 * an error-flagged model with the failure message. The SharedHelper built in the constructor is
 * used only by getOTPtimer, which reads the countdown length from the stored app configuration.
 */
package com.app.zigjek.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.zigjek.helpers.prefhandler.SharedHelper;
import com.app.zigjek.model.apiresponsemodel.AuthenticationResponse;
import com.app.zigjek.model.apiresponsemodel.FlagCheckResponseModel;
import com.app.zigjek.model.apiresponsemodel.ResendOTPResponse;
import com.app.zigjek.networkcall.apicall.ApiCall;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.google.gson.Gson;

import org.json.JSONObject;

public class OTPRepository {

    private SharedHelper sharedHelper;

    public OTPRepository(Context context) {
        this.sharedHelper = new SharedHelper(context);

    }

    public LiveData<ResendOTPResponse> resendOTP(InputForAPI inputForAPI) {
        // A new LiveData per call; the method returns before the reply arrives.
        MutableLiveData<ResendOTPResponse> resendOTPResponseMutableLiveData = new MutableLiveData<>();
        ApiCall.PostMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                ResendOTPResponse resendOTPResponse = new Gson().fromJson(response.toString(), ResendOTPResponse.class);
                resendOTPResponseMutableLiveData.setValue(resendOTPResponse);
            }

            @Override
            public void setResponseError(String error) {
                // Failure produces a model with error true and the error text as its message, the
                // same type observers already read on success.
                ResendOTPResponse resendOTPResponse = new ResendOTPResponse();
                resendOTPResponse.setError(true);
                resendOTPResponse.setMsg(error);
                resendOTPResponseMutableLiveData.setValue(resendOTPResponse);

            }
        });

        return resendOTPResponseMutableLiveData;
    }

    /**
     * Parses the verification reply as FlagCheckResponseModel; failure gives the same
     * error-flagged model with the message.
     */
    public LiveData<FlagCheckResponseModel> verifyOTP(InputForAPI inputForAPI) {
        MutableLiveData<FlagCheckResponseModel> flagCheckResponseModelMutableLiveData = new MutableLiveData<>();
        ApiCall.PostMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                FlagCheckResponseModel flagCheckResponseModel = new Gson().fromJson(response.toString(), FlagCheckResponseModel.class);
                flagCheckResponseModelMutableLiveData.setValue(flagCheckResponseModel);
            }

            @Override
            public void setResponseError(String error) {
                FlagCheckResponseModel flagCheckResponseModel = new FlagCheckResponseModel();
                flagCheckResponseModel.setError(true);
                flagCheckResponseModel.setMsg(error);
                flagCheckResponseModelMutableLiveData.setValue(flagCheckResponseModel);

            }

        });
        return flagCheckResponseModelMutableLiveData;
    }

        /**
         * Sign-in with a code. Success and failure both arrive as an AuthenticationResponse, with
         * the error flag separating them.
         */
        public LiveData<AuthenticationResponse> loginWithOTP(InputForAPI inputForAPI) {
        MutableLiveData<AuthenticationResponse> authenticationResponseMutableLiveData = new MutableLiveData<>();
            ApiCall.PostMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                AuthenticationResponse authenticationResponse = new Gson().fromJson(response.toString(), AuthenticationResponse.class);
                authenticationResponseMutableLiveData.setValue(authenticationResponse);
            }

            @Override
            public void setResponseError(String error) {
                AuthenticationResponse authenticationResponse = new AuthenticationResponse();
                authenticationResponse.setError(true);
                authenticationResponse.setMsg(error);
                authenticationResponseMutableLiveData.setValue(authenticationResponse);
            }
        });
                return authenticationResponseMutableLiveData;
    }

    // Configured timer is in seconds; returned in milliseconds
    public int getOTPtimer() {
        // The stored value must be a decimal integer string, or Integer.parseInt throws
        // NumberFormatException; for example, "30" gives 30 * 1000 = 30000. Each link in the
        // configuration chain must be non-null, and values above 2147483 seconds overflow int.
        return Integer.parseInt(sharedHelper.getAppConfiguration().getData().getAuthConfig().getOtp_timer()) * 1000;
    }
}
